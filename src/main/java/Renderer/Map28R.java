/*
 * Draws one puzzle screen with OpenGL: a background, then either a panel of eleven lit or unlit
 * tiles or an opened view, chosen by the shared open value. The tile states in button are public
 * and are only read here. reset forces the panel view and sets lock only when the tiles match a
 * fixed pattern and a stored item value is 2. main is meant to run every frame and finishes each
 * pass by drawing a rotated item-texture sprite and clearing Game.idou.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map28R {
    /**
     * Atlas size in pixels. Each source rectangle below is divided by these to turn pixel offsets
     * into 0..1 texture coordinates, e.g. 1604/2048 ≈ 0.783 and 88/1024 ≈ 0.086.
     */
    private static float textureX = 2048, textureY = 1024;
    private static FPSClass fps = new FPSClass(1);
    /**
     * main draws the tile panel when this is 0 and the opened view when it is 1. Any other value
     * draws only the background and the rotated sprite.
     */
    public static int open = 0;
    public static int lock = 0;
    /**
     * Eleven tile flags, laid out in main as indexes 0–2 on the top row, 3–7 on the middle row and
     * 8–10 on the bottom row. Only a value of 1 lights a tile.
     */
    public static int button[] = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};


    public static final void reset(Context content) {
        open = 0;
        // The required pattern alternates within each row: top 1,0,1; middle 1,0,1,0,1; bottom
        // 1,0,1. Any other combination, including all zeros, gives lock 0 without reading storage.
        if (button[0] == 1 && button[1] == 0 && button[2] == 1 && button[3] == 1 && button[4] == 0 && button[5] == 1 && button[6] == 0 && button[7] == 1 && button[8] == 1 && button[9] == 0 && button[10] == 1) {
            // Even with the right pattern, lock becomes 1 only when the stored item16 value is
            // exactly 2.
            if (XMLManager.read_xml("item", "item16", content) == 2) {
                lock = 1;
            } else {
                lock = 0;
            }
        } else {
            lock = 0;
        }

    }

    public static final void main(GL10 gl, int mainTexture, int mItemTexture, Context content) {

        // Full 640x724 background taken from the atlas origin, drawn first so every later image
        // lies on top of it.
        GraphicUtil.drawTexture(gl, 320, 360, 640, 724, mainTexture, 0f / textureX, 0f / textureY, 640f / textureX, 724f / textureY, 1, 1, 1, 1);

        if (open == 0) {
            // The panel backdrop and all unlit tiles go down first, so the lit overlays drawn
            // afterwards cover them at the same positions.
            GraphicUtil.drawTexture(gl, 320, 360, 580, 580, mainTexture, 1023f / textureX, 0f / textureY, 580f / textureX, 580f / textureY, 1, 1, 1, 1);

            // Tiles sit on an 88-pixel column pitch, with rows 152 pixels apart at y 208, 360 and
            // 512.
            GraphicUtil.drawTexture(gl, 232, 208, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 320, 208, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 408, 208, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 144, 360, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 232, 360, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 320, 360, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 408, 360, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 496, 360, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 232, 512, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 320, 512, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            GraphicUtil.drawTexture(gl, 408, 512, 88, 88, mainTexture, 1604f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            // Each lit flag redraws its tile position from the atlas cell at x 1693, which begins
            // one pixel past the end of the unlit cell (1604 + 88 + 1).
            if (button[0] == 1) {
                GraphicUtil.drawTexture(gl, 232, 208, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
            if (button[1] == 1) {
                GraphicUtil.drawTexture(gl, 320, 208, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
            if (button[2] == 1) {
                GraphicUtil.drawTexture(gl, 408, 208, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
            if (button[3] == 1) {
                GraphicUtil.drawTexture(gl, 144, 360, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
            if (button[4] == 1) {
                GraphicUtil.drawTexture(gl, 232, 360, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
            if (button[5] == 1) {
                GraphicUtil.drawTexture(gl, 320, 360, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
            if (button[6] == 1) {
                GraphicUtil.drawTexture(gl, 408, 360, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
            if (button[7] == 1) {
                GraphicUtil.drawTexture(gl, 496, 360, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
            if (button[8] == 1) {
                GraphicUtil.drawTexture(gl, 232, 512, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
            if (button[9] == 1) {
                GraphicUtil.drawTexture(gl, 320, 512, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
            if (button[10] == 1) {
                GraphicUtil.drawTexture(gl, 408, 512, 88, 88, mainTexture, 1693f / textureX, 0f / textureY, 88f / textureX, 88f / textureY, 1, 1, 1, 1);
            }
        } else if (open == 1) {
            // Opened view: a 160x720 strip at the left edge. The 220x320 image is added only while
            // the stored item19 value reads 0, and that value is read on every frame.
            GraphicUtil.drawTexture(gl, 80, 360, 160, 720, mainTexture, 862f / textureX, 0f / textureY, 160f / textureX, 720f / textureY, 1, 1, 1, 1);
            if(XMLManager.read_xml("item","item19",content)==0){
                GraphicUtil.drawTexture(gl,470,460,220,320,mainTexture,641f/textureX,0/textureY,220f/textureX,320f/textureY,1,1,1,1);
            }

        }

        // Drawn after both views so it overlays them. This source is taken from the item texture,
        // using its own 256 and 1024 divisors, and is rotated 270 degrees.
        GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, mItemTexture, 173f / 256f, 773f / 1024f, 20f / 256f, 60f / 256f, 1, 1, 1, 1, 270);//四角
        // Cleared on every frame this screen renders, whatever view was shown.
        Game.idou = 0;
    }
}
