/*
 * Draws the background and then overlays driven by saved state: the item04 sprite while its value
 * is 0, and, when the map15 door value is 1, an opened-door overlay with the item11 sprite on top
 * while item11's value is 0. The frame ends with the rotated marker and Game.idou set to zero.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map15R{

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

		if(XMLManager.read_xml("item","item04",context)==0){
			GraphicUtil.drawTexture(gl, 430, 270, 100, 100, textureid, 641f/textureX, 301f/textureY, 100f/textureX, 100f/textureY,1,1,1,1);
		}

		if(XMLManager.read_xml("opendoor","map15",context)==1){
			GraphicUtil.drawTexture(gl, 410, 570, 380, 300, textureid, 641f/textureX, 0f/textureY, 380f/textureX, 300f/textureY,1,1,1,1);

			// Because this check sits inside the door check, item11 is never drawn unless the door
			// value is 1, whatever item11's own value is.
			if(XMLManager.read_xml("item","item11",context)==0){
				GraphicUtil.drawTexture(gl, 490, 530, 140, 140, textureid, 742f/textureX, 301f/textureY, 140f/textureX, 140f/textureY,1,1,1,1);
			}
		}

		//マップ用アイテム描画（左上）
		GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1,270f);

		Game.idou=0;

	}

}
