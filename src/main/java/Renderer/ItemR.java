/*
 * Draws the item bar for one frame. It first draws a 640x240 strip from the 1024x1024 item atlas,
 * then one 104x104 icon in each of four slots, chosen by GameR.slot1 to slot4. It then draws a
 * marker over the slot named by GameR.selectslot. While Map29R.clear is 1, it also draws a
 * full-screen fade whose alpha it advances on each call. Each slot switch maps its value in groups
 * of three to one atlas cell: the first two values of a group draw the icon opaque and the third
 * draws it at alpha 0.2. Values that no case lists leave that slot empty.
 */
package Renderer;

import android.content.Context;

import framework.AnimationClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

/**
 * Has no instance state; the static method reads all slot state from GameR on each call, so the
 * caller must set those fields before drawing.
 */
public class ItemR {

	
	/**
	 * Atlas size in pixels. Pixel offsets are divided by these to get the fractions that
	 * drawTexture receives, e.g. 647/1024 ≈ 0.632.
	 */
	private static float textureX = 1024.0f;
	private static float textureY = 1024.0f;
	private static float offset = 0.0f;
	
	/**
	 * Expects a current GL context and mItemTexture naming the item atlas. content is only used
	 * for the XML write once the fade completes.
	 */
	public static final void itemR(GL10 gl, int mItemTexture,Context content){
		
		// The strip is drawn with premultiplied-alpha blending, where source colour is added
		// unscaled. Standard SRC_ALPHA blending is restored right after, so the colour alpha
		// passed for the icons scales how much of each one shows.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The centre is 640/2 = 320 and 960-240/2 = 840, so a 240-high strip reaches y 960. The
		// source region is 640x240, starting at pixel (0, 721).
		GraphicUtil.drawTexture(gl, 640/2, 960-240/2, 640, 240, mItemTexture, 
				0/textureX, (721)/textureY, 
				640/textureX, 240/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		// Slot 1 is centred at x 152/2 = 76 (integer division) and y 960-170 = 790. The other
		// slots use x 198, 320 and 442, each 122 apart. This switch stops at 12, so values 13 to
		// 15 leave slot 1 empty, while the other three slots accept them.
		switch(GameR.slot1){
		case 1:
		// Values 1 and 2 draw the cell at (647, 3) opaque. Value 3 draws the same cell at alpha
		// 0.2.
		case 2:
			GraphicUtil.drawTexture(gl, 152/2, 960-170, 104, 104, mItemTexture, 
					647/textureX, 3/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 3:
			GraphicUtil.drawTexture(gl, 152/2, 960-170, 104, 104, mItemTexture, 
					647/textureX, 3/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
			
		case 4:
		case 5:
			GraphicUtil.drawTexture(gl, 152/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 113/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 6:
			GraphicUtil.drawTexture(gl, 152/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 113/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 7:
		case 8:
			GraphicUtil.drawTexture(gl, 152/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 223/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 9:
			GraphicUtil.drawTexture(gl, 152/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 223/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 10:
		case 11:
			GraphicUtil.drawTexture(gl, 152/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 550/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 12:
			GraphicUtil.drawTexture(gl, 152/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 550/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		}

		// Slot 2 is centred at x 396/2 = 198. It uses the same grouping as slot 1 plus a fifth
		// group, 13 to 15, each group with its own atlas cell.
		switch(GameR.slot2){
		case 1:
		case 2:
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					757/textureX, 6/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 3:
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					757/textureX, 6/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 4:
		case 5:
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					872/textureX, 221/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 6:
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					872/textureX, 221/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 7:
		case 8:
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					650/textureX, 332/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 9:
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					650/textureX, 332/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 10:
		case 11:
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					647/textureX, 441/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 12:
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					647/textureX, 441/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 13:
		case 14:
			// (441+1) puts this cell's source top at pixel 442.
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					871/textureX, (441+1)/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 15:
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					871/textureX, (441+1)/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		}

		// Slot 3 is centred at x 640/2 = 320, the middle of the 640-wide layout, and also accepts
		// values 1 to 15.
		switch(GameR.slot3){
		case 1:
		case 2:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					867/textureX, 5/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 3:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					867/textureX, 5/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 4:
		case 5:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					869/textureX, 114/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 6:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					869/textureX, 114/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 7:
		case 8:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					762/textureX, 331/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 9:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					762/textureX, 331/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 10:
		case 11:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 442/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 12:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 442/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 13:
		case 14:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					870/textureX, 550/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 15:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					870/textureX, 550/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		}


		// Slot 4 is centred at x 884/2 = 442 and uses the same five groups of three as slots 2 and
		// 3.
		switch(GameR.slot4){
		case 1:
		case 2:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					650/textureX, 111/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 3:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					650/textureX, 111/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 4:
		case 5:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					649/textureX, 220/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 6:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					649/textureX, 220/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 7:
		case 8:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					872/textureX, 331/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 9:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					872/textureX, 331/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 10:
		case 11:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					649/textureX, 547/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 12:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					649/textureX, 547/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		case 13:
		case 14:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					649/textureX, 654/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 15:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					649/textureX, 654/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 0.2f);
			break;
		}
		
		   
		 // Drawn after all four slot switches, so the marker cell at (760, 658) lies on top of the
		 // matching icon. It uses the same four centres as the slots. Any selectslot outside 1 to
		 // 4 draws no marker.
		 switch(GameR.selectslot){

		 	case 1:
			GraphicUtil.drawTexture(gl, 152/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 658/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		 	case 2:
			GraphicUtil.drawTexture(gl, 396/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 658/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		 	case 3:
			GraphicUtil.drawTexture(gl, 640/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 658/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		 	case 4:
			GraphicUtil.drawTexture(gl, 884/2, 960-170, 104, 104, mItemTexture, 
					760/textureX, 658/textureY, 
					104/textureX, 104/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
		 }
		 gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		 
		 // While clear is 1, each call draws a 640x960 quad centred at (320, 480), covering the
		 // whole layout. The quad is stretched from a 25x25 source region whose offsets are
		 // divided by 1280 instead of textureX.
		 if(Map29R.clear == 1){
				 
				GraphicUtil.drawTexture(gl, 320, 480, 640, 960, mItemTexture, 
						(75+0)/1280f, 975/1280f, 
						25/1280f, 25/1280f, 
						1.0f, 1.0f, 1.0f, Map29R.alfa);

				// This blend mode is set after the fade quad, so on frames where the fade runs,
				// premultiplied blending stays in effect after the method returns.
				gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		        	
		        // fadeIn computes the next alpha from the current one and 100f. Storing the result
		        // back in Map29R.alfa is what carries the fade across frames.
		        Map29R.alfa = AnimationClass.fadeIn(Map29R.alfa, 100f);
		        // Nothing here resets clear or alfa, so once alpha reaches 1.0, every later call
		        // writes 30 under nowmap again.
		        if(Map29R.alfa >= 1.0f){
		        	XMLManager.write_xml("nowmap", "nowmap", 30, content);
		        }
		 }
	}
}
