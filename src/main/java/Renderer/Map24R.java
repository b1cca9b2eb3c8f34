package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Assets;
import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map24R {
	
	private static float textureX = 1024;
    private static float textureY = 1024;
	public static int open = 0;
	public static int count = 0;
	public static int sound = 0;
	private static FPSClass fps = new FPSClass(1);
	
    public static final void reset(Context content){
    	if(XMLManager.read_xml("item", "item11", content) == 2){ /*item11*/
    		open = 1;
    		// count 40 skips the delay and sound 1 skips the sound, as if the sequence had already
    		// played.
    		sound = 1;
    		count = 40;
    	} else {
    		open = 0;
    		sound = 0;
    		count = 0;
    	}
    }
    
    public static final void main(GL10 gl,int mainTexture,int mItemTexture,Context content){
        fps.calcFPS();
        
        //白箱
        GraphicUtil.drawTexture(gl,320,360,640,724,mainTexture,0f/textureX,0f/textureY,640f/textureX,724f/textureY,1f,1f,1f,1f);
        
        if(open == 1){
        	// count rises by one per frame while it is below 40. Starting from 0, nothing shows
        	// for 40 frames and the cocoon first appears on the 41st.
        	if(count >= 40){
        		if(sound == 0){
            		Assets.sp.play(Assets.kokon,1,1,0,0,1);
            		sound = 1;
            	}
            	//繭
            	GraphicUtil.drawTexture(gl,320,420,160,160,mainTexture,641f/textureX,0f/textureY,160f/textureX,160f/textureY,1f,1f,1f,1f);
            	
            	//滅！
            	if(XMLManager.read_xml("item", "item14", content) == 0){ /*item14*/
            		GraphicUtil.drawTexture(gl,320,440,120,100,mainTexture,802f/textureX,0f/textureY,120f/textureX,100f/textureY,1f,1f,1f,1f);
            	}
        	} else {
        		count++;
        	}
        }

        //水晶玉
        GraphicUtil.drawTexture_Rotate(gl,330,680,80,240,mItemTexture,692f/1024f,773f/1024f,10f/128f,60f/256f,1f,1f,1f,1f,270);
        Game.idou = 0;
    }
}
