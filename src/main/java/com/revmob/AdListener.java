/*
 * Callbacks through which the library tells the app that an ad loaded, failed to load, was shown,
 * was clicked or was closed.
 */
package com.revmob;

/**
 * The caller's listener for the ads that the library loads and shows.
 */
public interface AdListener {
	void onAdReceived();

	void onAdNotReceived(String reason);

	void onAdDisplayed();

	void onAdClicked();

	void onAdDismissed();
}
