/*
 * Draws the background and the item06 sprite while its saved value is 0. It then draws three
 * map-texture sprites, one at the left edge, one at the right edge and the rotated one at the top,
 * and zeroes Game.idou.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map17R{

	//テクスチャサイズ
	private static float textureX=1024;
	private static float textureY=1024;

	//フレームレート
	private static FPSClass fps = new FPSClass(1);

	//リセット
	public static final void reset(Context context){

	}

	//メイン処理
	public static final void main(GL10 gl,int textureid,int texturemap,Context context){


		//フレームレート
		fps.calcFPS();

		//背景描画
		GraphicUtil.drawTexture(gl, 320, 360, 640, 724, textureid, 0/textureX, 0/textureY,640/textureX, 724/textureY,1,1,1,1);
		if(XMLManager.read_xml("item","item06",context)==0){
			GraphicUtil.drawTexture(gl, 450, 410, 100, 100, textureid, 0f/textureX, 725f/textureY, 100f/textureX, 100f/textureY,1,1,1,1);
		}

		GraphicUtil.drawTexture(gl, 40, 600, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1);
		// The right-edge sprite takes a different texture region from the left one, while the
		// rotated top sprite reuses the left one's region turned 270 degrees.
		GraphicUtil.drawTexture(gl, 600, 600, 80, 240, texturemap, 0.784179687f, 0.7480469f, 0.078125f, 0.234375f,1,1,1,1);
		GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1,270f);

		Game.idou=0;

	}

}
