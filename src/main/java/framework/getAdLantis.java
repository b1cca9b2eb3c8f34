/*
 * Acts as an AdMob mediation custom banner event that builds an AdLantis view and hands it
 * straight back to the mediation listener.
 */
package framework;

import android.app.Activity;
import android.util.Log;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import jp.adlantis.android.AdlantisView;

public class getAdLantis implements CustomEventBanner {

	@Override
	public void requestBannerAd(CustomEventBannerListener listener,
			Activity activity, String label, String serverParameter, AdSize adSize,
			MediationAdRequest request, Object customEventExtra) {
		Log.d("ads","AdLantis Display!!");
		// The view is reported as received at once, without waiting for an AdLantis load result;
		// label, serverParameter, adSize and the request are not used.
		AdlantisView adView = new AdlantisView(activity);
		adView.setPublisherID("YOUR_PUBLISHER_ID");

		// admob メディエーション
		listener.onReceivedAd(adView);
	}

	@Override
	public void destroy() {
	}

}
