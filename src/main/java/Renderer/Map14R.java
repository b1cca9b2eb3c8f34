/*
 * Calls fps.calcFPS and then draws only the background and the rotated map marker each frame, then
 * zeroes Game.idou; reset has no per-map state to restore.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;

import javax.microedition.khronos.opengles.GL10;

public class Map14R{

	//テクスチャサイズ
	private static float textureX=1024;
	/**
	 * The 1024 sizes turn atlas pixels into texture coordinates, e.g. 724/1024 ≈ 0.707 for the
	 * background height.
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

		//マップ用アイテム描画（左上）
		GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1,270f);

		Game.idou=0;

	}

}
