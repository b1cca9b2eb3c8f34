/*
 * Handles one touch on map 18: three rectangles change nowmap to 17, 2 or 22 and set Game.idou to
 * 1, and a strip at the right edge grants item08 once, with the first matching branch of the chain
 * winning.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import static framework.XMLManager.read_xml;
import static framework.XMLManager.write_xml;

public class Map18 {
	
	
	private static final Runnable delayFunc = new Runnable(){
		public void run(){}
	};
	
	public final static void main(float x,float y,Context content){
		
		if(x > 0 && x <= 80 && y > 480 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 17, content);
			Game.idou=1;
			
		}else if(x > 200 && x <= 440 && y > 640 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 2, content);
			Game.idou=1;
			
		}else if(x > 220 && x <= 400 && y > 145 && y <= 390 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 22, content);
			Game.idou=1;
		}else if(x > 600 && x <= 640 && y > 575 && y < 720 && Game.idou == 0){
			if(read_xml("item", "item08",content) == 0){
				Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
				write_xml("item", "item08", 1, content);
				write_xml("item", "slot1", 7, content);
				Game.idou=1;
			}
		}

	}
}
