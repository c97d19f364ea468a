/*
 * Tests AdClient against a stub ad server whose URL becomes the static serverUrl. Results arrive
 * on other threads, so each test polls with Wait.until on listener events, Reporter state, the
 * install flag or log lines that ShadowLog captured. The tests cover loading anchors, following
 * the anchor link to its end, reporting installs and impressions until the server accepts them,
 * and the campaign-id and video-position helpers of AdInfo.
 */
package com.revmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.revmob.ads.anchor.AnchorAd;
import com.revmob.ads.anchor.parse.AnchorInfo;
import com.revmob.internal.InstallTracker;
import com.revmob.internal.Reporter;
import com.revmob.tracking.AdClient;
import com.revmob.tracking.AdInfo;
import com.sysazo.whatsapp.messenger.emoji.Wait;

import adserver.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdClientTest {
	private final Events events = new Events();
	private AdServer server;
	private Activity activity;

	@Before
	public void start() throws Exception {
		// Each test gets a new stub; serverUrl is static, so it must be pointed at this instance
		// every time.
		server = AdServer.start(0, "stubs/adserver/ads.txt");
		AdClient.serverUrl = server.url();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * Waits for a log line with the library's tag whose message begins with start.
	 */
	private static void waitForLog(String start) throws InterruptedException {
		Wait.until(() -> ShadowLog.getLogsForTag("[AdNetwork]").stream().anyMatch(log -> log.msg.startsWith(start)));
	}

	@Test
	public void loadsAnAnchorByIdAndReportsAnUnknownOneAsNotReceived() throws Exception {
		AdClient client = new AdClient(activity, "app1", events);
		new AnchorAd(client, "top").load();
		// Loading is asynchronous, so the test waits for the first event before reading
		// client.anchor.
		Wait.until(() -> events.seen.size() == 1);

		assertEquals(Arrays.asList("received"), events.seen);
		assertEquals(server.url() + "/anchors/app1/top/click?campaign_id=c17", client.anchor.clickUrl);
		assertEquals("http://adnetwork.example/images/top.png", client.anchor.extraUrl);
		assertTrue(client.anchor.isClosable());
		assertFalse(client.anchor.isFullscreen());

		// An anchor id that the stub doesn't know yields onAdNotReceived, with the reason
		// appended.
		new AnchorAd(client, "nothing").load();
		Wait.until(() -> events.seen.size() == 2);
		assertTrue(events.seen.get(1).startsWith("not received"));
	}

	@Test
	public void anchorLinkOpensItsFinalTarget() throws Exception {
		new AdClient(activity, "app1", events).openAnchorLink();
		// The flag is already set here because Robolectric runs runOnUiThread at once when called
		// on the main thread.
		assertTrue(Reporter.redirecting);

		// The flag is cleared only once the redirect chain has ended and the target has been
		// opened, so the started intent can be read after this.
		Wait.until(() -> !Reporter.redirecting);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://details?id=com.example.stickermaker", opened.getDataString());
	}

	@Test
	public void installIsReportedUntilTheServerRegistersIt() throws Exception {
		InstallTracker tracker = new InstallTracker(activity);
		// The stub rejects the app "unknown", so the install is logged as not registered and the
		// flag stays false.
		new AdClient(activity, "unknown", null).reportInstall();
		waitForLog("Install not registered");
		assertFalse(tracker.isRegistered());

		AdClient client = new AdClient(activity, "app1", null);
		client.reportInstall();
		Wait.until(tracker::isRegistered);
		// The flag is set now, so this call posts nothing; the sleep gives any stray request time
		// to reach the server before the count.
		client.reportInstall();
		Thread.sleep(300);
		assertEquals(1, server.requests.stream().filter("POST /apps/app1/install.json"::equals).count());
	}

	@Test
	public void impressionIsRegisteredOnlyWhenTheServerAcceptsIt() throws Exception {
		new AdClient(activity, "unknown", null).reportImpression("top");
		waitForLog("Failed to report impression");
		assertFalse(Reporter.impressions.contains("unknown/top"));

		new AdClient(activity, "app1", null).reportImpression("top");
		Wait.until(() -> Reporter.impressions.contains("app1/top"));
	}

	@Test
	public void adInfoReadsTheCampaignIdAndAppendsTheVideoPosition() {
		assertEquals("c17", info("http://ads/click?a=1&campaign_id=c17").parseCampaignId());
		assertEquals("Testing Mode", info("http://ads/click").parseCampaignId());
		assertEquals("", info("http://ads/click?a=1").parseCampaignId());

		AdInfo ad = info("x?a=1");
		assertEquals("x?a=1&videoPosition=12", ad.appendVideoPosition("12"));
		// A null position gives the same URL as the earlier call with "12".
		assertEquals("x?a=1&videoPosition=12", ad.appendVideoPosition(null));
	}

	private static AdInfo info(String clickUrl) {
		return new AnchorInfo("", clickUrl, true, "", false);
	}
}
