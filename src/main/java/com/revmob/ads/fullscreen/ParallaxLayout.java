/*
 * Layout that shows the ad image in an ImageView whose clicks go to the controller. In fullscreen
 * mode the image is sized to the screen. There, updateParallax turns movement away from the first
 * reported position into an offset opposite to that movement, limited per axis, and onDraw applies
 * the offset as a canvas translation. Outside fullscreen the image fills the parent and no offset
 * is used.
 */
package com.revmob.ads.fullscreen;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.revmob.ads.fullscreen.data.AdData;

public final class ParallaxLayout extends RelativeLayout implements ImageRefreshable {

	private boolean fullscreen = false;
    private int shakeRange = 0;
    /**
     * Upper limit for shakeRange, so a larger parallaxRange is cut down to 28.
     */
    private int maxRange = 28; 
    /**
     * -999 marks that no start position has been recorded yet, and the first updateParallax call
     * stores its own coordinates here.
     */
    private int startX = -999;
    private int startY = -999;
    private int offsetY = 0;
    private int offsetX = 0;
    private int screenWidth;
    private int screenHeight;
    private ImageView imageView;
    private AdData ad;
    
	public ParallaxLayout(Activity activity, AdData ad, AdController controller,
			boolean fullscreen, int parallaxRange) {
		super(activity);
		this.ad = ad;
		this.fullscreen = fullscreen;
        // For example, a parallaxRange of 40 gives 28, and 10 stays 10.
        shakeRange = parallaxRange > maxRange ? maxRange : parallaxRange;

		if (fullscreen) {
			DisplayMetrics metrics = new DisplayMetrics();

		    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		    screenWidth = metrics.widthPixels;
		    screenHeight = metrics.heightPixels;
		    offsetX = 0;
		    offsetY = 0;

            // ViewGroups skip onDraw by default, and without this call the translation in onDraw
            // would never run.
            setWillNotDraw(false);

			LayoutParams params = new LayoutParams(screenWidth, screenHeight);
			setGravity(Gravity.TOP);
            params.leftMargin = 0;
            params.topMargin = 0;

            addView(createImageView(controller), params);
		} else {
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

			addView(createImageView(controller), params);
		}
	}
	
	private View createImageView(AdController controller) {
		imageView = new ImageView(getContext());
		// imageView must be assigned before this call, because refreshImage does nothing while it
		// is null.
		refreshImage();
		imageView.setOnClickListener(new ClickHandler(controller));
		return imageView;
	}
	

	/**
	 * Shifts the image against the movement since the first call, by at most shakeRange pixels per axis.
	 */
	public final void updateParallax(int x, int y) {
		if (fullscreen) {
	        if (startX == -999) {
	            startX = x;
	        }

	        if (startY == -999) {
	            startY = y;
	        }

	        // Example with startX 100 and shakeRange 28: x=110 gives xDiff 10 and offsetX -10,
	        // x=150 gives -28, and x=90 gives +10.
	        int xDiff = x - startX;

	        if (xDiff >= 0) {
	            offsetX = Math.max(-shakeRange, -Math.abs(xDiff));
	        } else {
	            offsetX = Math.min(shakeRange, Math.abs(xDiff));
	        }

	        int yDiff = y - startY;

	        if (yDiff >= 0) {
	            offsetY = Math.max(-shakeRange, -Math.abs(yDiff));
	        } else {
	            offsetY = Math.min(shakeRange, Math.abs(yDiff));
	        }

			// invalidate may only be called on the UI thread, so calls from other threads use
			// postInvalidate.
			boolean ui = Looper.getMainLooper().getThread() == Thread.currentThread();

			if (ui) {
				invalidate();
			} else {
				postInvalidate();
			}
    	}
	}

	@Override
	public final void refreshImage() {
		if (imageView != null) {
			// The bitmap is chosen by the current orientation, so calling this again after a
			// rotation switches images.
			int orientation = getResources().getConfiguration().orientation;

			imageView.setImageBitmap(ad.getImage(orientation));

			// A stretched ad or scale mode 1 fills the view exactly. Otherwise CENTER_CROP keeps
			// the aspect ratio and crops the overflow.
			if (ad.isStretched() ||
				ad.getScaleMode() == 1) {
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			} else {
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
		}
	}

    @Override
    protected final void onDraw(Canvas canvas) {
		if (fullscreen) {
			canvas.translate(offsetX, offsetY);
		}

        super.onDraw(canvas);
    }
}
