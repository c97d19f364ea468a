/*
 * Shows one fullscreen ad that the static show() hands over before the activity starts. onCreate
 * chooses between two kinds of ad. An image ad is drawn in a ParallaxLayout, which the
 * accelerometer shifts while the activity is resumed. A page ad is loaded into a WebView, whose
 * URLs go to an AdClickHandler. The views and handlers call onAdLoaded, onAdClicked and closeAd,
 * which pass the event on to the caller's listener.
 */
package com.revmob;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.revmob.ads.fullscreen.ActionUrlHandler;
import com.revmob.ads.fullscreen.AdController;
import com.revmob.ads.fullscreen.CloseAwareClickHandler;
import com.revmob.ads.fullscreen.ImageAdView;
import com.revmob.ads.fullscreen.ImageRefreshable;
import com.revmob.ads.fullscreen.ParallaxLayout;
import com.revmob.ads.fullscreen.data.AdData;
import com.revmob.client.AdClickHandler;

/**
 * Shows a fullscreen ad: its image, which moves with the device, or its page.
 */
public class FullscreenActivity extends Activity implements SensorEventListener {
	/** How far, in pixels, the image may move. */
	private static final int PARALLAX_RANGE = 20;
	/** Pixels of movement for each m/s^2 that the accelerometer reads. */
	private static final float PARALLAX_SCALE = 10f;

	/** What show() hands to the next instance: an Intent cannot carry the bitmaps. */
	private static AdData nextAd;
	/**
	 * show() writes these and onCreate reads them once; a second show() before the first activity
	 * is created overwrites the first ad.
	 */
	private static AdListener nextListener;

	public View adView;
	public AdListener listener;
	public AdData adData;
	private SensorManager sensorManager;

	public static void show(Activity caller, AdData adData, AdListener listener) {
		nextAd = adData;
		nextListener = listener;
		caller.startActivity(new Intent(caller, FullscreenActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adData = nextAd;
		listener = nextListener;

		// No page URL means an image ad; its view is ready at once, so the display is reported
		// here rather than after a load.
		if (adData.getExtraUrl() == null) {
			adView = new ParallaxLayout(this, adData, new AdController(this), true, PARALLAX_RANGE);
			setContentView(adView);
			onAdLoaded();
			return;
		}

		// An ad with its own click URL gets ActionUrlHandler; without one, CloseAwareClickHandler
		// acts on whatever URLs the page opens.
		final AdClickHandler handler = adData.clickUrl != null ? new ActionUrlHandler(this) : new CloseAwareClickHandler(this);
		WebView page = new WebView(this);
		page.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true keeps the WebView from loading the URL itself, so the handler
				// decides what each link does.
				return handler.handleUrl(url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// A page ad reports its display through the handler's onLoaded once the page
				// finishes, not in onCreate.
				handler.onLoaded();
			}
		});
		page.loadUrl(adData.getExtraUrl());
		// The page becomes child 0 of an ImageAdView, so adView is a ViewGroup for both kinds of
		// ad.
		ImageAdView holder = new ImageAdView(this, null);
		holder.addView(page);
		adView = holder;
		setContentView(adView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// On a device without an accelerometer no events arrive and the image is never shifted.
		if (accelerometer != null) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	@Override
	protected void onPause() {
		// Undoes what onResume registered, so no readings arrive while the activity is in the
		// background.
		sensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Only an image ad moves. Each axis is scaled by ten and truncated toward zero, so a
		// reading of (5, -1.5) becomes (50, -15).
		if (adView instanceof ParallaxLayout) {
			((ParallaxLayout) adView).updateParallax((int) (event.values[0] * PARALLAX_SCALE), (int) (event.values[1] * PARALLAX_SCALE));
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The activity stays the same instance across a rotation, so the view is asked to refresh
		// its image rather than being rebuilt.
		super.onConfigurationChanged(newConfig);
		((ImageRefreshable) adView).refreshImage();
	}

	public void onAdLoaded() {
		// A null listener is allowed; the event is then dropped.
		if (listener != null) {
			listener.onAdDisplayed();
		}
	}

	public void onAdClicked() {
		if (listener != null) {
			listener.onAdClicked();
		}
	}

	public void closeAd() {
		if (listener != null) {
			listener.onAdDismissed();
		}
		finish();
	}
}
