/*
 * Stand-in for the AdMob mediation SDK's listener, which the SDK hands to a custom banner event.
 */
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
	void onReceivedAd(View view);
}
