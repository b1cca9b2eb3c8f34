/*
 * Draws one room each frame from a 1024x1024 sheet: the full 640x724 backdrop, an item03 sprite
 * while that saved value reads 0, two 220x420 panels at the public x values hidari and migi, and
 * two item-sheet strips near the left and right edges. reset does nothing, so the panel positions
 * carry over between visits.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map04R {
	private static float textureX = 1024;
    private static float textureY = 1024;
    public static float hidari = 210, migi = 420;
	private static FPSClass fps = new FPSClass(1);
	
	public static final void reset(Context content) {

	}

	public static final void main(GL10 gl, final int mBgTexture4, int mItemTexture, Context content) {
		fps.calcFPS();

		// Source rectangles are sheet pixels divided by the sheet size, e.g. a width of 640
		// becomes 640/1024 = 0.625.
		GraphicUtil.drawTexture(gl, 320, 360, 640, 724, mBgTexture4, 0 / textureX, 0 / textureY, 640 / textureX, 724 / textureY, 1, 1, 1, 1);
		if(XMLManager.read_xml("item", "item03", content) == 0)GraphicUtil.drawTexture(gl, 400, 640, 120, 120, mBgTexture4, 0 / textureX, 725 / textureY, 120 / textureX, 120 / textureY, 1, 1, 1, 1);

		GraphicUtil.drawTexture(gl, hidari, 360, 220, 420, mBgTexture4, 641 / textureX, 0 / textureY, 220 / textureX, 420 / textureY, 1, 1, 1, 1);
		GraphicUtil.drawTexture(gl, migi, 360, 220, 420, mBgTexture4, 641 / textureX, 421 / textureY, 220 / textureX, 420 / textureY, 1, 1, 1, 1);

		GraphicUtil.drawTexture(gl, 40, 600, 80, 240, mItemTexture, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f, 1, 1, 1, 1);
		GraphicUtil.drawTexture(gl, 600, 600, 80, 240, mItemTexture, 0.7841797f, 0.7480469f, 0.078125f, 0.234375f, 1, 1, 1, 1);
		Game.idou = 0;
	}
}
