/*
 * Runs a six-button floor puzzle. Presses are written into the public button array from outside,
 * and hashigo is set there too. main resets the buttons when all six are pressed without hashigo,
 * animates the panel rising once hashigo is 1, and draws each button only while it is 0. Call
 * reset on entry so that the state matches the saved map19 door value.
 */
package Renderer;

import android.content.Context;

import com.cyranor.karaqulir.Assets;
import com.cyranor.karaqulir.Game;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.XMLManager;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Map19R{

	//テクスチャサイズ
	private static float textureX=1024;
	private static float textureY=1024;

	//フレームレート
	private static FPSClass fps = new FPSClass(1);

	//switch用変数
	public static ArrayList<Integer> switchcount = new ArrayList<Integer>(6);
	public static int[] button={0,0,0,0,0,0};
	public static int open=0;
	public static int hashigo=0;
	public static int count=0;
	public static float alfa=0;
	public static float takasa=180;
	public static int sound=0;

	//リセット
	public static final void reset(Context context){
		sound=0;
		count=0;
		hashigo=0;
		switchcount.clear();
		// A stored value of 0 starts the puzzle closed with every button up. Any other value
		// starts it open, with the panel opaque at height 280 and all buttons marked pressed, so
		// none is drawn.
		if(XMLManager.read_xml("opendoor","map19",context)==0){
			open=0;
			alfa=0;
			takasa=180;
			button[0]=0;
			button[1]=0;
			button[2]=0;
			button[3]=0;
			button[4]=0;
			button[5]=0;
		}else{
			open=1;
			alfa=1;
			takasa=280;
			button[0]=1;
			button[1]=1;
			button[2]=1;
			button[3]=1;
			button[4]=1;
			button[5]=1;
		}
	}

	//メイン処理
	public static final void main(GL10 gl,int textureid,int texturemap,Context context){


		//フレームレート
		fps.calcFPS();

		// When all six are pressed but hashigo is not set, frames are counted. After 20 frames the
		// gokon sound plays and all buttons, switchcount and the counter are cleared, so presses
		// must start over.
		if(button[0]==1&&button[1]==1&&button[2]==1&&button[3]==1&&button[4]==1&&button[5]==1&&open==0&&hashigo==0){
			count++;
			if(count>=20){
				Assets.sp.play(Assets.gokon, 1f, //左音量
					1f, //右音量
					0, //ループ指定
					0, //優先度指定
					1); //再生速度
				button[0]=0;
				button[1]=0;
				button[2]=0;
				button[3]=0;
				button[4]=0;
				button[5]=0;
				switchcount.clear();
				count=0;
			}
		}

		if(hashigo==1&&open==0){
			if(sound==0){
				Assets.sp.play(Assets.kunai, 1f, //左音量
						1f, //右音量
						0, //ループ指定
						0, //優先度指定
						1); //再生速度
				sound=1;
			}
			if(alfa<=1){alfa=(float)(alfa+0.03);}
			if(takasa<=280){takasa=takasa+3;}
			// Starting from alfa 0 and takasa 180, both limits are passed on the 34th frame, with
			// takasa at 282 and alfa at about 1.02. takasa is then clamped to 280 and open latches
			// to 1.
			if(takasa>=280&&alfa>=1){takasa=280;open=1;hashigo=0;}

		}



		//背景描画
		GraphicUtil.drawTexture(gl, 320, 360, 640, 724, textureid, 0/textureX, 0/textureY,640/textureX, 724/textureY,1,1,1,1);

		//広場の床板上げ
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The panel is drawn at the current takasa while it rises and stays drawn once open. alfa
		// fades it in through the source-alpha blend set just above.
		if(hashigo==1||open==1){GraphicUtil.drawTexture(gl, 230, takasa, 160, 560, textureid, 641f/textureX, 0f/textureY, 160f/textureX, 560f/textureY,1,1,1,alfa);}
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		//スイッチ用ボタン描画
		if(button[0]==0){GraphicUtil.drawTexture(gl, 120, 220, 120, 160, textureid, 802f/textureX, 0f/textureY, 120f/textureX, 160f/textureY,1,1,1,1);}
		if(button[1]==0){GraphicUtil.drawTexture(gl, 120, 440, 120, 160, textureid, 0f/textureX, 725f/textureY, 120f/textureX, 160f/textureY,1,1,1,1);}
		if(button[2]==0){GraphicUtil.drawTexture(gl, 360, 260, 100, 120, textureid, 121f/textureX, 725f/textureY, 100f/textureX, 120f/textureY,1,1,1,1);}
		if(button[3]==0){GraphicUtil.drawTexture(gl, 360, 420, 100, 120, textureid, 222f/textureX, 725f/textureY, 100f/textureX, 120f/textureY,1,1,1,1);}
		if(button[4]==0){GraphicUtil.drawTexture(gl, 510, 280, 100, 100, textureid, 323f/textureX, 725f/textureY, 100f/textureX, 100f/textureY,1,1,1,1);}
		if(button[5]==0){GraphicUtil.drawTexture(gl, 510, 410, 100, 100, textureid, 424f/textureX, 725f/textureY, 100f/textureX, 100f/textureY,1,1,1,1);}

		GraphicUtil.drawTexture(gl, 600, 600, 80, 240, texturemap, 0.784179687f, 0.7480469f, 0.078125f, 0.234375f,1,1,1,1);
		GraphicUtil.drawTexture_Rotate(gl, 330, 680, 80, 240, texturemap, 0.67578125f, 0.7548828f, 0.078125f, 0.234375f,1,1,1,1,270f);

		Game.idou=0;

	}

}
