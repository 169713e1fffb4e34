/*
 * Shared string keys and numeric codes for talking to a remote accounts API: request and response
 * field names, dotted method names and the error codes its replies carry. Every member is a public
 * static final constant, so the class is only a namespace and holds no state. Keys are plain
 * strings, so the compiler does not catch a misspelling or a change of case.
 */
package com.renletra.profile.config;

import org.jetbrains.annotations.NotNull;

public final class CiamConstantsKt {
    /**
     * Each String here is a compile-time constant, which Java copies into every class that reads
     * it; after changing a value, recompile all callers or they keep the old text.
     */
    @NotNull
    public static final String FIELD_LOGIN_ID = "loginID";

    @NotNull
    public static final String FIELD_PASSWORD = "password";

    @NotNull
    public static final String FIELD_INCLUDE = "include";

    @NotNull
    public static final String FIELD_INCLUDE_ALL = "all";

    @NotNull
    public static final String FIELD_TOKEN = "id_token";

    @NotNull
    public static final String FIELD_SITE_CONSENT_DETAILS = "siteConsentDetails";

    @NotNull
    public static final String FIELD_DATA = "data";

    @NotNull
    public static final String FIELD_PREFERENCES = "preferences";

    @NotNull
    public static final String FIELD_COUNTRY = "country";

    @NotNull
    public static final String FIELD_FIRSTNAME = "firstName";

    @NotNull
    public static final String FIELD_LASTNAME = "lastName";

    @NotNull
    public static final String FIELD_GENDER = "gender";

    @NotNull
    public static final String FIELD_NICKNAME = "nickname";

    @NotNull
    public static final String FIELD_REGSRC = "regSource";

    @NotNull
    public static final String FIELD_LANG = "lang";

    @NotNull
    public static final String FIELD_PROFILE = "profile";

    @NotNull
    public static final String FIELD_LOCALE = "locale";

    @NotNull
    public static final String FIELD_SECTIONS = "sections";

    @NotNull
    public static final String FIELD_FIELDS = "fields";

    @NotNull
    public static final String FIELD_LEGAL_STATEMENTS = "legalStatements";

    @NotNull
    public static final String FIELD_PASSWORD_COMPLEXITY = "passwordComplexity";

    @NotNull
    public static final String FIELD_PREFERENCES_SCHEMA = "preferencesSchema";

    @NotNull
    public static final String FIELD_MIN_LENGTH = "minLength";

    @NotNull
    public static final String FIELD_MIN_CHAR_GROUPS = "minCharGroups";

    /**
     * Casing differs between keys, for example all-capitals UID here and snake_case is_registered
     * below, so keep each spelling exactly as written.
     */
    @NotNull
    public static final String FIELD_UID = "UID";

    @NotNull
    public static final String FIELD_EMAILS = "emails";

    @NotNull
    public static final String FIELD_VERIFIED = "verified";

    @NotNull
    public static final String FIELD_IS_CONSENT_GRANTED = "isConsentGranted";

    @NotNull
    public static final String FIELD_VALIDATION_ERRORS = "validationErrors";

    @NotNull
    public static final String FIELD_ERROR_CODE = "errorCode";

    @NotNull
    public static final String FIELD_NEW_PASSWORD = "newPassword";

    @NotNull
    public static final String FIELD_REGISTRATION_TOKEN = "regToken";

    @NotNull
    public static final String FIELD_EMAIL = "email";

    /**
     * Holds the same text as FIELD_PREFERENCES, and PREFIX_FIELD_MOBILE matches FIELD_MOBILE the
     * same way; each pair is two separate constants, so editing one leaves its twin unchanged.
     */
    @NotNull
    public static final String PREFIX_FIELD_PREFERENCES = "preferences";

    @NotNull
    public static final String FIELD_MOBILE = "mobile";

    @NotNull
    public static final String PREFIX_FIELD_MOBILE = "mobile";

    @NotNull
    public static final String FIELD_PHOTOURL = "photoUrl";

    @NotNull
    public static final String FIELD_IS_REGISTERED = "is_registered";

    /**
     * Method names share the accounts. prefix and are camelCase after the dot, for example
     * accounts.getJWT; they are plain strings, so the compiler does not catch a typo.
     */
    @NotNull
    public static final String HTTP_GET_JWT = "accounts.getJWT";

    @NotNull
    public static final String HTTP_GET_SITE_CONSENT = "accounts.getSiteConsentDetails";

    @NotNull
    public static final String HTTP_SET_ACCOUNT_INFO = "accounts.setAccountInfo";

    @NotNull
    public static final String HTTP_GET_ACCOUNT_INFO = "accounts.getAccountInfo";

    @NotNull
    public static final String HTTP_GET_POLICIES = "accounts.getPolicies";

    @NotNull
    public static final String HTTP_GET_SCHEMA = "accounts.getSchema";

    @NotNull
    public static final String HTTP_FINALIZE_REGISTRATION = "accounts.finalizeRegistration";

    @NotNull
    public static final String HTTP_DELETE_ACCOUNT = "accounts.deleteAccount";

    @NotNull
    public static final String HTTP_RESET_PASSWORD = "accounts.resetPassword";

    @NotNull
    public static final String HTTP_SET_PROFILE_PHOTO = "accounts.setProfilePhoto";

    @NotNull
    public static final String HTTP_PUBLISH_PROFILE_PHOTO = "accounts.publishProfilePhoto";

    @NotNull
    public static final String HTTP_RESEND_VERIFICATION_CODE = "accounts.resendVerificationCode";

    /**
     * Error codes are plain int constants rather than an enum, so they can be compared directly
     * with a numeric code from a reply; each value below is distinct, and two names sharing a
     * number could not be told apart.
     */
    public static final int CIAM_ERROR_INVALID_LOGIN_ID_OR_PASSWORD = 403042;

    public static final int CIAM_ERROR_NO_USER_WITH_LOGIN_ID = 403047;

    /**
     * These two are seven-digit values, 1000000 and 1000001, unlike the six-digit codes around
     * them; a new code must not reuse any number already listed.
     */
    public static final int CIAM_ERROR_INVALID_PASSWORD = 1000000;

    public static final int CIAM_ERROR_INVALID_NEW_PASSWORD = 1000001;

    public static final int CIAM_ERROR_EMAIL_NOT_VERIFIED = 400028;

    public static final int CIAM_ERROR_NO_INTERNET_CONNECTION = 400106;

    public static final int CIAM_ERROR_MISSING_REQUIRED_FIELDS = 206001;

    public static final int CIAM_ERROR_VALIDATION = 400009;

    public static final int CIAM_ERROR_SET_PROFILE_ENGINE_SIZE = 413004;

    public static final int CIAM_ERROR_VALIDATION_FAILED = 400006;

    public static final int CIAM_ERROR_MAIL_EXISTS = 400003;

    public static final int CIAM_ERROR_PASSWORD_USED_BEFORE = 401030;

    public static final int CIAM_ERROR_SESSION_NOT_FOUND = 403005;
}
