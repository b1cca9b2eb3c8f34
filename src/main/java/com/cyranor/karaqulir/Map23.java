/*
 * Handles one touch on map 23 using centre-and-size rectangles checked by tap_check_fn. Taps open
 * and close Map23R.open and pick up item13 while it is open. One area sets Map23R.attack, or moves
 * to map 24 once Map23R.ninja is not 0, and using item 13 on another area sets attack to 2.
 */
package com.cyranor.karaqulir;

import Renderer.Map23R;

import android.content.Context;

import static framework.XMLManager.read_xml;
import static framework.XMLManager.write_xml;

public class Map23 {
	
	private static final Runnable delayFunc = new Runnable(){
		public void run(){}
	};
	
	public final static void main(float x,float y,Context content){
		
		if(x > 200 && x <= 440 && y > 640 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 19, content);
			Game.idou=1;
		}else if(tap_check_fn(x, y, 596, 445, 87, 548) && Game.idou == 0 && Map23R.open == 0){
			Assets.sp.play(Assets.gattan, 1, 1, 0, 0, 1);
			Map23R.open=1;
		}else if(tap_check_fn(x, y, 415, 410, 343, 446) && Game.idou == 0 && Map23R.open == 1){
			if(tap_check_fn(x, y, 430, 488, 123, 230) && read_xml("item", "item13",content) == 0){
				Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
				write_xml("item", "item13", 1, content);
				write_xml("item", "slot2", 10, content);
			}else{
				Assets.sp.play(Assets.gattan, 1, 1, 0, 0, 1);
				Map23R.open=0;
			}
		}else if(tap_check_fn(x, y, 320, 447, 95, 78) && Map23R.attack == 0 && Game.idou == 0){
			if(Map23R.ninja == 0){
				Map23R.attack=1;
			}else{
				Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
				write_xml("nowmap", "nowmap", 24, content);
				Game.idou=1;
			}
		}else if(tap_check_fn(x, y, 80, 220, 160, 100) && Game.idou == 0){
			if(read_xml("item", "selectitem",content) == 13){
				write_xml("item", "item13", 2, content);
				write_xml("item", "slot2", 12, content);
				write_xml("item", "selectitem", 0, content);
				write_xml("item", "selectslot", 0, content);
				Map23R.attack=2;
			}
		}
	}
	/**
	 * Bounds are exclusive on all sides; width and height are full sizes, halved around the
	 * centre.
	 */
	private static boolean tap_check_fn(float x,float y,float cent_x,float cent_y,float width,float height){
		return x > cent_x-(width/2) && x < cent_x+(width/2) && y > cent_y-(height/2) && y < cent_y+(height/2);
	}
}
