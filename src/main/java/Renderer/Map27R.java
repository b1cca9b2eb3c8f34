package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map27R {
	
private static float textureX = 2048;
    private static float textureY = 1024;
    
    private static FPSClass fps = new FPSClass(1);
	
    public static final void reset(Context content){
    }
    
    public static final void main(GL10 gl,int mainTexture,int mItemTexture,Context content){
        fps.calcFPS();

        //白箱
        GraphicUtil.drawTexture(gl,320,360,640,724,mainTexture,0f/textureX,0f/textureY,640f/textureX,724f/textureY,1f,1f,1f,1f);

        //ドア
        if(XMLManager.read_xml("opendoor","map27",content) == 0){
            // Values 0 and 1 pick two door images side by side on the 2048-wide sheet, and other
            // values draw no door.
            GraphicUtil.drawTexture(gl,320,350,320,580,mainTexture,641f/textureX,0f/textureY,320f/textureX,580f/textureY,1f,1f,1f,1f);
        } else if(XMLManager.read_xml("opendoor","map27",content) == 1){
            GraphicUtil.drawTexture(gl,320,350,320,580,mainTexture,962f/textureX,0f/textureY,320f/textureX,580f/textureY,1f,1f,1f,1f);
        }
        
        GraphicUtil.drawTexture_Rotate(gl,330,680,80,240,mItemTexture,692f/1024f,773f/1024f,10f/128f,60f/256f,1f,1f,1f,1f,270);
        Game.idou = 0;
    }
}
