/*
 * OAuth login contract for Android using AppAuth. It covers obtaining a sign-in Intent, handling
 * its result, refreshing and using tokens, reading the saved AuthState, and logging out or
 * releasing resources.
 */
package com.veldanix.mobsdk.auth;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.openid.appauth.AuthState;

public interface Auth {
    void dispose();
    void getAuthIntent(AuthConfig config, @NonNull Callback<AuthResult<Intent>> callback);
    @NonNull
    AuthState getState();
    void handleAuthResult(Intent data, @Nullable Callback<AuthResult<String>> callback);
    void logout();
    void performWithToken(AuthState.AuthStateAction action);
    void refreshToken(@Nullable Callback<AuthResult<String>> callback);
}
