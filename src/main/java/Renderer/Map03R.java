/*
 * Draws one frame of a scene from mBgTexture3. It draws the background, an item15 sprite when that
 * stored value is 2, a 220x440 panel placed at x = fusuma, a fixed 100x140 sprite, and the two
 * item-atlas side sprites, then clears Game.idou. reset does nothing, so fusuma keeps whatever
 * value it was last given.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map03R {

	
	private static float textureX = 1024.0f;
	private static float textureY = 1024.0f;
	
	public static int open = 0;//1=open
	
	/**
	 * Starts at 640/2 - 220/2 = 320 - 110 = 210, computed as an int and then widened to float. It
	 * is public, so the panel's x is taken from here on every frame.
	 */
	public static float fusuma = 640/2-220/2;
	
	private static FPSClass fps = new FPSClass(1);
	
	

	public static final void reset(Context content){
	}
	public static final void main(GL10 gl, int mBgTexture3, int mItemTexture,Context content){
		
		fps.calcFPS();
		
		GraphicUtil.drawTexture(gl, 640/2, 360, 640, 724, mBgTexture3, 
				0/textureX, 0/textureY, 
				640/textureX, 724/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		
		// The sprite is drawn only when the stored item15 value is exactly 2.
		if(XMLManager.read_xml("item", "item15", content) == 2){
			GraphicUtil.drawTexture(gl, 700/2, 1000/2, 60, 160, mBgTexture3, 
					(0)/textureX, (725)/textureY, 
					60/textureX, 160/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);

			
		}
		
		GraphicUtil.drawTexture(gl, fusuma, 360, 220, 440, mBgTexture3, 
				641/textureX, 0/textureY, 
				220/textureX, 440/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		
		GraphicUtil.drawTexture(gl, 100/2, 420/2, 100, 140, mBgTexture3, 
				(862)/textureX, (0)/textureY, 
				100/textureX, 140/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		
		
		GraphicUtil.drawTexture(gl, 80/2, 1200/2, 80, 240, mItemTexture, 
				692/1024f, 773/1024f, 
				80/1024f, 240/1024f, 
				1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 1200/2, 1200/2, 80, 240, mItemTexture, 
				803/1024f, 766/1024f, 
				80/1024f, 240/1024f, 
				1.0f, 1.0f, 1.0f, 1.0f);

		Game.idou = 0;
	}
}
