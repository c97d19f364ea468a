/*
 * Polls a condition up to 500 times, 20 ms apart, so the caller fails through JUnit after roughly
 * ten seconds of false results.
 */
package com.sysazo.whatsapp.messenger.emoji;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds, as work from other threads arrives. */
public final class Wait {
	public static void until(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			// Idling before each check runs any posted main-thread work first.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}
}
