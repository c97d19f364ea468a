/*
 * Holds the views and loading state of one sticker cell; it is stored as the cell's tag, and the
 * tests read it back from there.
 */
package com.sysazo.whatsapp.messenger.emoji.holder;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The views and state of one sticker cell, kept as the cell's tag.
 */
public final class StickerViewHolder {
	public ImageView image;
	public ProgressBar progressBar;
	public boolean loaded;
	public String imageName;
	public int resourceId;
}
