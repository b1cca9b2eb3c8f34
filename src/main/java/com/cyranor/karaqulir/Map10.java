/*
 * Handles a tap: the left area takes item01 once, the middle area writes nowmap 11, and the bottom
 * strip writes nowmap 3. Each nowmap write sets Game.idou to 1, and every action needs it to be 0.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import framework.XMLManager;

public class Map10 {
	
	//おまじない
		private static final Runnable delayFunc = new Runnable(){
		@Override
		public void run() {
		}
		};

	
	//更新
	public static final void main(float x, float y, Context content ) {
		if (x >= 25 && x <= 90 && y >= 275 && y <= 400) {
			if (Game.idou == 0) {
				// Only while item01 reads 0, so later taps here do nothing.
				if (XMLManager.read_xml("item", "item01", content) == 0) {
					Assets.sp.play(Assets.itemget, 1.0f, 1.0f, 0, 0, 1);
					XMLManager.write_xml("item", "item01", 1, content);
					XMLManager.write_xml("item", "slot1", 1, content);
				}
			}
		} else if (x >= 150 && x <= 340 && y >= 420 && y <= 540) {
			if (Game.idou == 0) {
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1);
				XMLManager.write_xml("nowmap", "nowmap", 11, content);
				Game.idou = 1;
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
