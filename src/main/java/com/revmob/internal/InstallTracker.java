/*
 * Stores a single flag in the app's default shared preferences, so it outlives the process;
 * nothing here ever sets it back to false.
 */
package com.revmob.internal;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Remembers in the app's preferences that the server registered the install.
 */
public final class InstallTracker {
	private static final String KEY = "adnetwork_install_registered";
	private SharedPreferences preferences;

	public InstallTracker(Activity activity) {
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
	}

	public boolean isRegistered() {
		return preferences.getBoolean(KEY, false);
	}

	public void markRegistered() {
		// commit() writes before it returns, so a check made right after sees the flag.
		preferences.edit().putBoolean(KEY, true).commit();
	}
}
