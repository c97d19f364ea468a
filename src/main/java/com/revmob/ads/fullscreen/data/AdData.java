/*
 * Holds one fullscreen ad on top of the click data of AdInfo. An image ad has a bitmap for each
 * orientation plus display flags; a page ad has a page URL.
 */
package com.revmob.ads.fullscreen.data;

import android.content.res.Configuration;
import android.graphics.Bitmap;

import com.revmob.tracking.AdInfo;

/**
 * A fullscreen ad: its images for each orientation, or the page it shows, and its click URL.
 */
public final class AdData extends AdInfo {
	private Bitmap portrait;
	private Bitmap landscape;
	private boolean stretched;
	private int scaleMode;

	/**
	 * @param pageUrl the page that the ad shows, or null for an image ad.
	 */
	public AdData(String clickUrl, Bitmap portrait, Bitmap landscape, String pageUrl, boolean stretched, int scaleMode) {
		super(null, clickUrl, true, pageUrl, true);
		this.portrait = portrait;
		this.landscape = landscape;
		this.stretched = stretched;
		this.scaleMode = scaleMode;
	}

	/**
	 * Only ORIENTATION_LANDSCAPE selects the landscape bitmap; portrait, square and undefined
	 * orientations all get the portrait one.
	 */
	public Bitmap getImage(int orientation) {
		return orientation == Configuration.ORIENTATION_LANDSCAPE ? landscape : portrait;
	}

	public boolean isStretched() {
		return stretched;
	}

	public int getScaleMode() {
		return scaleMode;
	}

	public void setClickUrl(String url) {
		clickUrl = url;
	}

	@Override
	public String getExtraUrl() {
		return extraUrl;
	}
}
