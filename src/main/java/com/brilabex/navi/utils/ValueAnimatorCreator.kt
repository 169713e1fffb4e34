/*
 * Hands out integer or float ValueAnimators through an injectable singleton, so callers get
 * animators from an instance instead of static factories.
 */
package com.brilabex.navi.utils

import android.animation.ValueAnimator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ValueAnimatorCreator @Inject constructor() {
    fun create(from: Int, to: Int): ValueAnimator =
        ValueAnimator.ofInt(from, to)

    fun create(from: Float, to: Float): ValueAnimator =
        ValueAnimator.ofFloat(from, to)
}
