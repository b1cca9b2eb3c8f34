package com.cyranor.karaqulir;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import Renderer.GameR;
import Renderer.MyRenderer;
import device.FakeGL;
import framework.XMLManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the device's part for the activities that Robolectric hosts: gives the on-screen
 * GLSurfaceView's renderer its surface and draws its frames, sends touches and keys, and follows
 * the activities that the running one starts or finishes.
 */
public class Device {
	public final FakeGL fake = new FakeGL();
	public Activity activity;
	public GLSurfaceView.Renderer renderer;
	/** The URI of the last page opened in another app, until screen() shows it. */
	private String opened;
	private ActivityController<? extends Activity> controller;
	private final int width, height;

	public Device(int width, int height) {
		this.width = width;
		this.height = height;
		// host set-up: Robolectric's MediaPlayer prepares only sources it has media info for
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Opens the launcher activity that the manifest names and draws its first frame. */
	public Device start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		show(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch));
		frame();
		return this;
	}

	private void show(ActivityController<? extends Activity> next) {
		controller = next.setup();
		activity = controller.get();
		GLSurfaceView view = find(activity.findViewById(android.R.id.content));
		renderer = ReflectionHelpers.getField(view, "mRenderer");
		renderer.onSurfaceCreated(fake.gl, null);
		renderer.onSurfaceChanged(fake.gl, width, height);
	}

	private static GLSurfaceView find(View view) {
		if (view instanceof GLSurfaceView) {
			return (GLSurfaceView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			GLSurfaceView found = find(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Draws one frame, then lets 16 ms pass on the main looper. */
	public void frame() {
		if (activity == null) {
			return;
		}
		fake.calls.clear();
		renderer.onDrawFrame(fake.gl);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		if (activity != null) {
			touch(MotionEvent.ACTION_DOWN, x, y);
			touch(MotionEvent.ACTION_UP, x, y);
			follow();
		}
		frame();
	}

	public void drag(float x1, float y1, float x2, float y2) {
		if (activity != null) {
			touch(MotionEvent.ACTION_DOWN, x1, y1);
			touch(MotionEvent.ACTION_MOVE, x2, y2);
			touch(MotionEvent.ACTION_UP, x2, y2);
			follow();
		}
		frame();
	}

	public void back() {
		if (activity != null) {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			follow();
		}
		frame();
	}

	/** Runs one command: tap X Y, drag X1 Y1 X2 Y2, back or frames N. False for a blank line or a # comment. */
	public boolean run(String line) {
		String[] word = line.trim().split("\\s+");
		if (word[0].isEmpty() || word[0].startsWith("#")) {
			return false;
		} else if (word[0].equals("tap")) {
			tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
		} else if (word[0].equals("drag")) {
			drag(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3]), Float.parseFloat(word[4]));
		} else if (word[0].equals("back")) {
			back();
		} else if (word[0].equals("frames")) {
			frames(Integer.parseInt(word[1]));
		} else {
			throw new IllegalArgumentException("unknown command");
		}
		return true;
	}

	/** From the title: New game (a clean start), Back, the given saves (file/key=value), then Continue. */
	public Device continueWith(String... saves) {
		tap(320, 530);
		back();
		for (String save : saves) {
			String[] part = save.split("[/=]");
			XMLManager.write_xml(part[0], part[1], Integer.parseInt(part[2]), activity);
		}
		tap(320, 620);
		return this;
	}

	public int saved(String file, String key) {
		return XMLManager.read_xml(file, key, activity);
	}

	/** The GL calls of the last frame with the given name. */
	public List<Object[]> calls(String name) {
		List<Object[]> found = new ArrayList<Object[]>();
		for (Object[] call : fake.calls) {
			if (call[0].equals(name)) {
				found.add(call);
			}
		}
		return found;
	}

	/** Does what the system does when the running activity starts another or finishes. */
	private void follow() {
		Intent intent;
		while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
			if (intent.getComponent() == null) {
				opened = intent.getDataString();
				continue;
			}
			ActivityController<? extends Activity> previous = controller.pause();
			boolean game = intent.getComponent().getClassName().equals(Game.class.getName());
			show(game ? Robolectric.buildActivity(Game.class, intent) : Robolectric.buildActivity(MainActivity.class, intent));
			previous.stop();
			if (previous.get().isFinishing()) {
				previous.destroy();
			}
			return;
		}
		if (activity.isFinishing()) {
			controller.pause().stop().destroy();
			activity = null;
		}
	}

	/** One line of what the screen shows now. */
	public String screen() {
		String line;
		if (activity == null) {
			line = "closed";
		} else if (activity instanceof MainActivity) {
			line = "title: " + (MyRenderer.center == 320 ? "menu" : MyRenderer.center == 960 ? "how-to"
					: MyRenderer.center == -320 ? "more-info" : "sliding");
		} else {
			line = "game: map " + GameR.loadmap + ", slots " + GameR.slot1 + " " + GameR.slot2 + " " + GameR.slot3 + " "
					+ GameR.slot4 + ", item " + GameR.selectitem + " in slot " + GameR.selectslot + ", detail " + GameR.detail;
		}
		if (opened != null) {
			line += ", opened " + opened;
			opened = null;
		}
		return line;
	}
}
