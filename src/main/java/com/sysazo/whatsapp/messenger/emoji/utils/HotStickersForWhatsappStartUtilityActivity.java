/*
 * Sets up process-wide state when the app starts. onCreate stores the default SharedPreferences in
 * a static field and initialises the ImageLoader singleton that StickerGridAdapter later reads
 * through getInstance. The other overrides only delegate to Application.
 */
package com.sysazo.whatsapp.messenger.emoji.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;

public class HotStickersForWhatsappStartUtilityActivity extends Application {

	@Override
	public boolean bindService(Intent service, ServiceConnection conn, int flags) {
		return super.bindService(service, conn, flags);
	}

	@Override
	public int checkCallingUriPermission(Uri uri, int modeFlags) {
		return super.checkCallingUriPermission(uri, modeFlags);
	}

	@Override
	public void clearWallpaper() throws IOException {
		super.clearWallpaper();
	}

	@Override
	public Context createConfigurationContext(Configuration overrideConfiguration) {
		return super.createConfigurationContext(overrideConfiguration);
	}

	/**
	 * Static and package-visible, null until onCreate runs; after that it points at the app's
	 * default preferences for the rest of the process.
	 */
	static SharedPreferences preferences;

	@Override
	public void onCreate() {
		// getApplicationContext already works here because the base context is attached before
		// Application.onCreate is called.
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		super.onCreate();
		// Create global configuration and initialize ImageLoader with this
		// configuration
		Context context = getApplicationContext();
		// The setup runs here so that ImageLoader.getInstance() already holds this config before any activity's
		// adapter, such as StickerGridAdapter, uses the same singleton.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).denyCacheImageMultipleSizesInMemory()
				.tasksProcessingOrder(QueueProcessingType.LIFO).threadPriority(Thread.NORM_PRIORITY - 2).build();
		// LIFO processes the newest request first, so tiles just scrolled into view load before
		// older ones. The load threads run at NORM_PRIORITY minus 2, which is 5 minus 2 = 3, below
		// the UI thread. denyCacheImageMultipleSizesInMemory keeps one decoded size per URI in the
		// memory cache.
		ImageLoader.getInstance().init(config);
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o);
	}

	@Override
	public File getDir(String name, int mode) {
		return super.getDir(name, mode);
	}

	@Override
	public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
		super.grantUriPermission(toPackage, uri, modeFlags);
	}

	@Override
	public Drawable peekWallpaper() {
		return super.peekWallpaper();
	}

	@Override
	public int checkPermission(String permission, int pid, int uid) {
		return super.checkPermission(permission, pid, uid);
	}

	@Override
	public void registerOnProvideAssistDataListener(OnProvideAssistDataListener callback) {
		super.registerOnProvideAssistDataListener(callback);
	}

	@Override
	public void setWallpaper(Bitmap bitmap) throws IOException {
		super.setWallpaper(bitmap);
	}

	@Override
	public void removeStickyBroadcast(Intent intent) {
		super.removeStickyBroadcast(intent);
	}

}
