package framework;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps the names of the textures that GraphicUtil.loadTexture made, so they can be deleted
 * together.
 */
public class TextureManager {
	private static ArrayList<Integer> textures = new ArrayList<Integer>();

	public static final void addTexture(int texture) {
		textures.add(texture);
	}

	public static final void deleteAll(GL10 gl) {
		int[] names = new int[textures.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = textures.get(i);
		}
		gl.glDeleteTextures(names.length, names, 0);
		textures.clear();
	}
}
