/*
 * Requests one anchor ad of an app by its id. load() posts the work to the UI thread of the
 * activity that the most recent AdClient was built with, and the result reaches that client and
 * its listener.
 */
package com.revmob.ads.anchor;

import com.revmob.AdListener;
import com.revmob.tracking.AdClient;

/**
 * An anchor ad of an app; load() fetches it, and the client keeps the AnchorInfo that arrives.
 */
public final class AnchorAd {
	final String anchorId;
	final AdClient client;
	final AdListener listener;

	public AnchorAd(AdClient client, String anchorId) {
		this.client = client;
		this.anchorId = anchorId;
		this.listener = client.listener;
	}

	public void load() {
		AdClient.currentActivity.runOnUiThread(new AnchorLoadTask(this));
	}
}
