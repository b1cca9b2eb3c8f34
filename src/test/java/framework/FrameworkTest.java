/*
 * Tests GraphicUtil, TextureManager, FPSClass and AnimationClass against FakeGL and Robolectric's
 * clock; the unstarted Device only filters recorded calls, each an array of the call name followed
 * by its arguments.
 */
package framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import android.os.SystemClock;

import com.cyranor.karaqulir.Device;
import com.cyranor.karaqulir.R;

import device.FakeGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	private final Device device = new Device(640, 960);
	private final FakeGL fake = device.fake;

	@Test
	public void quadsShowTheLoadedTexturesAndDeleteAllDeletesThem() {
		// The texture list is static, so this drops names left by earlier loads.
		TextureManager.deleteAll(fake.gl);
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		int title = GraphicUtil.loadTexture(fake.gl, resources, R.drawable.title);
		int howto = GraphicUtil.loadTexture(fake.gl, resources, R.drawable.howto);
		assertNotEquals(title, howto);
		// Drops the binds made while loading, so the draws' binds are at indices 0 and 1.
		fake.calls.clear();

		GraphicUtil.drawTexture(fake.gl, 320, 480, 640, 960, title, 0.25f, 0.5f, 0.25f, 0.125f, 1, 1, 1, 0.5f);
		GraphicUtil.drawTexture_Rotate(fake.gl, 100, 200, 40, 20, howto, 0, 0, 1, 1, 1, 1, 1, 1, 90);
		assertEquals(title, device.calls("glBindTexture").get(0)[2]);
		assertEquals(howto, device.calls("glBindTexture").get(1)[2]);
		assertEquals(2, device.calls("glDrawArrays").size());
		// Centre (320, 480) and size 640 x 960 put the corners at x 0 and 640, y 0 and 960.
		assertArrayEquals(new float[] {0, 0, 640, 0, 0, 960, 640, 960}, (float[]) device.calls("glVertexPointer").get(0)[4], 0.001f);
		assertArrayEquals(new float[] {0.25f, 0.5f, 0.5f, 0.5f, 0.25f, 0.625f, 0.5f, 0.625f},
				(float[]) device.calls("glTexCoordPointer").get(0)[4], 0.001f);
		assertEquals(0.5f, ((float[]) device.calls("glColorPointer").get(0)[4])[15], 0);
		// At 90 degrees cos is 0 and sin 1, so corner (-20, -10) goes to (100 + 10, 200 - 20) =
		// (110, 180).
		assertArrayEquals(new float[] {110, 180, 110, 220, 90, 180, 90, 220}, (float[]) device.calls("glVertexPointer").get(1)[4], 0.001f);

		TextureManager.deleteAll(fake.gl);
		TextureManager.deleteAll(fake.gl);
		assertArrayEquals(new int[] {title, howto}, (int[]) device.calls("glDeleteTextures").get(0)[2]);
		// The second call finds the list empty.
		assertEquals(0, device.calls("glDeleteTextures").get(1)[1]);
	}

	@Test
	public void fpsIsMeasuredOverItsSpanAndNeverZero() {
		FPSClass fps = new FPSClass(1);
		// With a 1000 ms span at 25 ms per call, the first 39 calls reach only 975 ms and keep 60;
		// the 40th sees 1000 ms, giving 40 * 1000 / 1000.
		for (int i = 0; i < 40; i++) {
			assertEquals(60f, fps.getFPS(), 0);
			ShadowSystemClock.advanceBy(Duration.ofMillis(25));
			fps.calcFPS();
		}
		assertEquals(40f, fps.getFPS(), 0.01f);
	}

	@Test
	public void fadeInStepsByOneOverItsFramesAndStopsAtOne() {
		assertEquals(0.05f, AnimationClass.fadeIn(0, 20), 0.0001f);
		assertEquals(1.0f, AnimationClass.fadeIn(0.995f, 100), 0);
		assertEquals(1.0f, AnimationClass.fadeIn(1.0f, 100), 0);
	}
}
