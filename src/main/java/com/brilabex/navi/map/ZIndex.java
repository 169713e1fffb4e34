/*
 * Names three integer drawing layers as a source-only annotation, with TOP 0, OVERLAY 1 and BOTTOM
 * 2. Companion repeats these values and must stay in step.
 */
package com.brilabex.navi.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
public @interface ZIndex {

	int TOP = 0;

	int OVERLAY = 1;

	int BOTTOM = 2;

	@NotNull
	Companion COMPANION = Companion.INSTANCE;

	final class Companion {
		public static final int TOP = 0;
		public static final int OVERLAY = 1;
		public static final int BOTTOM = 2;

		static final Companion INSTANCE = new Companion();

		private Companion() {
		}
	}
}
