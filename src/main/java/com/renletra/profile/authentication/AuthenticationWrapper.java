package com.renletra.profile.authentication;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callback-based authentication contract. Results come back through the Kotlin function arguments,
 * not return values, so each call must invoke exactly one of onSuccess or onError.
 */
public interface AuthenticationWrapper {
    /**
     * Takes the Application, not an Activity, so any state kept here outlives single screens.
     */
    void initialize(@NotNull android.app.Application application);

    /**
     * Overload without a password; the other login overload takes one. Both report failure as an
     * AuthenticationError.
     */
    void login(@NotNull String loginId, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);
    void login(@NotNull String loginId, @NotNull String password, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);
    void loginCanceled();
    /**
     * The interruption is a bare int. ConstantsKt declares INTERRUPTION_* codes from 0 to 8. The
     * data map's value type is left open, so callers must agree on the keys and types.
     */
    void resolveInterruption(int interruption, @NotNull java.util.Map<String, ?> data);
    /**
     * Every argument is declared non-null. Consents map keys to granted flags; an empty map is
     * still a valid argument.
     */
    void register(@NotNull java.lang.String email, @NotNull java.lang.String password, @NotNull java.lang.String firstName, @NotNull java.lang.String lastName, @NotNull java.lang.String gender, @NotNull java.lang.String country, @NotNull java.lang.String language, @NotNull java.lang.String nickname, @NotNull java.util.HashMap<java.lang.String,java.lang.Boolean> consents, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);

    void logout(@NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);
    void updateConsent(@NotNull java.util.HashMap<String, Boolean> consents, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);
    void getProfile(@NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.Profile,kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);
    /**
     * data is the only nullable argument here; params is always required.
     */
    void saveProfile(@Nullable java.util.Map<String, ?> data, @NotNull com.renletra.profile.models.UpdateProfileParams params, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);
    /**
     * Unlike the other methods, onError here receives a plain String, not an AuthenticationError.
     * Error handling written for the other methods cannot be reused as is.
     */
    void setProfilePhoto(@NotNull byte[] photo, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super java.lang.String,kotlin.Unit> onError);

    void setNickname(@NotNull java.lang.String nickname, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);
    void forgotPassword(@NotNull java.lang.String email, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);
    void resetPassword(@NotNull java.lang.String password, @NotNull java.lang.String newPassword, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);
    /**
     * The token is delivered as a String to onSuccess.
     */
    void getJWToken(@NotNull kotlin.jvm.functions.Function1<? super java.lang.String,kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);

    void getConsent(@NotNull kotlin.jvm.functions.Function1<? super java.util.ArrayList<com.renletra.profile.models.SchemaConsent>,kotlin.Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super com.renletra.profile.models.AuthenticationError,kotlin.Unit> onError);
    void invalidateProfile();
    void reloadData();

    /**
     * Synchronous, unlike the other methods; it returns directly instead of through a callback.
     */
    boolean isLoggedIn();
    void requestPolicy();
}
