package framework;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Texture loading and textured quads in the renderers' 640x960 space, with OpenGL ES 1.x client
 * arrays.
 */
public class GraphicUtil {
	private static final FloatBuffer vertices = makeBuffer(8);
	private static final FloatBuffer coords = makeBuffer(8);
	private static final FloatBuffer colors = makeBuffer(16);

	private static FloatBuffer makeBuffer(int floats) {
		return ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	/**
	 * Decodes the drawable unscaled, uploads it as a new texture, records it with TextureManager and
	 * returns its name.
	 */
	public static final int loadTexture(GL10 gl, Resources resources, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(resources, resId, options);

		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		bitmap.recycle();

		TextureManager.addTexture(textures[0]);
		return textures[0];
	}

	/**
	 * Draws a width x height quad centred on (x, y), showing the texture region (u, v) to
	 * (u + tex_width, v + tex_height), tinted by r, g, b, a.
	 */
	public static final void drawTexture(GL10 gl, float x, float y, float width, float height, int texture,
			float u, float v, float tex_width, float tex_height, float r, float g, float b, float a) {
		drawTexture_Rotate(gl, x, y, width, height, texture, u, v, tex_width, tex_height, r, g, b, a, 0);
	}

	/**
	 * The same quad turned by angle degrees about its centre.
	 */
	public static final void drawTexture_Rotate(GL10 gl, float x, float y, float width, float height, int texture,
			float u, float v, float tex_width, float tex_height, float r, float g, float b, float a, float angle) {
		float cos = (float) Math.cos(Math.toRadians(angle));
		float sin = (float) Math.sin(Math.toRadians(angle));
		float[] cornerX = {-width / 2, width / 2, -width / 2, width / 2};
		float[] cornerY = {-height / 2, -height / 2, height / 2, height / 2};

		vertices.clear();
		for (int i = 0; i < 4; i++) {
			vertices.put(x + cornerX[i] * cos - cornerY[i] * sin);
			vertices.put(y + cornerX[i] * sin + cornerY[i] * cos);
		}
		vertices.position(0);
		coords.clear();
		coords.put(new float[] {u, v, u + tex_width, v, u, v + tex_height, u + tex_width, v + tex_height});
		coords.position(0);
		colors.clear();
		for (int i = 0; i < 4; i++) {
			colors.put(new float[] {r, g, b, a});
		}
		colors.position(0);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coords);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colors);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
}
