/*
 * Handles a tap on map 2: moving to another map, opening the forward panel, or using the selected
 * item on the apple spot. A move saves nowmap and sets Game.idou to 1. Every later check needs
 * Game.idou to be 0, so a single tap moves at most once.
 */
package com.cyranor.karaqulir;

import Renderer.Map02R;

import android.content.Context;

import framework.XMLManager;

public class Map02 {
	
	private static final Runnable delayFunc = new Runnable () {
	    public void run () {
		    }
	  };

	  public static final void main(float x, float y,Context content) {

		//進む
		if(x >= 120 && x <=520 && y >=565 && y <=675 && Game.idou == 0){
			// The panel takes two taps. The first must hit the middle strip (x 270–370) and sets
			// Map02R.open; after that, any tap across the whole 120–520 band goes to map 9. While
			// the panel is shut, a tap outside the middle strip does nothing.
			if(Map02R.open == 0 && x >= 270 && x <=370){
				Assets.sp.play(Assets.gattan, 1.0F, 1.0F, 0, 0, 1);
				Map02R.open = 1;
			}else if(Map02R.open == 1 && Game.idou == 0){
				Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
				XMLManager.write_xml("nowmap","nowmap",9,content);
				Game.idou = 1;
			}
		}	
		//上通路
		if(x >= 120 && x <=520 && y >=170 && y <=540 && Game.idou == 0 && XMLManager.read_xml("opendoor","map02",content) == 1){
			// Reachable only once the map02 opendoor save reads 1.
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",17,content);
			Game.idou = 1;
		}
		
		//りんご
		if(x >= 325 && x <=410 && y >=0 && y <=30 && Game.idou == 0 && XMLManager.read_xml("item","item05",content) == 0 && XMLManager.read_xml("item","selectitem",content) == 1){
			// Fires only while item05 is 0 and selectitem is 1. Setting item05 to 1 below makes
			// the pickup happen once, and the item selection is cleared.
			Assets.sp.play(Assets.itemget, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("item","item01",2,content);
			XMLManager.write_xml("item","selectitem",0,content);
			XMLManager.write_xml("item","selectslot",0,content);
			
			//Map02でgetした
			XMLManager.write_xml("item","item05",1,content);
			XMLManager.write_xml("item","slot1",4,content);//スロットにより色が替わる
		}
		
		//左通路
		if(y > 480 && y <=720 && x > 0 && x <=80 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",1,content);
			Game.idou = 1;
	}else if(y > 480 && y <=720 && x > 560 && x <=640 && Game.idou == 0){
		//右通路
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",3,content);
			Game.idou = 1;		
	}
	 }
}
