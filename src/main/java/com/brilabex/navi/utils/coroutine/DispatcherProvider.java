/*
 * Puts the four kotlinx dispatchers behind an interface, with DefaultImpls holding static default
 * bodies that implementers forward to. Each of those bodies returns the matching global
 * Dispatchers value.
 */
package com.brilabex.navi.utils.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public interface DispatcherProvider {
    @NotNull
    CoroutineDispatcher default_();

    @NotNull
    CoroutineDispatcher io();

    @NotNull
    CoroutineDispatcher main();

    @NotNull
    CoroutineDispatcher unconfined();

    /**
     * Every helper receives the provider but never reads it, so the result depends only on
     * Dispatchers.
     */
    public final class DefaultImpls {
        @NotNull
        public static CoroutineDispatcher default_(@NotNull DispatcherProvider provider) {
            return Dispatchers.getDefault();
        }

        @NotNull
        public static CoroutineDispatcher io(@NotNull DispatcherProvider provider) {
            return Dispatchers.getIO();
        }

        @NotNull
        public static CoroutineDispatcher main(@NotNull DispatcherProvider provider) {
            // Dispatchers.getMain works only when a main dispatcher module is present; otherwise
            // using it fails.
            return Dispatchers.getMain();
        }

        @NotNull
        public static CoroutineDispatcher unconfined(@NotNull DispatcherProvider provider) {
            return Dispatchers.getUnconfined();
        }
    }
}
