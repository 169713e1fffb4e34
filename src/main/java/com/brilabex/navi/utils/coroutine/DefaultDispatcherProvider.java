/*
 * Implements DispatcherProvider by passing each of its four methods to the matching static helper
 * in DispatcherProvider.DefaultImpls, which returns the global kotlinx dispatcher.
 */
package com.brilabex.navi.utils.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class DefaultDispatcherProvider implements DispatcherProvider {

    @Override
    @NotNull
    public CoroutineDispatcher default_() {
        // The helpers ignore the provider passed in, so every instance returns the same shared
        // dispatchers.
        return DispatcherProvider.DefaultImpls.default_(this);
    }

    @Override
    @NotNull
    public CoroutineDispatcher io() {
        return DispatcherProvider.DefaultImpls.io(this);
    }

    @Override
    @NotNull
    public CoroutineDispatcher main() {
        return DispatcherProvider.DefaultImpls.main(this);
    }

    @Override
    @NotNull
    public CoroutineDispatcher unconfined() {
        return DispatcherProvider.DefaultImpls.unconfined(this);
    }
}
