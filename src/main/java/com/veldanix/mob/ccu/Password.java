package com.veldanix.mob.ccu;

import org.jetbrains.annotations.NotNull;

/**
 * Answers a password prompt with either the entered text or a cancellation.
 */
public interface Password {
    public void onEntered(@NotNull final String password);

    public void onCanceled();
}
