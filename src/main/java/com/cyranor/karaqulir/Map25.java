/*
 * Handles a tap at (x, y) on map 25 with one else-if chain, so at most one branch runs per tap.
 * The first region that matches plays a sound and writes through XMLManager, either a new
 * current-map number or item values. Every branch requires Game.idou to be 0. The travel branches
 * set Game.idou to 1, so after a move no tap here acts until something resets it. Regions are
 * tested either with inline bounds or with tap_check_fn.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import framework.XMLManager;

//------------------------マップ25------------//
public class Map25 {


	 private static final Runnable delayFunc = new Runnable() {
	        @Override
	        public void run() {           


	         
	        }
	    };

	public static final void main(float x,float y,Context content){

		// Left strip: x in (0, 80] and y in (480, 720]. These inline checks include the far edge,
		// unlike tap_check_fn, whose bounds are strict on both sides.
		if(y>480&&y<=720&&x>0&&x<=80&&Game.idou==0){
			//map26に移動
			//SE
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			
			//マップ移動処理
            XMLManager.write_xml("nowmap", "nowmap", 26, content);
            
            //2重AD対策
            Game.idou=1;
          }else if(x>200&&x<=440&&y>640&&y<=720&&Game.idou==0){
  			//map03に移動
  			//SE
  			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
  			
  			//マップ移動処理
              XMLManager.write_xml("nowmap", "nowmap", 3, content);
              
              //2重AD対策
              Game.idou=1;
            }else if(tap_check_fn(x,y,188,346,74,193)&&Game.idou==0){

    			//map27に移動
    			//SE
    			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
    			
    			//マップ移動処理
                XMLManager.write_xml("nowmap", "nowmap", 27, content);
                
                //2重AD対策
                Game.idou=1;
              }else if(tap_check_fn(x,y,419,440,44,71)&&Game.idou==0){

    			// Acts only while item18 is 0, so after the first pickup later taps here do
    			// nothing. This branch leaves Game.idou alone, so the player stays on the map.
    			if(XMLManager.read_xml("item", "item18",content)==0){
                	
					//getSE
					Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
					
            	//持っているアイテムを＋１して対応した項目名を表示
          	  XMLManager.write_xml("item", "item18", 1,content);
                //アイテム欄に出力
        	  XMLManager.write_xml("item", "slot3", 13,content);
                    }
                  }else if(tap_check_fn(x,y,539,48,80,80)&&Game.idou==0){

      			// Needs item17 still at 0 and item 8 selected. The region has centre (539, 48) and
      			// size 80 by 80, which gives x in (499, 579) and y in (8, 88).
      			if(XMLManager.read_xml("item", "item17",content)==0){
                      	if(XMLManager.read_xml("item", "selectitem",content)==8){
                      	
      					//getSE
      					Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
      					
                  	//持っているアイテムを＋１して対応した項目名を表示
                	  XMLManager.write_xml("item", "item17", 1,content);
                      //アイテム欄に出力
                	  XMLManager.write_xml("item", "slot1", 10,content);
                	//フタのファイルを入れ替え
                	  XMLManager.write_xml("item", "item08", 2,content);
                      //選択解除アイテムを0に
                	  XMLManager.write_xml("item", "selectitem", 0,content);
                	  // Both selectitem and selectslot are cleared, so the item that was used is
                	  // no longer selected.
                	  XMLManager.write_xml("item", "selectslot", 0,content);
                          }
                      }
                    }else if(tap_check_fn(x,y,592,360,95,150)&&Game.idou==0){
            			//map28に移動
            			//SE
            			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
            			
            			//マップ移動処理
                        XMLManager.write_xml("nowmap", "nowmap", 28, content);
                        
                        //2重AD対策
                        Game.idou=1;
                      }	

	}
	
	
	//当たり判定式（座標→中心→横幅→縦幅）
	private static boolean tap_check_fn(float fx,float fy,float cent_x,float cent_y,float wid,float hei){
		// A point exactly on an edge misses. Example: centre (419, 440) with size 44 by 71 gives x
		// in (397, 441) and y in (404.5, 475.5).
		boolean tap;
		  if(fx>cent_x-wid/2&&fx<wid/2+cent_x&&fy>cent_y-hei/2&&fy<hei/2+cent_y){
		    tap=true;  
		  }else{
		    tap=false; 
		  }
		  return tap;
		}
}
