package framework;

public class AnimationClass {
	/**
	 * alpha advanced by one step of a fade-in that lasts frames frames, never past 1.0.
	 */
	public static final float fadeIn(float alpha, float frames) {
		alpha += 1.0f / frames;
		if (alpha > 1.0f) {
			alpha = 1.0f;
		}
		return alpha;
	}
}
