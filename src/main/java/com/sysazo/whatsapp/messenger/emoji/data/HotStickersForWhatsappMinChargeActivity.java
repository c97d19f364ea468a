/*
 * Declares another ActionBarActivity whose overrides each just forward to the superclass. onCreate
 * calls super but sets no layout, so the activity opens with an empty content area, and it saves
 * and restores only what the framework saves by itself.
 */
package com.sysazo.whatsapp.messenger.emoji.data;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.MotionEvent;

import java.io.IOException;

public class HotStickersForWhatsappMinChargeActivity extends ActionBarActivity {
	@Override
	public boolean bindService(Intent service, ServiceConnection conn, int flags) {
		return super.bindService(service, conn, flags);
	}

	@Override
	public void applyOverrideConfiguration(Configuration overrideConfiguration) {
		super.applyOverrideConfiguration(overrideConfiguration);
	}

	@Override
	public int checkCallingOrSelfUriPermission(Uri uri, int modeFlags) {
		return super.checkCallingOrSelfUriPermission(uri, modeFlags);
	}

	@Override
	public int checkCallingUriPermission(Uri uri, int modeFlags) {
		return super.checkCallingUriPermission(uri, modeFlags);
	}

	@Override
	public int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
		return super.checkUriPermission(uri, pid, uid, modeFlags);
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public void clearWallpaper() throws IOException {
		super.clearWallpaper();
	}

	@Override
	public void closeContextMenu() {
		super.closeContextMenu();
	}

	@Override
	public Context createConfigurationContext(Configuration overrideConfiguration) {
		return super.createConfigurationContext(overrideConfiguration);
	}

	@Override
	public Context createDisplayContext(Display display) {
		return super.createDisplayContext(display);
	}

	@Override
	public Context createPackageContext(String packageName, int flags) throws PackageManager.NameNotFoundException {
		return super.createPackageContext(packageName, flags);
	}

	/**
	 * The PendingIntent returned here delivers its result to this activity's onActivityResult with
	 * the given requestCode.
	 */
	@Override
	public PendingIntent createPendingResult(int requestCode, Intent data, int flags) {
		return super.createPendingResult(requestCode, data, flags);
	}

	@Override
	public int getTaskId() {
		return super.getTaskId();
	}

	/**
	 * The framework checks that super.onCreate was called and throws SuperNotCalledException if it
	 * was left out.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The framework calls this before the activity may be killed; the bundle it fills comes back
	 * in onCreate and onRestoreInstanceState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Reached only for touch events that no view in the window consumed.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	@Override
	public void sendStickyBroadcast(Intent intent) {
		super.sendStickyBroadcast(intent);
	}

	@Override
	public CharSequence onCreateDescription() {
		return super.onCreateDescription();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Runs after onStart, and only when there is a saved bundle to restore.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

}
