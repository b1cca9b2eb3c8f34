/*
 * Runs the in-game screen: onCreate stacks a GameR-driven GLSurfaceView under an inflated layout
 * holding an ad banner. Touches are mapped into a 640x960 space and routed by the "nowmap" value
 * kept through XMLManager. Each touch rereads "nowmap" and "itemdetail", so values written by
 * Item, the MapNN handlers or this class take effect on the next event. Taps on the bottom bar go
 * to Item, and an open item close-up swallows other taps. Remaining taps go to the current map's
 * handler, or to store buttons and Clear on map 30, and Back returns to MainActivity.
 */
package com.cyranor.karaqulir;

import Renderer.ClearR;
import Renderer.GameR;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import framework.XMLManager;

import java.util.ArrayList;

public class Game extends Activity {
	GLSurfaceView glSurfaceView,glSurfaceView2;

	GLSurfaceView mGLSurfaceView;
	public GameR mGameR;
	/**
	 * In this class this pool is only released in onDestroy; sounds here play through Assets.sp
	 * instead.
	 */
	SoundPool sp = new SoundPool(100, AudioManager.STREAM_MUSIC, 0);
	public static int idou = 0;
	public Handler mHandler;
	private final Handler handler = new Handler();

	private int loadmap ;
	public static int selectitem = 0 ;
	public static int selectslot = 0 ;	
	public static int slot1 = 0 ;
	public static int slot2 = 0 ;
	public static int slot3 = 0 ;
	public static int slot4= 0 ;
	public static int nowitem = 0 ;
	private int detail ;
	
	private int getitem ;
	private int item01 ;
	private int item02 ;
	private int item03 ;
	private int item04 ;
	private int item05 ;
	private int item06 ;
	private int item07 ;
	private int item08 ;
	private int item09 ;
	private int item10 ;
	private int item11 ;
	private int item12 ;
	private int item13 ;
	private int item14 ;
	
	private int clearstage ;
	private int anlock01 ;
	private int open01 ; 
	private int open02 ; 
	private int nejimawashi; 
	private int gari ; 
	private int glass ; 
	private int kachi4502; 
	private int fultu; 
	private int slide ; 
	private int karakarakara;
	private int kon ;
	private int kacya;
	private int doaakanai ;
	private int opendoor = 0;
	private int clearnow = 0;	
	
	public int intentnow = 0;
	private int intentok =0 ;
	private int openstay = 0;
	private int sentaku;
	ArrayList<Integer> switchcount50 = new ArrayList<Integer>(6);
	ArrayList<Integer> switchcount110 = new ArrayList<Integer>(8);
	int nowswitch = 0;
	int opencheck = 0;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Published so other classes can reach this activity through Global.game.
		Global.game = this;
	        loadmap = XMLManager. read_xml("nowmap","nowmap", this);
        // Window flags and requestWindowFeature must come before the first setContentView, because
        // Android rejects feature requests after content is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        mGameR = new GameR(this);
        glSurfaceView = new GLSurfaceView(this);
        glSurfaceView.setRenderer(mGameR);
        glSurfaceView.setZOrderOnTop(false);
        // The GL view is the base content; the XML layout added next is laid over it at full size.
        setContentView(glSurfaceView);
intentnow = 0;

        openstay = 0;        
		// XML開く
	   LayoutInflater inflater = getLayoutInflater();


        View layout1 = inflater.inflate(R.layout.main,null);
           addContentView(layout1,new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
           // Bottom padding comes from the stored "display"/"yohaku" value, leaving that many
           // pixels empty at the bottom of the overlay.
           layout1.setPadding(0, 0, 0,  XMLManager. read_xml("display","yohaku", this));

           LinearLayout layout = (LinearLayout)findViewById(R.id.ad_layout);
           AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
           layout.addView(adView);
           AdRequest request = new AdRequest();
           adView.loadAd(request);
           EasyTracker.getInstance().setContext(this);
   }
	@Override
	public void onPause() {
		super.onPause();
		// Assumes Assets.mediaPlayer was created before this pause; a null player here throws
		// NullPointerException.
		Assets.mediaPlayer.release();
		Assets.mediaPlayer = null;
		glSurfaceView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the intent flags and resets ClearR each time the screen returns to the
		// foreground.
		intentnow = 0;intentok = 0;ClearR.reset(this);
		glSurfaceView.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		sp.release();
	}

	   @Override    
	    public void onStart() {    
	        super.onStart();    
	        EasyTracker.getInstance().activityStart(this);  
	  
	     }     
	    @Override    

