/*
 * Mutable holder for one user's profile, which Gson reads from and writes to JSON through the
 * serialized names on its three fields. Every field may be null, and the setters store values
 * without any check.
 */
package com.veldanix.bikeapp.services;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UserProfile {
    /**
     * With the JSON key fixed by the annotation, renaming the Java field leaves the wire name
     * unchanged.
     */
    @SerializedName("userId")
    @Nullable
    private String userId;
    @SerializedName("nickname")
    @Nullable
    private String nickname;
    @SerializedName("pictureUrl")
    @Nullable
    private String pictureUrl;
    public static final int $stable = 8;

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    @Nullable
    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    public final void setPictureUrl(@Nullable String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
