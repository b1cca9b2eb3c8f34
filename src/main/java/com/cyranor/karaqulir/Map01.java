/*
 * Handles a tap on map 1: depending on where it lands, it saves a new nowmap value and sets
 * Game.idou to 1, or it works the right room's door. Every branch needs Game.idou to be 0, so once
 * the first block moves the player, the edge checks below it are skipped. The door opens only
 * after the opendoor saves for map06 and map07 both read 1.
 */
package com.cyranor.karaqulir;

import Renderer.Map01R;

import android.content.Context;

import framework.XMLManager;

public class Map01 {
	
	private static final Runnable delayFunc = new Runnable () {
	    public void run () {
		    }
	  };

	  public static final void main(float x, float y,Context content) {
		
		//左上
		if(x >= 85 && x <= 240 && y >= 365 && y <=540 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",5,content);
			Game.idou = 1;
		}else if(x >= 265 && x <= 325 && y >= 240 && y <=285 && Game.idou == 0){
			//上部通路
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",6,content);
			Game.idou = 1;
		}else if(x >= 265 && x <= 325 && y >= 435 && y <=480 && Game.idou == 0){
			//左下通路
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",7,content);
			Game.idou = 1;
		}else if(x >= 335 && x <= 540 && y >= 160 && y <=565 && Game.idou == 0){
			//右部屋
			
			if(x >= 340 && x <= 470 && y >=290 && y <=415 && Game.idou == 0 && Map01R.open ==1){
				Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
				XMLManager.write_xml("nowmap","nowmap",8,content);
				Game.idou = 1;
			}else if(XMLManager.read_xml("opendoor","map06",content) == 1 && XMLManager.read_xml("opendoor","map07",content) == 1 && Map01R.open == 0){
				Assets.sp.play(Assets.gattan, 1.0F, 1.0F, 0, 0, 1);
				Map01R.open = 1;
			}else{
				Assets.sp.play(Assets.garasukon, 1.0F, 1.0F, 0, 0, 1);
			}
			
		}
		
		
		// The left and right edge strips lead to maps 4 and 2.
		if(y > 480 && y <=720 && x > 0 && x <=80 && Game.idou == 0){
				Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
				XMLManager.write_xml("nowmap","nowmap",4,content);
				Game.idou = 1;
		}else if(y > 480 && y <=720 && x > 560 && x <=640 && Game.idou == 0){
				Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
				XMLManager.write_xml("nowmap","nowmap",2,content);
				Game.idou = 1;		
		}else if(y > 640 && y <=720 && x > 200 && x <=440 && Game.idou == 0){
			 
		}
	 }
}
