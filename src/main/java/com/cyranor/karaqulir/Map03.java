/*
 * Handles taps and drags on map 3, including a sliding panel whose x position is kept in
 * Map03R.fusuma. When the item15 save is 2 and a tap lands near the panel, main records a grab in
 * hold and the start x in idou. move then shifts the panel by each drag step, and up releases it.
 * move and up depend on main having run first for the same touch. hold and idou are static, so
 * only one drag is tracked at a time.
 */
package com.cyranor.karaqulir;

import Renderer.Map03R;

import android.content.Context;

import framework.XMLManager;

public class Map03 {
	
	/**
	 * hold marks the panel as grabbed, and move records whether the drag sound has already played
	 * for the current drag. idou is the last x seen and is unrelated to Game.idou.
	 */
	private static int hold = 0;
	private static int move = 0;
	private static float idou;

	private static final Runnable delayFunc = new Runnable () {
	    public void run () {
		    }
	  };

	  public static final void main(float x, float y, Context content) {
		 
		if(y > 480 && y <=720 && x > 0 && x <=80 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",2,content);
			Game.idou = 1;
		}else if(y > 480 && y <=720 && x > 560 && x <=640 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",4,content);
			Game.idou = 1;		
		}
		
		//つき台
		if(x >= 315 && x <= 395 && y >= 485 && y <=565 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",12,content);
			Game.idou = 1;
		}
		
		//ドア
		if(x >= 420 && x <=620 && y >=260 && y <=460 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",10,content);
			Game.idou = 1;		
		}
		
	  	//ここから襖------------------------------------------------
		//スクロールがMap03Rに依存
		else if(x >= (Map03R.fusuma - 110) && x <= (Map03R.fusuma + 110) && y >= 160 && y <= 560 && Game.idou == 0 && XMLManager.read_xml("item","item15",content) == 2){
			// The grab box is 220 wide and centred on the panel's current x.
			hold = 1;
			idou = x;
		}else if(x >= 113 && x <=305 && y >= 156 && y <= 561 && Game.idou == 0 && XMLManager.read_xml("item","item15",content) == 2){
			// The passage behind the panel is reachable only where the grab box does not cover it.
			// With fusuma at 210 the box spans 100–320 and covers all of 113–305. At 25 it spans
			// −85–135, so a tap at x 200 goes to map 25.
			Assets.sp.play(Assets.step, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",25,content);
			Game.idou = 1;
		}
		  //ここまで襖----------------------------------------------
		
	 }
	  
	  public static final void move(float x, float y, Context content) {
		  if(hold == 1 && y >= 160 && y <= 560){
			  	if(move == 0){

					Assets.sp.play(Assets.shaa, 1.0F, 1.0F, 0, 0, 1);
					move = 1;
				}
			  	
				// Adds only the movement since the previous event, then stores x so that the next
				// event adds only its own movement.
				Map03R.fusuma = Map03R.fusuma + (x - idou);
				idou = x;
			}
		  
		  	// The clamp to 25–210 runs on every call, whether the panel is held or not.
		  	if(Map03R.fusuma > 210){
		  		Map03R.fusuma = 210;
		  	}else if(Map03R.fusuma < 25){
		  		Map03R.fusuma = 25;
		  	}
	  
	  }


	  public static final void up(float x, float y, Context content) {
		  move = 0;
		  hold = 0;
	  }
}
