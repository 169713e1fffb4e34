/*
 * Declares app initialization operations: init(), restart() returning an Observable of
 * RxUtils.Notification, an isInitialized() check, and observeInitialized() returning a
 * Completable.
 */
package com.brilabex.navi.managers.init;

import com.brilabex.navi.utils.rx.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface AppInitManager {

    void init();

    @NotNull
    Observable<RxUtils.Notification> restart();

    boolean isInitialized();

    @NotNull
    Completable observeInitialized();
}
