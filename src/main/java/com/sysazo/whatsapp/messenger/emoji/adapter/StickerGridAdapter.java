package com.sysazo.whatsapp.messenger.emoji.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.sysazo.whatsapp.messenger.emoji.R;
import com.sysazo.whatsapp.messenger.emoji.holder.StickerViewHolder;

import java.util.Collection;
import java.util.List;

public final class StickerGridAdapter extends ArrayAdapter {

	Activity activity;
	List items;
	int itemWidth, itemHeight;
	private int columns;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;

	public StickerGridAdapter(Context context, List objects, int width, int height, int columns) {
		super(context, android.R.layout.simple_list_item_1, objects);
		// The cast throws ClassCastException unless the adapter is built with an Activity, whose
		// inflater and resources getView relies on.
		activity = (Activity) context;
		// This is the same list the superclass holds, so items.get(position) matches
		// getItem(position); each element must be a String drawable name or the cast in getView
		// fails.
		items = objects;
		itemWidth = width;
		itemHeight = height;
		this.columns = columns;
		imageLoader = ImageLoader.getInstance();
		// resetViewBeforeLoading clears a recycled ImageView before its new load, so a tile never
		// shows the previous sticker meanwhile. RGB_565 decodes at 2 bytes per pixel instead of 4,
		// and EXACTLY scales to the target view size.
		displayOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public final void addAll(Collection collection) {
		super.addAll(collection);
	}

	@Override
	public final void addAll(Object... items) {
		super.addAll(items);
	}

	@Override
	public final boolean areAllItemsEnabled() {
		return super.areAllItemsEnabled();
	}

	@Override
	public final int getPosition(Object item) {
		return super.getPosition(item);
	}

	@Override
	public final int getViewTypeCount() {
		return super.getViewTypeCount();
	}

	@Override
	public final Object getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public final boolean hasStableIds() {
		return super.hasStableIds();
	}

	@Override
	public final long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public final int getCount() {
		return super.getCount();
	}

	@Override
	public final View getView(int position, View inView, ViewGroup parent) {

		View myView;
		StickerViewHolder holder;

		if (inView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			myView = inflater.inflate(R.layout.hotstickersforwhatsapp_a_indiv_sticker, null);
			RelativeLayout layout = (RelativeLayout) myView.findViewById(R.id.sticker_row);
			// A child of an AbsListView such as a GridView needs AbsListView.LayoutParams; these
			// fix every tile at the constructor's width and height in pixels.
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(itemWidth, itemHeight);
			layout.setLayoutParams(layoutParams);
			holder = new StickerViewHolder();
			holder.image = (ImageView) myView.findViewById(R.id.img);
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.progressBar = (ProgressBar) myView.findViewById(R.id.progressBar1);
			holder.progressBar.setVisibility(View.GONE);
			holder.loaded = true;
			// The fade-in runs only when a tile is first inflated; recycled tiles skip this branch
			// and do not animate again.
			Animation myFadeInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.apearing_animation);
			holder.image.setAnimation(myFadeInAnimation);
			holder.image.startAnimation(myFadeInAnimation);
			myView.setTag(holder);
		} else {
			myView = inView;
			holder = (StickerViewHolder) myView.getTag();
		}

		holder.imageName = (String) items.get(position);

		// Resolve the drawable by its name and load it through the image loader
		holder.resourceId = activity.getResources().getIdentifier(holder.imageName, "drawable", activity.getPackageName());

		String url = "drawable://" + holder.resourceId;

		// The loader works asynchronously and ties the request to this ImageView, so when a view
		// is recycled the newest position's image is the one that ends up in it.
		imageLoader.displayImage(url, holder.image, displayOptions);

		return myView;
	}

	@Override
	protected final Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public final Context getContext() {
		return super.getContext();
	}

	@Override
	protected final void finalize() throws Throwable {
		super.finalize();
	}

	@Override
	public final boolean equals(Object o) {
		return super.equals(o);
	}

	@Override
	public final void clear() {
		super.clear();
	}

	@Override
	public final Filter getFilter() {
		return super.getFilter();
	}
}
