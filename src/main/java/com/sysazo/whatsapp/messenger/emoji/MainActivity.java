/*
 * The app's launcher activity; it lays out the sticker names from resources in a grid of three
 * columns of square cells.
 */
package com.sysazo.whatsapp.messenger.emoji;

import android.os.Bundle;
import android.widget.GridView;

import com.sysazo.whatsapp.messenger.emoji.adapter.StickerGridAdapter;
import com.sysazo.whatsapp.messenger.emoji.data.HotStickersForWhatsappMaxChargeActivity;

import java.util.Arrays;

/**
 * The launcher: a grid of the stickers under the spinning "more apps" button.
 */
public class MainActivity extends HotStickersForWhatsappMaxChargeActivity {
	private static final int COLUMNS = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setNumColumns(COLUMNS);
		// Integer division gives each cell a third of the screen width: 1080 pixels give 360-pixel
		// cells, and so would 1081.
		int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
		grid.setAdapter(new StickerGridAdapter(this, Arrays.asList(getResources().getStringArray(R.array.stickers)), size, size, COLUMNS));
	}
}
