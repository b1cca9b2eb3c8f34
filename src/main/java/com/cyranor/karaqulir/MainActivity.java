/*
 * Runs the title menu: a GLSurfaceView renderer draws it, an inflated layout with an ad container
 * sits on top, and raw touches become presses on menu buttons. onTouchEvent maps each touch into a
 * 640×960 virtual screen and uses the renderer's static center value to choose the live button
 * set. ACTION_DOWN arms a button in intentok. ACTION_MOVE keeps its highlight only while the
 * finger stays inside it, and ACTION_UP fires it only if the finger is released inside that same
 * button. Starting or continuing resets puzzle statics or save data through XMLManager, launches
 * Game and finishes this activity.
 */
package com.cyranor.karaqulir;

import Renderer.Map03R;
import Renderer.Map04R;
import Renderer.Map28R;
import Renderer.Map29R;
import Renderer.MyRenderer;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import framework.XMLManager;

import java.util.Arrays;

public class MainActivity extends Activity
{
    private FrameLayout mLayout;
    private MyRenderer mRenderer;
    
    GLSurfaceView mGLSurfaceView;

    /**
     * Allows up to 4 simultaneous streams on the music stream; it is created with the activity and
     * released in onDestroy.
     */
    SoundPool sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    
    /**
     * Sound id returned by sp.load in onCreate; the sp.play calls in onTouchEvent all use it.
     */
    private int sentaku;
    
    /**
     * A press only arms a button while this is 0. Starting the game sets it to 1, so a second tap
     * neither resets the saves nor starts another game; onResume sets it back to 0.
     */
    private int intentnow = 0;
    /**
     * Button armed by the last ACTION_DOWN (1–4 on the 320 screen, 5 on the 960 screen, 6–9 on the
     * −320 screen), or 0 when none is armed. ACTION_MOVE and ACTION_UP only act on the number
     * recorded here, so a press that starts on one button and ends on another fires nothing.
     */
    private int intentok = 0;
    
    private int loadmap;
    
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Stores this instance in the static Global.mainActivity, where other classes can reach
        // it.
        Global.mainActivity = this;
        
        loadmap = XMLManager.read_xml("nowmap","nowmap",this);
        

        
        //Remove notification bar
        MainActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        mRenderer = new MyRenderer(MainActivity.this);
        
        mGLSurfaceView = new GLSurfaceView(this);
        
        mGLSurfaceView.setRenderer(mRenderer);
        
        // The GL surface becomes the base view; the layout inflated next is added over it, so its
        // views draw on top of the renderer.
        setContentView(mGLSurfaceView);
        
        // ボタンとかを配置するコンポーネント
        LayoutInflater inflater = getLayoutInflater();
        View content = inflater.inflate(R.layout.main, null);
        
        addContentView(content, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        
        // Bottom padding comes from the saved display/yohaku value, which leaves that many pixels
        // at the bottom of the overlay empty.
        content.setPadding(0, 0, 0, XMLManager.read_xml("display", "yohaku", this));
        
        //広告
        LinearLayout adlay = (LinearLayout)findViewById(R.id.ad_layout);

        //AdViewオブジェクトの生成↓
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

        //広告をアプリに追加↓
        adlay.addView(adView);

        //AdRequestオブジェクト生成↓
        AdRequest adReq = new AdRequest();

        //広告をリクエスト↓
        adView.loadAd(adReq);
        
        EasyTracker.getInstance().setContext(this);
        
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        // Loads the button sound once, so later presses can play it through sp.play without
        // loading it again.
        sentaku = sp.load(this, R.raw.sentaku, 1);
       
    }

    @Override
    public void onPause(){
        super.onPause();
        // GLSurfaceView needs onPause and onResume forwarded so that its render thread stops and
        // restarts with the activity.
        mGLSurfaceView.onPause();

    }

    @Override
    public void onResume(){
        super.onResume();
        
        // Coming back to this activity re-enables the buttons: intentnow 0 lets ACTION_DOWN arm
        // again, and intentok 0 drops any press left half finished.
        intentnow = 0;
        intentok =0;
        mGLSurfaceView.onResume();
      
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        sp.release();
    }
    
    
    // Initialize Google Analytics Tracker when an activity starts
    @Override
    public void onStart() {
      super.onStart();
      EasyTracker.getInstance().activityStart(this);
    }

