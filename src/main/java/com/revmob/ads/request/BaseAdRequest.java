/*
 * Base for parsers of the server's ad answers. AdClient.handleResponse passes a 2xx body to
 * onSuccess, which calls parse; any other outcome goes to onFailure, which tells the listener why.
 * Each field helper throws JSONException when its key is missing.
 */
package com.revmob.ads.request;

import com.revmob.AdListener;
import com.revmob.tracking.ReportListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an ad from the server's answer: a success is parsed, a failure tells the listener why.
 */
public abstract class BaseAdRequest implements ReportListener {
	protected final AdCallback callback;
	protected final AdListener listener;

	public BaseAdRequest(AdCallback callback, AdListener listener) {
		this.callback = callback;
		this.listener = listener;
	}

	public abstract void parse(String resultString) throws JSONException;

	@Override
	public final void onSuccess(String result) throws JSONException {
		parse(result);
	}

	@Override
	public final void onFailure(String result) {
		// The reason is null when no response arrived or its body could not be read.
		if (listener != null) {
			listener.onAdNotReceived(result);
		}
	}

	protected final String parseImageUrl(JSONObject json) throws JSONException {
		return json.getString("image_url");
	}

	protected final boolean parseFullscreen(JSONObject json) throws JSONException {
		return json.getBoolean("fullscreen");
	}

	protected final boolean parseClosable(JSONObject json) throws JSONException {
		return json.getBoolean("closable");
	}

	/**
	 * Only the first link counts; an empty array throws JSONException.
	 */
	protected final String parseClickUrl(JSONArray links) throws JSONException {
		return links.getJSONObject(0).getString("url");
	}

	protected final String parseType(JSONArray links) throws JSONException {
		return links.getJSONObject(0).getString("type");
	}
}
