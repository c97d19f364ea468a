/*
 * Implemented by ad views that can redraw their image, as they must after a rotation.
 */
package com.revmob.ads.fullscreen;

public interface ImageRefreshable {
	void refreshImage();
}
