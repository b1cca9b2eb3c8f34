package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map22R {
	
	private static float textureX = 2048;
    private static float textureY = 1024;
    private static FPSClass fps = new FPSClass(1);
	public static int tenka = 0;
	private static float alfa = 0;
	
    public static final void reset(Context content){
    	tenka = 0;
    	if(XMLManager.read_xml("item", "item16", content) == 2){ /*item16*/
        	alfa = 1f;
        } else {
        	alfa = 0f;
        }
    }
    
    public static final void main(GL10 gl,int mainTexture,int mItemTexture,Context content){
        fps.calcFPS();
        
        if(tenka == 1){
        	alfa += 0.02;
        	// The clamp keeps alfa at exactly 1 and ends the fade on the frame it overshoots.
        	if(alfa >= 1){
        		alfa = 1;
        		tenka = 0;
        	}
        }
        
        //白箱
        GraphicUtil.drawTexture(gl,320,360,640,724,mainTexture,0f/textureX,0f/textureY,640f/textureX,724f/textureY,1f,1f,1f,1f);
        
        if(XMLManager.read_xml("item","item12",content) == 0 /*item12*/){
            GraphicUtil.drawTexture(gl,320,520,200,120,mainTexture,641f/textureX,0f/textureY,200f/textureX,120f/textureY,1f,1f,1f,1f);
        }

        if(XMLManager.read_xml("item", "item16", content) == 2){ /*item16*/
        	//てんかけし
            GraphicUtil.drawTexture(gl,320,360,640,724,mainTexture,842f/textureX,0f/textureY,640f/textureX,724f/textureY,1f,1f,1f,1f);
        }
        
        //天下布武
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Blending is switched to source-alpha only for this draw, so alfa fades the sprite. It is
        // then restored to GL_ONE, GL_ONE_MINUS_SRC_ALPHA for the draws that follow.
        GraphicUtil.drawTexture(gl,320,340,260,240,mainTexture,1483f/textureX,0f/textureY,260f/textureX,240f/textureY,1f,1f,1f,alfa);
        gl.glBlendFunc(GL10.GL_ONE,GL10.GL_ONE_MINUS_SRC_ALPHA);

        //水晶玉
        GraphicUtil.drawTexture_Rotate(gl,330,680,80,240,mItemTexture,692f/1024f,773f/1024f,10f/128f,60f/256f,1f,1f,1f,1f,270);
        Game.idou = 0;
    }
}
