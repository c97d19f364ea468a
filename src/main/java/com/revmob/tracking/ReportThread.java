/*
 * Thread that POSTs the body to the URL with an HttpRequester, then passes the response and
 * listener to the AdClient's handleResponse. A JSONException from that is printed and otherwise
 * dropped.
 */
package com.revmob.tracking;

import org.apache.http.HttpResponse;
import org.json.JSONException;

import com.revmob.client.HttpRequester;

final class ReportThread extends Thread {
	private AdClient handler;
	private String url;
	private String postBody;
	private ReportListener listener;

	ReportThread(AdClient handler, String url, String postBody, ReportListener listener) {
		this.handler = handler;
		this.url = url;
		this.postBody = postBody;
		this.listener = listener;
	}

    @Override
	public final void run() {
		HttpRequester httpClient = new HttpRequester();
		// This call blocks until the response arrives, which is why it runs on this separate
		// thread.
		HttpResponse response = httpClient.post(url, postBody);

		try {
            handler.handleResponse(response, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
