/*
 * Draws this map's screen each frame: the background from the map atlas, the item01 sprite while
 * its saved value is 0, and a rotated marker from the map texture, then zeroes Game.idou.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map10R{

	//テクスチャサイズ
	private static float textureX=1024;
	/**
	 * Atlas pixel coordinates are divided by these sizes to get 0..1 texture coordinates, e.g.
	 * 640/1024 = 0.625.
	 */
	private static float textureY=1024;

	//リセット
	public static final void reset(Context context){
	}

	//メイン処理
	public static final void main(GL10 gl,int textureid,int texturemap,Context context){


		//背景描画
		GraphicUtil.drawTexture(gl, 320, 360, 640, 724, textureid, 0/textureX, 0/textureY,640/textureX, 724/textureY,1,1,1,1);

		//一時的なアイテム使用時再描画
		if(XMLManager.read_xml("item","item01",context)==0){
			GraphicUtil.drawTexture(gl, 60, 340, 120, 140, textureid, 0f/textureX, 725f/textureY, 120f/textureX, 140f/textureY,1,1,1,1);
		}

		//マップ用アイテム描画（左上）
		GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1,270f);

		Game.idou=0;

	}

}
