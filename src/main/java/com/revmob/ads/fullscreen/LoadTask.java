/*
 * Runnable that fetches with the controller's activity, ad data, listener and pending URL, and
 * finishes the activity through FinishCallback when loading completes. It uses the thread pool
 * executor from Honeycomb on.
 */
package com.revmob.ads.fullscreen;

import android.os.AsyncTask;
import android.os.Build;

import com.revmob.client.AsyncFetcher;

final class LoadTask implements Runnable {
	final AdController controller;

	LoadTask(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		AsyncFetcher task = new AsyncFetcher(controller.activity, controller.activity.adData, controller.activity.listener, new FinishCallback(this), controller.pendingUrl);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.execute();
		}
	}
}
