/*
 * A test listener that records each callback as a short string, in order of arrival, for the
 * assertions to compare.
 */
package com.revmob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An AdListener that writes down what it hears. */
final class Events implements AdListener {
	/**
	 * Synchronized because callbacks can come from background threads while the test thread polls
	 * size().
	 */
	final List<String> seen = Collections.synchronizedList(new ArrayList<String>());

	public void onAdReceived() { seen.add("received"); }

	public void onAdNotReceived(String reason) { seen.add("not received: " + reason); }

	public void onAdDisplayed() { seen.add("displayed"); }

	public void onAdClicked() { seen.add("clicked"); }

	public void onAdDismissed() { seen.add("dismissed"); }
}
