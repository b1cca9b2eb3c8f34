package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map26R {

	private static float textureX = 2048;
    private static float textureY = 1024;
    /**
     * Each switch state indexes the colour arrays below, so it must be 0 to 6. Any other value
     * throws ArrayIndexOutOfBoundsException when main draws.
     */
    public static int sw_state1,sw_state2,sw_state3,lock_state;
    /**
     * Index 0 passes 1,1,1 as the colour, and state 2, for example, passes 0.84, 0.11, 0.13.
     */
    private static float[] switch_color_r = {1f,0.26f,0.84f,0.71f,0.29f,0.352f,0.945f};
    private static float[] switch_color_g = {1f,0.60f,0.11f,0.43f,0.556f,0.352f,0.698f};
    private static float[] switch_color_b = {1f,0.26f,0.13f,0.87f,0.776f,0.352f,0.129f};
    private static FPSClass fps = new FPSClass(1);

    public static final void reset(Context content){
    	//state 0白 1緑 2赤 3紫 4青 5灰 6黄
        sw_state1 =  XMLManager.read_xml("opendoor","map29sw1",content);
        sw_state2 =  XMLManager.read_xml("opendoor","map29sw2",content);
        sw_state3 =  XMLManager.read_xml("opendoor","map29sw3",content);
        //ロック 0調べ 1開いた - カギ+調べ 2鍵ロック 3調べ 4使った - 鍵+調べ
        lock_state =  XMLManager.read_xml("opendoor","map29_lock",content);
    }

    public static final void main(GL10 gl,int mainTexture,int mItemTexture,Context content){
        fps.calcFPS();

        //白箱
        GraphicUtil.drawTexture(gl,320,360,640,724,mainTexture,0f/textureX,0f/textureY,640f/textureX,724f/textureY,1f,1f,1f,1f);

        //スイッチ
        GraphicUtil.drawTexture(gl,310,290,60,60,mainTexture,641f/textureX,0f/textureY,60f/textureX,60f/textureY,switch_color_r[sw_state1],switch_color_g[sw_state1],switch_color_b[sw_state1],1f);
        GraphicUtil.drawTexture(gl,310,350,60,60,mainTexture,702f/textureX,0f/textureY,60f/textureX,60f/textureY,switch_color_r[sw_state2],switch_color_g[sw_state2],switch_color_b[sw_state2],1f);
        // Each switch uses its own region of the sheet but shares the same colour table.
        GraphicUtil.drawTexture(gl,310,410,60,60,mainTexture,763f/textureX,0f/textureY,60f/textureX,60f/textureY,switch_color_r[sw_state3],switch_color_g[sw_state3],switch_color_b[sw_state3],1f);

        //ロック
        if(lock_state == 1){
            // States 3 and 4 share one large sprite, while 0 or any value above 4 draws no lock
            // overlay.
            GraphicUtil.drawTexture(gl,220,420,40,40,mainTexture,824f/textureX,0f/textureY,40f/textureX,40f/textureY,1f,1f,1f,1f);
        } else if(lock_state == 2){
            GraphicUtil.drawTexture(gl,260,430,120,60,mainTexture,865f/textureX,0f/textureY,120f/textureX,60f/textureY,1f,1f,1f,1f);
        } else if(lock_state == 3 || lock_state == 4){
            GraphicUtil.drawTexture(gl,300,370,240,500,mainTexture,986f/textureX,0f/textureY,240f/textureX,500f/textureY,1f,1f,1f,1f);
        }

        //ダンジョン選択
        GraphicUtil.drawTexture(gl,600,600,80,240,mItemTexture,803f/1024f,766f/1024f,60f/768f,180f/768f,1f,1f,1f,1f);

        //水晶玉
        GraphicUtil.drawTexture_Rotate(gl,330,680,80,240,mItemTexture,692f/1024f,773f/1024f,10f/128f,60f/256f,1f,1f,1f,1f,270);
        Game.idou = 0;
    }
}
