package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map21R {
	
	private static float textureX = 2048;
    private static float textureY = 1024;
    public static float tobira = 320;
    private static FPSClass fps = new FPSClass(1);
	
    public static final void reset(Context content){
    	tobira = 320;
    }
    
    public static final void main(GL10 gl,int mainTexture,int mItemTexture,Context content){
        fps.calcFPS();
        
        //白箱
        GraphicUtil.drawTexture(gl,320,360,640,724,mainTexture,0f/textureX,0f/textureY,640f/textureX,724f/textureY,1f,1f,1f,1f);
        //なんか
        if(XMLManager.read_xml("item","item09",content) == 0 /*item09*/){
            // Drawn before the door, so the door is layered over it where they overlap.
            GraphicUtil.drawTexture(gl,200,380,160,240,mainTexture,641f/textureX,0f/textureY,160f/textureX,240f/textureY,1f,1f,1f,1f);
        }
        //とびら
        GraphicUtil.drawTexture(gl,tobira,360,444,572,mainTexture,802f/textureX,0f/textureY,444f/textureX,572f/textureY,1f,1f,1f,1f);

        //水晶玉
        GraphicUtil.drawTexture_Rotate(gl,330,680,80,240,mItemTexture,692f/1024f,773f/1024f,10f/128f,60f/256f,1f,1f,1f,1f,270);
        Game.idou = 0;
    }
}
