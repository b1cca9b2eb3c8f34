/*
 * Drives a sliding cover and three colour counters through touch down, move and up calls. main
 * starts a drag when the touch lies within 260 of Map08R.futa. move then shifts futa by each
 * vertical step while the drag holds, and up ends the drag; futa stays within 360 to 800. Taps
 * outside the drag band step the counters or take item02, and the bottom strip writes nowmap 1.
 */
package com.cyranor.karaqulir;

import Renderer.Map08R;

import android.content.Context;

import framework.XMLManager;

public class Map08 {
	
	/**
	 * Last y seen during the drag, separate from Game.idou; move needs main to have set it first.
	 */
	private static float idou;
	private static int hold = 0;
	private static int move = 0;
	private static int white=0;
	private static int green=0;
	private static int pink=0;
	
	// おまじない
	private static final Runnable delayFunc = new Runnable() {
		@Override
		public void run() {
		}
	};

	// 更新
	public static final void main(float x, float y, Context content) {

		// メインマップへ
		if (y > 640 && y <= 720 && x > 200 && x <= 440) {
			if (Game.idou == 0) {
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1);
				XMLManager.write_xml("nowmap", "nowmap", 1, content);
				Game.idou = 1;
			}
		} else if ((x >= 60 && x <= 580) && (y >= Map08R.futa - 260) && (y <= Map08R.futa + 260)) {
			if (y < 720) {
				if (Game.idou == 0) {
					hold = 1;
					idou = y;
				}
			}
		} else if (Map08R.open == 0 && Map08R.sound == 0) {
            // ピンク
			if (x >= 140 && x <= 260 && y >= 290 && y <= 410) {
				if (Game.idou == 0) {
					Assets.sp.play(Assets.pnlsound, 1.0f, 1.0f, 0, 0, 1);
                    pink = XMLManager.read_xml("opendoor", "map08pink",content);
                    pink++;
                    // Each counter cycles through 0 to 5: a stored 5 becomes 6 and wraps to 0.
                    if(pink > 5){
                    	pink = 0;
                    }
                    XMLManager.write_xml("opendoor", "map08pink", pink,content);
                }
			}
			
			// 白
			else if (x >= 260 && x <= 380 && y >= 170 && y <= 290) {
				if (Game.idou == 0) {
					Assets.sp.play(Assets.pnlsound, 1.0f, 1.0f, 0, 0, 1);
                    white = XMLManager.read_xml("opendoor", "map08white",content);
                    white++;
                    if(white > 5){
                    	white = 0;
                    }
                    XMLManager.write_xml("opendoor", "map08white", white,content);
                }
			}
			
			
			// 緑
			else if (x >= 380 && x <= 500 && y >= 290 && y <= 410) {
				if (Game.idou == 0) {
					Assets.sp.play(Assets.pnlsound, 1.0f, 1.0f, 0, 0, 1);
                    green = XMLManager.read_xml("opendoor", "map08green",content);
                    green++;
                    if(green > 5){
                    	green = 0;
                    }
                    XMLManager.write_xml("opendoor", "map08green", green,content);
                }
			}
			
		} else if (x >= 260 && x <= 380 && y >= 410 && y <= 530) {
			if (Game.idou == 0) {
				if (Map08R.i >= 470) {
					if (XMLManager.read_xml("item", "item02", content) == 0) {
						Assets.sp.play(Assets.itemget, 1.0f, 1.0f, 0, 0, 1);
						XMLManager.write_xml("item", "item02", 1, content);
						XMLManager.write_xml("item", "slot2", 1, content);
					}
				}
			}
		}
	}

	public static final void move(float x, float y, Context content) {
		if (hold == 1) {
			if (x >= 60 && x <= 580) {
				if(move == 0){
					Assets.sp.play(Assets.shaa, 1.0f, 1.0f, 0, 0, 1);
					move = 1;
				}
				// Adds the step since the last event: going from idou 500 to y 520 grows futa by
				// 20.
				Map08R.futa += y - idou;
				idou = y;
			}
		}
		// The clamp runs on every call, whether or not a drag is held.
		if (Map08R.futa < 360) {
			Map08R.futa = 360;
		} else if (Map08R.futa > 800) {
			Map08R.futa = 800;
		}
	}
	
	
	public static final void up(float x, float y, Context content) {
		move = 0;
		hold = 0;
	}

}
