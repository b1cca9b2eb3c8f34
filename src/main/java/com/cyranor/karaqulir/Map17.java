/*
 * Routes one touch on map 17 to another map: each rectangle in the else-if chain writes its own
 * nowmap value (19 left edge, 18 right edge, 2 bottom strip, 20 and 21 for two inner areas) and
 * sets Game.idou to 1, and every branch needs Game.idou to be 0.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import static framework.XMLManager.write_xml;

public class Map17 {
	
	
	private static final Runnable delayFunc = new Runnable(){
		public void run(){}
	};
	
	public final static void main(float x,float y,Context content){
		// Lower bounds are exclusive and upper bounds inclusive, so x = 80 falls in this strip and
		// x = 80.5 does not.
		if(x > 0 && x <= 80 && y > 480 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 19, content);
			Game.idou=1;
			
		}else if(x > 560 && x <= 640 && y > 480 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 18, content);
			Game.idou=1;
			
		}else if(x > 200 && x <= 440 && y > 640 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 2, content);
			Game.idou=1;
			
		}else if(x > 155 && x <= 485 && y > 390 && y <= 625 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 20, content);
			Game.idou=1;
			
		}else if(x > 390 && x <= 505 && y > 195 && y <= 340 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 21, content);
			Game.idou=1;
			
		}

	}
}
