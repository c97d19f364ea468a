/*
 * A type with no methods, held by BaseAdView for its subclasses.
 */
package com.revmob.client;

public interface AdViewListener {
}
