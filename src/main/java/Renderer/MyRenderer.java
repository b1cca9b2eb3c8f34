/*
 * Renders a three-panel menu from one 2048-pixel texture atlas. The main menu sits at x = center,
 * a how-to panel one screen width (640) to its left, and a more-info panel one screen width to its
 * right, so changing center slides all three together. touched picks the highlighted button. The
 * static flags howto, moreinfo and mainmenu are set from outside and start a slide that renderMain
 * advances 30 units per frame until it stops at a rest position. onSurfaceChanged must run before
 * drawing, because it fixes the 2:3 viewport in Global and loads both textures.
 */
package Renderer;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.cyranor.karaqulir.Global;
import com.cyranor.karaqulir.R;

import framework.GraphicUtil;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MyRenderer implements GLSurfaceView.Renderer {
	private Context mContext;

	/**
	 * Atlas size in pixels; every source rectangle is divided by it, so a pixel offset of 640
	 * becomes 640/2048 = 0.3125 in texture coordinates.
	 */
	private float textureX = 2048.0f;
	private float textureY = 2048.0f;
	private int mBgTexture;
	/**
	 * Index of the highlighted button: 1 to 4 on the main menu, 5 on the how-to panel, 6 to 9 on
	 * the more-info panel; 0 highlights nothing.
	 */
	private int startmenuselect;
	/**
	 * Gear rotation passed to drawTexture_Rotate; it starts at 0 and renderMain wraps it back once
	 * it passes 360.
	 */
	private int haguruma = 0;
	private int howtoTexture;
	public static int howto = 0;
	public static int moreinfo = 0;
	public static int mainmenu = 0;
	/**
	 * Horizontal centre of the main-menu panel in the 640-wide virtual space; the rest positions
	 * are 320 (menu shown), 960 (how-to shown) and -320 (more-info shown).
	 */
	public static int center = 320;
	
	public MyRenderer(Context context) {
        mContext = context;
    }
	
	public void renderMain(GL10 gl){
		gl.glEnable(GL10.GL_BLEND);
		// The source color is added unscaled and the destination is scaled by one minus source
		// alpha, which suits textures whose colors are already multiplied by alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		//初期プレイ画面(menu)
		GraphicUtil.drawTexture(gl,center,480,640,960,mBgTexture,0/textureX,0/textureY,640/textureX,960/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center,530,640,78,mBgTexture,0/textureX,961/textureY,640/textureX,78/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center,620,640,80,mBgTexture,1280/textureX,960/textureY,640/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center,710,640,80,mBgTexture,640/textureX,1040/textureY,640/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center,800,640,80,mBgTexture,0/textureX,1120/textureY,640/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center,910,340,48,mBgTexture,520/textureX,1360/textureY,340/textureX,48/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture_Rotate(gl,center,260,198,198,mBgTexture,1/textureX,1501/textureY,198/textureX,198/textureY,1.0f,1.0f,1.0f,1.0f,haguruma);
		GraphicUtil.drawTexture(gl,center,260,520,100,mBgTexture,1500/textureX,1360/textureY,520/textureX,100/textureY,1.0f,1.0f,1.0f,1.0f);
		// Highlight images are drawn after the base buttons at the same position and size, so they
		// cover the unselected version.
		if(startmenuselect == 1){
			GraphicUtil.drawTexture(gl,center,530,640,78,mBgTexture,640/textureX,961/textureY,640/textureX,78/textureY,1.0f,1.0f,1.0f,1.0f);
		}else if(startmenuselect == 2){
			GraphicUtil.drawTexture(gl,center,620,640,80,mBgTexture,0/textureX,1040/textureY,640/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		}else if(startmenuselect == 3){
			GraphicUtil.drawTexture(gl,center,710,640,80,mBgTexture,1280/textureX,1040/textureY,640/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		}else if(startmenuselect == 4){
			GraphicUtil.drawTexture(gl,center,800,640,80,mBgTexture,640/textureX,1120/textureY,640/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		}
		
		//how-to panel (left of the menu)
		GraphicUtil.drawTexture(gl,center-640,480,640,960,mBgTexture,640/textureX,0/textureY,640/textureX,960/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center-640,470,640,500,mBgTexture,416/textureX,1500/textureY,640/textureX,500/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center-640,150,640,140,howtoTexture,0.0f,0.0f,0.625f,0.546875f,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center-640,800,520,80,mBgTexture,0/textureX,1280/textureY,520/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		if(startmenuselect == 5){
			GraphicUtil.drawTexture(gl,center-640,800,520,80,mBgTexture,520/textureX,1280/textureY,520/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		}
		
		//more-info panel (right of the menu)
		GraphicUtil.drawTexture(gl,center+640,480,640,960,mBgTexture,1280/textureX,0/textureY,640/textureX,960/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture_Rotate(gl,center+640,150,198,198,mBgTexture,1/textureX,1501/textureY,198/textureX,198/textureY,1.0f,1.0f,1.0f,1.0f,haguruma);
		GraphicUtil.drawTexture(gl,center+640,150,520,100,mBgTexture,1500/textureX,1360/textureY,520/textureX,100/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center+640,530,520,80,mBgTexture,1280/textureX,1120/textureY,520/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center+640,620,520,80,mBgTexture,520/textureX,1200/textureY,520/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center+640,710,520,80,mBgTexture,1040/textureX,1280/textureY,520/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(gl,center+640,800,520,80,mBgTexture,0/textureX,1280/textureY,520/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		if(startmenuselect == 6){
			GraphicUtil.drawTexture(gl,center+640,530,520,80,mBgTexture,0/textureX,1200/textureY,520/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		}else if(startmenuselect == 7){
			GraphicUtil.drawTexture(gl,center+640,620,520,80,mBgTexture,1040/textureX,1200/textureY,520/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		}else if(startmenuselect == 8){
			GraphicUtil.drawTexture(gl,center+640,710,520,80,mBgTexture,0/textureX,1360/textureY,520/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		}else if(startmenuselect == 9){
			GraphicUtil.drawTexture(gl,center+640,800,520,80,mBgTexture,520/textureX,1280/textureY,520/textureX,80/textureY,1.0f,1.0f,1.0f,1.0f);
		}
		
		//rotate the gear only while a screen is at rest
		if(center == 320 || center == -320){
			haguruma = haguruma+1;
			if(haguruma > 360){
				haguruma = haguruma -360;
			}
		}
		
		//slide between panels
		if(howto == 1){
			center = center + 30;
			if(center >= 960){
				center = 960;
				howto = 0;
			}
		}else if(moreinfo == 1){
			center = center -30;
			if(center <= -320){
				center = -320;
				moreinfo = 0;
			}
		}else if(mainmenu == 1){
			center = center -30;
			if(center <= 320){
				center = 320;
				mainmenu = 0;
			}
		}else if(mainmenu == 2){
			center = center +30;
			if(center >= 320){
				center = 320;
				mainmenu = 0;
			}
		}
		gl.glDisable(GL10.GL_BLEND);
	}

	public void onDrawFrame(GL10 gl) {
        // Draws into the centred 2:3 box computed in onSurfaceChanged, leaving bars at the surface
        // edges.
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
		
		// Shares the GL handle through Global for use by other code.
		Global.gl = gl;
		
		// Textures are reloaded on every surface change, replacing the stored ids.
		loadTextures(gl);
	}
	
    private void loadTextures(GL10 gl) {
        // チップグラフィックの読み込み
    	Resources res= mContext.getResources();
        mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.title);
        howtoTexture = GraphicUtil.loadTexture(gl, res, R.drawable.howto);
    }
    
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Flat shading
        gl.glShadeModel(GL10.GL_FLAT);
    }
    public void onDestroy(){
    	
    }
    
  	/**
  	 * Values 0 to 9 set the highlight directly; any other value leaves the current highlight
  	 * unchanged.
  	 */
  	public void touched(int num){
  		if(num == 1){
  			startmenuselect = 1;
  		}else if(num == 2){
  			startmenuselect = 2;
  		}else if(num == 3){
  			startmenuselect = 3;
  		}else if(num == 4){
  			startmenuselect = 4;
  		}else if(num == 5){
  			startmenuselect = 5;
  		}else if(num == 6){
  			startmenuselect = 6;
  		}else if(num == 7){
  			startmenuselect = 7;
  		}else if(num == 8){
  			startmenuselect = 8;
  		}else if(num == 9){
  			startmenuselect = 9;
  		}else if(num == 0){
  			startmenuselect = 0;
  		}
  	}
}
