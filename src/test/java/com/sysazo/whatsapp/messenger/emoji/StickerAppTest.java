/*
 * Checks the sticker app's screens under Robolectric with native graphics. The grid must show
 * every sticker through the image loader with a fade-in. The more-apps button must spin without
 * end. Both charge activities must be declared in the manifest and have an action bar.
 */
package com.sysazo.whatsapp.messenger.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.support.v7.app.ActionBarActivity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysazo.whatsapp.messenger.emoji.data.HotStickersForWhatsappMaxChargeActivity;
import com.sysazo.whatsapp.messenger.emoji.data.HotStickersForWhatsappMinChargeActivity;
import com.sysazo.whatsapp.messenger.emoji.holder.StickerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerAppTest {

	@Test
	public void startShowsEveryStickerThroughTheImageLoaderWithTheFadeIn() throws Exception {
		// This is checked before any activity is built, so the loader must be set up during
		// application startup.
		assertTrue(ImageLoader.getInstance().isInited());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.grid);
		String[] names = activity.getResources().getStringArray(R.array.stickers);
		// The colour that each sticker's test image should show at pixel (5, 5).
		Map<String, Integer> expected = new HashMap<>();
		expected.put("sticker_heart", 0xFFFF0000);
		expected.put("sticker_sun", 0xFFFFFF00);
		expected.put("sticker_leaf", 0xFF00FF00);
		expected.put("sticker_drop", 0xFF0000FF);

		assertEquals(names.length, grid.getChildCount());
		// Cells are square at a third of the screen width, matching MainActivity's size.
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 3, grid.getChildAt(0).getHeight());
		// A new view from the adapter, before any image loads, must carry the fade-in animation on
		// its image.
		View fresh = grid.getAdapter().getView(0, null, grid);
		assertTrue(((StickerViewHolder) fresh.getTag()).image.getAnimation() instanceof AlphaAnimation);
		Wait.until(() -> AppLauncher.stickersShown(grid));
		for (int i = 0; i < names.length; i++) {
			StickerViewHolder holder = (StickerViewHolder) grid.getChildAt(i).getTag();
			// Cells keep the order of the string array.
			assertEquals(names[i], holder.imageName);
			int pixel = ((BitmapDrawable) holder.image.getDrawable()).getBitmap().getPixel(5, 5);
			assertEquals(names[i], (int) expected.get(names[i]), pixel);
		}
	}

	@Test
	public void moreAppsButtonSpinsWithoutEndOverItsBackground() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View button = activity.findViewById(R.id.more_apps);

		Animation spin = button.getAnimation();
		assertTrue(spin instanceof RotateAnimation);
		// An INFINITE repeat makes the spin endless, with each cycle lasting 2000 ms.
		assertEquals(Animation.INFINITE, spin.getRepeatCount());
		assertEquals(2000, spin.getDuration());
		assertEquals(0xFF6A1B9A, ((BitmapDrawable) button.getBackground()).getBitmap().getPixel(10, 10));
	}

	@Test
	public void chargeActivitiesOpenAsDeclared() throws Exception {
		for (Class<?> type : new Class<?>[] {HotStickersForWhatsappMinChargeActivity.class, HotStickersForWhatsappMaxChargeActivity.class}) {
			// The cast requires both classes to extend ActionBarActivity, which provides
			// getSupportActionBar.
			ActionBarActivity activity = (ActionBarActivity) Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
			// getActivityInfo throws NameNotFoundException for an activity missing from the
			// manifest, so a result here means it is declared.
			assertNotNull(activity.getPackageManager().getActivityInfo(new ComponentName(activity, type), 0));
			assertNotNull(activity.getSupportActionBar());
		}
	}
}
