/*
 * AsyncFetcher calls this once it has opened the final target of a click.
 */
package com.revmob.client;

public interface LoadListener {
	void onComplete();
}
