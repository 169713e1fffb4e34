/*
 * OAuth authorization-code login using AppAuth. The AuthState is kept as JSON in a private
 * SharedPreferences file, so each step reads the latest saved copy and writes back its update.
 * getAuthIntent fetches the issuer's discovery document and builds a sign-in Intent. The caller
 * launches that Intent and hands the returned Intent to handleAuthResult, which saves the response
 * and exchanges the code for tokens. refreshToken and performWithToken use the stored tokens, and
 * logout clears them. MobSdk.init must have run first, since every step takes its context from
 * MobSdk.
 */
package com.veldanix.mobsdk.auth;

import static android.content.Context.MODE_PRIVATE;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.mobsdk.MobSdk;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationRequest.Prompt;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.ResponseTypeValues;

import org.json.JSONException;

public class AuthImpl implements Auth {
    private final String TAG = AuthImpl.class.getSimpleName();
    private static final String AUTH_SHARED_PREF_NAME = "auth";
    private static final String STATE_JSON_KEY = "stateJson";
    /**
     * Created on first use by getAuthService and set back to null by dispose, so a later call
     * builds a fresh service.
     */
    private AuthorizationService mAuthService = null;

    AuthImpl() {

    }

    /**
     * Both this method and dispose lock on this object, so the create-if-null check and the
     * dispose-then-clear step cannot interleave.
     */
    private synchronized AuthorizationService getAuthService() {
        if (mAuthService == null) {
            mAuthService = new AuthorizationService(MobSdk.getContext());
        }
        return mAuthService;
    }

    /**
     * apply() writes to disk in the background, but the in-memory preferences update at once, so
     * an immediate getState sees the new JSON.
     */
    private void setState(@NonNull AuthState authState) {
        MobSdk.getContext().getSharedPreferences(AUTH_SHARED_PREF_NAME, MODE_PRIVATE)
                .edit()
                .putString(STATE_JSON_KEY, authState.jsonSerializeString())
                .apply();
    }

    @Override
    public synchronized void dispose() {
        if (mAuthService != null) {
            mAuthService.dispose();
            mAuthService = null;
        }
    }

    @Override
    public void getAuthIntent(AuthConfig authConfig, @NonNull Callback<AuthResult<Intent>> callback) {
        // The callback receives either a service configuration or an exception. The exception
        // itself is not passed on, and the caller only sees ERROR with a null Intent.
        AuthorizationServiceConfiguration.fetchFromIssuer(
                Uri.parse(authConfig.getDiscoveryUrl()),
                (serviceConfig, ex) -> {
                    if (serviceConfig != null) {
                        AuthorizationRequest authRequest =
                                new AuthorizationRequest.Builder(
                                        serviceConfig,
                                        authConfig.getClientId(),
                                        ResponseTypeValues.CODE,
                                        Uri.parse(authConfig.getRedirectUrl()))
                                        .setScopes(authConfig.getScopes())
                                        .setPrompt(Prompt.LOGIN)
                                        .build();
                        // The caller must launch this Intent and pass the Intent it gets back to
                        // handleAuthResult.
                        callback.onResult(new AuthResult<>(AuthResultStatus.OK, getAuthService().getAuthorizationRequestIntent(authRequest)));
                    } else {
                        callback.onResult(new AuthResult<>(AuthResultStatus.ERROR, null));
                    }
                });
    }

    @NonNull
    @Override
    public AuthState getState() {
        // Each call rebuilds an AuthState from the stored JSON. Callers therefore hold a copy, and
        // their changes last only if passed to setState.
        String authStateJson = MobSdk.getContext().getSharedPreferences(AUTH_SHARED_PREF_NAME, MODE_PRIVATE)
                .getString(STATE_JSON_KEY, null);

        if (authStateJson != null) {
            try {
                return AuthState.jsonDeserialize(authStateJson);
            } catch (JSONException e) {
                // Unparsable JSON is printed and then handled like no saved state, falling through
                // to an empty, unauthorized AuthState.
                e.printStackTrace();
            }
        }

        return new AuthState();
    }

    @Override
    public void handleAuthResult(Intent data, @Nullable Callback<AuthResult<String>> callback) {
        // Both fromIntent calls return null for an Intent that carries neither a response nor an
        // error.
        final AuthorizationResponse authResponse = AuthorizationResponse.fromIntent(data);
        final AuthorizationException authException = AuthorizationException.fromIntent(data);

        final AuthState authState = getState();
        // When both are null, update is skipped, but the state is still saved back unchanged.
        if (authResponse != null || authException != null) {
            authState.update(authResponse, authException);
        }
        // Saving before the token request keeps the authorization response on record even if the
        // exchange later fails.
        setState(authState);

        if (authResponse != null) {
            // This overload gets no explicit ClientAuthentication, unlike the one in refreshToken.
            getAuthService().performTokenRequest(authResponse.createTokenExchangeRequest(), getTokenResponseCallback(callback));
        } else {
            // Reached whenever there is no response. authException may also be null, in which case
            // the result text is "null".
            Log.w(TAG, "handleAuthResponse", authException);
            if (callback != null) {
                callback.onResult(new AuthResult<>(AuthResultStatus.ERROR, String.valueOf(authException)));
            }
        }
    }

    @Override
    public void logout() {
        // Only the local copy is cleared: the tokens are dropped by saving an empty AuthState, no
        // request is sent to the server, and the shared service is released.
        setState(new AuthState());
        dispose();
    }

    @Override
    public void refreshToken(@Nullable Callback<AuthResult<String>> callback) {
        try {
            ClientAuthentication clientAuthentication = getState().getClientAuthentication();
            // getState runs twice here, each time reading the stored JSON anew.
            getAuthService().performTokenRequest(getState().createTokenRefreshRequest(), clientAuthentication, getTokenResponseCallback(callback));
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod e) {
            Log.w(TAG, "refreshToken: Token request cannot be made, client authentication for the token endpoint could not be constructed", e);
            if (callback != null) {
                callback.onResult(new AuthResult<>(AuthResultStatus.ERROR, String.valueOf(e)));
            }
        } catch (IllegalStateException e) {
            Log.w(TAG, "refreshToken: Token request cannot be made", e);
            if (callback != null) {
                callback.onResult(new AuthResult<>(AuthResultStatus.ERROR, String.valueOf(e)));
            }
        }
    }

    private AuthorizationService.TokenResponseCallback getTokenResponseCallback(@Nullable Callback<AuthResult<String>> callback) {
        // Reloads the saved state rather than reusing the caller's copy, merges in the token
        // response or error, and saves it before reporting. The callback gets OK with the text
        // "OK", or ERROR with the exception text.
        return (tokenResponse, authException) -> {
            AuthState authState = getState();
            authState.update(tokenResponse, authException);
            setState(authState);

            if (authException != null) {
                Log.w(TAG, "getTokenResponseCallback.onTokenRequestCompleted", authException);
            }

            if (callback != null) {
                callback.onResult(authException != null
                        ? new AuthResult<>(AuthResultStatus.ERROR, String.valueOf(authException))
                        : new AuthResult<>(AuthResultStatus.OK, "OK"));
            }
        };
    }

    @Override
    public void performWithToken(AuthState.AuthStateAction action) {
        final AuthState authState = getState();
        // performActionWithFreshTokens may refresh an expired access token, which changes
        // authState. The state is therefore saved before the action runs. The action receives the
        // exception when that refresh fails.
        authState.performActionWithFreshTokens(getAuthService(), (accessToken, idToken, ex) -> {
            setState(authState);
            action.execute(accessToken, idToken, ex);
        });
    }
}
