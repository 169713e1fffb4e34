@file:JvmName("RxUtilsKt")

package com.brilabex.navi.utils.rx

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Lets callers write disposables += disposable instead of add.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/**
 * True on the main thread. Elsewhere the observer gets a disposed subscription and an
 * IllegalStateException, and false is returned.
 */
fun Observer<*>.checkMainThread(): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        onSubscribe(Disposables.empty())
        onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
