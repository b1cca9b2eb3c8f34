/*
 * Animates a two-part door that slides apart over a backdrop drawn after it. reset restores the
 * state from saved item04: when it reads 2 the door starts open with a = 100, otherwise closed
 * with a = 0. Once openstart is set to 1, main counts 40 frames, plays a sound once, then widens
 * the gap by 2 each frame until a passes 100.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Assets;
import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map05R {
	private static float textureX = 1024;
    private static float textureY = 1024;
	/**
	 * open and openstart are public, and main only ever clears openstart, so starting the
	 * animation depends on other code setting it to 1.
	 */
	public static int open = 0, openstart = 0;
    public static float a = 0;
    public static int sound = 0, count = 0;
	private static FPSClass fps = new FPSClass(1);
	
	public static final void reset(Context content) {
		openstart = 0;	
		count = 0;
		if(XMLManager.read_xml("item", "item04", content) == 2)
		{
			open = 1;
			a = 100;
		}else{
			open = 0;
			a = 0;
		}
		sound = 0;
	}

	public static final void main(GL10 gl, final int mainTexture, int mItemTexture, Context content) {
		fps.calcFPS();
		
		if(openstart == 1)
		{
			if(count >= 40)
			{
				if(sound == 0)
				{
					Assets.sp.play(Assets.gokon, 1, 1, 0, 0, 1);
					sound = 1;
				}
				// Starting from 0, a reaches 102 after 51 frames and is not clamped, so the halves
				// end 2 pixels further apart than the restored-open value of 100.
				a = a + 2;
				if(a > 100){
					openstart = 0;
					open = 1;
				}
			}else{
				count++;
			}
		}

		GraphicUtil.drawTexture(gl, 320, 470, 200, 140, mainTexture, 0 / textureX, 725 / textureY, 200 / textureX, 140 / textureY, 1, 1, 1, 1);
		if(XMLManager.read_xml("item", "item07", content) == 0)GraphicUtil.drawTexture(gl, 320, 470, 160, 140, mainTexture, 0 / textureX, 866 / textureY, 160 / textureX, 140 / textureY, 1, 1, 1, 1);
		// The two halves move by a in opposite directions from x = 320, so the gap between them is
		// 2a.
		GraphicUtil.drawTexture(gl, 320-a, 480, 200, 120, mainTexture, 161 / textureX, 866 / textureY, 200 / textureX, 120 / textureY, 1, 1, 1, 1);
		GraphicUtil.drawTexture(gl, 320+a, 480, 200, 120, mainTexture, 201 / textureX, 725 / textureY, 200 / textureX, 120 / textureY, 1, 1, 1, 1);
		GraphicUtil.drawTexture(gl, 320, 360, 640, 724, mainTexture, 0 / textureX, 0 / textureY, 640 / textureX, 724 / textureY, 1, 1, 1, 1);
		if(XMLManager.read_xml("item", "item04", content) == 2)GraphicUtil.drawTexture(gl, 320, 200, 360, 280, mainTexture, 402 / textureX, 725 / textureY, 360 / textureX, 280 / textureY, 1, 1, 1, 1);

		GraphicUtil.drawTexture_Rotate(gl, 330, 680,  80, 240,  mItemTexture,  0.67578125f,     0.7548828f,  0.078125f,    0.234375f, 1, 1, 1, 1, 270);
		Game.idou = 0;

	}
}
