/*
 * Draws one animated frame of a scrolling scene and starts its looping music, keeping all
 * animation state in static fields that persist between calls. reset() clears the music flag so
 * the next main() call restarts playback, and main() is meant to be called once per frame: it
 * draws layers back to front, advances the tree, grass and sprite animations, then restores blend
 * settings. The sprite has two modes chosen by oyaji_state: a 12-frame cycle (state 0) and a
 * rotating rise-and-fall (state 1) that returns to state 0 on landing.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Assets;
import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.Soundck;

import javax.microedition.khronos.opengles.GL10;

public class ClearR {

    /**
     * Size of the mainTexture atlas; pixel rectangles are divided by these values to get 0..1
     * texture coordinates.
     */
    private static float textureX = 2048;
    private static float textureY = 2048;

    public static int end = 1;
    private static float grass_pos[] = {640, 640, 640};


    public static int oyaji_state = 0;
    public static float oyaji_pos = 510;
    private static float oyaji_r = 0;
    /**
     * Per-frame step values for state 1; state 0 resets them to these starting values so each jump
     * begins the same way.
     */
    private static float oyaji_r_plus = 7;
    private static float oyaji_pos_plus = 20;
    private static float oyaji_pos_add = 0.8f;
    public static int soundstart = 0;

    private static float tree_pos = 740;

    private static int cnt = 0;
    private static int frame_cnt = 0;
    private static FPSClass fps = new FPSClass(1);

    public static final void reset(Context content) {
        Soundck.soundcheck(30, content);
        soundstart = 0;
    }

    /**
     * Layers are drawn in order, so later draws cover earlier ones: background, tree, back grass,
     * sprite, then the two front grass strips and overlays.
     */
    public static final void main(GL10 gl, int mainTexture, int iconTexture, Context content) {
        if (soundstart == 0) {
            Assets.mediaPlayer.setLooping(true);
            Assets.mediaPlayer.start();
            soundstart = 1;
        }

        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // The tree drifts left 0.3 px per frame and wraps back to 740 once it passes -100.
        tree_pos -= 0.3;
        if (tree_pos < -100) tree_pos = 740;

        GraphicUtil.drawTexture(gl, 320, 548, 640, 1136, mainTexture, 0 / textureX, 0 / textureY, 640 / textureX, 1136 / textureY, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, tree_pos, 418, 172, 360, mainTexture, 0 / textureX, 1137 / textureY, 172 / textureX, 360 / textureY, 1, 1, 1, 1);

        GraphicUtil.drawTexture(gl, grass_pos[0], 606, 1280, 100, mainTexture, 641 / textureX, 0 / textureY, 1280 / textureX, 100 / textureY, 1, 1, 1, 1);

        if (oyaji_state == 0) {
            // cnt runs 0..11: frames 0-5 come from the atlas row at y=1603 and frames 6-11 from
            // the row at y=1783.
            if (cnt > 11) cnt = 0;
            if (cnt > 5) {
                GraphicUtil.drawTexture(gl, 310, 570, 168, 180, mainTexture, (cnt - 6) * 168 / textureX, 1783 / textureY, 168 / textureX, 180 / textureY, 1, 1, 1, 1);
            } else {
                GraphicUtil.drawTexture(gl, 310, 570, 168, 180, mainTexture, cnt * 168 / textureX, 1603 / textureY, 168 / textureX, 180 / textureY, 1, 1, 1, 1);
            }
            frame_cnt++;
            // Starting from 0, frame_cnt reaches 4 after four calls, then drops to 1, so cnt
            // advances after four frames and then every three.
            if (frame_cnt > 3) {
                frame_cnt -= 3;
                cnt++;
            }
            oyaji_pos_plus = 20;
            oyaji_r_plus = 7;
            oyaji_r = 0;
        } else if (oyaji_state == 1) {
            GraphicUtil.drawTexture_Rotate(gl, 310, oyaji_pos, 68, 132, mainTexture, 173 / textureX, 1315 / textureY, 68 / textureX, 132 / textureY, 1, 1, 1, 1, oyaji_r);
            cnt = 0;
            frame_cnt = 0;
            // oyaji_pos_plus starts at 20 and loses 0.8 per frame, so it turns negative after 25
            // frames; the position first decreases, then increases until it reaches 510 and the
            // sprite returns to state 0.
            oyaji_r += oyaji_r_plus;
            if (oyaji_pos < 510) {
                oyaji_pos -= oyaji_pos_plus;
            } else {
                oyaji_state = 0;
                oyaji_pos = 510;
            }
            oyaji_pos_plus -= oyaji_pos_add;
        }

        GraphicUtil.drawTexture(gl, grass_pos[1], 709, 1280, 224, mainTexture, 641 / textureX, 101 / textureY, 1280 / textureX, 224 / textureY, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, grass_pos[2], 819, 1280, 320, mainTexture, 641 / textureX, 326 / textureY, 1280 / textureX, 320 / textureY, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, 320, 790, 640, 104, mainTexture, 0 / textureX, 1498 / textureY, 640 / textureX, 104 / textureY, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, 320, 710, 260, 36, mainTexture, 173 / textureX, 1137 / textureY, 260 / textureX, 36 / textureY, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, 320, 300, 560, 140, mainTexture, 173 / textureX, 1174 / textureY, 560 / textureX, 140 / textureY, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, 320, 910, 340, 48, mainTexture, 173 / textureX, 1448 / textureY, 340 / textureX, 48 / textureY, 1, 1, 1, 1);

        GraphicUtil.drawTexture(gl, 140, 790, 80, 80, iconTexture, 0 / 512f, 0 / 512f, 124 / 512f, 248 / 512f, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, 230, 790, 80, 80, iconTexture, 129 / 512f, 0 / 512f, 124 / 512f, 248 / 512f, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, 320, 790, 80, 80, iconTexture, 258 / 512f, 0 / 512f, 124 / 512f, 248 / 512f, 1, 1, 1, 1);

        GraphicUtil.drawTexture(gl, 500, 790, 80, 80, iconTexture, 0 / 512f, 258 / 512f, 124 / 512f, 248 / 512f, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, 410, 790, 80, 80, iconTexture, 129 / 512f, 258 / 512f, 124 / 512f, 248 / 512f, 1, 1, 1, 1);


        // The three grass layers scroll at different speeds; each wraps by adding 640, e.g. 2.0 -
        // 3.6 = -1.6 becomes 638.4.
        grass_pos[0] -= 0.8;
        grass_pos[1] -= 2.2;
        grass_pos[2] -= 3.6;
        if (grass_pos[0] < 0) grass_pos[0] += 640;
        if (grass_pos[1] < 0) grass_pos[1] += 640;
        if (grass_pos[2] < 0) grass_pos[2] += 640;


        // Leaves blending disabled with the standard alpha blend function set for whatever draws
        // next.
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glDisable(GL10.GL_BLEND);

        Game.idou = 0;

    }
}
