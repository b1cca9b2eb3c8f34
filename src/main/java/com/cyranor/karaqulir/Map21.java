/*
 * Handles touches on map 21: main starts a drag on a sliding panel at Map21R.tobira, move shifts
 * it by the finger's horizontal change, and up ends the drag; hold, move and idou carry that state
 * between calls.
 */
package com.cyranor.karaqulir;

import Renderer.Map21R;

import android.content.Context;

import static framework.XMLManager.read_xml;
import static framework.XMLManager.write_xml;

public class Map21 {
	
	private static int hold=0;
	private static int move=0;
	private static float idou;
	
	private static final Runnable delayFunc = new Runnable(){
		public void run(){}
	};
	
	public final static void main(float x,float y,Context content){
		
		if(x > 200 && x <= 440 && y > 640 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 17, content);
			Game.idou=1;
			
		}else if(x >= Map21R.tobira-210 && x <= Map21R.tobira+210 && y >= 90 && y <= 625 && Game.idou == 0){
			hold=1;
			idou=x;
			
		}else if(x > 150 && x <= 250 && y > 280 && y <= 480 && Game.idou == 0){
			if(read_xml("item", "item09",content) == 0){
				Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
				write_xml("item", "item09", 1, content);
				write_xml("item", "slot2", 4, content);
			}
		}

	}
	
	public final static void move(float x,float y,Context content){
		if(hold == 1 && y >= 90 && y <= 625){
			if(move == 0){
				Assets.sp.play(Assets.shaa, 1, 1, 0, 0, 1);
				move=1;
			}
			// Example: tobira 400, idou 300 and x 350 give 450; then x 420 gives 520, clamped to
			// 500, while idou still becomes 420.
			Map21R.tobira += x-idou;
			if(Map21R.tobira >= 500){
				Map21R.tobira=500;
			}else if(Map21R.tobira <= 320){
				Map21R.tobira=320;
			}
			idou=x;
		}
	}
	
	public final static void up(float x,float y,Context content){
		// Clearing hold stops movement until main starts a new drag, and clearing move lets the
		// next drag repeat its first-move step.
		move=0;
		hold=0;
	}
}
