/*
 * Declares an int annotation whose three category codes (0, 1 and 2) appear twice: once as
 * interface constants and once inside a nested holder class.
 */
package com.brilabex.navi.persistence.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

/**
 * Retention is SOURCE on both the Java and Kotlin sides, so the annotation is gone from class
 * files and can only guide static checks.
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface Category {

	final class Companion {
		public static final int UNDEFINED = 0;
		public static final int ADDRESS = 1;
		public static final int POI = 2;

		static final Companion $$INSTANCE = new Companion();

		private Companion() {}
	}

	@NotNull
	Companion COMPANION = Companion.$$INSTANCE;

	int UNDEFINED = 0;
	int ADDRESS = 1;
	int POI = 2;
}
