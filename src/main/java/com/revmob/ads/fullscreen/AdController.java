package com.revmob.ads.fullscreen;

import com.revmob.FullscreenActivity;

/**
 * Routes clicks and closes for a fullscreen ad. The one clicked flag lets only the first click or
 * close take effect per instance.
 */
public class AdController {
	private boolean clicked = false;
	protected final FullscreenActivity activity;
    protected String pendingUrl = null;

	public AdController(FullscreenActivity activity) {
		this.activity = activity;
	}

	/**
	 * Runs the load task on the UI thread.
	 */
	private void postLoadTask() {
		activity.runOnUiThread(new LoadTask(this));
	}

	/**
	 * Try to acquire the click.
	 *
	 * No more than one click is granted per one AdController instance.
	 *
	 * @return true if there is already a click, false if the click was successfully acquired.
	 */
	private boolean tryAcquireClick() {
        boolean hasClicked = clicked;

		if (!clicked) {
			clicked = true;
			// Turns off taps on the view so no more clicks arrive.
			activity.adView.setClickable(false);

			activity.onAdClicked();
		}
        return hasClicked;
	}

    /**
     * Handle a call that has a result indicating that the user has clicked an ad.
     *
     * @return true.
     */
    public final boolean handleClick() {
    	// Only the first click posts a load. Later calls do nothing but still return true.
    	if (!tryAcquireClick()) {
			postLoadTask();
    	}

        return true;
    }

    /**
     * Handle a call that has a result indicating that the user has clicked an ad.
     *
     * @param url the url to open.
     * @return true.
     */
    public final boolean handleClickUrl(String url) {
    	if (!tryAcquireClick()) {
			this.pendingUrl = url;
			postLoadTask();
    	}

        return true;
    }

    /**
     * Closes the ad unless a click was already handled.
     *
     * @return true.
     */
    public final boolean handleClose() {
    	// Shares the clicked flag, so a close after a click, or a second close, is ignored.
    	if (!clicked) {
			clicked = true;

			activity.closeAd();
		}

        return true;
    }
}
