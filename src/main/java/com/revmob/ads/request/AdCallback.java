/*
 * Receives a parsed ad; AdClient keeps it as its anchor and notifies its listener.
 */
package com.revmob.ads.request;

import com.revmob.tracking.AdInfo;

public interface AdCallback {
	void onAdReceived(AdInfo ad);
}
