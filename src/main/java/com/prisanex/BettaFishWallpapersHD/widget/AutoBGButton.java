/*
 * Darkens a button's background while it is pressed. Each drawable-state change puts a
 * multiply-only colour filter on the background, and the filter is cleared again when the button
 * is no longer pressed.
 */
package com.prisanex.BettaFishWallpapersHD.widget;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button whose background darkens while it is pressed.
 */
public class AutoBGButton extends Button {
	private static final ColorFilter PRESSED = new LightingColorFilter(0xFF888888, 0);

	public AutoBGButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		Drawable background = getBackground();
		if (background != null) {
			// mutate() gives this button its own copy of the drawable state, so the filter doesn't
			// tint other views that share the same background resource.
			background.mutate().setColorFilter(isPressed() ? PRESSED : null);
		}
	}
}
