/*
 * Handles a tap on this screen. Its only action is the bottom strip: while Game.idou is 0, it
 * plays a sound, writes nowmap 10 and sets Game.idou to 1.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import framework.XMLManager;

public class Map11 {
	
	//おまじない
	private static final Runnable delayFunc = new Runnable(){
	@Override
	public void run() {
	}
	};

	
	//更新
	public static final void main(float x, float y, Context content ) {
		
		// メインマップへ
		if (y > 640 && y <= 720 && x > 200 && x <= 440 ) {
			if (Game.idou == 0) {
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1);
				XMLManager.write_xml("nowmap", "nowmap", 10, content);
				Game.idou = 1;
			}
		}
	}

}
