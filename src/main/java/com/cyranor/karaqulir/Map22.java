/*
 * Handles one touch on map 22: the bottom strip returns nowmap to 18, and one rectangle first
 * grants item12, then on later taps with item 16 selected consumes item 16, clears the selection
 * and sets Map22R.tenka to 1.
 */
package com.cyranor.karaqulir;

import Renderer.Map22R;

import android.content.Context;

import static framework.XMLManager.read_xml;
import static framework.XMLManager.write_xml;

public class Map22 {
	
	private static final Runnable delayFunc = new Runnable(){
		public void run(){}
	};
	
	public final static void main(float x,float y,Context content){
		
		if(x > 200 && x <= 440 && y > 640 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 18, content);
			Game.idou=1;
			
		}else if(x > 240 && x <= 400 && y > 490 && y <= 565 && Game.idou == 0){
			if(read_xml("item", "item12",content) == 0){
				Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
				write_xml("item", "item12", 1, content);
				write_xml("item", "slot4", 7, content);
			}else if(read_xml("item", "selectitem",content) == 16){
				Assets.sp.play(Assets.fultu, 1, 1, 0, 0, 1);
				write_xml("item", "item16", 2, content);
				write_xml("item", "slot4", 12, content);
				write_xml("item", "selectitem", 0, content);
				write_xml("item", "selectslot", 0, content);
				Map22R.tenka=1;
			}
		}

	}
}
