package com.veldanix.mob.ccu;

import org.jetbrains.annotations.NotNull;

/**
 * Decides how a Runnable passed to CcuServices.execute is run, for example inline or on another
 * thread.
 */
public interface CcuServiceExecutor {
    public void execute(@NotNull Runnable runnable);
}
