/*
 * Plays a one-time scene over the background: a sprite fades out under alfa until ninja becomes 1,
 * and the public attack field, set from outside, picks a per-frame animation where 1 moves
 * ya_haiti, 2 moves kunai_haiti and 3 fades alfa. Call reset on entry so that ninja follows the
 * saved item03 value (2 hides the sprite) and the counters start again.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Assets;
import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map13R{
	//テクスチャサイズ
	private static float textureX=1024;
	private static float textureY=1024;
	public static int ninja=0;
	public static int attack=0;
	public static float ya_size=0;
	public static float kunai_size=1;
	public static float ya_haiti=0;
	public static float kunai_haiti=600;
	public static float alfa=1;
	/**
	 * Latches to 1 once a state's sound has played, so the sound starts once rather than every
	 * frame.
	 */
	public static int sound=0;


	//フレームレート
	private static FPSClass fps = new FPSClass(1);

	//リセット
	public static final void reset(Context context){
		sound=0;
		if(XMLManager.read_xml("item","item03",context)==2){
			ninja=1;
		}else{
			ninja=0;
		}
		attack=0;
		ya_size=0;
		kunai_size=1;
		ya_haiti=0;
		kunai_haiti=600;
		alfa=1;
	}

	//メイン処理
	public static final void main(GL10 gl,int textureid,int texturemap,Context context){


		//フレームレート
		fps.calcFPS();

		//背景描画
		GraphicUtil.drawTexture(gl, 320, 360, 640, 724, textureid, 0/textureX, 0/textureY,640/textureX, 724/textureY,1,1,1,1);


		//カルラ勝手に登場
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The glBlendFunc calls around this draw let alfa fade the sprite and then restore the
		// blend mode for later draws.
		if(ninja==0){
			GraphicUtil.drawTexture(gl, 80, 170, 160, 100, textureid, 0f/textureX, 725f/textureY, 160f/textureX, 100f/textureY,1,1,1,alfa);
		}
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

		//矢攻撃
		if(attack==1){
			if(sound==0){
				Assets.sp.play(Assets.ya, 1f, //左音量
						1f, //右音量
						0, //ループ指定
						0, //優先度指定
						1); //再生速度
				sound=1;
			}
			ya_haiti+=20;
			ya_size=(float)(ya_size+0.04);
			GraphicUtil.drawTexture(gl, 80+ya_haiti, 180+ya_haiti, 320*ya_size, 248*ya_size, textureid, 462f/textureX, 725f/textureY, 320f/textureX, 248f/textureY,1,1,1,1);
			// Position grows by 20 per frame, so the 38th frame reaches 760 ≥ 750 and ends the
			// shot, with the scale at about 1.52; all values then return to their start.
			if(ya_haiti>=750){
				sound=0;
				attack=0;
				ya_size=0;
				ya_haiti=0;
			}
		//クナイ攻撃
		}else if(attack==2){
			if(sound==0){
				Assets.sp.play(Assets.kunai, 1f, //左音量
						1f, //右音量
						0, //ループ指定
						0, //優先度指定
						1); //再生速度
				sound=1;
			}
			kunai_haiti-=15;
			kunai_size=(float)(kunai_size-0.03);
			// Scale falls by 0.03 per frame from 1, so after about 32 frames it is at or below
			// 0.05; state 3 follows with sound cleared so its own sound plays, and this last frame
			// draws at scale 0.
			if(kunai_size<=0.05){
				sound=0;
				attack=3;
				kunai_size=0;
				kunai_haiti=500;

			}
			GraphicUtil.drawTexture(gl, kunai_haiti, 80+kunai_haiti, 300*kunai_size, 280*kunai_size, textureid, 161f/textureX, 725f/textureY, 300f/textureX, 280f/textureY,1,1,1,1);
		//ニンジャ退散
		}else if(attack==3){
			if(sound==0){
				Assets.sp.play(Assets.hiyah, 1f, //左音量
						1f, //右音量
						0, //ループ指定
						0, //優先度指定
						1); //再生速度
				sound=1;
			}
			alfa=(float)(alfa-0.02);
			// At 0.02 per frame from 1, about 50 frames pass before alfa reaches 0; ninja=1 then
			// stops the sprite being drawn.
			if(alfa<=0){
				attack=0;
				ninja=1;

			}
		}

		//マップ用アイテム描画（左上）
		GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1,270f);

		Game.idou=0;

	}

}
