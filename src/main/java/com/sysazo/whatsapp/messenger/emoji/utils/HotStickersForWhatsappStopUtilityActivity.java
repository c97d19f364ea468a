/*
 * Defines a Button that, when inflated from XML, spins about its centre forever and takes a fixed
 * background drawable. Both attribute-set constructors store the context and then call
 * startSpinning. The one-argument constructor used from code does neither, so a button made in
 * code stays still with its default background. The other overrides only call the Button versions.
 */
package com.sysazo.whatsapp.messenger.emoji.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;

import com.sysazo.whatsapp.messenger.emoji.R;

import java.util.ArrayList;

public class HotStickersForWhatsappStopUtilityActivity extends Button {

	private SharedPreferences preferences;
	/**
	 * Kept from the constructor because startSpinning reads preferences through it, so it must be
	 * set before that call.
	 */
	private Context context;

	public HotStickersForWhatsappStopUtilityActivity(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public void addTextChangedListener(TextWatcher watcher) {
		super.addTextChangedListener(watcher);
	}

	@Override
	public void announceForAccessibility(CharSequence text) {
		super.announceForAccessibility(text);
	}

	@Override
	public void append(CharSequence text, int start, int end) {
		super.append(text, start, end);
	}

	@Override
	public void addOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
		super.addOnAttachStateChangeListener(listener);
	}

	public HotStickersForWhatsappStopUtilityActivity(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		startSpinning();
	}

	public HotStickersForWhatsappStopUtilityActivity(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		startSpinning();
	}

	@Override
	public void addFocusables(ArrayList<View> views, int direction) {
		super.addFocusables(views, direction);
	}

	@Override
	public void beginBatchEdit() {
		super.beginBatchEdit();
	}

	@Override
	public boolean bringPointIntoView(int offset) {
		return super.bringPointIntoView(offset);
	}

	@Override
	public void bringToFront() {
		super.bringToFront();
	}

	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		return super.dispatchKeyShortcutEvent(event);
	}

	private void startSpinning() {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Pivot values of 0.5 relative to the view itself put the pivot at half its width and
		// height, so a 100 by 40 pixel button turns about the point 50, 20.
		RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
		anim.setDuration(2000);
		// One full turn takes 2000 ms, and INFINITE repeats it until the animation is cleared, so
		// the button never stops by itself.
		anim.setRepeatCount(Animation.INFINITE);
		this.startAnimation(anim);
		this.setBackgroundResource(R.drawable.moreapp1);
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public Object getTag() {
		return super.getTag();
	}

	@Override
	public int getTotalPaddingRight() {
		return super.getTotalPaddingRight();
	}

	@Override
	public float getTranslationX() {
		return super.getTranslationX();
	}

	@Override
	public String getPrivateImeOptions() {
		return super.getPrivateImeOptions();
	}

}
