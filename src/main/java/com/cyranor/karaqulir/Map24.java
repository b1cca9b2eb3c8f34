/*
 * Handles one touch on map 24: the bottom strip returns nowmap to 23, using item 11 on one
 * rectangle sets Map24R.open to 1, and only then can a second rectangle grant item14.
 */
package com.cyranor.karaqulir;

import Renderer.Map24R;

import android.content.Context;

import static framework.XMLManager.read_xml;
import static framework.XMLManager.write_xml;

public class Map24 {
	
	private static final Runnable delayFunc = new Runnable(){
		public void run(){}
	};
	
	public final static void main(float x,float y,Context content){
		
		if(x > 200 && x <= 440 && y > 640 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 23, content);
			Game.idou=1;
		}else if(tap_check_fn(x, y, 320, 243, 340, 107) && Game.idou == 0){
			// Centre 320,243 and size 340 by 107 cover x 150 to 490 and y 189.5 to 296.5; taps
			// there do nothing unless item 11 is selected.
			if(read_xml("item", "selectitem",content) == 11){
				Assets.sp.play(Assets.coin, 1, 1, 0, 0, 1);
				write_xml("item", "item11", 2, content);
				write_xml("item", "slot3", 9, content);
				write_xml("item", "selectitem", 0, content);
				write_xml("item", "selectslot", 0, content);
				Map24R.open=1;
			}
		}else if(tap_check_fn(x, y, 320, 435, 125, 65) && Game.idou == 0 && Map24R.open == 1){
			// Taps here before Map24R.open is 1 fall through with no effect, and the pickup
			// happens once while item14 reads 0.
			if(read_xml("item", "item14",content) == 0){
				Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
				write_xml("item", "item14", 1, content);
				write_xml("item", "slot3", 10, content);
			}
		}
	}
	
	private static boolean tap_check_fn(float x,float y,float cent_x,float cent_y,float width,float height){
		return x > cent_x-(width/2) && x < cent_x+(width/2) && y > cent_y-(height/2) && y < cent_y+((height/2));
	}
}
