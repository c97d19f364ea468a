/*
 * Waits for the image loader to fill every cell on screen, tolerating a timeout. It then saves the
 * decor view as a PNG and prints each cell's sticker name and whether it shows an image.
 * StickerAppTest reuses stickersShown as its wait condition.
 */
package com.sysazo.whatsapp.messenger.emoji;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.sysazo.whatsapp.messenger.emoji.holder.StickerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, as Android would: the Application, then the manifest's
 * launcher activity. Writes target/screenshot.png and prints what the screen holds. Kept out of
 * the test run; start it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	/**
	 * True when every cell laid out so far has a drawable; a grid with no children also counts as
	 * shown.
	 */
	static boolean stickersShown(GridView grid) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (((StickerViewHolder) grid.getChildAt(i).getTag()).image.getDrawable() == null) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher class comes from the launch intent, so this follows the manifest rather
		// than naming an activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.grid);
		try {
			// Wait.until throws AssertionError on timeout; catching it still lets a partly loaded
			// screen be captured.
			Wait.until(() -> stickersShown(grid));
		} catch (AssertionError e) {
			System.out.println("The image loader did not finish.");
		}

		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width or
		// height.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The target directory must already exist, or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName() + " (screenshot: target/screenshot.png)");
		System.out.println("Button: " + ((Button) activity.findViewById(R.id.more_apps)).getText());
		for (int i = 0; i < grid.getChildCount(); i++) {
			StickerViewHolder holder = (StickerViewHolder) grid.getChildAt(i).getTag();
			System.out.println("Cell " + i + ": " + holder.imageName + ", " + (holder.image.getDrawable() != null ? "image shown" : "no image"));
		}
	}
}
