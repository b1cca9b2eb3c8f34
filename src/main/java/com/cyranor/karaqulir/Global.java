/*
 * Static slots shared across classes: activity references, a time-seeded Random, the GL handle,
 * and the screen size and offsets Game uses to scale touches.
 */
package com.cyranor.karaqulir;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Global {
	public static boolean isDebuggable;
	public static MainActivity mainActivity;
	public static Game game;
	public static Random rand = new Random(System.currentTimeMillis());
	public static GL10 gl;
	public static int mWidth,mHeight,mOffsetX,mOffsetY;
}