    // Stop Google Analytics Tracker when an activity stops
    @Override
    public void onStop() {
      super.onStop();
      EasyTracker.getInstance().activityStop(this);
    }
    
    
    public boolean onTouchEvent(MotionEvent event) {
        // Converts screen pixels into the 640×960 space the hit boxes use: subtract the offset,
        // then scale by the drawn size. Example: with mOffsetY 60 and mHeight 1800, a touch at y
        // 1005 gives (1005−60)/1800×960 = 504, which is inside the first band (490–570].
        float cx = (event.getX() - Global.mOffsetX) / Global.mWidth * 640;
        float cy = (event.getY() - Global.mOffsetY) / Global.mHeight * 960;
        
        // The renderer's center value picks the live button set; any value other than 320, −320 or
        // 960 ignores the touch.
        switch(MyRenderer.center){
        
        case 320: //ゲーム選択
    		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				// Four full-width bands, each 80 high with 10-unit gaps between them. A press in a
				// band highlights that button and records its number in intentok.
				if(cy > 490  && cy <= 570 && cx > 0 && cx <= 640 && intentnow == 0){
					mRenderer.touched(1);
					intentok = 1;
				}else if(cy > 580  && cy <= 660 && cx > 0 && cx <= 640 && intentnow == 0){
					mRenderer.touched(2);
					intentok = 2;
				}else if(cy > 670  && cy <= 750 && cx > 0 && cx <= 640 && intentnow == 0){
					mRenderer.touched(3);
					intentok = 3;
				}else if(cy > 760  && cy <= 840 && cx > 0 && cx <= 640 && intentnow == 0){
					mRenderer.touched(4);
					intentok = 4;
				}else{
					// A press outside every band disarms, so the following release cannot fire
					// anything.
					intentok = 0;
				}
				
				break;
			case MotionEvent.ACTION_UP:
				// The highlight is cleared first, wherever the finger is released.
				mRenderer.touched(0);

				if(cy > 490  && cy <= 570 && cx > 0 && cx <= 640 && intentok == 1){
			 		sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1);
			 		
			 		//はじめから
			 		Map03R.fusuma = 210;
			 		// Puts the sliding-panel puzzles back at their starting positions. Each value
			 		// sits at an end of the clamp ranges in Map03.move and Map04.move (fusuma max
			 		// 210, hidari max 210, migi min 420).
			 		Map04R.hidari = 210;
			 		Map04R.migi = 420;
			 		Arrays.fill(Map28R.button,0);
					Map29R.clear = 0;
			 		
			 		//すべての保存データを初期化
					XMLManager.reset_xml("item",MainActivity.this);
					XMLManager.reset_xml("itemdetail",MainActivity.this);
					XMLManager.reset_xml("opendoor",MainActivity.this);
					XMLManager.reset_xml("nowmap",MainActivity.this);
					
					Intent Game1 = new Intent(getApplication(), Game.class);
					startActivity(Game1);
					intentnow = 1;
					// finish removes the menu from the back stack, so going back from Game does
					// not return here.
					finish();

				}else if(cy > 580  && cy <= 660 && cx > 0 && cx <= 640 && intentok == 2){
					//続きから
					sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1);
					
					//秘密の部屋で保存した場合は
					XMLManager.reset_xml("itemdetail",MainActivity.this);
					// Continuing clears only itemdetail. A saved map of 30 is rewritten to 29
					// before Game starts, so play resumes on map 29.
					if(XMLManager.read_xml("nowmap","nowmap",MainActivity.this) == 30){
						XMLManager.write_xml("nowmap","nowmap",29,MainActivity.this);
					}
			 		
					Intent Game1 = new Intent(getApplication(), Game.class);
					startActivity(Game1);
					intentnow = 1;
					finish();
				}else if(cy > 670  && cy <= 750 && cx > 0 && cx <= 640 && intentok == 3){
					//あそびかた
					sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1);
					// Only sets the renderer's static flag; no activity changes and intentnow
					// stays 0.
					MyRenderer.howto = 1;
				}else if(cy > 760  && cy <= 840 && cx > 0 && cx <= 640 && intentok == 4){
					//その他
					sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1);
					MyRenderer.moreinfo = 1;
				}else{
					mRenderer.touched(0);
					intentok = 0;
				}
				
				
				
				break;
			case MotionEvent.ACTION_MOVE:
				if(cy > 490  && cy <= 570 && cx > 0 && cx <= 640 && intentok == 1){
					mRenderer.touched(1);
				}else if(cy > 580  && cy <= 660 && cx > 0 && cx <= 640 && intentok == 2){
					mRenderer.touched(2);
				}else if(cy > 670  && cy <= 750 && cx > 0 && cx <= 640 && intentok == 3){
					mRenderer.touched(3);
				}else if(cy > 760  && cy <= 840 && cx > 0 && cx <= 640 && intentok == 4){
					mRenderer.touched(4);
				}else{
					mRenderer.touched(0);
				}
				
				break;
			}
    	break;
        case  -320: //その他選択
    		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				// The buttons on this screen are narrower (x 70–570) and shorter (72 high) than
				// those on the 320 screen.
				if(cy > 494  && cy <= 566 && cx > 70 && cx <= 570 && intentnow == 0){
					mRenderer.touched(6);
					intentok = 6;
				}else if(cy > 584  && cy <= 656 && cx > 70 && cx <= 570 && intentnow == 0){
					mRenderer.touched(7);
					intentok = 7;
				}else if(cy > 674  && cy <= 746 && cx > 70 && cx <= 570 && intentnow == 0){
					mRenderer.touched(8);
					intentok = 8;
				}else if(cy > 764  && cy <= 836 && cx > 70 && cx <= 570 && intentnow == 0){
					mRenderer.touched(9);
					intentok = 9;
				}else{
					intentok = 0;
				}
				
				break;
			case MotionEvent.ACTION_UP:
				mRenderer.touched(0);
				if(cy > 494  && cy <= 566 && cx > 70 && cx <= 570 && intentok == 6){
					//他のアプリ
					sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1);
					
					Uri uri = Uri.parse("https://play.google.com/store/search?q=samplestudio"); 
					Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
					// The link opens through ACTION_VIEW while this activity stays alive
					// underneath; intentnow stays 0, so the buttons still work on return.
					startActivity(intent);
					
				}else if(cy > 584  && cy <= 656 && cx > 70 && cx <= 570 && intentok == 7){
					//公式サイト
					sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1);
					mRenderer.touched(0);
						 
					Uri uri = Uri.parse("http://samplestudio.example/"); 
					Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
					startActivity(intent);
				}else if(cy > 674  && cy <= 746 && cx > 70 && cx <= 570 && intentok == 8){
					//Facebook
					sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1);
					mRenderer.touched(0);
					
					Uri uri = Uri.parse("https://www.facebook.com/pages/SAMPLESTUDIO/000000000000000?fref=ts"); 
					Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
					startActivity(intent);
				}else if(cy > 764  && cy <= 836 && cx > 70 && cx <= 570 && intentok == 9){
					
					sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1);
					// Sets the renderer's static mainmenu flag to 2; the 960 screen's button sets
					// it to 1.
					MyRenderer.mainmenu = 2;
				}else{
					mRenderer.touched(0);
					intentok = 0;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if(cy > 494  && cy <= 566 && cx > 70 && cx <= 570 && intentok == 6){
					mRenderer.touched(6);
				}else if(cy > 584  && cy <= 656 && cx > 70 && cx <= 570 && intentok == 7){
					mRenderer.touched(7);
				}else if(cy > 674  && cy <= 746 && cx > 70 && cx <= 570 && intentok == 8){
					mRenderer.touched(8);
				}else if(cy > 764  && cy <= 836 && cx > 70 && cx <= 570 && intentok == 9){
					mRenderer.touched(9);
				}else{
					mRenderer.touched(0);
				}
				break;
			}
    	break;
        case  960: //メイン選択
    		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				// This screen has a single button, number 5.
				if(cy > 764  && cy <= 836 && cx > 70 && cx <= 570 && intentnow == 0){
					mRenderer.touched(5);
					intentok = 5;
				}else{
					intentok = 0;
				}
				
				break;
			case MotionEvent.ACTION_UP:
				mRenderer.touched(0);
				// Here the sound plays on every release, before the position is checked.
				sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1);
				if(cy > 764  && cy <= 836 && cx > 70 && cx <= 570 && intentok == 5){
					//メイン
					
					MyRenderer.mainmenu = 1;

				}else{
					mRenderer.touched(0);
					intentok = 0;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if(cy > 764  && cy <= 836 && cx > 70 && cx <= 570 && intentok == 5){
					mRenderer.touched(5);
				}else{
					mRenderer.touched(0);
				}
				break;
			}
    	break;
        	
        }

		return false;
    	
    }
}
