package com.veldanix.bikeapp.login.impl;

import org.jetbrains.annotations.NotNull;

/**
 * Final holder class; the login log tag is kept as a private static constant.
 */
public final class LoginLogTag {
    /**
     * Log tag of the login manager.
     */
    @NotNull
    private static final String TAG = "[LoginManagerImpl]";
}
