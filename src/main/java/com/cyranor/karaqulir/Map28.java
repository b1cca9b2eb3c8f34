/*
 * Handles taps on map 28, a locker with an 11-button panel whose state lives in the static fields
 * open, lock and button of Map28R. The bottom strip back to map 25 is tested first. While open is
 * 0, a tap either tries the locker or toggles one button, and each toggle reruns switch_check_fn
 * to recompute lock. Tapping the locker while lock is 1 sets open to 1. After that only the box
 * region reacts, and it gives item 19 once, setting slot4 to 13.
 */
package com.cyranor.karaqulir;

import Renderer.Map28R;

import android.content.Context;

import framework.XMLManager;

//------------------------ろっかー------------//
public class Map28 {


	 private static final Runnable delayFunc = new Runnable() {
	        @Override
	        public void run() {           


	         
	        }
	    };

	public static final void main(float x,float y,Context content){

		// Tested before the open state, so the exit works whether or not the locker is open.
		if(x>200&&x<=440&&y>640&&y<=720&&Game.idou==0){
			//map25に移動
			//SE
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			
			//マップ移動処理
            XMLManager.write_xml("nowmap", "nowmap", 25, content);
            
            //2重AD対策
            Game.idou=1;
          }else if(Map28R.open==0) {
        //ろっかー使う前
			
          //ろっかーを開く＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊   
          if(tap_check_fn(x,y,593,356,95,300)&&Game.idou==0){
            	  //フラグが立っていればろっかーを開く
            	  if(Map28R.lock==1){
            		  // Lock is recomputed on every toggle, so it is 1 only while the current
            		  // pattern is right. Open is changed only on Map28R here, with no XMLManager
            		  // write.
            		  Assets.sp.play(Assets.gattan, 1, 1, 0, 0, 1);
            		  Map28R.open=1;
            	  }
              //フラグが寝てたら何も起きない
              }
          //ボタン1＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊    
          else if(tap_check_fn(x,y,232,208,88,88)&&Game.idou==0){
            // Toggle rule: 0 becomes 1 and any other value becomes 0. Buttons are 88-pixel squares
            // with centres 88 apart, so neighbours touch, and a tap exactly on a shared edge hits
            // neither. Rows sit at y 208 (indexes 0 to 2), y 360 (indexes 3 to 7) and y 512
            // (indexes 8 to 10).
            if(Map28R.button[0]==0){
              Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
              Map28R.button[0]=1;
            }else{
            	Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
              Map28R.button[0]=0;
            }
            
            // Rechecks after the toggle so lock follows the new pattern straight away.
            switch_check_fn(content);
            
          }
          //ボタン2＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊    
          else if(tap_check_fn(x,y,320,208,88,88) && Game.idou==0){      
        	  // Same toggle as button 1, but the sound plays once before the branch rather than
        	  // inside both arms.
        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
            if(Map28R.button[1]==0){              
              Map28R.button[1]=1;
              
            }else{
                             Map28R.button[1]=0;  
            }
            
            switch_check_fn(content);
          }
          //ボタン3＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊     
          else if(tap_check_fn(x,y,408,208,88,88)&&Game.idou==0){ 
        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
            if(Map28R.button[2]==0){
              
              Map28R.button[2]=1;
            }else{
              
              Map28R.button[2]=0;
            }
            
            switch_check_fn(content);
          }

          //一段目クリア＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
          //ボタン4＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊     
          else if(tap_check_fn(x,y,144,360,88,88) && Game.idou==0){
            
            // The middle row starts further left, at x 144, so it holds five buttons against three
            // in each of the other rows.
            Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
            if(Map28R.button[3]==0){
              
              Map28R.button[3]=1;
            }else{
              
              Map28R.button[3]=0;
            }
            
            switch_check_fn(content);
          }
          //ボタン5＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊    
          else if(tap_check_fn(x,y,232,360,88,88) && Game.idou==0){
        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
            if(Map28R.button[4]==0){
              
              Map28R.button[4]=1;
            }else{
              
              Map28R.button[4]=0;
            }
            
            switch_check_fn(content);
          }
          //ボタン6＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊     
          else if(tap_check_fn(x,y,320,360,88,88)&&Game.idou==0){
        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
            if(Map28R.button[5]==0){
              
              Map28R.button[5]=1;
            }else{
              
              Map28R.button[5]=0;   
            }
            
            switch_check_fn(content);
          }
          //ボタン7＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊     
          else if(tap_check_fn(x,y,408,360,88,88)&&Game.idou==0){
        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
            if(Map28R.button[6]==0){
              
              Map28R.button[6]=1;
            }else{
              
              Map28R.button[6]=0;
            }
            
            switch_check_fn(content);
          }
          //ボタン8＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊    
          else if(tap_check_fn(x,y,496,360,88,88)&&Game.idou==0){
        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
            if(Map28R.button[7]==0){
              
              Map28R.button[7]=1;
            }else{

          
              Map28R.button[7]=0;
            }
            
            switch_check_fn(content);
          }
          
          //二段目クリア＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
          //ボタン9＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊    
          else if(tap_check_fn(x,y,232,512,88,88)&&Game.idou==0){
        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
            if(Map28R.button[8]==0){
              
              Map28R.button[8]=1;
            }else{
            
              Map28R.button[8]=0;
            }
            
            switch_check_fn(content);
          }
          //ボタン10＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊  
          else if(tap_check_fn(x,y,320,512,88,88)&&Game.idou==0){
        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
            if(Map28R.button[9]==0){
              
              Map28R.button[9]=1;
            }else{
        
              Map28R.button[9]=0;
            }
            
            switch_check_fn(content);
          }
          //ボタン11＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
          else if(tap_check_fn(x,y,408,512,88,88)&&Game.idou==0){
        	  Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
            if(Map28R.button[10]==0){
              
              Map28R.button[10]=1;
            }else{
              
              Map28R.button[10]=0;
            }
            
            // Every button ends with this recheck. A new button needs both its own region branch
            // and its index in the pattern test in switch_check_fn.
            switch_check_fn(content);
          }          
          
          }
          //ろっかー使った後＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
          else if(Map28R.open==1){
            
            //色なしボックスの処理
            if(Game.idou==0&&tap_check_fn(x,y,456,446,250,345)&&XMLManager.read_xml("item", "item19",content)==0){
              //アイテムゲット処理
              //getSE
               Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);

              //持っているアイテムを＋１して対応した項目名を表示
            	  XMLManager.write_xml("item", "item19", 1,content);
            //アイテム欄に出力
            	  XMLManager.write_xml("item", "slot4", 13,content);
            }
          }

	}
	
	//当たり判定式（座標→中心→横幅→縦幅）
	private static boolean tap_check_fn(float fx,float fy,float cent_x,float cent_y,float wid,float hei){
		// The locker region has centre (593, 356) and size 95 by 300, which spans x (545.5, 640.5)
		// and y (206, 506).
		boolean tap;
		  if(fx>cent_x-wid/2&&fx<wid/2+cent_x&&fy>cent_y-hei/2&&fy<hei/2+cent_y){
		    tap=true;  
		  }else{
		    tap=false; 
		  }
		  return tap;
		}
	

	 /**
	  * The required pattern for indexes 0 to 10 is 1,0,1,1,0,1,0,1,1,0,1; lock becomes 1 only when
	  * this pattern holds and item16 is 2, otherwise 0. Example: from all zeros, toggling buttons
	  * 0, 2, 3, 5, 7, 8 and 10 sets the pattern, and toggling any one of them again drops lock
	  * back to 0. This runs only on a toggle, so getting item16 after the pattern is set leaves
	  * lock at 0 until another toggle.
	  */
	 private static void switch_check_fn(Context content){
		    
		    
		    if(Map28R.button[0]==1&&Map28R.button[1]==0&&Map28R.button[2]==1&&
		    Map28R.button[3]==1&&Map28R.button[4]==0&&Map28R.button[5]==1&&
		    Map28R.button[6]==0&&Map28R.button[7]==1&&Map28R.button[8]==1&&
		    Map28R.button[9]==0&&Map28R.button[10]==1){
		      
		      //アイテムをもってたらロックを解除
		      if(XMLManager.read_xml("item", "item16",content)==2){
		    	  Map28R.lock=1; 
		      }else{
		    	  Map28R.lock=0;
		      }
		      
		    }else{
		    	Map28R.lock=0;  
		    }
		  }
}
