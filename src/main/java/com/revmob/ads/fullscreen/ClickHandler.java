/*
 * Forwards each view click to the controller's handleClick, which acts only on that controller's
 * first click.
 */
package com.revmob.ads.fullscreen;

import android.view.View;

final class ClickHandler implements View.OnClickListener {
	private AdController controller;

	ClickHandler(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View view) {
		controller.handleClick();
	}
}
