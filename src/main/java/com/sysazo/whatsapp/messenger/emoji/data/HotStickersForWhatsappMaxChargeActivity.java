/*
 * Declares an ActionBarActivity whose overrides each only call the superclass method and return
 * its result, so it behaves exactly like a plain ActionBarActivity. It holds no fields and sets no
 * content view of its own.
 */
package com.sysazo.whatsapp.messenger.emoji.data;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v7.app.ActionBarActivity;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

public class HotStickersForWhatsappMaxChargeActivity extends ActionBarActivity {

	/**
	 * Android calls this before onCreate; the super call must stay, because it installs the base
	 * context that every later resource, service and preference lookup goes through.
	 */
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
	}

	@Override
	public int checkCallingOrSelfUriPermission(Uri uri, int modeFlags) {
		return super.checkCallingOrSelfUriPermission(uri, modeFlags);
	}

	@Override
	public void addContentView(View view, ViewGroup.LayoutParams params) {
		super.addContentView(view, params);
	}

	@Override
	public int checkCallingOrSelfPermission(String permission) {
		return super.checkCallingOrSelfPermission(permission);
	}

	@Override
	public int checkCallingPermission(String permission) {
		return super.checkCallingPermission(permission);
	}

	@Override
	public void closeContextMenu() {
		super.closeContextMenu();
	}

	@Override
	public boolean dispatchTrackballEvent(MotionEvent ev) {
		return super.dispatchTrackballEvent(ev);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	@Override
	public ComponentName getCallingActivity() {
		return super.getCallingActivity();
	}

	@Override
	public String getCallingPackage() {
		return super.getCallingPackage();
	}

	@Override
	public File[] getObbDirs() {
		return super.getObbDirs();
	}

	@Override
	public int getRequestedOrientation() {
		return super.getRequestedOrientation();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	/**
	 * Activity checks that super.onDestroy runs and throws SuperNotCalledException if it does not.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Called on an existing instance when it is relaunched instead of recreated; getIntent still
	 * returns the first intent unless setIntent is called.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas) {
		return super.onCreateThumbnail(outBitmap, canvas);
	}

	@Override
	protected boolean onPrepareOptionsPanel(View view, Menu menu) {
		return super.onPrepareOptionsPanel(view, menu);
	}

	@Override
	public void onOptionsMenuClosed(Menu menu) {
		super.onOptionsMenuClosed(menu);
	}

}
