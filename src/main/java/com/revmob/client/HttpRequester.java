/*
 * Sends a JSON body by POST with a new Apache HttpClient and returns the raw response, leaving the
 * status to the caller.
 */
package com.revmob.client;

import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public final class HttpRequester {
	/**
	 * @return the server's response, or null when the request fails.
	 */
	public HttpResponse post(String url, String body) {
		try {
			HttpPost request = new HttpPost(url);
			request.setEntity(new StringEntity(body, "UTF-8"));
			request.setHeader("Content-Type", "application/json");
			return new DefaultHttpClient().execute(request);
		} catch (IOException e) {
			// AdClient.handleResponse treats this null as a failed request.
			Log.w("[AdNetwork]", "Request failed: " + url, e);
			return null;
		}
	}
}
