/*
 * Handles a tap: with selection 15, the upper area writes 2 to item15 and 15 to slot2 and clears
 * the selection. The bottom strip writes nowmap 3 and sets Game.idou to 1.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import framework.XMLManager;

public class Map12 {
	
	//おまじない
	private static final Runnable delayFunc = new Runnable(){
	@Override
	public void run() {
	}
	};

	
	//更新
	public static final void main(float x, float y, Context content ) {
		if (x >= 185 && x <= 460 && y >= 130 && y <= 325) {
			if (Game.idou == 0) {
				// No stored flag is checked, so the effect repeats whenever the selection is 15
				// again.
				if (XMLManager.read_xml("item", "selectitem", content) == 15) {
					Assets.sp.play(Assets.kacya, 1.0f, 1.0f, 0, 0, 1);
					XMLManager.write_xml("item", "item15", 2, content);
					XMLManager.write_xml("item", "slot2", 15, content);
					XMLManager.write_xml("item", "selectitem", 0, content);
					XMLManager.write_xml("item", "selectslot", 0, content);
				}
			}
		} 

		
		// メインマップへ
		if (y > 640 && y <= 720 && x > 200 && x <= 440 ) {
			if (Game.idou == 0) {
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1);
				XMLManager.write_xml("nowmap", "nowmap", 3, content);
				Game.idou = 1;
			}
		}
	}

}
