/*
 * Draws the background from a 2048-wide atlas, then up to three overlays driven by saved state:
 * the item12 and item08 sprites while their values are 0, and extra terrain once item16 is 2. It
 * then draws a left-edge map sprite and the rotated one, and zeroes Game.idou.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map18R{

	//テクスチャサイズ
	private static float textureX=2048;
	/**
	 * The atlas is twice as wide as it is tall, so x divides by 2048: the 640-pixel background
	 * spans 0.3125 across, while its 724-pixel height still divides by 1024.
	 */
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
		if(XMLManager.read_xml("item","item12",context)==0){
			GraphicUtil.drawTexture(gl, 310, 360, 80, 48, textureid, 641f/textureX, 0f/textureY, 80f/textureX, 48f/textureY,1,1,1,1);
		}
		//地形追加
		if(XMLManager.read_xml("item","item16",context)==2){
			GraphicUtil.drawTexture(gl, 320, 280, 400, 440, textureid, 722f/textureX, 0f/textureY, 400f/textureX, 440f/textureY,1,1,1,1);
		}

		if(XMLManager.read_xml("item","item08",context)==0){
			GraphicUtil.drawTexture(gl, 600, 660, 80, 120, textureid, 1123f/textureX, 0f/textureY, 80f/textureX, 120f/textureY,1,1,1,1);
		}

		GraphicUtil.drawTexture(gl, 40, 600, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1);
		GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1,270f);

		Game.idou=0;

	}

}
