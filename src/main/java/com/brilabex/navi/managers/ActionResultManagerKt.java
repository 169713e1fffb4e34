/*
 * Holds one package-private map from integer keys to observables of any element type, reachable by
 * every class in this package.
 */
package com.brilabex.navi.managers;

import com.brilabex.navi.utils.rx.SignalingObservable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class ActionResultManagerKt {

    @NotNull
    static final Map<Integer, SignalingObservable<?>> resultObservableMap = new ConcurrentHashMap<>();  // Thread safe collection
}
