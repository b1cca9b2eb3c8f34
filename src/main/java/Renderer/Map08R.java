/*
 * Renders a box puzzle from a 2048x1024 sheet: three dials whose saved states pick their sprites,
 * a lid drawn at height futa, and an item02 sprite drawn at height i. When the pink, white and
 * green dials match the right combination, main saves opendoor/map08 = 1, plays a click once and
 * moves i from 330 to 470. reset rebuilds open, i and sound from that saved value, so an opened
 * box reappears with the item already at 470.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Assets;
import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map08R {
	private static float textureX = 2048;
    private static float textureY = 1024;
	public static int open = 0, sound = 0;
    public static float a = 0, b = 0, c = 0, d = 0, e = 0, f = 0, futa = 360, i = 330;
	private static FPSClass fps = new FPSClass(1);
	
	public static final void reset(Context content) {
		futa = 360;
		if(XMLManager.read_xml("opendoor", "map08", content) == 0)
		{
			open = 0;
			i = 330;
			sound = 0;
		}else{
			open = 1;
			i = 470;
			sound = 1;
		}

	}

	public static final void main(GL10 gl, final int mainTexture, int mItemTexture, Context content) {
		fps.calcFPS();

		GraphicUtil.drawTexture(gl, 320, 470, 120, 140, mainTexture, 1763 / textureX, 0 / textureY, 120 / textureX, 140 / textureY, 1, 1, 1, 1);
		if(XMLManager.read_xml("item", "item02", content) == 0)GraphicUtil.drawTexture(gl, 320, i, 120, 140, mainTexture, 565 / textureX, 725 / textureY, 120 / textureX, 140 / textureY, 1, 1, 1, 1);
		GraphicUtil.drawTexture(gl, 320, 360, 560, 560, mainTexture, 641 / textureX, 0 / textureY, 560 / textureX, 560 / textureY, 1, 1, 1, 1);
		
		// States 1 to 5 step the source x by 113 pixels along row 725 (0, 113, 226, 339, 452);
		// state 0 and any unexpected value use the sprite at (1884, 0).
		switch (XMLManager.read_xml("opendoor", "map08pink", content)) {
		case 0:
			a = 1884;
			b = 0;
			break;
		case 1:
			a = 0;
			b = 725;
			break;
		case 2:
			a = 113;
			b = 725;
			break;
		case 3:
			a = 226;
			b = 725;
			break;
		case 4:
			a = 339;
			b = 725;
			break;
		case 5:
			a = 452;
			b = 725;
			break;
		default:
			a = 1884;
			b = 0;
			break;
		}
		GraphicUtil.drawTexture(gl, 202, 348, 112, 112, mainTexture, a / textureX, b / textureY, 112 / textureX, 112 / textureY, 1, 1, 1, 1);
		
		switch (XMLManager.read_xml("opendoor", "map08white", content)) {
		case 0:
			c = 1884;
			d = 0;
			break;
		case 1:
			c = 0;
			d = 725;
			break;
		case 2:
			c = 113;
			d = 725;
			break;
		case 3:
			c = 226;
			d = 725;
			break;
		case 4:
			c = 339;
			d = 725;
			break;
		case 5:
			c = 452;
			d = 725;
			break;
		default:
			c = 1884;
			d = 0;
			break;
		}
		GraphicUtil.drawTexture(gl, 320, 232, 112, 112, mainTexture, c / textureX, d / textureY, 112 / textureX, 112 / textureY, 1, 1, 1, 1);
		
		switch (XMLManager.read_xml("opendoor", "map08green", content)) {
		case 0:
			e = 1884;
			f = 0;
			break;
		case 1:
			e = 0;
			f = 725;
			break;
		case 2:
			e = 113;
			f = 725;
			break;
		case 3:
			e = 226;
			f = 725;
			break;
		case 4:
			e = 339;
			f = 725;
			break;
		case 5:
			e = 452;
			f = 725;
			break;
		default:
			e = 1884;
			f = 0;
			break;
		}
		GraphicUtil.drawTexture(gl, 438, 348, 112, 112, mainTexture, e / textureX, f / textureY, 112 / textureX, 112 / textureY, 1, 1, 1, 1);

		GraphicUtil.drawTexture(gl, 320, futa, 560, 560, mainTexture, 1202 / textureX, 0 / textureY, 560 / textureX, 560 / textureY, 1, 1, 1, 1);
		GraphicUtil.drawTexture(gl, 320, 360, 640, 724, mainTexture, 0 / textureX, 0 / textureY, 640 / textureX, 724 / textureY, 1, 1, 1, 1);

		// correct pink/white/green combination unlocks the box and drops the item
		if(a == 339 && c == 113 && e == 226){
			// The check compares the chosen sprite offsets, so it holds when pink reads 4, white 2
			// and green 3; open stays 0 until the slide ends, so this block runs again every frame
			// until then.
			if(open == 0)
			{
				if(sound == 0)
				{
					// sound makes the save and click happen once; reset sets sound to 1 for an
					// already opened box so they are skipped.
					XMLManager.write_xml("opendoor", "map08", 1, content);
					Assets.sp.play(Assets.kacya, 1, 1, 0, 0, 1);
					sound = 1;
				}
				
				fps.calcFPS();
				// The step is scaled by 60 over the measured frame rate: at 60 fps i grows by 5
				// per frame, passes 470 on the 29th frame (475) and is clamped back to 470.
				i = i + 5 * (60/fps.getFPS());
				if(i > 470){
					Assets.sp.play(Assets.kokon, 1, 1, 0, 0, 1);
					i = 470;
					open = 1;
				}
			}
		}
		
		GraphicUtil.drawTexture_Rotate(gl, 330, 680,  80, 240,  mItemTexture,  0.67578125f,     0.7548828f,  0.078125f,    0.234375f, 1, 1, 1, 1, 270);
		Game.idou = 0;
	}
}
