/*
 * Listener contract with a nullable-string event hook and an enabled flag; the nested helper's
 * onEvent ignores its arguments and does nothing.
 */
package com.veldanix.bikeapp.services;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Callback2 {
    void onEvent(@Nullable String event);

    boolean isEnabled();

    public static final class DefaultImpls {
        public static void onEvent(@NotNull Callback2 $this, @Nullable String event) {
        }
    }
}
