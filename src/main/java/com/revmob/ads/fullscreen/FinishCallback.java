/*
 * Load listener that finishes the fullscreen activity of the load task's controller once loading
 * completes.
 */
package com.revmob.ads.fullscreen;

import com.revmob.client.LoadListener;

final class FinishCallback implements LoadListener {
	private LoadTask loader;

	FinishCallback(LoadTask loader) {
		this.loader = loader;
	}

	@Override
	public final void onComplete() {
		loader.controller.activity.finish();
	}
}
