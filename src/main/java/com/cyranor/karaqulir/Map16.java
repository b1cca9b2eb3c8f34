/*
 * Handles one touch on map 16: the bottom strip sets nowmap to 13 and Game.idou to 1, and a second
 * rectangle grants item06 and writes 4 to slot3, only while item06 still reads 0.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import static framework.XMLManager.read_xml;
import static framework.XMLManager.write_xml;

public class Map16 {
	
	
	private static final Runnable delayFunc = new Runnable(){
		public void run(){}
	};
	
	public final static void main(float x,float y,Context content){
		if(x > 200 && x <= 440 && y > 640 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 13, content);
			Game.idou=1;
			
		}else if(x > 410 && x <= 500 && y > 365 && y <= 450 && Game.idou == 0){
			if(read_xml("item", "item06",content) == 0){
				Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
				write_xml("item", "item06", 1, content);
				write_xml("item", "slot3", 4, content);
			}
		}
	}
}
