package framework;

import android.os.SystemClock;

/**
 * Measures frames per second over a span of the given seconds. calcFPS counts a frame; getFPS
 * gives the last measurement, 60 until the first span ends, and never 0.
 */
public class FPSClass {
	private long span;
	private long start = SystemClock.uptimeMillis();
	private int frames = 0;
	private float fps = 60;

	public FPSClass(int seconds) {
		span = seconds * 1000L;
	}

	public final void calcFPS() {
		frames++;
		long elapsed = SystemClock.uptimeMillis() - start;
		if (elapsed >= span && elapsed > 0) {
			fps = frames * 1000f / elapsed;
			frames = 0;
			start += elapsed;
		}
	}

	public final float getFPS() {
		return fps;
	}
}
