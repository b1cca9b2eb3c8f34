/*
 * Draws only the background and the rotated map-texture marker each frame, reads no saved state,
 * then zeroes Game.idou; reset has nothing to restore.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.GraphicUtil;

import javax.microedition.khronos.opengles.GL10;

public class Map11R{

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

		//マップ用アイテム描画（左上）
		GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1,270f);

		// Zeroed after the drawing on every frame, as in the other map renderers here.
		Game.idou=0;

	}

}
