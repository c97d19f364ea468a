/*
 * Talks to the ad server for one app, building URLs from the static serverUrl. Install and
 * impression reports run on ReportThreads, and their answers pass through handleResponse to a
 * ReportListener. Anchor work is posted to the UI thread of currentActivity. onAdReceived stores
 * the parsed anchor and notifies the listener.
 */
package com.revmob.tracking;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;

import com.revmob.AdListener;
import com.revmob.ads.request.AdCallback;
import com.revmob.internal.InstallTracker;

/**
 * An app's client of the ad server: reports the install and impressions, opens the anchor link
 * and keeps the anchor that the server sends.
 */
public class AdClient implements AdCallback {
	/** The ad server's address; point it at the server to use. */
	public static String serverUrl = "http://adnetwork.example";
	/**
	 * Static and overwritten by each new client, so the newest client's activity serves all
	 * clients.
	 */
	public static Activity currentActivity;

	public final String appId;
	public final AdListener listener;
	/** The last anchor received. */
	public volatile AdInfo anchor;

	public AdClient(Activity activity, String appId, AdListener listener) {
		currentActivity = activity;
		this.appId = appId;
		this.listener = listener;
	}

	/**
	 * @return serverUrl/resource/appId[/id]/action, with ".json" when json is set.
	 */
	public static String buildUrl(String action, String resource, String appId, String id, boolean json) {
		// For example, ("install", "apps", "app1", null, true) gives serverUrl +
		// "/apps/app1/install.json", and an id "top" would come after "app1".
		return serverUrl + "/" + resource + "/" + appId + (id == null ? "" : "/" + id) + "/" + action + (json ? ".json" : "");
	}

	/**
	 * Hands the body of a 2xx response to onSuccess, and anything else to onFailure.
	 */
	public void handleResponse(HttpResponse response, ReportListener listener) throws JSONException {
		// The body is read before the status check, so a non-2xx answer still passes its body to
		// onFailure; the body stays null when there is no response or reading fails.
		String body = null;
		try {
			if (response != null) {
				body = EntityUtils.toString(response.getEntity());
				// Integer division keeps the status class: 204 / 100 is 2 and 404 / 100 is 4.
				if (response.getStatusLine().getStatusCode() / 100 == 2) {
					listener.onSuccess(body);
					return;
				}
			}
		} catch (IOException e) {
			Log.w("[AdNetwork]", "Could not read the response.", e);
		}
		listener.onFailure(body);
	}

	/** Reports the install, unless the server registered it already. */
	public void reportInstall() {
		// Only a completed registration stops a report; each call made while a report is still in
		// flight posts again.
		if (!new InstallTracker(currentActivity).isRegistered()) {
			new ReportThread(this, buildUrl("install", "apps", appId, null, true), "{}", new InstallReporter(currentActivity)).start();
		}
	}

	public void reportImpression(String adId) {
		new ReportThread(this, buildUrl("impression", "ads", appId, adId, true), "{}", new ImpressionReporter(appId, adId)).start();
	}

	public void openAnchorLink() {
		currentActivity.runOnUiThread(new AnchorLinkTask(this));
	}

	@Override
	public void onAdReceived(AdInfo ad) {
		anchor = ad;
		if (listener != null) {
			listener.onAdReceived();
		}
	}
}
