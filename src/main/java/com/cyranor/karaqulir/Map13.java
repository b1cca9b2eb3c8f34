/*
 * Handles a tap in three ordered cases. The bottom strip writes nowmap 4. Otherwise, while
 * Map13R.attack and Map13R.ninja are 0, any on-screen tap sets attack to 1, or to 2 when selection
 * 3 is used in the upper-left area. Failing that, while attack is 0, the door areas write nowmap
 * 14, 15 or 16.
 */
package com.cyranor.karaqulir;

import Renderer.Map13R;

import android.content.Context;

import framework.XMLManager;

public class Map13 {
	
	//おまじない
		private static final Runnable delayFunc = new Runnable(){
		@Override
		public void run() {
		}
		};

		
	//更新
	public static final void main(float x, float y, Context content ) {	
		// メインマップへ
			if (x > 200 && x <= 440 && y > 640 && y <= 720) {
				if (Game.idou == 0) {
					Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1);
					XMLManager.write_xml("nowmap", "nowmap", 4, content);
					Game.idou = 1;
				}
			// 攻撃
			} else if (x >= 0 && x <= 640 && y >= 0 && y < 720 && Map13R.attack == 0 && Map13R.ninja == 0 && Game.idou == 0) {
				if (x >= 0 && x <= 140 && y >= 100 && y < 240) {
					if(Game.idou == 0){
						if (XMLManager.read_xml("item", "selectitem", content) == 3) {
							XMLManager.write_xml("item", "item03", 2, content);
							XMLManager.write_xml("item", "slot3", 3, content);
							XMLManager.write_xml("item", "selectitem", 0, content);
							XMLManager.write_xml("item", "selectslot", 0, content);
							Map13R.attack = 2;
						} else {
							Map13R.attack = 1;
						}	
					}
				} else {
					// Every other on-screen tap sets attack to 1, so a tap away from the
					// upper-left area still counts.
					Map13R.attack = 1;
				}
			}
			
			// ドアワープ
			else if (Map13R.attack == 0) {
				if (Game.idou == 0) {
					if (x >= 240 && x <= 400 && y >= 320 && y < 460) {
						Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1);
						XMLManager.write_xml("nowmap", "nowmap", 14, content);
						Game.idou = 1;
					} else if (x >= 0 && x <= 180 && y >= 330 && y < 620) {
						Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1);
						XMLManager.write_xml("nowmap", "nowmap", 15, content);
						Game.idou = 1;
					} else if (x >= 485 && x <= 640 && y >= 330 && y < 620) {
						Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1);
						XMLManager.write_xml("nowmap", "nowmap", 16, content);
						Game.idou = 1;
					}
				}

			}
	}
}
