/*
 * Marks an injection scope retained at runtime; the Kotlin retention annotation mirrors the Java
 * one.
 */
package com.brilabex.navi.di.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import kotlin.annotation.AnnotationRetention;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface FragmentScope {
}
