package com.pelverix.onboarding.content;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

/**
 * All three parts are nullable, so a page may leave out any of them.
 */
public interface IContentPage {
	@Nullable
	Drawable getImage();

	@Nullable
	String getHeadline();

	@Nullable
	String getSubline();
}
