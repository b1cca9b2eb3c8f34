/*
 * Draws the background, adds a 240x500 overlay taken from x 641 of the atlas once the saved value
 * for item15 is 2, then draws the rotated marker and zeroes Game.idou.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map12R{

	//テクスチャサイズ
	private static float textureX=1024;
	private static float textureY=1024;

	//リセット
	public static final void reset(Context context){

	}

	//メイン処理
	public static final void main(GL10 gl,int textureid,int texturemap,Context context){


		//背景描画
		GraphicUtil.drawTexture(gl, 320, 360, 640, 724, textureid, 0/textureX, 0/textureY,640/textureX, 724/textureY,1,1,1,1);
		// Only the exact value 2 shows the overlay; 0, 1 or any other stored value leaves the
		// plain background.
		if(XMLManager.read_xml("item","item15",context)==2){
			GraphicUtil.drawTexture(gl, 320, 250, 240, 500, textureid, 641f/textureX, 0f/textureY, 240f/textureX, 500f/textureY,1,1,1,1);
		}

		//マップ用アイテム描画（左上）
		GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1,270f);

		Game.idou=0;

	}

}
