/*
 * Contract for registering and unregistering back-press listeners; dispatch order is left to
 * implementations.
 */
package com.brilabex.navi.managers.backpressed;

import org.jetbrains.annotations.NotNull;

public interface BackPressedManager {

    void registerBackPressedListener(@NotNull BackPressedListener listener);

    void unregisterBackPressedListener(@NotNull BackPressedListener listener);
}
