/*
 * Checks the rooms of the game through Device: every exit of every map, a renewed GL surface, a
 * scripted walkthrough, the puzzles of maps 8, 9, 19, 28 and 29, and the ending. Outcomes are read
 * from the screen summary, saved XML values and the room renderers' static fields.
 */
package com.cyranor.karaqulir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Renderer.ClearR;
import Renderer.Map28R;
import Renderer.Map29R;
import framework.XMLManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device(640, 960).start();
	}

	/**
	 * Cuts the summary at its first comma, leaving "game: map N".
	 */
	private String map() {
		return device.screen().replaceAll(",.*", "");
	}

	@Test
	public void everyExitLeadsToItsMapWhichLoadsAndDrawsItsTextures() {
		device.tap(320, 530);
		device.tap(600, 600);
		assertEquals("game: map 2", map());
		// Leaving map 1 at (600, 600) deletes textures in a single call in that frame, and the
		// frame's third bind uses the first texture name it generated.
		assertEquals(1, device.calls("glDeleteTextures").size());
		int background = ((int[]) device.calls("glGenTextures").get(0)[2])[0];
		assertEquals(background, device.calls("glBindTexture").get(2)[2]);
		assertNotEquals(0, Assets.gattan);
		// Each row: the map written as nowmap, tap x, tap y, and the map the tap must reach.
		int[][] exits = {{1, 160, 450, 5}, {1, 295, 260, 6}, {1, 295, 455, 7}, {1, 40, 600, 4}, {2, 40, 600, 1},
				{2, 600, 600, 3}, {3, 40, 600, 2}, {3, 600, 600, 4}, {3, 355, 525, 12}, {3, 520, 360, 10},
				{4, 40, 600, 3}, {4, 600, 600, 1}, {5, 320, 680, 1}, {6, 320, 680, 1}, {7, 320, 680, 1},
				{8, 320, 680, 1}, {9, 320, 680, 2}, {10, 245, 480, 11}, {10, 320, 680, 3}, {11, 320, 680, 10},
				{12, 320, 680, 3}, {13, 320, 680, 4}, {14, 320, 680, 13}, {15, 320, 680, 13}, {16, 320, 680, 13},
				{17, 40, 600, 19}, {17, 600, 600, 18}, {17, 320, 680, 2}, {17, 320, 500, 20}, {17, 450, 260, 21},
				{18, 40, 600, 17}, {18, 320, 680, 2}, {18, 310, 270, 22}, {19, 600, 600, 17}, {19, 320, 680, 2},
				{20, 320, 680, 17}, {21, 320, 680, 17}, {22, 320, 680, 18}, {23, 320, 680, 19}, {24, 320, 680, 23},
				{25, 40, 600, 26}, {25, 320, 680, 3}, {25, 188, 346, 27}, {25, 592, 360, 28}, {26, 320, 680, 3},
				{26, 600, 600, 25}, {26, 309, 372, 29}, {27, 320, 680, 25}, {28, 320, 680, 25}, {29, 320, 680, 26}};
		for (int[] exit : exits) {
			XMLManager.write_xml("nowmap", "nowmap", exit[0], device.activity);
			// The frame lets the game switch to the written map before the tap; each arrival must
			// call glDrawArrays more than twice.
			device.frame();
			device.tap(exit[1], exit[2]);
			assertEquals("from map " + exit[0], "game: map " + exit[3], map());
			assertTrue(device.calls("glDrawArrays").size() > 2);
		}
		assertNotEquals(0, Assets.step);
	}

	@Test
	public void aNewSurfaceKeepsTheOpenedRoom() {
		device.continueWith("nowmap/nowmap=1", "opendoor/map06=1", "opendoor/map07=1");
		device.tap(400, 400);
		// Gives the renderer a second surface, as GLSurfaceView does when it recreates its
		// context; the next tap must still reach map 8, so what the tap at (400, 400) opened
		// survives.
		device.renderer.onSurfaceCreated(device.fake.gl, null);
		device.renderer.onSurfaceChanged(device.fake.gl, 640, 960);
		device.frame();
		device.tap(400, 350);
		assertEquals("game: map 8", map());
	}

	@Test
	public void walkthroughSolvesEveryRoomUpToTheEnding() throws Exception {
		// Runs each line of walkthrough.txt from the test resources in turn.
		BufferedReader script = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/walkthrough.txt")));
		for (String line; (line = script.readLine()) != null;) {
			device.run(line);
		}
		assertEquals("game: map 30", map());
		assertEquals(2, device.saved("opendoor", "map27"));
		assertEquals(1, device.saved("item", "item19"));
	}

	@Test
	public void map8OpensOnlyForPink4White2Green3() {
		device.continueWith("nowmap/nowmap=8");
		device.tap(200, 350);
		assertEquals(0, device.saved("opendoor", "map08pink"));
		device.drag(320, 400, 320, 900);
		for (int i = 0; i < 10; i++) {
			device.tap(200, 350);
		}
		device.tap(320, 230);
		device.tap(320, 230);
		device.tap(440, 350);
		device.tap(440, 350);
		// Two taps at (440, 350) keep map08 shut even after 80 frames; a third opens it once 80
		// more frames pass.
		device.frames(80);
		assertEquals(0, device.saved("opendoor", "map08"));
		device.tap(440, 350);
		device.frames(80);
		assertEquals(1, device.saved("opendoor", "map08"));
		device.tap(320, 470);
		assertEquals(1, device.saved("item", "item02"));
	}

	@Test
	public void map9TakesItemsBackAndOpensOnlyFor6752() {
		device.continueWith("nowmap/nowmap=9", "item/slot1=4", "item/slot2=1", "item/slot3=4", "item/slot4=4");
		device.tap(120, 365);
		assertEquals(0, device.saved("opendoor", "map091"));
		// Each pair is the bar x of the slot to pick and the x at y 365 to place it; all four
		// placed still leave map02 at 0.
		int[][] places = {{320, 120}, {440, 255}, {198, 385}, {76, 520}};
		for (int[] place : places) {
			device.tap(place[0], 790);
			device.tap(place[1], 365);
		}
		device.frames(10);
		assertEquals(0, device.saved("opendoor", "map02"));
		// These taps take back the items placed at 385 and 520, shown as slots 4 1 6 6 with
		// nothing selected; placing slots 1 and 2 there instead opens map02.
		device.tap(385, 365);
		device.tap(520, 365);
		assertEquals("game: map 9, slots 4 1 6 6, item 0 in slot 0, detail 0", device.screen());
		device.tap(76, 790);
		device.tap(385, 365);
		device.tap(198, 790);
		device.tap(520, 365);
		device.frames(10);
		assertEquals(1, device.saved("opendoor", "map02"));
	}

	@Test
	public void map19RaisesTheLadderOnlyForButtons1To6InOrderWithItem10() {
		device.continueWith("nowmap/nowmap=19", "item/item10=1", "item/slot2=7");
		int[][] buttons = {{115, 218}, {115, 433}, {362, 252}, {362, 412}, {510, 275}, {510, 402}};
		// Buttons 2 then 1, then 3 to 6, leave map19 shut after 25 frames; all six in order open
		// it after 40, and (225, 300) then leads to map 23.
		device.tap(buttons[1][0], buttons[1][1]);
		device.tap(buttons[0][0], buttons[0][1]);
		for (int i = 2; i < 6; i++) {
			device.tap(buttons[i][0], buttons[i][1]);
		}
		device.frames(25);
		assertEquals(0, device.saved("opendoor", "map19"));
		for (int[] button : buttons) {
			device.tap(button[0], button[1]);
		}
		device.frames(40);
		assertEquals(1, device.saved("opendoor", "map19"));
		device.tap(225, 300);
		assertEquals("game: map 23, slots 0 9 0 0, item 0 in slot 0, detail 0", device.screen());
	}

	@Test
	public void map28LockerOpensOnlyForItsPatternWithItem16Used() {
		device.continueWith("nowmap/nowmap=28", "item/item16=2");
		int[][] pattern = {{232, 208}, {408, 208}, {144, 360}, {320, 360}, {496, 360}, {232, 512}, {408, 512}, {320, 512}};
		for (int[] button : pattern) {
			device.tap(button[0], button[1]);
		}
		// The eight taps alone do not open the locker at (593, 356); one more tap at (320, 512)
		// does, and (456, 446) then puts 13 in slot 4.
		device.tap(593, 356);
		assertEquals(0, Map28R.open);
		device.tap(320, 512);
		device.tap(593, 356);
		device.tap(456, 446);
		assertEquals("game: map 28, slots 0 0 0 13, item 0 in slot 0, detail 0", device.screen());
	}

	@Test
	public void map29NeedsDials624ThenItem19TheShredderAndItsDelay() {
		device.continueWith("nowmap/nowmap=29", "opendoor/map27=2", "item/slot4=13", "item/item19=1");
		// Taps per dial at y 190, 333 and 476: 6, 2 and 3 taps fail at (103, 500), and one more on
		// the third dial, making 6, 2, 4, sets lock_state to 1.
		int[] taps = {6, 2, 3};
		for (int dial = 0; dial < 3; dial++) {
			for (int i = 0; i < taps[dial]; i++) {
				device.tap(320, 190 + 143 * dial);
			}
		}
		device.tap(440, 790);
		device.tap(103, 500);
		assertEquals(0, Map29R.lock_state);
		device.tap(440, 790);
		device.tap(320, 476);
		device.tap(103, 500);
		assertEquals(1, Map29R.lock_state);
		device.tap(440, 790);
		device.tap(103, 500);
		device.tap(190, 500);
		// Tapped too soon, (310, 400) leaves clear at 0; after 40 frames it sets it, and 50 frames
		// later the game is still on map 29.
		device.tap(310, 400);
		assertEquals(0, Map29R.clear);
		device.frames(40);
		device.tap(310, 400);
		assertEquals(1, Map29R.clear);
		device.frames(50);
		assertEquals("game: map 29", map());
	}

	@Test
	public void endingFadesInWithMusicTheJumpingFigureAndStoreButtons() {
		// These saves let the tap at (310, 400) reach map 30, with its music playing, 105 frames
		// later.
		device.continueWith("nowmap/nowmap=29", "opendoor/map27=2", "opendoor/map29_lock=4");
		device.tap(310, 400);
		device.frames(105);
		assertEquals("game: map 30", map());
		assertTrue(Assets.mediaPlayer.isPlaying());
		device.tap(320, 500);
		assertEquals(1, ClearR.oyaji_state);
		device.frames(60);
		assertEquals(0, ClearR.oyaji_state);
		String[] stores = {"gameone", "gametwo", "gamethree", "gamefour"};
		// Taps at x 140, 230, 320 and 410 each open one store page, which screen() reports once;
		// (500, 790) opens a fifth and closes the activity.
		for (int i = 0; i < 4; i++) {
			device.tap(140 + 90 * i, 790);
			assertEquals("game: map 30, slots 0 0 0 0, item 0 in slot 0, detail 0, opened market://details?id=com.example."
					+ stores[i], device.screen());
		}
		device.tap(500, 790);
		assertEquals("closed, opened market://details?id=com.example.gamefive", device.screen());
	}
}
