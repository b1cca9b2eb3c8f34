/*
 * Drives the game screen through Device: each test reaches it from the title by New game or
 * continueWith, taps at screen positions and checks Device.screen's one-line summary and values
 * read back from the XML saves.
 */
package com.cyranor.karaqulir;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import framework.XMLManager;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device(640, 960).start();
	}

	@Test
	public void newGameClearsTheSavesAndOpensMap1() {
		// These saves are written before New game, and the asserts show New game drops them: map
		// 1, empty slots and map06's door back at 0.
		XMLManager.write_xml("nowmap", "nowmap", 7, device.activity);
		XMLManager.write_xml("item", "slot3", 1, device.activity);
		XMLManager.write_xml("opendoor", "map06", 1, device.activity);
		device.tap(320, 530);
		assertEquals("game: map 1, slots 0 0 0 0, item 0 in slot 0, detail 0", device.screen());
		assertEquals(0, device.saved("opendoor", "map06"));
	}

	@Test
	public void continueOpensTheSavedMapAndTheEndingResumesOnMap29() {
		device.continueWith("nowmap/nowmap=7", "item/slot3=1");
		assertEquals("game: map 7, slots 0 0 1 0, item 0 in slot 0, detail 0", device.screen());
		device.back();
		// Back on the title, a saved map of 30 makes Continue resume on map 29.
		XMLManager.write_xml("nowmap", "nowmap", 30, device.activity);
		device.tap(320, 620);
		assertEquals("game: map 29, slots 0 0 1 0, item 0 in slot 0, detail 0", device.screen());
	}

	@Test
	public void backKeyReturnsToTheTitle() {
		device.tap(320, 530);
		device.back();
		assertEquals("title: menu", device.screen());
	}

	@Test
	public void leavingAndContinuingKeepsMapItemsAndDoors() {
		device.tap(320, 530);
		// By RoomsTest's exit table these taps go from map 1 to map 4, back to 1 and on to 6; the
		// other two leave an item in slot 3 and map06 saved as 1.
		device.tap(40, 600);
		device.tap(400, 640);
		device.tap(600, 600);
		device.tap(295, 260);
		device.tap(320, 350);
		device.back();
		device.tap(320, 620);
		assertEquals("game: map 6, slots 0 0 1 0, item 0 in slot 0, detail 0", device.screen());
		assertEquals(1, device.saved("opendoor", "map06"));
	}

	@Test
	public void itemBarSelectsSwitchesClearsAndOpensTheDetail() {
		device.continueWith("nowmap/nowmap=1", "item/slot1=1", "item/slot3=1");
		device.tap(76, 790);
		assertEquals("game: map 1, slots 1 0 1 0, item 1 in slot 1, detail 0", device.screen());
		device.tap(320, 790);
		assertEquals("game: map 1, slots 1 0 1 0, item 3 in slot 3, detail 0", device.screen());
		// A second tap on slot 3, a tap on the empty slot 2 and the tap at x 564 leave nothing
		// selected; x 564 opens a detail only while an item is selected.
		device.tap(320, 790);
		device.tap(198, 790);
		device.tap(564, 790);
		assertEquals("game: map 1, slots 1 0 1 0, item 0 in slot 0, detail 0", device.screen());
		device.tap(320, 790);
		device.tap(564, 790);
		assertEquals("game: map 1, slots 1 0 1 0, item 3 in slot 3, detail 3", device.screen());
		device.tap(200, 400);
		assertEquals("game: map 1, slots 1 0 1 0, item 3 in slot 3, detail 3", device.screen());
		device.tap(565, 650);
		assertEquals("game: map 1, slots 1 0 1 0, item 3 in slot 3, detail 0", device.screen());
	}

	@Test
	public void detailCombinesItem9AndItem12WithItem18() {
		device.continueWith("nowmap/nowmap=1", "item/slot2=4", "item/slot3=13", "item/slot4=7");
		device.tap(198, 790);
		device.tap(564, 790);
		device.tap(320, 355);
		assertEquals("game: map 1, slots 0 7 13 7, item 10 in slot 2, detail 10", device.screen());
		device.tap(565, 650);
		device.tap(440, 790);
		device.tap(564, 790);
		device.tap(320, 355);
		assertEquals("game: map 1, slots 0 7 13 7, item 12 in slot 4, detail 12", device.screen());
		// With slot 4's detail open, choosing slot 3 and tapping the detail changes both slots and
		// saves item12 and item18 as 2.
		device.tap(320, 790);
		device.tap(320, 355);
		assertEquals("game: map 1, slots 0 7 15 10, item 16 in slot 4, detail 16", device.screen());
		assertEquals(2, device.saved("item", "item12"));
		assertEquals(2, device.saved("item", "item18"));
	}
}
