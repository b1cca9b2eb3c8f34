/*
 * Draws one map screen each frame: a full-screen background, then an inner panel shown only while
 * open is 1, then the rotated crystal ball sprite from the item texture on top. reset clears open,
 * so the panel starts hidden each time.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map20R {
	
	/**
	 * Pixel offsets into mainTexture are divided by these sizes, so 641f/textureX is about 0.626
	 * of the sheet width.
	 */
	private static float textureX = 1024;
    private static float textureY = 1024;
    private static FPSClass fps = new FPSClass(1);
	public static int open = 0;
	
    public static final void reset(Context content){
    	open = 0;
    }
    
    public static final void main(GL10 gl,int mainTexture,int mItemTexture,Context content){
        fps.calcFPS();
        
        //白箱
        GraphicUtil.drawTexture(gl,320,360,640,724,mainTexture,0f/textureX,0f/textureY,640f/textureX,724f/textureY,1f,1f,1f,1f);
        if(open == 1){
            GraphicUtil.drawTexture(gl,270,390,340,340,mainTexture,641f/textureX,0f/textureY,340f/textureX,340f/textureY,1f,1f,1f,1f);
            // Nested inside the open check, so this sprite never shows while the panel is closed.
            if(XMLManager.read_xml("item","item15",content) == 0 /*item15*/){
                //なんか
                GraphicUtil.drawTexture(gl,350,320,100,180,mainTexture,0f/textureX,725f/textureY,100f/textureX,180f/textureY,1f,1f,1f,1f);
            }
        }

        //水晶玉
        GraphicUtil.drawTexture_Rotate(gl,330,680,80,240,mItemTexture,692f/1024f,773f/1024f,10f/128f,60f/256f,1f,1f,1f,1f,270);
        Game.idou = 0;
    }
}
