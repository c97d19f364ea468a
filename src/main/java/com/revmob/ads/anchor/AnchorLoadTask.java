/*
 * Runnable that fetches the anchor ad by its id with its client and listener through an
 * AsyncFetcher, using the shared thread pool executor where the platform offers it.
 */
package com.revmob.ads.anchor;

import android.os.AsyncTask;
import android.os.Build;

import com.revmob.client.AsyncFetcher;

final class AnchorLoadTask implements Runnable {
	private AnchorAd anchorAd;

	AnchorLoadTask(AnchorAd anchorAd) {
		this.anchorAd = anchorAd;
	}

	@Override
	public final void run() {
		AsyncFetcher task = new AsyncFetcher(anchorAd.anchorId, anchorAd.client, anchorAd.listener);

		// From Honeycomb on, plain execute() runs tasks one at a time, so the pool executor lets
		// fetches run in parallel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.execute();
		}
	}
}
