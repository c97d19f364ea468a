/*
 * A RelativeLayout base for ad views that keeps an app id, a placement id and a listener for
 * subclasses; the short constructor leaves both ids null.
 */
package com.revmob.client;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A layout that holds an ad's view, with the ids and the listener it was given.
 */
public class BaseAdView extends RelativeLayout {
	protected final String appId;
	protected final String placementId;
	protected final AdViewListener listener;

	public BaseAdView(Context context, AdViewListener listener) {
		this(context, null, null, listener);
	}

	public BaseAdView(Context context, String appId, String placementId, AdViewListener listener) {
		super(context);
		this.appId = appId;
		this.placementId = placementId;
		this.listener = listener;
	}
}
