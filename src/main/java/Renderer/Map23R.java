package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Assets;
import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map23R {
	
	private static float textureX = 2048;
    private static float textureY = 1024;
    
    public static int ninja = 0;
    
    public static int attack = 0; //1:矢 2:苦無 3:忍者退散

    public static float ya_size = 0;
    public static float kunai_size = 1;
    public static float ya_haiti = 0;
    public static float kunai_haiti = 195;
    public static float kunai_haiti_tate = 195;
    public static float alfa = 1;
    
    public static int open = 0;
    
    public static int sound = 0;
    
    private static FPSClass fps = new FPSClass(1);
	
    public static final void reset(Context content){
    	sound = 0;
    	if(XMLManager.read_xml("item", "item13", content) == 2){ /*item13*/
    		ninja = 1;
        } else {
        	ninja = 0;
        }
    	open = 0;
    	attack = 0;
    	ya_size = 0;
        kunai_size = 1;
        ya_haiti = 0;
        kunai_haiti = 195;
        kunai_haiti_tate = 195;
        alfa = 1;
    }
    
    public static final void main(GL10 gl,int mainTexture,int mItemTexture,Context content){
        fps.calcFPS();
        
        //白箱
        GraphicUtil.drawTexture(gl,320,360,640,724,mainTexture,482f/textureX,0f/textureY,640f/textureX,724f/textureY,1f,1f,1f,1f);
        //忍者
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // The sprite is drawn with alfa under source-alpha blending, so the step 3 fade shows on
        // it.
        if(ninja == 0 /*item13*/){
        	GraphicUtil.drawTexture(gl,80,220,160,100,mainTexture,0f/textureX,0f/textureY,160f/textureX,100f/textureY,1f,1f,1f,alfa);
        }
        gl.glBlendFunc(GL10.GL_ONE,GL10.GL_ONE_MINUS_SRC_ALPHA);
        
        if(attack == 1){ //矢!
        	if(sound == 0){
            	Assets.sp.play(Assets.ya,1,1,0,0,1);
            	sound = 1;
            }
        	
        	// At 20 per frame, ya_haiti is 740 after 37 frames, still below 750, and first reaches
        	// 760 on the 38th frame. On that frame the arrow is drawn at size 1.52 before the
        	// values reset.
        	ya_haiti += 20;
        	ya_size += 0.04;
        	
            GraphicUtil.drawTexture(gl,80+ya_haiti,230+ya_haiti,320*ya_size,248*ya_size,mainTexture,161f/textureX,0f/textureY,320f/textureX,248f/textureY,1f,1f,1f,1f);

            if(ya_haiti >= 750){
            	sound = 0;
            	attack = 0;
            	ya_size = 0;
            	ya_haiti = 0;
            }
            
        } else if(attack == 2) { //苦無!
        	if(sound == 0){
        		Assets.sp.play(Assets.kunai,1,1,0,0,1);
        		sound = 1;
        	}
        	
        	
        	// Starting from 195 and dropping 6 per frame, kunai_haiti reaches 57 on the 23rd
        	// frame, by which time kunai_size has dropped to about 0.31.
        	kunai_haiti -= 6;
        	kunai_haiti_tate -= 15;
        	
        	if(kunai_size > 0){
        		kunai_size -= 0.03;
        	}
        	
        	// This check runs before the draw, so the last frame of step 2 draws the kunai at size
        	// 0. Clearing sound lets the step 3 sound play on the next frame.
        	if(kunai_haiti <= 60){
        		sound = 0;
            	attack = 3;
            	kunai_size = 0;
            	kunai_haiti = 500;
        	}
        	
        	//キャラ
            GraphicUtil.drawTexture(gl,255,640,160,160,mainTexture,1164f/textureX,0f/textureY,160f/textureX,160f/textureY,1f,1f,1f,1f);
            //苦無
            GraphicUtil.drawTexture(gl,kunai_haiti,375+kunai_haiti_tate,44*kunai_size,68*kunai_size,mainTexture,1325f/textureX,0f/textureY,44f/textureX,68f/textureY,1f,1f,1f,1f);
            
        } else if(attack == 3){
        	if(sound == 0){
        		Assets.sp.play(Assets.hiyah,1,1,0,0,1);
        		sound = 1;
        	}
        	
        	// Starting from 1 and dropping 0.02 per frame, the ninja is gone after about 50
        	// frames. alfa itself is only put back to 1 by reset.
        	alfa -= 0.02;
        	if(alfa <= 0){
        		attack = 0;
            	ninja = 1;
        	}
        }
        
        if(XMLManager.read_xml("item","item11",content) == 2 /*item11*/){
            GraphicUtil.drawTexture(gl,320,440,40,40,mainTexture,1123f/textureX,0f/textureY,40f/textureX,40f/textureY,1f,1f,1f,1f);
        }
        
        if(open == 1){
        	GraphicUtil.drawTexture(gl,440,420,400,604,mainTexture,1370f/textureX,0f/textureY,400f/textureX,604f/textureY,1f,1f,1f,1f);
        	if(XMLManager.read_xml("item","item13",content) == 0 /*item13*/){
        		GraphicUtil.drawTexture(gl,450,510,180,300,mainTexture,1771f/textureX,0f/textureY,180f/textureX,300f/textureY,1f,1f,1f,1f);
        	}
        }

        //水晶玉
        GraphicUtil.drawTexture_Rotate(gl,330,680,80,240,mItemTexture,692f/1024f,773f/1024f,10f/128f,60f/256f,1f,1f,1f,1f,270);
        Game.idou = 0;
    }
}
