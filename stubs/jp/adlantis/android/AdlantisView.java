/*
 * Stand-in for the AdLantis SDK's banner view: a plain, empty view. No ad service is reached.
 */
package jp.adlantis.android;

import android.content.Context;
import android.view.View;

public class AdlantisView extends View {
	public AdlantisView(Context context) {
		super(context);
	}

	public void setPublisherID(String publisherID) {
	}
}
