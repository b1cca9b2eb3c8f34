/*
 * Handles taps and drags on map 4, which has two sliding panels whose x positions are
 * Map04R.hidari and Map04R.migi. main changes map, picks up an item, grabs a panel (hold 1 for
 * hidari, 2 for migi) or, once the panels are far enough apart, enters map 13. move drags the held
 * panel and clamps both positions, and up releases it. The checks in main form one else-if chain,
 * so a single tap does at most one of these.
 */
package com.cyranor.karaqulir;

import Renderer.Map04R;

import android.content.Context;

import framework.XMLManager;

public class Map04 {
	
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
			XMLManager.write_xml("nowmap","nowmap",3,content);
			Game.idou = 1;
		}else if(y > 480 && y <=720 && x > 560 && x <=640 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",1,content);
			Game.idou = 1;		
		}else if(x >= 360 && x <=440 && y >= 600 && y <=680 && Game.idou == 0 && XMLManager.read_xml("item","item03",content) == 0){	
			// The pickup needs the item03 save to be 0 and then sets it to 1, so it happens once;
			// slot3 is set to 1 at the same time.
			Assets.sp.play(Assets.itemget, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("item","item03",1,content);
			XMLManager.write_xml("item","slot3",1,content);
		}else if(x >= (Map04R.hidari - 110) && x <= (Map04R.hidari + 110) && y >= 150 && y <= 570 && Game.idou == 0){
			hold = 1;
			idou = x;
		}else if(x >= (Map04R.migi - 110) && x <= (Map04R.migi + 110) && y >= 150 && y <= 570 && Game.idou == 0){
			hold = 2;
			idou = x;
		}else if((Map04R.migi - Map04R.hidari) >= 350 && x >= 90 + 75 && x <= 400 + 75 && y >= 150 && y <= 570 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0F, 1.0F, 0, 0, 1);
			XMLManager.write_xml("nowmap","nowmap",13,content);
			Game.idou = 1;
		} 
		

		
	 }
	  
	  public static final void move(float x, float y, Context content) {
		  if(hold == 1 && y >= 150 && y <= 570){
			  	if(move == 0){
					Assets.sp.play(Assets.shaa, 1.0F, 1.0F, 0, 0, 1);
					move = 1;
				}
			  	
				// Each event adds only the movement since the previous one.
				Map04R.hidari = Map04R.hidari + (x - idou);
				idou = x;
			}else if(hold == 2 && y >= 150 && y <= 570){
				if(move == 0){
					Assets.sp.play(Assets.shaa, 1.0F, 1.0F, 0, 0, 1);
					move = 1;
				}
				
				Map04R.migi = Map04R.migi + (x - idou);
				idou = x;
			}
		  
		  
		  // hidari is held to 60–210 and migi to 420–570, so the gap between them ranges from 210
		  // to 510.
		  if(Map04R.hidari > 210){
			  Map04R.hidari = 210;
		  }else if(Map04R.hidari < 60){
			  Map04R.hidari = 60;
		  }
		  
		  if(Map04R.migi < 420){
			  Map04R.migi = 420;
		  }else if(Map04R.migi > 570){
			  Map04R.migi = 570;
		  }
	  
	  }


	  /**
	   * Clearing hold makes later move calls do nothing, and clearing move lets the next drag play
	   * its sound again.
	   */
	  public static final void up(float x, float y, Context content) {
		  move = 0;
		  hold = 0;
	  }
}
