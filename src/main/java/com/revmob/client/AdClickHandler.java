/*
 * Lets a page ad's WebView pass on each URL it is about to load, and signal when the page has
 * loaded.
 */
package com.revmob.client;

/**
 * Acts on the URLs that an ad's page opens.
 */
public interface AdClickHandler {
	boolean handleUrl(String url);

	void onLoaded();
}
