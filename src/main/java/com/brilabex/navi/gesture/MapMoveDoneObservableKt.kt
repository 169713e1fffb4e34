/*
 * Exposes the finished map moves of a MapGesture as an Observable.
 */
@file:JvmName("MapMoveDoneObservableKt")

package com.brilabex.navi.gesture

import io.reactivex.Observable

fun MapGesture.doneMoves(): Observable<MoveDoneEvent> = MapMoveDoneObservable(this)
