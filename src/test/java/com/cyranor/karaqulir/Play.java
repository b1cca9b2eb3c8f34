package com.cyranor.karaqulir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command (see README): runs the launcher activity with the device stand-in, plays the
 * commands of the file named by -Dtaps and prints what the screen shows after each one.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		String[] size = System.getProperty("screen", "640x960").split("x");
		Device device = new Device(Integer.parseInt(size[0]), Integer.parseInt(size[1])).start();
		System.out.println("start -> " + device.screen());
		for (String line : Files.readAllLines(Paths.get(System.getProperty("taps")))) {
			try {
				if (device.run(line)) {
					System.out.println(line.trim() + " -> " + device.screen());
				}
			} catch (RuntimeException e) {
				System.out.println(line.trim() + " -> " + e);
			}
		}
	}
}
