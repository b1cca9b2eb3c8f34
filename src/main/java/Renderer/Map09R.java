/*
 * Renders a four-slot lock above a two-leaf door. Each slot shows one of four sprites chosen by
 * its saved opendoor value (2, 5, 6 or 7), and any other value leaves that slot empty. When the
 * slots read 6, 7, 5 and 2 in order, main saves opendoor/map02 = 1, plays a click and starts the
 * leaves sliding apart. reset reads that same key back, so a solved lock reappears with the leaves
 * already apart, and the open and openstart flags keep the trigger from firing twice.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Assets;
import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map09R {
	private static float textureX = 1024;
    private static float textureY = 1024;
    /**
     * open marks a finished slide and openstart a running one; sound makes the slide sound play
     * only on the slide's first frame.
     */
    public static int open = 0, sound = 0, openstart = 0;
    public static float a = 0;
	private static FPSClass fps = new FPSClass(1);

	public static final void reset(Context content) {
		sound = 0;
		// reset also replaces the frame-rate counter with a fresh FPSClass.
		fps = new FPSClass(1);
		openstart = 0;
		if(XMLManager.read_xml("opendoor", "map02", content) == 1)
		{
			open = 1;
			a = 350;
		}else{
			open = 0;
			a = 0;
		}
	}

	public static final void main(GL10 gl, int mainTexture, int mItemTexture, Context content) {
		fps.calcFPS();
		
		if(openstart == 1)
		{
			if(sound == 0)
			{
				Assets.sp.play(Assets.shaa, 1, 1, 0, 0, 1);
				sound = 1;
			}
			// The step is per frame and not scaled by frame rate: from 0, a passes 350 at 355
			// after 71 frames and is left unclamped.
			a = a + 5;
			if(a > 350){
				openstart = 0;
				open = 1;
			}
		}

		GraphicUtil.drawTexture(gl, 320, 360, 640, 724, mainTexture, 141 / textureX, 242 / textureY, 640 / textureX, 724 / textureY, 1, 1, 1, 1);
		// At the restored value a = 350 the left leaf is centred at x = -180 and the right at 820,
		// so both 340-wide leaves lie outside the 0 to 640 span of the backdrop.
		GraphicUtil.drawTexture(gl, 170-a, 50, 340, 100, mainTexture, 168 / textureX, 136 / textureY, 340 / textureX, 100 / textureY, 1, 1, 1, 1);
		GraphicUtil.drawTexture(gl, 470+a, 50, 340, 100, mainTexture, 509 / textureX, 135 / textureY, 340 / textureX, 100 / textureY, 1, 1, 1, 1);
		
		// The four switches differ only in slot x (110, 250, 390, 530, each 140 apart) and source
		// rectangles; each reads its slot key once for drawing.
		switch(XMLManager.read_xml("opendoor", "map091", content))
		{
		case 2:
			GraphicUtil.drawTexture(gl, 110, 365, 140, 120, mainTexture, 0 / textureX, 0 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 5:
			GraphicUtil.drawTexture(gl, 110, 365, 140, 120, mainTexture, 564 / textureX, 0 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 6:
			GraphicUtil.drawTexture(gl, 110, 365, 140, 120, mainTexture, 0 / textureX, 242 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 7:
			GraphicUtil.drawTexture(gl, 110, 365, 140, 120, mainTexture, 0 / textureX, 726 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		}
		switch(XMLManager.read_xml("opendoor", "map092", content))
		{
		case 2:
			GraphicUtil.drawTexture(gl, 250, 365, 140, 120, mainTexture, 140 / textureX, 0 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 5:
			GraphicUtil.drawTexture(gl, 250, 365, 140, 120, mainTexture, 705 / textureX, 0 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 6:
			GraphicUtil.drawTexture(gl, 250, 365, 140, 120, mainTexture, 0 / textureX, 363 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 7:
			GraphicUtil.drawTexture(gl, 250, 365, 140, 120, mainTexture, 0 / textureX, 847 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		}
		switch(XMLManager.read_xml("opendoor", "map093", content))
		{
		case 2:
			GraphicUtil.drawTexture(gl, 390, 365, 140, 120, mainTexture, 282 / textureX, 0 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 5:
			GraphicUtil.drawTexture(gl, 390, 365, 140, 120, mainTexture, 846 / textureX, 0 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 6:
			GraphicUtil.drawTexture(gl, 390, 365, 140, 120, mainTexture, 0 / textureX, 484 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 7:
			GraphicUtil.drawTexture(gl, 390, 365, 140, 120, mainTexture, 839 / textureX, 387 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		}
		switch(XMLManager.read_xml("opendoor", "map094", content))
		{
		case 2:
			GraphicUtil.drawTexture(gl, 530, 365, 140, 120, mainTexture, 423 / textureX, 0 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 5:
			GraphicUtil.drawTexture(gl, 530, 365, 140, 120, mainTexture, 0 / textureX, 121 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 6:
			GraphicUtil.drawTexture(gl, 530, 365, 140, 120, mainTexture, 0 / textureX, 605 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		case 7:
			GraphicUtil.drawTexture(gl, 530, 365, 140, 120, mainTexture, 833 / textureX, 262 / textureY, 140 / textureX, 120 / textureY, 1, 1, 1, 1);
			break;
		}
		
		// Both flags must be 0, so the save and click happen once per solve; the condition reads
		// each slot key again instead of reusing the values read for the switches above.
		if(openstart == 0 && open == 0)
		{
			if(XMLManager.read_xml("opendoor", "map091", content) == 6 && XMLManager.read_xml("opendoor", "map092", content) == 7 && XMLManager.read_xml("opendoor", "map093", content) == 5 && XMLManager.read_xml("opendoor", "map094", content) == 2)
			{
				// map02 is written before the slide ends, so a reset during the slide restores the
				// door fully open with a = 350.
				XMLManager.write_xml("opendoor", "map02", 1, content);
				Assets.sp.play(Assets.kacya, 1, 1, 0, 0, 1);
				openstart = 1;
			}
		}

		GraphicUtil.drawTexture_Rotate(gl, 330, 680,  80, 240,  mItemTexture,  0.67578125f,     0.7548828f,  0.078125f,    0.234375f, 1, 1, 1, 1, 270);
		Game.idou = 0;
	}
}
