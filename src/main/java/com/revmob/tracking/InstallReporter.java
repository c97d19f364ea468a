/*
 * Report listener for the install report. On success it marks the install as registered through an
 * InstallTracker built from the activity and logs this. On failure it only logs a warning about
 * the App ID.
 */
package com.revmob.tracking;

import android.app.Activity;
import android.util.Log;

import com.revmob.internal.InstallTracker;

public final class InstallReporter implements ReportListener {
    private InstallTracker installTracker;

	public InstallReporter(Activity context) {
        this.installTracker = new InstallTracker(context);
    }

	@Override
	public final void onSuccess(String result) {
        installTracker.markRegistered();
        Log.i("[AdNetwork]", "Install registered on server");
	}

	@Override
	public final void onFailure(String resultString) {
		Log.w("[AdNetwork]", "Install not registered on server. Did you set a valid App ID? If not, collect one at http://adnetwork.example.");
	}
}
