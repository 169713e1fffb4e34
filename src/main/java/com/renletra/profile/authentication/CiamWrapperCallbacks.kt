package com.renletra.profile.authentication

import android.content.Context
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.Profile
import com.renletra.profile.models.SchemaConsent
import kotlinx.coroutines.DelicateCoroutinesApi

/*
 * The callbacks CiamAuthenticationWrapper hands to the SDK calls, each built from the callback
 * class of this package that does the work.
 */

internal fun logoutCallback(
    success: () -> Unit,
    wrapper: CiamAuthenticationWrapper,
    error: (error: AuthenticationError) -> Unit
) = CiamLogoutCallback(success, wrapper, error)

internal fun registerCallback(
    wrapper: CiamAuthenticationWrapper,
    success: () -> Unit,
    error: (error: AuthenticationError) -> Unit,
    loginID: String
) = RegisterLoginCallback(wrapper, success, error, loginID)

internal fun resetPasswordCallback(
    success: () -> Unit,
    wrapper: CiamAuthenticationWrapper,
    error: (error: AuthenticationError) -> Unit
) = ResetPasswordCallback(success, wrapper, error)

internal fun forgotPasswordCallback(
    success: () -> Unit,
    wrapper: CiamAuthenticationWrapper,
    error: (error: AuthenticationError) -> Unit
) = CiamForgotPasswordCallback(success, wrapper, error)

internal fun getAccountCallback(
    success: ((Profile) -> Unit)?,
    wrapper: CiamAuthenticationWrapper,
    error: ((error: AuthenticationError) -> Unit)?,
    context: Context?
) = CiamGetAccountCallback(success, wrapper, error, context)

internal fun jwtCallback(
    success: (token: String) -> Unit,
    wrapper: CiamAuthenticationWrapper,
    error: (error: AuthenticationError) -> Unit
) = CiamJwtTokenCallback(success, wrapper, error)

internal fun policiesCallback() = RequestPoliciesCallback()

internal fun resendCallback(
    success: () -> Unit,
    error: (error: GigyaError) -> Unit
): GigyaCallback<GigyaApiResponse> = ResendVerificationCodeCallback(success) { e -> e?.let(error) }

internal fun setNicknameCallback(
    success: () -> Unit,
    error: (error: AuthenticationError) -> Unit
) = SetNicknameCallback(success, error)

internal fun publishPhotoCallback(
    success: () -> Unit,
    error: (error: String) -> Unit
) = SetProfilePhotoCallback(success, error)

internal fun updateConsentCallback(
    success: () -> Unit,
    wrapper: CiamAuthenticationWrapper,
    consent: HashMap<String, Boolean>,
    error: (error: AuthenticationError) -> Unit
) = UpdateConsentCallback(success, wrapper, consent, error)

internal fun pollMailVerificationCallback(wrapper: CiamAuthenticationWrapper) = VerificationPollCallback(wrapper)

internal fun getConsentCallback(success: (ArrayList<SchemaConsent>) -> Unit): (ArrayList<SchemaConsent>) -> Unit =
    ConsentListener(success)

internal fun consentResponseHandler(
    response: GigyaApiResponse?,
    consentList: ArrayList<SchemaConsent>,
    success: (ArrayList<SchemaConsent>) -> Unit
) = collectSiteConsents(response, consentList, success)

@OptIn(DelicateCoroutinesApi::class)
internal fun deprecatedConsentResponseHandler(
    response: GigyaApiResponse?,
    consentList: ArrayList<SchemaConsent>,
    success: (ArrayList<SchemaConsent>) -> Unit
) = parseDeprecatedConsent(response, consentList, success)

internal fun deprecatedConsentSuccess(success: (ArrayList<SchemaConsent>) -> Unit): (ArrayList<SchemaConsent>) -> Unit =
    ConsentListCallback(success)

internal val getMissingConsentSuccess: (ArrayList<SchemaConsent>) -> Unit = MissingConsentHandler

internal fun missingConsentError(error: ((AuthenticationError) -> Unit)?): (AuthenticationError) -> Unit =
    MissingConsentErrorHandler(error)

internal fun mailNotVerifiedError(error: ((AuthenticationError) -> Unit)?): (GigyaError?) -> Unit =
    MailVerificationErrorHandler(error)

internal val consentUpdateSuccess: () -> Unit = SocialLoginSuccessNoOp

internal val consentUpdateError: (AuthenticationError) -> Unit = SocialLoginErrorIgnorer

internal val v5MigrationSuccess: () -> Unit = MigrationSuccessLogger

internal val v5MigrationError: () -> Unit = MigrationFailureLogger

internal fun saveProfileSuccess(success: () -> Unit): () -> Unit = SaveProfileSuccessAction(success)

internal fun saveProfileError(error: (AuthenticationError) -> Unit): (AuthenticationError) -> Unit =
    SaveProfileErrorAction(error)

internal fun registerFeatureError(error: (AuthenticationError) -> Unit): (AuthenticationError?) -> Unit =
    GetFeatureConsentErrorCallback { e -> e?.let(error) }
