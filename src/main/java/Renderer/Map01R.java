/*
 * Draws one frame of a scene from the background atlas mBgTexture and the item atlas. Overlay
 * sprites are chosen from the static open flag and from values read through XMLManager. reset sets
 * open back to 0, and main is called each frame. main ticks the FPS counter, draws the 640x724
 * background, one of two panels picked by open, sprites for three stored values, and two 80x240
 * side sprites, then sets Game.idou to 0.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map01R {

	
	private static float textureX = 1024.0f;
	private static float textureY = 1024.0f;
	
	/**
	 * 0 draws the 220x420 panel at x 440, and 1 draws the 160x600 panel at x 560. Any other value
	 * draws neither.
	 */
	public static int open = 0;//1=open
	
	private static FPSClass fps = new FPSClass(1);
	
	

	public static final void reset(Context content){
		open = 0;
	}
	public static final void main(GL10 gl, int mBgTexture, int mItemTexture,Context content){
		
		fps.calcFPS();
		
		GraphicUtil.drawTexture(gl, 640/2, 360, 640, 724, mBgTexture, 
				0/textureX, 0/textureY, 
				640/textureX, 724/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		if(open == 0){
		GraphicUtil.drawTexture(gl, 440, 360, 220, 420, mBgTexture, 
				641/textureX, 0/textureY, 
				220/textureX, 420/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		}
		else if(open == 1){
			GraphicUtil.drawTexture(gl, 560, 360, 160, 600, mBgTexture, 
					862/textureX, 0/textureY, 
					160/textureX, 600/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
		}
		
		// These XML values are read on every frame. The item04 sprite shows only when its stored
		// value is exactly 2; each opendoor sprite shows only when its value is 1.
		if(XMLManager.read_xml("item", "item04", content) == 2){
			GraphicUtil.drawTexture(gl, 300/2, 820/2, 100, 140, mBgTexture, 
					0/textureX, (725)/textureY, 
					100/textureX, 140/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);

			
		}
		if(XMLManager.read_xml("opendoor", "map06", content) == 1){
			GraphicUtil.drawTexture(gl, 580/2, 540/2, 100, 100, mBgTexture, 
					(101)/textureX, (725)/textureY, 
					100/textureX, 100/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);

			
		}
		
		if(XMLManager.read_xml("opendoor", "map07", content) == 1){
			GraphicUtil.drawTexture(gl, 580/2, 900/2, 100, 100, mBgTexture, 
					(202)/textureX, (725)/textureY, 
					100/textureX, 100/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);

			
		}
		
		// The side sprites are centred at x 80/2 = 40 and 1200/2 = 600, both at y 600, with atlas
		// offsets divided by 1024 inline.
		GraphicUtil.drawTexture(gl, 80/2, 1200/2, 80, 240, mItemTexture, 
				692/1024f, 773/1024f, 
				80/1024f, 240/1024f, 
				1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 1200/2, 1200/2, 80, 240, mItemTexture, 
				803/1024f, 766/1024f, 
				80/1024f, 240/1024f, 
				1.0f, 1.0f, 1.0f, 1.0f);

		
		// Cleared on every call, after all drawing is done.
		Game.idou = 0;
	}
}
