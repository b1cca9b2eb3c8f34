/*
 * Draws each game frame with OpenGL ES 1.0 by reading the current map, selected item and slot
 * values from XML-backed storage and passing the frame to the matching per-map renderer.
 * onSurfaceChanged fits a 2:3 viewport and loads the first textures. onDrawFrame sets a 640 by 960
 * orthographic view, reloads textures when the stored map differs from the loaded one or itemset
 * is 1, then calls renderMain. The static map and itemset fields are shared state: map records
 * which map's textures are loaded, and itemset makes loadTextures keep map state and load the
 * selected item's detail image.
 */
package Renderer;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.cyranor.karaqulir.Global;
import com.cyranor.karaqulir.R;

import framework.FPSClass;
import framework.GraphicUtil;
import framework.Soundck;
import framework.TextureManager;
import framework.XMLManager;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameR implements GLSurfaceView.Renderer {

	private FPSClass fps;
	private Context mContext;
	/**
	 * Id of the map whose textures are loaded. It starts at 0, which matches no stored map id, and
	 * onDrawFrame compares it with nowmap every frame.
	 */
	public static int map = 0;
	/**
	 * Set to 1 to reload textures without resetting the map and to load the detail image for
	 * selectitem. loadTextures puts it back to 0 only when selectitem is 1 to 19.
	 */
	public static int itemset = 0;
	/**
	 * Copies of stored values, refreshed by renderMain on every frame and partly by loadTextures.
	 */
	public static int loadmap,selectitem,selectslot,slot1,slot2,slot3,slot4,detail;
	public float[] cloud_pos = {400f,0f,-200f};
	Random rand = Global.rand;
	/**
	 * Texture ids returned by GraphicUtil.loadTexture. They stay 0 until the first load, which
	 * lets onSurfaceChanged tell a first surface from a later one.
	 */
	private int mBgTexture,mBgTexture2,mItemTexture,mSoraTexture,mDetailTexture;
	private float textureX = 1024f,textureY = 1024f;
	
	public GameR(Context ctx) {
		mContext = ctx;
	}
	/**
	 * Draws the map layer, then the item detail overlay, then the item bar, so later layers appear
	 * on top. Blending is enabled only for the duration of this call.
	 */
	public void renderMain(GL10 gl) {
		gl.glEnable(GL10.GL_BLEND);
		// Source colour is added unscaled, which suits textures whose colours are already
		// premultiplied by alpha.
		gl.glBlendFunc(GL10.GL_ONE,GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Re-read on every frame, so a value written elsewhere takes effect on the next frame.
		loadmap = XMLManager.read_xml("nowmap", "nowmap", mContext);
		selectitem = XMLManager.read_xml("item", "selectitem", mContext);
		slot1 = XMLManager.read_xml("item", "slot1", mContext);
		slot2 = XMLManager.read_xml("item", "slot2", mContext);
		slot3 = XMLManager.read_xml("item", "slot3", mContext);
		slot4 = XMLManager.read_xml("item", "slot4", mContext);
		selectslot = XMLManager.read_xml("item", "selectslot", mContext);
		detail = XMLManager.read_xml("itemdetail","itemdetail", mContext);
			
		
		// Ids 1 to 29 each have their own renderer. Id 30 calls ClearR and passes the second
		// background in the place of the item sheet. Any other value falls back to Map01R,
		// matching loadTextures, which rewrites such an id to 1.
		switch (loadmap) {
		case 1:Map01R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 2:Map02R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 3:Map03R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 4:Map04R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 5:Map05R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 6:Map06R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 7:Map07R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 8:Map08R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 9:Map09R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 10:Map10R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 11:Map11R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 12:Map12R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 13:Map13R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 14:Map14R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 15:Map15R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 16:Map16R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 17:Map17R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 18:Map18R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 19:Map19R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 20:Map20R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 21:Map21R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 22:Map22R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 23:Map23R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 24:Map24R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 25:Map25R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 26:Map26R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 27:Map27R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 28:Map28R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 29:Map29R.main(gl, mBgTexture, mItemTexture, mContext);break;
		case 30:ClearR.main(gl, mBgTexture, mBgTexture2, mContext);break;
		default:Map01R.main(gl, mBgTexture, mItemTexture, mContext);break;
		}
		// The overlay only draws while itemdetail is nonzero. The item bar is hidden on map 30.
		if(detail!=0)	DetailR.detailR(gl, mDetailTexture, mItemTexture);
		if(loadmap != 30)	ItemR.itemR(gl, mItemTexture, mContext);
		
		gl.glDisable(GL10.GL_BLEND);
	}

	/**
	 * Sets the view and clears the screen before drawing, so nothing from the previous frame
	 * remains.
	 */
	public void onDrawFrame(GL10 gl) {
		gl.glViewport(Global.mOffsetX, Global.mOffsetY, Global.mWidth,Global.mHeight);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Gives a fixed 640 by 960 coordinate space whatever the pixel size, with y increasing
		// downward from the top. The 2:3 viewport set in onSurfaceChanged maps this space onto the
		// screen.
		gl.glOrthof(0f, 640f, 960f, 0f ,.5f, -.5f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		//texture reload
		loadmap = XMLManager.read_xml("nowmap", "nowmap", mContext);
		// Example: if nowmap becomes 5 while map is 4, textures are deleted and loadTextures
		// resets Map05R and sets map to 5. On the next frame 5 equals 5, so no reload happens.
		if(loadmap != map){
			TextureManager.deleteAll(Global.gl);
			loadTextures(gl);
		}
		// Reload without a map reset, so the selected item's detail image gets loaded.
		if(itemset == 1){
			TextureManager.deleteAll(Global.gl);
			loadTextures(gl);
		}
		
		renderMain(gl);
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Largest 2:3 area that fits the surface
		int w = 0,h = 0;
		// Grows a 2:3 rectangle until either side reaches the surface size. Example: for 1080 by
		// 1920 the loop stops at 540 steps, giving 1080 by 1620 with offsets 0 and 150.
		while(w < width && h < height){
			w+=2;
			h+=3;
		}
		Global.mWidth = w;
		Global.mHeight = h;
		Global.mOffsetX = (width - Global.mWidth) / 2;
		Global.mOffsetY = (height - Global.mHeight) / 2;
		// Kept so that onDrawFrame can delete textures through it.
		Global.gl = gl;
		// A new surface has no textures yet, so they are loaded here before the first frame. A later
		// surface of this game (a resume or a size change) reloads them as an item detail does,
		// keeping the map state.
		if(mItemTexture != 0)	itemset = 1;
		loadTextures(gl);
		// Cleared here as well, because loadTextures leaves the flag at 1 when selectitem is
		// outside 1 to 19.
		itemset = 0;
	}

	/**
	 * Loads the background for the stored map, with its map reset and sound check, then the detail
	 * image if itemset is 1, and always the item sheet last. It also updates map to the id it
	 * loaded.
	 */
	private void loadTextures(GL10 gl){
		Resources res = mContext.getResources();
		
		loadmap = XMLManager.read_xml("nowmap", "nowmap", mContext);
		selectitem = XMLManager.read_xml("item", "selectitem", mContext);
		
		switch(loadmap){
		// Map 1 keeps its state when entered from map 8, and map 2 when entered from map 9. The
		// other maps reset whenever itemset is 0.
		case 1: if(map != 8 && itemset == 0)Map01R.reset(mContext);Soundck.soundcheck(1, mContext);map=1;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map01);break;
		case 2: if(map != 9 && itemset == 0)Map02R.reset(mContext);Soundck.soundcheck(2, mContext);map=2;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map02);break;
		case 3: if(itemset == 0)Map03R.reset(mContext);map=3;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map03);Soundck.soundcheck(3, mContext);break;
		case 4: if(itemset == 0)Map04R.reset(mContext);map=4;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map04);Soundck.soundcheck(4, mContext);break;
		case 5: if(itemset == 0)Map05R.reset(mContext);map=5;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map05);Soundck.soundcheck(5, mContext);break;
		// Maps 6 and 7 use the same background image.
		case 6: if(itemset == 0)Map06R.reset(mContext);map=6;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map0607);Soundck.soundcheck(6, mContext);break;
		case 7: if(itemset == 0)Map07R.reset(mContext);map=7;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map0607);Soundck.soundcheck(7, mContext);break;
		case 8: if(itemset == 0)Map08R.reset(mContext);map=8;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map08);Soundck.soundcheck(8, mContext);break;
		case 9: if(itemset == 0)Map09R.reset(mContext);map=9;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map09);Soundck.soundcheck(9, mContext);break;
		case 10: if(itemset == 0)Map10R.reset(mContext);map=10;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map10);Soundck.soundcheck(10, mContext);break;
		case 11: if(itemset == 0)Map11R.reset(mContext);map=11;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map11);Soundck.soundcheck(11, mContext);break;
		case 12: if(itemset == 0)Map12R.reset(mContext);map=12;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map12);Soundck.soundcheck(12, mContext);break;
		case 13: if(itemset == 0)Map13R.reset(mContext);map=13;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map13);Soundck.soundcheck(13, mContext);break;
		case 14: if(itemset == 0)Map14R.reset(mContext);map=14;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map14);Soundck.soundcheck(14, mContext);break;
		case 15: if(itemset == 0)Map15R.reset(mContext);map=15;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map15);Soundck.soundcheck(15, mContext);break;
		case 16: if(itemset == 0)Map16R.reset(mContext);map=16;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map16);Soundck.soundcheck(16, mContext);break;
		case 17: if(itemset == 0)Map17R.reset(mContext);map=17;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map17);Soundck.soundcheck(17, mContext);break;
		case 18: if(itemset == 0)Map18R.reset(mContext);map=18;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map18);Soundck.soundcheck(18, mContext);break;
		case 19: if(itemset == 0)Map19R.reset(mContext);map=19;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map19);Soundck.soundcheck(19, mContext);break;
		case 20: if(itemset == 0)Map20R.reset(mContext);map=20;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map20);Soundck.soundcheck(20, mContext);break;
		case 21: if(itemset == 0)Map21R.reset(mContext);map=21;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map21);Soundck.soundcheck(21, mContext);break;
		case 22: if(itemset == 0)Map22R.reset(mContext);map=22;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map22);Soundck.soundcheck(22, mContext);break;
		case 23: if(itemset == 0)Map23R.reset(mContext);map=23;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map23);Soundck.soundcheck(23, mContext);break;
		case 24: if(itemset == 0)Map24R.reset(mContext);map=24;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map24);Soundck.soundcheck(24, mContext);break;
		case 25: if(itemset == 0)Map25R.reset(mContext);map=25;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map25);Soundck.soundcheck(25, mContext);break;
		case 26: if(itemset == 0)Map26R.reset(mContext);map=26;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map26);Soundck.soundcheck(26, mContext);break;
		case 27: if(itemset == 0)Map27R.reset(mContext);map=27;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map27);Soundck.soundcheck(27, mContext);break;
		case 28: if(itemset == 0)Map28R.reset(mContext);map=28;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map28);Soundck.soundcheck(28, mContext);break;
		case 29: if(itemset == 0)Map29R.reset(mContext);map=29;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map29);Soundck.soundcheck(29, mContext);break;
		// The clear screen has no sound check. It loads a second image into mBgTexture2 for
		// ClearR.
		case 30: if(itemset == 0)ClearR.reset(mContext);map=30;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.end);mBgTexture2 = GraphicUtil.loadTexture(gl, res, R.drawable.other_icon);break;
		// Example: a stored id of 42 sets map to 1 and writes 1 back to nowmap, so the next frame
		// finds them equal and skips the reload. This case resets Map01R even when itemset is 1.
		default:map=1;mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map01);Map01R.reset(mContext);XMLManager.write_xml("nowmap", "nowmap", 1, mContext);break;
		}
		
		if(itemset==1){
			// When selectitem is outside 1 to 19, mDetailTexture keeps its previous id.
			switch(selectitem){
			case 1:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item01);itemset = 0;break;
			case 2:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item02);itemset = 0;break;
			case 3:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item03);itemset = 0;break;
			case 4:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item04);itemset = 0;break;
			case 5:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item05);itemset = 0;break;
			case 6:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item06);itemset = 0;break;
			case 7:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item07);itemset = 0;break;
			case 8:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item08);itemset = 0;break;
			case 9:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item09);itemset = 0;break;
			case 10:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item10);itemset = 0;break;
			case 11:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item11);itemset = 0;break;
			case 12:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item12);itemset = 0;break;
			case 13:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item13);itemset = 0;break;
			case 14:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item14);itemset = 0;break;
			case 15:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item15);itemset = 0;break;
			case 16:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item16);itemset = 0;break;
			case 17:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item17);itemset = 0;break;
			case 18:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item18);itemset = 0;break;
			case 19:mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item19);itemset = 0;break;
		}}
		// Loaded on every call, after the background and detail images.
		mItemTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item);
	}

	
	/**
	 * Only sets flat shading. The textures are loaded later, in onSurfaceChanged.
	 */
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {	
		gl.glShadeModel(GL10.GL_FLAT);
	}
	
	public void onDestroy(){
	}
}
