/*
 * Handles taps on map 27 around a flag stored at opendoor/map27. The flag is 0 until item 17,
 * while selected, is used on the paper region; then it is 1, and a tap on the door region makes it
 * 2. The bottom strip returns to map 25 and sets Game.idou. The paper and door branches only play
 * a sound and change XML data.
 */
package com.cyranor.karaqulir;

import android.content.Context;

import framework.XMLManager;

//------------------------マップ〇-------------//
public class Map27 {


	 private static final Runnable delayFunc = new Runnable() {
	        @Override
	        public void run() {           


	         
	        }
	    };

	public static final void main(float x,float y,Context content){

		if(x>200&&x<=440&&y>640&&y<=720&&Game.idou==0){
			//map25に移動
			//SE
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			
			//マップ移動処理
            XMLManager.write_xml("nowmap", "nowmap", 25, content);
            
            //2重AD対策
            Game.idou=1;
          }else if(tap_check_fn(x,y,312,342,300,568)&&Game.idou==0
        		  &&XMLManager.read_xml("item", "selectitem",content)==17
        		  &&XMLManager.read_xml("opendoor", "map27",content)==0){
        	  //map27の紙タップ
        		  //SE
                  Assets.sp.play(Assets.paper, 1, 1, 0, 0, 1);
        		 //アイテムDataを書き変え
        		   XMLManager.write_xml("item", "item17", 2,content);
        		   // Sets slot1 to 12, replacing the 10 that map 25 writes when item17 is picked
        		   // up.
        		   XMLManager.write_xml("item", "slot1", 12,content);
        		   // Clears the selection so the used item is no longer active.
        		   XMLManager.write_xml("item", "selectitem", 0,content);
            	   XMLManager.write_xml("item", "selectslot", 0,content);
        		//フラグを書き込む
        		   XMLManager.write_xml("opendoor", "map27",1,content);
          }else if(tap_check_fn(x,y,255,147,165,184)&&Game.idou==0
        		  &&XMLManager.read_xml("opendoor", "map27",content)==1){
        	  //map27の扉タップ
        		   //SE
                   Assets.sp.play(Assets.paper, 1, 1, 0, 0, 1);
        	//フラグを書き込む
        		   XMLManager.write_xml("opendoor", "map27",2,content);
              }





	}
	
	//当たり判定式（座標→中心→横幅→縦幅）
	private static boolean tap_check_fn(float fx,float fy,float cent_x,float cent_y,float wid,float hei){
		// Door region: centre (255, 147) with size 165 by 184 gives x in (172.5, 337.5) and y in
		// (55, 239).
		boolean tap;
		  if(fx>cent_x-wid/2&&fx<wid/2+cent_x&&fy>cent_y-hei/2&&fy<hei/2+cent_y){
		    tap=true;  
		  }else{
		    tap=false; 
		  }
		  return tap;
		}
}
