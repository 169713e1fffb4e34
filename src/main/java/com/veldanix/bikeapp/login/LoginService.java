/*
 * Login contract: login reports progress through caller-supplied LiveData rather than a return
 * value, logout needs a Context, and both profile getters return non-null UserProfile objects.
 */
package com.veldanix.bikeapp.login;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.veldanix.bikeapp.login.impl.LoginState;
import com.veldanix.bikeapp.model.realm.UserProfile;
import com.renletra.profile.models.Profile;

import org.jetbrains.annotations.NotNull;

public interface LoginService {

    void login(@NotNull Profile profile, @NotNull MutableLiveData<LoginState> loginState);

    void logout(@NotNull Context context);

    boolean isLoggedIn();

    boolean hasActiveSession();

    @NotNull
    UserProfile getStoredProfile();

    @NotNull
    UserProfile getUserProfile();
}