	     public void onStop() {    
	         super.onStop();    
	         EasyTracker.getInstance().activityStop(this);  

	     }    
	  
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Converts raw pixels to the 640x960 virtual screen by subtracting the offset, dividing by
		// the drawn size and scaling; e.g. getX 370, mOffsetX 10 and mWidth 720 give (360/720)*640
		// = 320.
		final float x = (event.getX() - Global.mOffsetX) / Global.mWidth * 640;
		final float y = (event.getY() - Global.mOffsetY) / Global.mHeight * 960;
		

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
	        // Reread on every press because the map and item handlers change these values in
	        // storage rather than in fields here.
	        loadmap = XMLManager. read_xml("nowmap","nowmap", this);
			detail =XMLManager. read_xml("itemdetail","itemdetail", this);
			
			 
			// Bottom bar taps go to Item unless an intent is pending or map 30 is shown; the break
			// leaves the outer action switch, so maps never see them.
			if(y > 720 && y <= 960 && intentnow == 0 &&  loadmap != 30){
				Item.item(x, y ,this);
				break;
			}
				
			// A nonzero itemdetail means an item close-up is open; every path in this block ends
			// in break, so the map handlers get no tap until it is closed.
			if(detail !=0){
				// Close button, a 100x100 box at x (515,615], y (600,700]; writing 0 ends detail
				// mode.
				if(y >600 && y <= 700 && x >515 && x<=615 ){
					Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);				
					XMLManager. write_xml("itemdetail","itemdetail",0, this);
					break;
				}
					
				// Tapping the close-up while item 9 is shown puts code 7 in slot 2, selects item
				// 10 and reopens the close-up on it, matching Item's mapping of slot 2 code 7 to
				// item 10.
				if(x >160 && x<=480 && y >195 && y<=515 && nowitem ==9){
					Assets.sp.play(Assets.paper, 1, 1, 0, 0, 1.0F);
					XMLManager. write_xml("item","item10",1, this);
					XMLManager. write_xml("item","slot2",7, this);
					XMLManager. write_xml("item","selectitem",10, this);
					XMLManager. write_xml("item","selectslot",2, this);
					nowitem = 10;
					XMLManager. write_xml("itemdetail","itemdetail",10, this);
					GameR.itemset = 1;			
					break;
				}

