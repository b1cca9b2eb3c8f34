/*
 * Handles one touch on map 20: the bottom strip returns nowmap to 17, and a central rectangle acts
 * as a door whose result depends on Map20R.open, opendoor map20 and the selected item.
 */
package com.cyranor.karaqulir;

import Renderer.Map20R;

import android.content.Context;

import static framework.XMLManager.read_xml;
import static framework.XMLManager.write_xml;

public class Map20 {
	
	
	private static final Runnable delayFunc = new Runnable(){
		public void run(){}
	};
	
	public final static void main(float x,float y,Context content){
		
		if(x > 200 && x <= 440 && y > 640 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 17, content);
			Game.idou=1;
			
		}else if(x > 215 && x <= 425 && y > 240 && y <= 435 && Game.idou == 0){
			if(Map20R.open == 0){
				if(read_xml("opendoor", "map20",content) == 1){
					Assets.sp.play(Assets.fultu, 1, 1, 0, 0, 1);
					Map20R.open=1;
				}else if(read_xml("item", "selectitem",content) == 14){
					Assets.sp.play(Assets.kacya, 1, 1, 0, 0, 1);
					write_xml("item", "item14", 2, content);
					write_xml("item", "slot3", 12, content);
					write_xml("item", "selectitem", 0, content);
					write_xml("item", "selectslot", 0, content);
					write_xml("opendoor", "map20", 1, content);
				}else{
					Assets.sp.play(Assets.garasukon, 1, 1, 0, 0, 1);
				}
			}else if(x > 315 && x <= 370 && y > 240 && y <= 400 && Game.idou == 0){
				if(read_xml("item", "item15",content) == 0){
					Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
					write_xml("item", "item15", 1, content);
					write_xml("item", "slot2", 13, content);
				}
			}
		}

	}
}
