/*
 * Draws one frame of a scene from mBgTexture2 in which two 240x440 panels are pushed apart by the
 * offset a. reset sets a to 150 when the stored opendoor map02 value is 1 and to 0 otherwise; main
 * raises it to 150 whenever that value reads 1. The open flag then chooses either two 140x300 side
 * pieces or one 640x120 strip. Last come the two item-atlas side sprites and the clearing of
 * Game.idou.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map02R {

	
	private static float textureX = 1024.0f;
	private static float textureY = 1024.0f;
	
	public static int open = 0;//1=open
	/**
	 * main only ever sets a to 150, so a goes back to 0 only through reset.
	 */
	public static float a = 0;
	
	private static FPSClass fps = new FPSClass(1);
	public static final void reset(Context content){
		open = 0;
		if(XMLManager.read_xml("opendoor", "map02", content) == 1){
			a = 150;
		}
		else{
			a = 0.0f;	
		}
		
	}
	public static final void main(GL10 gl, int mBgTexture2, int mItemTexture,Context content){
		
		fps.calcFPS();
		
		if(XMLManager.read_xml("opendoor", "map02", content) == 1){
			a = 150.0f;
		}
		
		GraphicUtil.drawTexture(gl, 640/2, 360, 640, 724, mBgTexture2, 
				0/textureX, 0/textureY, 
				640/textureX, 724/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		
		// The item05 sprite is drawn only while its stored value is 0.
		if(XMLManager.read_xml("item", "item05", content) == 0){
			GraphicUtil.drawTexture(gl, 740/2, 80/2, 100, 80, mBgTexture2, 
					0/textureX, (725)/textureY, 
					100/textureX, 80/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
		}
		// With a = 0 the panels sit at x 420 and 220. With a = 150 they move to x 570 and 70, the
		// same x values as the two pieces drawn when open is 1.
		GraphicUtil.drawTexture(gl, 420+a, 360, 240, 440, mBgTexture2, 
				641/textureX, 0/textureY, 
				240/textureX, 440/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 220-a, 360, 240, 440, mBgTexture2, 
				641/textureX, 441/textureY, 
				240/textureX, 440/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);

		if(open == 1){
		GraphicUtil.drawTexture(gl, 570, 530, 140, 300, mBgTexture2, 
				882/textureX, 0/textureY, 
				140/textureX, 300/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		
		GraphicUtil.drawTexture(gl, 70, 530, 140, 300, mBgTexture2, 
				882/textureX, 301/textureY, 
				140/textureX, 300/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		}
		else{
			// When open is anything other than 1, this strip is drawn instead, centred at y 1240/2
			// = 620.
			GraphicUtil.drawTexture(gl, 640/2, 1240/2, 640, 120, mBgTexture2, 
					0/textureX, (806)/textureY, 
					640/textureX, 120/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
		}
		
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
