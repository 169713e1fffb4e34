/*
 * Holds only a private constant tag string; no other member is declared.
 */
package com.brilabex.navi.managers.auth;

import org.jetbrains.annotations.NotNull;

public final class AuthManagerKt {
    @NotNull
    private static final String TAG = "AuthManager";
}
