/*
 * Handles a tap. With selection 4, the upper area consumes it and sets Map05R.openstart to 1. Once
 * Map05R.open is 1, the lower area takes item07. The bottom strip writes nowmap 1 and sets
 * Game.idou to 1. Every action needs Game.idou to be 0.
 */
package com.cyranor.karaqulir;

import Renderer.Map05R;

import android.content.Context;

import framework.XMLManager;

public class Map05 {

	//おまじない
	private static final Runnable delayFunc = new Runnable(){
	@Override
	public void run() {
	}
	};


	//更新
	public static final void main(float x, float y, Context content ) {
		// The selection is checked after the area test, so a tap here with any other selection
		// does nothing, not even a sound.
		if (x >= 180 && x <= 465 && y >= 95 && y <= 355) {
			if (Game.idou == 0) {
				if (XMLManager.read_xml("item", "selectitem", content) == 4) {
					Assets.sp.play(Assets.fultu, 1.0f, 1.0f, 0, 0, 1);
					XMLManager.write_xml("item", "item04", 2, content);
					XMLManager.write_xml("item", "slot4", 3, content);
					XMLManager.write_xml("item", "selectitem", 0, content);
					XMLManager.write_xml("item", "selectslot", 0, content);
					Map05R.openstart = 1;}
			}
		} else if (x >= 245 && x <= 395 && y >= 425 && y <= 515) {
			if (Game.idou == 0) {
				if (Map05R.open == 1) {
					// item07 is only taken while it reads 0, so later taps in this area change
					// nothing.
					if (XMLManager.read_xml("item", "item07", content) == 0) {
						Assets.sp.play(Assets.itemget, 1.0f, 1.0f, 0, 0, 1);
						XMLManager.write_xml("item", "item07", 1, content);
						XMLManager.write_xml("item", "slot4", 4, content);
					}
				}
			}
		}

		// メインマップへ
		if (y > 640 && y <= 720 && x > 200 && x <= 440 ) {
			if (Game.idou == 0) {
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1);
				XMLManager.write_xml("nowmap", "nowmap", 1, content);
				Game.idou = 1;
			}
		}
	}

}
