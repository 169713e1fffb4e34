/*
 * Exposes the map moves of a MapGesture as an Observable of move events.
 */
@file:JvmName("MapMoveObservableKt")

package com.brilabex.navi.gesture

import io.reactivex.Observable

fun MapGesture.moves(): Observable<MoveEvent> = MapMoveObservable(this)
