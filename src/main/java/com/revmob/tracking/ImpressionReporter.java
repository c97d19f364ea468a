/*
 * Report listener for one ad impression: on success it registers the impression for its app and ad
 * ids with Reporter, and on failure it only logs a warning.
 */
package com.revmob.tracking;

import android.util.Log;

import com.revmob.internal.Reporter;

public final class ImpressionReporter implements ReportListener {
    private String appId;
    private String adId;

    public ImpressionReporter(String appId, String adId) {
        this.appId = appId;
        this.adId = adId;
    }

    @Override
    public final void onSuccess(String result) {
        Reporter.registerImpression(appId, adId);
    }

    @Override
    public final void onFailure(String result) {
        Log.w("[AdNetwork]", "Failed to report impression.");
    }
}
