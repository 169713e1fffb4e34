/*
 * Mutable holder for an authentication response: access token, token type, expiry value, origin,
 * roles, a time stamp and the user. The int expiry starts at zero and every object field starts
 * null. All of them are read and written only through plain getters and setters, with no checks.
 */
package com.veldanix.bikeapp.util;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AuthResponse {
    public static final int $stable = 8;
    @Nullable
    private String access_token;
    /**
     * Stays 0 until set; this class fixes no unit for it.
     */
    private int expires_in;
    @Nullable
    private String origin;
    @Nullable
    private List<Role> roles;
    @Nullable
    private Date time;
    @Nullable
    private String token_type;
    @Nullable
    private User user;

    @Nullable
    public final String getAccess_token() {
        return this.access_token;
    }

    public final void setAccess_token(@Nullable String access_token) {
        this.access_token = access_token;
    }

    public final int getExpires_in() {
        return this.expires_in;
    }

    public final void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    @Nullable
    public final String getOrigin() {
        return this.origin;
    }

    public final void setOrigin(@Nullable String origin) {
        this.origin = origin;
    }

    @Nullable
    public final List<Role> getRoles() {
        return this.roles;
    }

    public final void setRoles(@Nullable List<Role> roles) {
        this.roles = roles;
    }

    @Nullable
    public final Date getTime() {
        return this.time;
    }

    public final void setTime(@Nullable Date time) {
        this.time = time;
    }

    @Nullable
    public final String getToken_type() {
        return this.token_type;
    }

    public final void setToken_type(@Nullable String token_type) {
        this.token_type = token_type;
    }

    @Nullable
    public final User getUser() {
        return this.user;
    }

    public final void setUser(@Nullable User user) {
        this.user = user;
    }
}
