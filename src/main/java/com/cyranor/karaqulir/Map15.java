/*
 * Handles one touch on map 15 with an else-if chain of rectangles where the first match wins and
 * each branch needs Game.idou to be 0; the bottom strip sets nowmap to 13 and Game.idou to 1.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import static framework.XMLManager.read_xml;
import static framework.XMLManager.write_xml;

public class Map15 {
	
	
	private static final Runnable delayFunc = new Runnable(){
		public void run(){}
	};
	
	public final static void main(float x,float y,Context content){
		if(x > 200 && x <= 440 && y > 640 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 13, content);
			Game.idou=1;
			
		}else if(x > 400 && x <= 470 && y > 225 && y <= 295 && Game.idou == 0){
			// Reading 0 gates the pickup, and writing 1 makes it happen only once.
			if(read_xml("item", "item04",content) == 0){
				Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
				write_xml("item", "item04", 1, content);
				write_xml("item", "slot4", 1, content);
			}
		}else if(x > 415 && x <= 565 && y > 435 && y <= 585 && Game.idou == 0
				&& read_xml("item", "selectitem",content) == 8
				&& read_xml("opendoor", "map15",content) == 0){
			Assets.sp.play(Assets.sasaaa, 1, 1, 0, 0, 1);
			write_xml("opendoor", "map15", 1, content);
			
		}else if(x > 450 && x <= 525 && y > 495 && y <= 570 && Game.idou == 0){
			if(read_xml("item", "item11",content) == 0 && read_xml("opendoor", "map15",content) == 1){
				Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
				write_xml("item", "item11", 1, content);
				write_xml("item", "slot3", 7, content);
			}
		}
	}
}
