/*
 * Extension entry point that turns a MapGesture into a stream of scale events.
 */
@file:JvmName("MapScaleObservableKt")

package com.brilabex.navi.gesture

import io.reactivex.Observable

fun MapGesture.scales(): Observable<ScaleEvent> = MapScaleObservable(this)
