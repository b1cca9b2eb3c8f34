/*
 * Shows a screen with three colour-tinted switches and a seal whose look depends on lock_state.
 * reset loads the switch states, the lock state and a map27 value from stored "opendoor" entries.
 * When map27 is 2 and the switches read 6, 2, 4, it plays a sound once and stores lock 1. main is
 * run every frame: it draws the switches tinted by their states, draws the seal image for the
 * current lock_state, and at lock state 4 moves a stored 3 up to 4.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Assets;
import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map29R {
    private static float textureX = 2048, textureY = 1024;
    /**
     * Each switch state is used directly as an index into the colour tables, so it must stay
     * within 0..6 or main throws.
     */
    public static int sw_state1 = 0;
    public static int sw_state2 = 0;
    public static int sw_state3 = 0;
    public static int lock_state = 0;
    public static int map27_state=0;

    /**
     * Parallel RGB tint tables indexed by switch state. Entry 0 is 1,1,1, which leaves the switch
     * image untinted.
     */
    private static float switch_color_r[] = {1, 0.26f, 0.84f, 0.71f, 0.290f, 0.352f, 0.945f};
    private static float switch_color_g[] = {1, 0.6f, 0.11f, 0.43f, 0.556f, 0.352f, 0.698f};
    private static float switch_color_b[] = {1, 0.26f, 0.13f, 0.87f, 0.776f, 0.352f, 0.129f};

    public static int clear = 0;//遷移用変数
    public static float alfa = 0;

    private static FPSClass fps = new FPSClass(1);

    public static final void reset(Context content) {
        // Clears the transition values before the stored state is reloaded.
        clear = 0;
        alfa = 0;

        sw_state1 = XMLManager.read_xml("opendoor", "map29sw1", content);
        sw_state2 = XMLManager.read_xml("opendoor", "map29sw2", content);
        sw_state3 = XMLManager.read_xml("opendoor", "map29sw3", content);

        lock_state = XMLManager.read_xml("opendoor", "map29_lock", content);

        map27_state = XMLManager.read_xml("opendoor", "map27", content);

        // The seal opens only when map27 is 2 and the switches, in order, read 6, 2 and 4.
        if (map27_state == 2 && sw_state1 == 6 && sw_state2 == 2 && sw_state3 == 4) {
            // The guard on 0 makes the sound and the write happen once. Later resets read a stored
            // 1 or higher and skip both.
            if (lock_state == 0) {
                Assets.sp.play(Assets.kacya, 1, 1, 0, 0, 1);
                lock_state = 1;
                XMLManager.write_xml("opendoor", "map29_lock", 1, content);
            }
        }
    }

    public static final void main(GL10 gl, int mainTexture, int mItemTexture, Context content) {
        // Frame timing is updated once per draw call, before anything is drawn.
        fps.calcFPS();
        GraphicUtil.drawTexture(gl, 320, 360, 640, 724, mainTexture, 0f / textureX, 0f / textureY, 640f / textureX, 724f / textureY, 1, 1, 1, 1);

        // The same 100x100 switch image is drawn three times down the centre, each tinted by its
        // state; state 6, for example, tints it to 0.945, 0.698, 0.129.
        GraphicUtil.drawTexture(gl, 318, 188, 100, 100, mainTexture, 641f / textureX, 0f / textureY, 100f / textureX, 100f / textureY, switch_color_r[sw_state1], switch_color_g[sw_state1], switch_color_b[sw_state1], 1);
        GraphicUtil.drawTexture(gl, 318, 331, 100, 100, mainTexture, 641f / textureX, 0f / textureY, 100f / textureX, 100f / textureY, switch_color_r[sw_state2], switch_color_g[sw_state2], switch_color_b[sw_state2], 1);
        GraphicUtil.drawTexture(gl, 318, 475, 100, 100, mainTexture, 641f / textureX, 0f / textureY, 100f / textureX, 100f / textureY, switch_color_r[sw_state3], switch_color_g[sw_state3], switch_color_b[sw_state3], 1);

        GraphicUtil.drawTexture(gl, 320, 330, 120, 400, mainTexture, 742f / textureX, 0f / textureY, 120f / textureX, 400f / textureY, 1, 1, 1, 1);

        // Each lock state draws its own atlas piece. States 0 and above 4 add nothing here.
        if (lock_state == 1) {//封印解除状態
            GraphicUtil.drawTexture(gl, 100, 500, 120, 120, mainTexture, 1364f / textureX, 0f / textureY, 120f / textureX, 120f / textureY, 1, 1, 1, 1);
        } else if (lock_state == 2) {
            GraphicUtil.drawTexture(gl, 190, 500, 300, 120, mainTexture, 1485f / textureX, 0f / textureY, 300f / textureX, 120f / textureY, 1, 1, 1, 1);

        } else if (lock_state == 3) {//ドア解除状態
            GraphicUtil.drawTexture(gl, 100, 590, 80, 260, mainTexture, 1786f / textureX, 0f / textureY, 80f / textureX, 260f / textureY, 1, 1, 1, 1);
        } else if (lock_state == 4) {
            // State 4 keeps the state-3 piece and adds the large 500x724 image on top of it.
            GraphicUtil.drawTexture(gl, 100, 590, 80, 260, mainTexture, 1786f / textureX, 0f / textureY, 80f / textureX, 260f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 390, 360, 500, 724, mainTexture, 863f / textureX, 0f / textureY, 500f / textureX, 724f / textureY, 1, 1, 1, 1);
            // Storage is read on every frame at this state, and a stored 3 is advanced to 4 so it
            // matches the lock_state of 4 being shown.
            if(XMLManager.read_xml("opendoor","map29_lock",content)==3){
                XMLManager.write_xml("opendoor","map29_lock",4,content);
            }

        }

        // The rotated item sprite and the Game.idou reset are the same as on the other screen and
        // run whatever the lock state.
        GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, mItemTexture, 173f / 256f, 773f / 1024f, 20f / 256f, 60f / 256f, 1, 1, 1, 1, 270);//四角
        Game.idou = 0;
    }
}
