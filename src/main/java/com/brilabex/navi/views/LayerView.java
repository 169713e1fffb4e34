/*
 * A view that starts fully transparent and accepts clicks only while its alpha is at least 0.1.
 * Each setAlpha call asks to become clickable, and setClickable then refuses below that tolerance,
 * so alpha 0.05 leaves it unclickable.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LayerView extends View {
	private static final float CLICKABLE_TOLERANCE = 0.1f;

	public LayerView(Context context) {
		super(context);
		init();
	}

	public LayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LayerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setAlpha(0f);
	}

	@Override
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);
		setClickable(true);
	}

	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable && getAlpha() >= CLICKABLE_TOLERANCE);
	}
}
