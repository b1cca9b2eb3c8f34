/*
 * Handles taps on map 29 through a lock sequence held in static fields of Map29R, with most steps
 * also saved under opendoor through XMLManager. lock_state goes from 0 to 1 when the three dials
 * match, from 1 to 2 when item 19 is used on the tube, and from 2 to 3 on the shredder tap. It
 * reaches 4 half a second later through delayFunc, and a cage tap at 4 sets clear to 1. Each
 * branch needs the previous lock_state, so no step can be skipped.
 */
package com.cyranor.karaqulir;

import Renderer.Map29R;

import android.content.Context;
import android.os.Handler;

import framework.XMLManager;

//------------------------黒ターン------------//
public class Map29 {

		

		 /**
		  * Posted 500 ms after the shredder tap. It plays the sound and sets lock_state to 4, so
		  * the cage accepts taps only after that delay.
		  */
		 private static final Runnable delayFunc = new Runnable() {
		        @Override
		        public void run() {           

		    Assets.sp.play(Assets.gattan, 1, 1, 0, 0, 1);
		        	Map29R.lock_state=4;		         
		        }
		    };
		    
		public static final void main(float x,float y,Context content){
			
			// Once clear is 1, every tap here is ignored, the exit included.
			if(Map29R.clear==0){
			
				if(x>200&&x<=440&&y>640&&y<=720&&Game.idou==0){
				//map26に移動
				//SE
				Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
				
				//マップ移動処理
	            XMLManager.write_xml("nowmap", "nowmap", 26, content);
	            
	            //2重AD対策
	            Game.idou=1;
	          }else if(tap_check_fn(x,y,320,190,100,100)&&Game.idou==0&&Map29R.lock_state==0){	        	
	        	  //ボタン1＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
	        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
	        	  // Dials cycle through 0 to 6: an increment from 6 gives 7, which wraps to 0.
	        	  // Dials respond only at lock_state 0, and each new value is saved before the
	        	  // lock check.
	        	  Map29R.sw_state1++;
	        	  if(Map29R.sw_state1>6){
	        		  Map29R.sw_state1-=7;
	        	  }
	        	//フラグを書き込む
	        	   XMLManager.write_xml("opendoor", "map29sw1",Map29R.sw_state1,content);

	        	   //ボタンの状態をチェック
	        	  lock_state_check(content); 
	          
	          }else if(tap_check_fn(x,y,320,333,100,100)&&Game.idou==0&&Map29R.lock_state==0){	        	
	        	  //ボタン2＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
	        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
	        	  Map29R.sw_state2++;
	        	  if(Map29R.sw_state2>6){
	        		  Map29R.sw_state2-=7;
	        	  }
	        	//フラグを書き込む
	        	   XMLManager.write_xml("opendoor", "map29sw2",Map29R.sw_state2,content);

	        	   //ボタンの状態をチェック
	        	  lock_state_check(content); 
	          
	          }else if(tap_check_fn(x,y,320,476,100,100)&&Game.idou==0&&Map29R.lock_state==0){	        	
	        	  //ボタン3＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
	        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
	        	  Map29R.sw_state3++;
	        	  if(Map29R.sw_state3>6){
	        		  Map29R.sw_state3-=7;
	        	  }
	        	//フラグを書き込む
	        	   XMLManager.write_xml("opendoor", "map29sw3",Map29R.sw_state3,content);

	        	   //ボタンの状態をチェック
	        	  lock_state_check(content); 
	          
	          }else if(tap_check_fn(x,y,103,500,80,80)&&Game.idou==0&&Map29R.lock_state==1
	        		  &&XMLManager.read_xml("item", "selectitem",content)==19){	        	
	        	  //試験管＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
	        	  //アイテムを選択しているときだけ
	        	  Assets.sp.play(Assets.fultu, 1, 1, 0, 0, 1);
	        	  // The tube region, x (63, 143) and y (460, 540), lies inside the shredder
	        	  // region. The else-if chain runs only one branch per tap, so this same tap does
	        	  // not also advance to state 3.
	        	  Map29R.lock_state=2;        	  
	        	//フラグを書き込む
	        	   XMLManager.write_xml("opendoor", "map29_lock",2,content);
	        	   
	        	 //アイテムDataを書き変え
	        	   XMLManager.write_xml("item", "slot4", 15,content);
	        	   XMLManager.write_xml("item", "selectitem", 0,content);
	        	   XMLManager.write_xml("item", "selectslot", 0,content); 
	          
	          }else if(tap_check_fn(x,y,190,500,300,120)&&Game.idou==0&&Map29R.lock_state==2){	        	
	        	  //シュレッダー＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
	        		  Assets.sp.play(Assets.kacya, 1, 1, 0, 0, 1);
		        	  Map29R.lock_state=3;        	  
		        	//フラグを書き込む
		        	   XMLManager.write_xml("opendoor", "map29_lock",3,content);
		        	   
		        	   // Handler() with no argument binds to the current thread's Looper, so
		        	   // delayFunc runs on that thread later. Meanwhile lock_state stays 3, and no
		        	   // branch needs 3, so taps in between do nothing past the exit.
		        	   new Handler().postDelayed(delayFunc, 500);
	          }else if(tap_check_fn(x,y,310,400,260,460)&&Game.idou==0&&Map29R.lock_state==4){	        	
	        	  //丸い檻＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
	        		  Assets.sp.play(Assets.tatata, 1, 1, 0, 0, 1);
	        		  Map29R.clear=1;
	          
	          }

			}
			
			
			
		}
		
		//当たり判定式（座標→中心→横幅→縦幅）
		private static boolean tap_check_fn(float fx,float fy,float cent_x,float cent_y,float wid,float hei){
			boolean tap;
			  if(fx>cent_x-wid/2&&fx<wid/2+cent_x&&fy>cent_y-hei/2&&fy<hei/2+cent_y){
			    tap=true;  
			  }else{
			    tap=false; 
			  }
			  return tap;
			}
		
		private static void lock_state_check(Context content){			
			
			// The target is dial values 6, 2 and 4 with Map29R.map27_state at 2. Dials turn only
			// at lock_state 0 and this sets it to 1, so the sound and the XML write happen once.
			if(Map29R.map27_state==2&&Map29R.sw_state1==6&&Map29R.sw_state2==2&&Map29R.sw_state3==4){
				
				 Assets.sp.play(Assets.kacya, 1, 1, 0, 0, 1);
				 Map29R.lock_state=1;
				 XMLManager.write_xml("opendoor", "map29_lock",1,content);
			}
			
		}
			
}
