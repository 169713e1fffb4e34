/*
 * Marker annotation kept only in source for both Java and Kotlin, so it never reaches compiled
 * classes.
 */
package com.brilabex.navi.viewmodel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface BottomSheetStaticState {
}
