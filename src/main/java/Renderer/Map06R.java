/*
 * Draws a room backdrop whose door sprite depends on the saved opendoor/map06 value: 0 draws a
 * 160x160 piece at the centre, 1 draws a 340x160 piece centred at x = 230, and any other value
 * draws neither. An item-sheet strip is then drawn rotated 270 degrees near the top, and Game.idou
 * is set to 0 every frame.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map06R {
	private static float textureX = 1024;
    private static float textureY = 1024;
	public static int open = 0;
	private static FPSClass fps = new FPSClass(1);

	public static final void reset(Context content) {
		open = 0;
	}

	public static final void main(GL10 gl, int mainTexture, int mItemTexture, Context content) {
		fps.calcFPS();
		GraphicUtil.drawTexture(gl, 320, 360, 640, 724, mainTexture, 0 / textureX, 0 / textureY, 640 / textureX, 724 / textureY, 1, 1, 1, 1);
		
		if(XMLManager.read_xml("opendoor", "map06", content) == 0)GraphicUtil.drawTexture(gl, 320, 360, 160, 160, mainTexture, 641 / textureX, 0 / textureY, 160 / textureX, 160 / textureY, 1, 1, 1, 1);
		if(XMLManager.read_xml("opendoor", "map06", content) == 1)GraphicUtil.drawTexture(gl, 230, 360, 340, 160, mainTexture, 0 / textureX, 725 / textureY, 340 / textureX, 160 / textureY, 1, 1, 1, 1);

		GraphicUtil.drawTexture_Rotate(gl, 330, 680,  80, 240,  mItemTexture,  0.67578125f,     0.7548828f,  0.078125f,    0.234375f, 1, 1, 1, 1, 270);
		Game.idou = 0;
	}
}
