/*
 * Draws a detail screen as three stacked layers: a background taken from the item atlas, a 100x100
 * item image near the lower right, then a 500x480 detail panel on top.
 */
package Renderer;

import framework.GraphicUtil;

import javax.microedition.khronos.opengles.GL10;

public class DetailR {
    private static float textureX = 512;
    private static float textureY = 512;

    public static final void detailR(GL10 gl, int mDetailTexture, int mItemTexture) {
        // The item texture is treated as a 1024x1024 atlas while the detail texture uses the
        // 512-pixel size in textureX/textureY.
        GraphicUtil.drawTexture(gl, 320, 360, 640, 720, mItemTexture, 0, 0, 640 / 1024f, 720 / 1024f, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, 565, 650, 100, 100, mItemTexture, 872 / 1024f, 662 / 1024f, 100 / 1024f, 100 / 1024f, 1, 1, 1, 1);
        GraphicUtil.drawTexture(gl, 320, 360, 500, 480, mDetailTexture, 0 / textureX, 0 / textureY, 500 / textureX, 480 / textureY, 1, 1, 1, 1);
    }
}
