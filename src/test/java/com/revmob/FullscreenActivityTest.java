/*
 * Drives FullscreenActivity under Robolectric with native graphics, against a stub server whose
 * click URLs redirect to store links. Each test starts the activity as show() does, then reads its
 * views. Child 0 of adView is the ImageView of an image ad or the WebView of a page ad. The tests
 * check clicks, closing, parallax shifts, rotation and the listener events that follow from them.
 */
package com.revmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.revmob.ads.fullscreen.data.AdData;
import com.sysazo.whatsapp.messenger.emoji.Wait;

import adserver.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullscreenActivityTest {
	/**
	 * Where a click on the stub's "top" anchor finally leads.
	 */
	private static final String FONTS = "market://details?id=com.example.fonts";
	private final Events events = new Events();
	/**
	 * Distinct portrait and landscape bitmaps let assertSame tell which one is on screen.
	 */
	private final Bitmap portrait = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
	private final Bitmap landscape = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
	private AdServer server;
	private Activity caller;

	@Before
	public void start() throws Exception {
		server = AdServer.start(0, "stubs/adserver/ads.txt");
		caller = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
	}

	private String click(String anchor) {
		return server.url() + "/anchors/app1/" + anchor + "/click";
	}

	private ActivityController<FullscreenActivity> show(AdData ad) {
		FullscreenActivity.show(caller, ad, events);
		// show() only stores the ad and starts an intent; the activity is then built from that
		// intent, and setup() takes it through onResume.
		return Robolectric.buildActivity(FullscreenActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
	}

	private FullscreenActivity page(String clickUrl) {
		// No bitmaps and a page URL send onCreate down the WebView path.
		return show(new AdData(clickUrl, null, null, server.url() + "/page", false, 0)).get();
	}

	private static WebViewClient web(FullscreenActivity activity) {
		// Returns the client that onCreate installed, so tests can call it directly without
		// loading real pages.
		return shadowOf((WebView) ((ViewGroup) activity.adView).getChildAt(0)).getWebViewClient();
	}

	private static ImageView image(FullscreenActivity activity) {
		return (ImageView) ((ViewGroup) activity.adView).getChildAt(0);
	}

	private static void assertOpened(FullscreenActivity activity, String target) throws Exception {
		// Waits for the activity to finish, then expects the view intent among the activities it
		// started.
		Wait.until(activity::isFinishing);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(target, opened.getDataString());
	}

	@Test
	public void imageAdOpensItsClickUrlOnTheFirstTapOnly() throws Exception {
		FullscreenActivity activity = show(new AdData(click("top"), portrait, landscape, null, false, 0)).get();
		ImageView image = image(activity);
		assertSame(portrait, ((BitmapDrawable) image.getDrawable()).getBitmap());
		// The default qualifiers are portrait and the ad is not stretched, so the portrait bitmap
		// is cropped to fill the view.
		assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());

		image.performClick();
		assertOpened(activity, FONTS);
		// The second tap must start nothing; the sleep and the looper idle let any late work run
		// before the check.
		image.performClick();
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(Arrays.asList("displayed", "clicked"), events.seen);
	}

	/** Records the moves that drawing makes. */
	private static final class Moves extends Canvas {
		/**
		 * Each translate during a draw is recorded as truncated "dx,dy"; the test reads the first
		 * one as the parallax shift.
		 */
		final List<String> moves = new ArrayList<>();

		Moves() {
			super(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		}

		@Override
		public void translate(float dx, float dy) {
			moves.add((int) dx + "," + (int) dy);
			super.translate(dx, dy);
		}
	}

	@Test
	public void accelerometerShiftsTheImageAgainstTheMovementWithinTheRange() {
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor is added before the activity starts, so onResume finds it and registers for
		// it.
		ShadowSensorManager sensors = shadowOf((SensorManager) caller.getSystemService(Context.SENSOR_SERVICE));
		sensors.addSensor(accelerometer);
		FullscreenActivity activity = show(new AdData(click("top"), portrait, landscape, null, false, 0)).get();

		// Readings are scaled by ten, then drawn inverted and limited to PARALLAX_RANGE. (1, 0)
		// becomes 10, 0 and draws at -10,0. (5, -1.5) becomes 50, -15, so x is limited to -20 and
		// y draws at 15.
		float[][] readings = {{0, 0}, {1, 0}, {5, -1.5f}};
		String[] expected = {"0,0", "-10,0", "-20,15"};
		for (int i = 0; i < readings.length; i++) {
			// The third value is z, which onSensorChanged ignores.
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(accelerometer).setValues(new float[] {readings[i][0], readings[i][1], 9.8f}).build());
			// A new canvas for each reading, so moves.get(0) is this draw's first translate.
			Moves canvas = new Moves();
			activity.adView.draw(canvas);
			assertEquals(expected[i], canvas.moves.get(0));
		}
	}

	@Test
	public void rotationShowsTheImageForTheNewOrientation() {
		// stretched is true here, so the image should use FIT_XY.
		ActivityController<FullscreenActivity> controller = show(new AdData(click("top"), portrait, landscape, null, true, 0));
		FullscreenActivity activity = controller.get();
		RuntimeEnvironment.setQualifiers("+land");
		// The activity must survive the change as the same instance and switch to the landscape
		// bitmap.
		controller.configurationChange();

		assertSame(activity, controller.get());
		assertSame(landscape, ((BitmapDrawable) image(activity).getDrawable()).getBitmap());
		assertEquals(ImageView.ScaleType.FIT_XY, image(activity).getScaleType());
	}

	@Test
	public void pageAdWithItsOwnClickUrlActsOnClickAndClose() throws Exception {
		FullscreenActivity clicked = page(click("top"));
		// Simulates the end of page loading, which reports the display.
		web(clicked).onPageFinished(null, "");
		// With its own click URL, the ad follows that URL on a #click link.
		web(clicked).shouldOverrideUrlLoading(null, "http://ads/page#click");
		assertOpened(clicked, FONTS);
		web(clicked).shouldOverrideUrlLoading(null, "http://ads/page#close");

		FullscreenActivity closed = page(click("top"));
		// This second activity never gets onPageFinished, so it reports no display.
		web(closed).shouldOverrideUrlLoading(null, "http://ads/page#close");
		assertTrue(closed.isFinishing());
		// Both activities share events, so the list holds the callbacks of both together.
		assertEquals(Arrays.asList("displayed", "clicked", "dismissed"), events.seen);
	}

	@Test
	public void pageAdWithoutClickUrlOpensTheUrlClickedOrSkips() throws Exception {
		FullscreenActivity clicked = page(null);
		// Without its own click URL, the ad follows the clicked URL itself, here the stub's "wall"
		// anchor.
		web(clicked).shouldOverrideUrlLoading(null, click("wall"));
		assertOpened(clicked, "market://details?id=com.example.wallpapers");

		FullscreenActivity skipped = page(null);
		web(skipped).shouldOverrideUrlLoading(null, "http://ads/inneractive-skip");
		assertTrue(skipped.isFinishing());
		// No onPageFinished call is made, so neither activity reports a display.
		assertEquals(Arrays.asList("clicked", "dismissed"), events.seen);
	}
}
