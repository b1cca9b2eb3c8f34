/*
 * Handles taps on four holders in a row while opendoor/map02 reads 0; each holder has its own
 * stored key, map091 to map094. An empty holder (key 0) accepts a selected item 2, 5, 6 or 7. It
 * stores that number in the key, writes 2 for the item and a new slot value, and clears the
 * selection. A filled holder returns its item on the next tap, writing 1 and another slot value,
 * then resets the key to 0. The bottom strip writes nowmap 2 and sets Game.idou to 1.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import framework.XMLManager;

public class Map09 {
	
	/**
	 * Holds the selection read on the latest holder tap; it is only used within that tap.
	 */
	private static int kao = 0;
	
	//おまじない
			private static final Runnable delayFunc = new Runnable(){
			@Override
			public void run() {
			}
			};

	//更新
	public static final void main(float x, float y, Context content ) {
		// Only the holders are gated; the bottom strip below runs whatever map02 holds.
		if (XMLManager.read_xml("opendoor", "map02", content) == 0) {
			// The four holder areas share y 310 to 420 and do not overlap in x, so a tap reaches
			// at most one.
			if (x >= 65 && x <= 175 && y >= 310 && y <= 420) {
				if (Game.idou == 0) {
					// Read before the key is checked, though only the empty-holder path uses it.
					kao = XMLManager.read_xml("item", "selectitem", content);
					if (XMLManager.read_xml("opendoor", "map091", content) == 0) {
						// Any other selection, including 0, leaves the holder empty and plays no
						// sound.
						if (kao == 2 || kao == 5 || kao == 6 || kao == 7) {
							Assets.sp.play(Assets.kon, 1.0f, 1.0f, 0, 0, 1);
							// Slot values written on placing: item 2 sets slot2 to 3, while 5, 6
							// and 7 set slot1, slot3 and slot4 to 6.
							switch (kao) {
							case 2:
								XMLManager.write_xml("opendoor", "map091", 2,
										content);
								XMLManager.write_xml("item", "item02", 2,
										content);
								XMLManager.write_xml("item", "slot2", 3,
										content);
								break;
							case 5:
								XMLManager.write_xml("opendoor", "map091", 5,
										content);
								XMLManager.write_xml("item", "item05", 2,
										content);
								XMLManager.write_xml("item", "slot1", 6,
										content);
								break;
							case 6:
								XMLManager.write_xml("opendoor", "map091", 6,
										content);
								XMLManager.write_xml("item", "item06", 2,
										content);
								XMLManager.write_xml("item", "slot3", 6,
										content);
								break;
							case 7:
								XMLManager.write_xml("opendoor", "map091", 7,
										content);
								XMLManager.write_xml("item", "item07", 2,
										content);
								XMLManager.write_xml("item", "slot4", 6,
										content);
								break;
							}
							
							// Cleared only after a valid placement, so an invalid selection stays
							// selected.
							XMLManager.write_xml("item", "selectitem", 0, content);
							XMLManager.write_xml("item", "selectslot", 0, content);
						}
					}

					else {
						// The sound plays before the switch, so it also plays for a stored value
						// that matches no case.
						Assets.sp.play(Assets.itemget, 1.0f, 1.0f, 0, 0, 1);
						// Slot values written on return: item 2 sets slot2 to 1, while 5, 6 and 7
						// set slot1, slot3 and slot4 to 4.
						switch (XMLManager.read_xml("opendoor", "map091",
								content)) {
						case 2:
							XMLManager.write_xml("item", "item02", 1, content);
							XMLManager.write_xml("item", "slot2", 1, content);
							break;
						case 5:
							XMLManager.write_xml("item", "item05", 1, content);
							XMLManager.write_xml("item", "slot1", 4, content);
							break;
						case 6:
							XMLManager.write_xml("item", "item06", 1, content);
							XMLManager.write_xml("item", "slot3", 4, content);
							break;
						case 7:
							XMLManager.write_xml("item", "item07", 1, content);
							XMLManager.write_xml("item", "slot4", 4, content);
							break;
						}

						// Reset after the switch in every case, so a key holding an unexpected
						// nonzero value is still emptied, with no item written.
						XMLManager.write_xml("opendoor", "map091", 0, content);
					}

				}
			} else if (x >= 200 && x <= 310 && y >= 310 && y <= 420) {
				if (Game.idou == 0) {
					kao = XMLManager.read_xml("item", "selectitem", content);
					// This reads only this holder's own key; no check here looks at the other
					// holders' keys.
					if (XMLManager.read_xml("opendoor", "map092", content) == 0) {
						if (kao == 2 || kao == 5 || kao == 6 || kao == 7) {
							Assets.sp.play(Assets.kon, 1.0f, 1.0f, 0, 0, 1);
							// For example, with map092 at 0 and selection 6, the tap writes map092
							// 6, item06 2 and slot3 6, then sets selectitem and selectslot to 0.
							switch (kao) {
							case 2:
								XMLManager.write_xml("opendoor", "map092", 2,
										content);
								XMLManager.write_xml("item", "item02", 2,
										content);
								XMLManager.write_xml("item", "slot2", 3,
										content);
								break;
							case 5:
								XMLManager.write_xml("opendoor", "map092", 5,
										content);
								XMLManager.write_xml("item", "item05", 2,
										content);
								XMLManager.write_xml("item", "slot1", 6,
										content);
								break;
							case 6:
								XMLManager.write_xml("opendoor", "map092", 6,
										content);
								XMLManager.write_xml("item", "item06", 2,
										content);
								XMLManager.write_xml("item", "slot3", 6,
										content);
								break;
							case 7:
								XMLManager.write_xml("opendoor", "map092", 7,
										content);
								XMLManager.write_xml("item", "item07", 2,
										content);
								XMLManager.write_xml("item", "slot4", 6,
										content);
								break;
							}
							
							XMLManager.write_xml("item", "selectitem", 0, content);
							XMLManager.write_xml("item", "selectslot", 0, content);
						}
					}

					else {
						Assets.sp.play(Assets.itemget, 1.0f, 1.0f, 0, 0, 1);
						// For example, map092 at 6 writes item06 1 and slot3 4, then map092 goes
						// back to 0.
						switch (XMLManager.read_xml("opendoor", "map092",
								content)) {
						case 2:
							XMLManager.write_xml("item", "item02", 1, content);
							XMLManager.write_xml("item", "slot2", 1, content);
							break;
						case 5:
							XMLManager.write_xml("item", "item05", 1, content);
							XMLManager.write_xml("item", "slot1", 4, content);
							break;
						case 6:
							XMLManager.write_xml("item", "item06", 1, content);
							XMLManager.write_xml("item", "slot3", 4, content);
							break;
						case 7:
							XMLManager.write_xml("item", "item07", 1, content);
							XMLManager.write_xml("item", "slot4", 4, content);
							break;
						}

						XMLManager.write_xml("opendoor", "map092", 0, content);
					}

				}
			} else if (x >= 330 && x <= 440 && y >= 310 && y <= 420) {
				if (Game.idou == 0) {
					kao = XMLManager.read_xml("item", "selectitem", content);
					// A tap on a filled holder never looks at the selection, so it cannot swap
					// items in one tap; returning one item and placing another take two taps.
					if (XMLManager.read_xml("opendoor", "map093", content) == 0) {
						if (kao == 2 || kao == 5 || kao == 6 || kao == 7) {
							Assets.sp.play(Assets.kon, 1.0f, 1.0f, 0, 0, 1);
							switch (kao) {
							case 2:
								XMLManager.write_xml("opendoor", "map093", 2,
										content);
								XMLManager.write_xml("item", "item02", 2,
										content);
								XMLManager.write_xml("item", "slot2", 3,
										content);
								break;
							case 5:
								XMLManager.write_xml("opendoor", "map093", 5,
										content);
								XMLManager.write_xml("item", "item05", 2,
										content);
								XMLManager.write_xml("item", "slot1", 6,
										content);
								break;
							case 6:
								XMLManager.write_xml("opendoor", "map093", 6,
										content);
								XMLManager.write_xml("item", "item06", 2,
										content);
								XMLManager.write_xml("item", "slot3", 6,
										content);
								break;
							case 7:
								XMLManager.write_xml("opendoor", "map093", 7,
										content);
								XMLManager.write_xml("item", "item07", 2,
										content);
								XMLManager.write_xml("item", "slot4", 6,
										content);
								break;
							}
							
							XMLManager.write_xml("item", "selectitem", 0, content);
							XMLManager.write_xml("item", "selectslot", 0, content);
						}
					}

					else {
						Assets.sp.play(Assets.itemget, 1.0f, 1.0f, 0, 0, 1);
						switch (XMLManager.read_xml("opendoor", "map093",
								content)) {
						case 2:
							XMLManager.write_xml("item", "item02", 1, content);
							XMLManager.write_xml("item", "slot2", 1, content);
							break;
						case 5:
							XMLManager.write_xml("item", "item05", 1, content);
							XMLManager.write_xml("item", "slot1", 4, content);
							break;
						case 6:
							XMLManager.write_xml("item", "item06", 1, content);
							XMLManager.write_xml("item", "slot3", 4, content);
							break;
						case 7:
							XMLManager.write_xml("item", "item07", 1, content);
							XMLManager.write_xml("item", "slot4", 4, content);
							break;
						}

						// After this reset, the next tap sees an empty holder again.
						XMLManager.write_xml("opendoor", "map093", 0, content);
					}

				}
			} else if (x >= 465 && x <= 575 && y >= 310 && y <= 420) {
				if (Game.idou == 0) {
					kao = XMLManager.read_xml("item", "selectitem", content);
					// The same two-state cycle: 0 means empty, and 2, 5, 6 or 7 names the held
					// item.
					if (XMLManager.read_xml("opendoor", "map094", content) == 0) {
						if (kao == 2 || kao == 5 || kao == 6 || kao == 7) {
							Assets.sp.play(Assets.kon, 1.0f, 1.0f, 0, 0, 1);
							switch (kao) {
							case 2:
								XMLManager.write_xml("opendoor", "map094", 2,
										content);
								XMLManager.write_xml("item", "item02", 2,
										content);
								XMLManager.write_xml("item", "slot2", 3,
										content);
								break;
							case 5:
								XMLManager.write_xml("opendoor", "map094", 5,
										content);
								XMLManager.write_xml("item", "item05", 2,
										content);
								XMLManager.write_xml("item", "slot1", 6,
										content);
								break;
							case 6:
								XMLManager.write_xml("opendoor", "map094", 6,
										content);
								XMLManager.write_xml("item", "item06", 2,
										content);
								XMLManager.write_xml("item", "slot3", 6,
										content);
								break;
							case 7:
								XMLManager.write_xml("opendoor", "map094", 7,
										content);
								XMLManager.write_xml("item", "item07", 2,
										content);
								XMLManager.write_xml("item", "slot4", 6,
										content);
								break;
							}
							
							XMLManager.write_xml("item", "selectitem", 0, content);
							XMLManager.write_xml("item", "selectslot", 0, content);
						}
					}

					else {
						Assets.sp.play(Assets.itemget, 1.0f, 1.0f, 0, 0, 1);
						switch (XMLManager.read_xml("opendoor", "map094",
								content)) {
						case 2:
							XMLManager.write_xml("item", "item02", 1, content);
							XMLManager.write_xml("item", "slot2", 1, content);
							break;
						case 5:
							XMLManager.write_xml("item", "item05", 1, content);
							XMLManager.write_xml("item", "slot1", 4, content);
							break;
						case 6:
							XMLManager.write_xml("item", "item06", 1, content);
							XMLManager.write_xml("item", "slot3", 4, content);
							break;
						case 7:
							XMLManager.write_xml("item", "item07", 1, content);
							XMLManager.write_xml("item", "slot4", 4, content);
							break;
						}

						XMLManager.write_xml("opendoor", "map094", 0, content);
					}

				}
			}
		}

		// メインマップへ
		if (y > 640 && y <= 720 && x > 200 && x <= 440) {
			if (Game.idou == 0) {
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1);
				// Writes 2 to nowmap; after that, Game.idou at 1 blocks the guarded holder actions
				// on later taps until it is 0 again.
				XMLManager.write_xml("nowmap", "nowmap", 2, content);
				Game.idou = 1;
			}
		}
	}

}
