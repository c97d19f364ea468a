/*
 * Ad view built on BaseAdView, created with only a listener or also with app and placement ids.
 * Its refreshImage is empty, so refresh requests leave the view as it is.
 */
package com.revmob.ads.fullscreen;

import android.content.Context;

import com.revmob.client.AdViewListener;
import com.revmob.client.BaseAdView;

public final class ImageAdView extends BaseAdView implements ImageRefreshable {
    public ImageAdView(Context context, AdViewListener listener) {
        super(context, listener);
    }

    public ImageAdView(Context context, String appId, String placementId, AdViewListener listener) {
        super(context, appId, placementId, listener);
    }

	@Override
	public final void refreshImage() { }
}
