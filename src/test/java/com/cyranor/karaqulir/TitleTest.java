/*
 * Checks the title screen through Device: its first frame and banner, the slides to the how-to and
 * more-info pages, the pages more-info opens, taps that must do nothing, and the getAdLantis
 * custom event.
 */
package com.cyranor.karaqulir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import jp.adlantis.android.AdlantisView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Renderer.MyRenderer;
import framework.getAdLantis;

@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device(640, 960).start();
	}

	@Test
	public void launcherOpensTheTitleMenuWithItsBanner() {
		assertTrue(device.activity instanceof MainActivity);
		assertTrue(device.renderer instanceof MyRenderer);
		assertFalse(device.calls("glDrawArrays").isEmpty());
		LinearLayout ads = device.activity.findViewById(R.id.ad_layout);
		assertTrue(ads.getChildAt(0) instanceof AdView);
		assertEquals("title: menu", device.screen());
	}

	@Test
	public void howToSlidesInIgnoringTapsAndItsButtonSlidesBack() {
		// The tap at (320, 710) starts the slide to how-to; a New game tap during the slide is
		// ignored, and on how-to only (320, 800) slides back.
		device.tap(320, 710);
		assertEquals("title: sliding", device.screen());
		device.tap(320, 530);
		device.frames(25);
		assertEquals("title: how-to", device.screen());
		device.tap(320, 750);
		device.frames(25);
		assertEquals("title: how-to", device.screen());
		device.tap(320, 800);
		device.frames(25);
		assertEquals("title: menu", device.screen());
	}

	@Test
	public void otherOpensThePagesAndSlidesBack() {
		device.tap(320, 800);
		device.frames(25);
		assertEquals("title: more-info", device.screen());
		// On more-info the taps at y 530, 620 and 710 open pages instead of doing what they do on
		// the menu.
		device.tap(320, 530);
		assertEquals("title: more-info, opened https://play.google.com/store/search?q=samplestudio", device.screen());
		device.tap(320, 620);
		assertEquals("title: more-info, opened http://samplestudio.example/", device.screen());
		device.tap(320, 710);
		assertEquals("title: more-info, opened https://www.facebook.com/pages/SAMPLESTUDIO/000000000000000?fref=ts",
				device.screen());
		device.tap(320, 800);
		device.frames(25);
		assertEquals("title: menu", device.screen());
	}

	@Test
	public void gapsAndSlidingOffAButtonFireNothing() {
		// (320, 575) and (320, 880) miss the buttons, and the drag starts on New game but lifts at
		// y 300, so none of them starts anything.
		device.tap(320, 575);
		device.tap(320, 880);
		device.drag(320, 530, 320, 300);
		device.frames(25);
		assertEquals("title: menu", device.screen());
	}

	@Test
	public void adLantisCustomEventHandsItsBannerToTheListener() {
		// An array holds the banner because the anonymous listener cannot assign a local; the
		// assert shows the banner arrives before requestBannerAd returns.
		final View[] received = new View[1];
		new getAdLantis().requestBannerAd(new CustomEventBannerListener() {
			@Override
			public void onReceivedAd(View view) {
				received[0] = view;
			}
		}, device.activity, "AdLantis", null, null, null, null);
		assertTrue(received[0] instanceof AdlantisView);
	}
}
