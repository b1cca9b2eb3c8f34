/*
 * Shows a single full-screen start image from a 1024-pixel texture and fades it in over successive
 * frames. It uses the same 640×960 virtual space and centred 2:3 viewport as MyRenderer.
 * onSurfaceChanged must run first to size the viewport and load the image.
 */
package Renderer;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.cyranor.karaqulir.Global;
import com.cyranor.karaqulir.R;

import framework.AnimationClass;
import framework.GraphicUtil;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class StartR implements GLSurfaceView.Renderer {
	private Context mContext;

	private float textureX = 1024.0f;
	private float textureY = 1024.0f;
	private int mBgTexture;
	Random rand = Global.rand;
	private int itemALLTexture;
	private int itembgTexture;
	
	private float[] cloud_pos = new float[]{20,-200,-100,400};
	private float size = 15;
	public int soundallow = 1;
	/**
	 * Opacity of the start image; it starts at 0 and is kept across frames so each frame continues
	 * the fade from the last value.
	 */
	private float alpha = 0;
	
	public static int PARTICLE_COUNT = 0;
	
	public StartR(Context context) {
        mContext = context;
    }
	
	public void renderMain(GL10 gl) {
		gl.glEnable(GL10.GL_BLEND);
		// Standard alpha blending, so the alpha passed as the color's fourth component sets how
		// much of the image shows.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		//　スタート画面表示
		alpha = AnimationClass.fadeIn(alpha , 20);
		GraphicUtil.drawTexture(gl,320,480,640,960,mBgTexture,0/textureX,0/textureY,640/textureX,960/textureY,1.0f,1.0f,1.0f,alpha);
		
		gl.glDisable(GL10.GL_BLEND);
	}

	public void onDrawFrame(GL10 gl) {
        gl.glViewport(Global.mOffsetX, Global.mOffsetY, Global.mWidth, Global.mHeight);
        
        // 射影行列の初期化
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        
        //画面左上を原点に
        gl.glOrthof(0, 640, 960, 0, .5f, -.5f);
        
        //モデルビュー行列の初期化
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        //背景クリア
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        
        renderMain(gl);
    }

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		int w = 0;
		int h = 0;
		
		// 縦横比からサイズを算出
		while( w < width && h < height ){
			w+=2;
			h+=3;
		}
		Global.mWidth = w;
		Global.mHeight = h;
		Global.mOffsetX = (width-w)/2;
		Global.mOffsetY = (height-h)/2;
		
		Global.gl = gl;
		
		loadTextures(gl);
	}
	
    private void loadTextures(GL10 gl) {
        // チップグラフィックの読み込み
    	Resources res= mContext.getResources();
        // Only the start image is loaded, and it is reloaded on every surface change.
        mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.start);
    }
    
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Flat shading
        gl.glShadeModel(GL10.GL_FLAT);
    }
}