				// Item 12's close-up reacts only while item 18 is selected; otherwise the tap
				// reaches the break below and is ignored.
				if(x >160 && x<=480 && y >195 && y<=515 && nowitem ==12){
					if(XMLManager. read_xml("item","selectitem", this) ==18){	
						Assets.sp.play(Assets.fultu, 1, 1, 0, 0, 1.0F);
						XMLManager. write_xml("item","item12",2, this);
						XMLManager. write_xml("item","item18",2, this);
						XMLManager. write_xml("item","item16",1, this);
						XMLManager. write_xml("item","slot3",15, this);
						XMLManager. write_xml("item","slot4",10, this);
						XMLManager. write_xml("item","selectitem",16, this);
						XMLManager. write_xml("item","selectslot",4, this);
						nowitem = 10;
						XMLManager. write_xml("itemdetail","itemdetail",16, this);
						
						GameR.itemset = 1;			
						break;
					}
				}
				break;
			}
			
			
			// Dispatch by stored map number; any value outside 1-30 falls to Map01.
			switch (loadmap) {
			
			case 1:
				Map01.main(x, y ,this);
				break;
			case 2:
				Map02.main(x, y,this);
				break;
				
			case 3:
				Map03.main(x, y,this);
				break;
			case 4:
				Map04.main(x, y,this);
				break;
			case 5:
				Map05.main(x, y,this);
				break;
			case 6:
				Map06.main(x, y,this);
				break;
			case 7:
				Map07.main(x, y,this);
				break;
			case 8:
				Map08.main(x, y,this);
				break;
			case 9:
				Map09.main(x, y,this);
				break;
			case 10:
				Map10.main(x, y,this);
				break;
			case 11:
				Map11.main(x, y,this);
				break;
			case 12:
				Map12.main(x, y,this);
				break;
			case 13:
				Map13.main(x, y,this);
				break;
			case 14:
				Map14.main(x, y,this);
				break;
			case 15:
				Map15.main(x, y,this);
				break;
			case 16:
				Map16.main(x, y,this);
				break;
			case 17:
				Map17.main(x, y,this);
				break;
			case 18:
				Map18.main(x, y,this);
				break;
			case 19:
				Map19.main(x, y,this);
				break;
			case 20:
				Map20.main(x, y,this);
				break;
			case 21:
				Map21.main(x, y,this);
				break;
			case 22:
				Map22.main(x, y,this);
				break;
			case 23:
				Map23.main(x, y,this);
				break;
			case 24:
				Map24.main(x, y,this);
				break;
			case 25:
				Map25.main(x, y,this);
				break;
			case 26:
				Map26.main(x, y,this);
				break;
			case 27:
				Map27.main(x, y,this);
				break;
			case 28:
				Map28.main(x, y,this);
				break;
			case 29:
				Map29.main(x, y,this);
				break;
			case 30:
				// Map 30 shows five 80x80 store buttons centred at y 790 with x centres 140, 230,
				// 320, 410 and 500; each opens a market page through ACTION_VIEW.
				if (tap_check_fn(x, y, 80 + 60, 790, 80, 80)) {
					Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);
					Uri uri = Uri.parse("market://details?id=com.example.gameone");
					Intent Pinboo = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(Pinboo); 
				} else 	if (tap_check_fn(x, y, 80 * 3 - 10 , 790, 80, 80)) { 
					Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);
					Uri uri = Uri.parse("market://details?id=com.example.gametwo");
					Intent dooors = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(dooors); 
				} else 	if (tap_check_fn(x, y, 320 , 790, 80, 80)) {
					Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);
					Uri uri = Uri.parse("market://details?id=com.example.gamethree");
					Intent dooors2 = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(dooors2);		
				} else 	if (tap_check_fn(x, y, 410 , 790, 80, 80)) {
					Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);
					Uri uri = Uri.parse("market://details?id=com.example.gamefour");
					Intent garou = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(garou);			
				} else 	if (tap_check_fn(x, y, 500 , 790, 80, 80)) {
					Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);
					Uri uri = Uri.parse("market://details?id=com.example.gamefive");
					Intent ruins = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(ruins);			
					// Only the fifth button also closes this activity.
					finish();
				} else 
				Clear.main(x, y ,this);
				break;
				
			default:
				Map01.main(x, y ,this);

			}
			break;
			
		case MotionEvent.ACTION_UP:
	        loadmap = XMLManager. read_xml("nowmap","nowmap", this);
			detail =XMLManager. read_xml("itemdetail","itemdetail", this);
// Release and drag events reach only maps 3, 4, 8 and 21, and only while no item close-up is open.
if(detail ==0){
			switch (loadmap) {
			case 3:
				Map03.up(x, y,this);
				break;
			case 4:
				Map04.up(x, y,this);
				break;
			case 8:
				Map08.up(x, y,this);
				break;
			case 21:
				Map21.up(x, y,this);
				break;
			default:
				break;
			}
}
			break;

		case MotionEvent.ACTION_MOVE:
	        loadmap = XMLManager. read_xml("nowmap","nowmap", this);
			detail =XMLManager. read_xml("itemdetail","itemdetail", this);
if(detail ==0){
			
			switch (loadmap) {
			case 3:
				Map03.move(x, y ,this);
				break;
			case 4:
				Map04.move(x, y,this);
				break;

			case 8:
				Map08.move(x, y,this);
				break;
				
			case 21:
				Map21.move(x, y ,this);
				break;
				
			default:
				break;
			}
}
			break;

		default:
			break;
		}

		// Always reports the event as unhandled.
		return false;
	}

	/**
	 * Centred-box test with strict bounds: centre 140 and width 80 accept x strictly between 100
	 * and 180, so a tap exactly on an edge misses.
	 */
	private static boolean tap_check_fn(float x, float y, float cent_x,
			float cent_y, float width, float height) {

		if (x > (cent_x - width / 2) && x < (cent_x + width / 2)) {
			if (y > (cent_y - height / 2) && y < (cent_y + height / 2))
				return true;
		}

		return false;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		boolean ret = true;

		// A Back press is consumed (ret stays true), plays the select sound and replaces this
		// screen with MainActivity; other keys get default handling.
		if (e.getKeyCode() == KeyEvent.KEYCODE_BACK && e.getAction() == KeyEvent.ACTION_DOWN) {
				Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);	
				Intent MainActivity1 = new Intent(getApplication(),MainActivity.class);
				startActivity(MainActivity1);
				finish();
		} else {
			ret = super.dispatchKeyEvent(e);
		}
		return ret;
	}

}
