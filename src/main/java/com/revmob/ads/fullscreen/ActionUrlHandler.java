/*
 * Routes URLs from a fullscreen ad: a URL ending in "#close" closes the ad, and one ending in
 * "#click" takes the single click and starts loading. Every URL is reported as handled.
 */
package com.revmob.ads.fullscreen;

import com.revmob.FullscreenActivity;
import com.revmob.client.AdClickHandler;

public final class ActionUrlHandler extends AdController implements AdClickHandler {
	public ActionUrlHandler(FullscreenActivity activity) {
		super(activity);
	}

	@Override
	public final boolean handleUrl(String intentUrl) {
		if (intentUrl.endsWith("#close")) {
			return handleClose();
		} else if (intentUrl.endsWith("#click")) {
			return handleClick();
		}

		return true;
	}

	@Override
	public final void onLoaded() {
		activity.onAdLoaded();
	}
}
