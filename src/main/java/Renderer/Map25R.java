package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map25R {
	
	private static float textureX = 1024;
    private static float textureY = 1024;
	public static int open = 0;
	private static FPSClass fps = new FPSClass(1);
	
    public static final void reset(Context content){
    	
    }
    
    public static final void main(GL10 gl,int mainTexture,int mItemTexture,Context content){
        fps.calcFPS();
        
        //白箱
        GraphicUtil.drawTexture(gl,320,360,640,724,mainTexture,0f/textureX,0f/textureY,640f/textureX,724f/textureY,1f,1f,1f,1f);
        
        //鍵
        if(XMLManager.read_xml("item","item17",content) == 0)  /*item17*/{
            // The key and meteorite checks are independent, so either, both or neither sprite can
            // appear.
            GraphicUtil.drawTexture(gl,540,50,120,100,mainTexture,641f/textureX,0f/textureY,120f/textureX,100f/textureY,1f,1f,1f,1f);
        }
        
        //隕石
        if(XMLManager.read_xml("item","item18",content) == 0)  /*item18*/{
            GraphicUtil.drawTexture(gl,420,440,120,120,mainTexture,762f/textureX,0f/textureY,120f/textureX,120f/textureY,1f,1f,1f,1f);
        }
        
        //ドア
        if(XMLManager.read_xml("opendoor","map27",content) == 0){
            // Values 0 and 1 pick different door images from the same sheet, and any other value
            // draws no door. The entry is read a second time for the else branch.
            GraphicUtil.drawTexture(gl,190,350,100,180,mainTexture,883f/textureX,0f/textureY,100f/textureX,180f/textureY,1f,1f,1f,1f);
        } else if(XMLManager.read_xml("opendoor","map27",content) == 1){
            GraphicUtil.drawTexture(gl,190,350,100,180,mainTexture,0f/textureX,725f/textureY,100f/textureX,180f/textureY,1f,1f,1f,1f);
        }

        //ダンジョン選択
        GraphicUtil.drawTexture(gl,40,600,80,240,mItemTexture,692f/1024f,773f/1024f,60f/768f,180f/768f,1f,1f,1f,1f);
        
        //水晶玉
        GraphicUtil.drawTexture_Rotate(gl,330,680,80,240,mItemTexture,692f/1024f,773f/1024f,10f/128f,60f/256f,1f,1f,1f,1f,270);
        Game.idou = 0;
    }
}
