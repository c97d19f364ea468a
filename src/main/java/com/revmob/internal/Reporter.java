/*
 * Static state shared by every client and thread: the redirect flag, and the impressions the
 * server accepted, each keyed by app and ad.
 */
package com.revmob.internal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Library-wide state: whether a link is being followed, and the impressions the server accepted.
 */
public final class Reporter {
	public static boolean redirecting = false;
	/** "appId/adId" of each impression registered. */
	public static final Set<String> impressions = Collections.synchronizedSet(new HashSet<String>());

	/**
	 * A Set drops repeats, so registering app1 and top twice leaves a single "app1/top".
	 */
	public static void registerImpression(String appId, String adId) {
		impressions.add(appId + "/" + adId);
	}
}
