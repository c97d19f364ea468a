/*
 * Handles URLs from a fullscreen ad: a URL ending in "#close" or "inneractive-skip" closes the ad.
 * Any other URL becomes the ad's click URL and then counts as a click.
 */
package com.revmob.ads.fullscreen;

import com.revmob.FullscreenActivity;
import com.revmob.client.AdClickHandler;

public final class CloseAwareClickHandler extends AdController implements AdClickHandler {
	public CloseAwareClickHandler(FullscreenActivity activity) {
		super(activity);
	}

	@Override
	public final boolean handleUrl(String intentUrl) {
		boolean close = intentUrl.endsWith("#close") || intentUrl.endsWith("inneractive-skip");

		if (!close) {
            activity.adData.setClickUrl(intentUrl);

			handleClick();
		} else {
			close = handleClose();
		}

		// Returns false after a click URL and true after a close, because handleClose always
		// returns true.
		return close;
	}

	@Override
	public final void onLoaded() {
		activity.onAdLoaded();
	}
}
