/*
 * Declares a qualifier retained at runtime that separates one binding from others of the same type
 * in the graph.
 */
package com.brilabex.navi.di.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface ForActivity {
}
