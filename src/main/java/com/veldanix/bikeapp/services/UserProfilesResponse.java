/*
 * Gson-mapped envelope whose profileData key carries a list of user profiles.
 */
package com.veldanix.bikeapp.services;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UserProfilesResponse {
    @SerializedName("profileData")
    @Nullable
    private ArrayList<UserProfile> profileData;
    public static final int $stable = 8;

    @Nullable
    public final ArrayList<UserProfile> getProfileData() {
        return this.profileData;
    }

    public final void setProfileData(@Nullable ArrayList<UserProfile> profileData) {
        this.profileData = profileData;
    }
}
