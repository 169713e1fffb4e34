/*
 * Annotation holding map skin names as string constants; with SOURCE retention for both Java and
 * Kotlin the compiler discards the annotation and it never exists at runtime, while the constants
 * stay usable as ordinary compile-time strings.
 */
package com.brilabex.navi.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface ActiveSkins {

	@NotNull
	String PORTRAIT = "portrait";
	@NotNull
	String LANDSCAPE = "landscape";
	@NotNull
	String NIGHT = "night";
	@NotNull
	String DEFAULT = "default";
	@NotNull
	String CAR = "car";
	@NotNull
	String PEDESTRIAN = "pedestrian";
	@NotNull
	String CAR_NO_SIGNAL = "car_no_signal";
	@NotNull
	String PEDESTRIAN_NO_SIGNAL = "pedestrian_no_signal";

}
