/*
 * Handles a tap on map 26 by testing three regions in order. On the first match with Game.idou at
 * 0, it plays the select sound, writes 3, 25 or 29 to nowmap, and sets Game.idou to 1 so later
 * taps are ignored.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import framework.XMLManager;

//------------------------プラント------------//
public class Map26 {


	 private static final Runnable delayFunc = new Runnable() {
	        @Override
	        public void run() {           


	         
	        }
	    };

	public static final void main(float x,float y,Context content){

		// Bottom strip: x in (200, 440] and y in (640, 720]. It cannot overlap the centre region
		// below, whose y range ends at 559.
		if(x>200&&x<=440&&y>640&&y<=720&&Game.idou==0){
			//map03に移動
			//SE
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			
			//マップ移動処理
            XMLManager.write_xml("nowmap", "nowmap", 3, content);
            
            //2重AD対策
            Game.idou=1;
          }else if(x>560&&x<=640&&y>480&&y<=720&&Game.idou==0){
  			//map25に移動
  			//SE
  			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
  			
  			//マップ移動処理
              XMLManager.write_xml("nowmap", "nowmap", 25, content);
              
              //2重AD対策
              Game.idou=1;
            }else if(tap_check_fn(x,y,309,372,205,374)&&Game.idou==0){

    			//map29に移動
    			//SE
    			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
    			
    			//マップ移動処理
                XMLManager.write_xml("nowmap", "nowmap", 29, content);
                
                //2重AD対策
                Game.idou=1;
              }

		
	}
	//当たり判定式（座標→中心→横幅→縦幅）
	private static boolean tap_check_fn(float fx,float fy,float cent_x,float cent_y,float wid,float hei){
		// Box test from a centre and a full size, with strict edges. Centre (309, 372) with size
		// 205 by 374 covers x in (206.5, 411.5) and y in (185, 559).
		boolean tap;
		  if(fx>cent_x-wid/2&&fx<wid/2+cent_x&&fy>cent_y-hei/2&&fy<hei/2+cent_y){
		    tap=true;  
		  }else{
		    tap=false; 
		  }
		  return tap;
		}
}
