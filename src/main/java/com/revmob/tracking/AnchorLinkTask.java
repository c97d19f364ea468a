/*
 * Runnable that opens the anchor link. It builds the anchors "link" URL for the client's app id,
 * adds "?redirect=1", wraps it in an AnchorInfo and sets Reporter.redirecting. It then runs an
 * AsyncFetcher on the current activity.
 */
package com.revmob.tracking;

import android.os.AsyncTask;
import android.os.Build;

import com.revmob.ads.anchor.parse.AnchorInfo;
import com.revmob.client.AsyncFetcher;
import com.revmob.internal.Reporter;

final class AnchorLinkTask implements Runnable {
	private AdClient client;
	private String anchorId;

	AnchorLinkTask(AdClient client) {
		this.client = client;
		this.anchorId = null;
	}

	@Override
	public final void run() {
		String url = AdClient.buildUrl("link", "anchors", client.appId, anchorId, false) + "?redirect=1";

		AdInfo adInfo = new AnchorInfo("", url, true, "app", true);

		// Set before the fetch starts, so the flag is already on when the fetch runs.
		Reporter.redirecting = true;

		AsyncFetcher task = new AsyncFetcher(AdClient.currentActivity, adInfo, client.listener);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.execute();
		}
	}
}
