/*
 * Runs one of two jobs off the UI thread, depending on which constructor built it. Given an anchor
 * id, it posts to the anchor fetch URL and passes the answer to handleResponse with an
 * AnchorResponseParser. Given an ad, it follows redirects from pendingUrl, or from the click URL,
 * until it reaches a non-http URL or a response without Location. It then opens that URL with
 * ACTION_VIEW and clears Reporter.redirecting.
 */
package com.revmob.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;

import com.revmob.AdListener;
import com.revmob.ads.anchor.parse.AnchorResponseParser;
import com.revmob.internal.Reporter;
import com.revmob.tracking.AdClient;
import com.revmob.tracking.AdInfo;

/**
 * Fetches an anchor ad, or follows an ad's click URL through the server's redirects and opens
 * where it ends.
 */
public final class AsyncFetcher extends AsyncTask<Void, Void, String> {
	private String anchorId;
	private AdClient client;
	private AdListener listener;
	private Activity activity;
	private AdInfo adInfo;
	private LoadListener loadListener;
	private String pendingUrl;

	public AsyncFetcher(String anchorId, AdClient client, AdListener listener) {
		this.anchorId = anchorId;
		this.client = client;
		this.listener = listener;
	}

	public AsyncFetcher(Activity activity, AdInfo adInfo, AdListener listener) {
		this(activity, adInfo, listener, null, null);
	}

	public AsyncFetcher(Activity activity, AdInfo adInfo, AdListener listener, LoadListener loadListener, String pendingUrl) {
		this.activity = activity;
		this.adInfo = adInfo;
		this.listener = listener;
		this.loadListener = loadListener;
		this.pendingUrl = pendingUrl;
	}

	@Override
	protected String doInBackground(Void... params) {
		// adInfo is null only when the anchor constructor was used.
		if (adInfo == null) {
			String url = AdClient.buildUrl("fetch", "anchors", client.appId, anchorId, true);
			try {
				// A failed request gives handleResponse a null response, which it reports through
				// onFailure.
				client.handleResponse(new HttpRequester().post(url, "{}"), new AnchorResponseParser(client, listener));
			} catch (JSONException e) {
				// This listener call runs on the background thread, not the UI thread.
				if (listener != null) {
					listener.onAdNotReceived(e.getMessage());
				}
			}
			return null;
		}

		String url = pendingUrl != null ? pendingUrl : adInfo.clickUrl;
		try {
			// The loop stops at the first non-http scheme, such as the store link that the test
			// stub redirects to.
			while (url.startsWith("http")) {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				// Redirects are read by hand, so every Location is seen, including one that points
				// to a non-http scheme.
				connection.setInstanceFollowRedirects(false);
				String location = connection.getHeaderField("Location");
				connection.disconnect();
				if (location == null) {
					break;
				}
				url = location;
			}
		} catch (IOException e) {
			// After a network error, the last URL reached is still opened.
			Log.w("[AdNetwork]", "Could not follow " + url, e);
		}
		return url;
	}

	@Override
	protected void onPostExecute(String url) {
		if (adInfo == null) {
			return;
		}
		Reporter.redirecting = false;
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		if (loadListener != null) {
			loadListener.onComplete();
		}
	}
}
