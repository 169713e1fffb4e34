// Stand-in for the CIAM sign-in SDK (com.gigya): the SDK's entry point with a plain in-memory
// sign-in service behind it (accounts, passwords, one session, consents, profile, unsigned JWT).
// An account that lacks what the site requires (GigyaSite: mandatory consents, profile fields, a
// verified address) is pending registration: login and register hand a resolver that completes it
// (the app reads an unverified address from the pending reply's "emails").
// No API key, no network; replies arrive on the main thread like the SDK's.
package com.gigya.android.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gigya<T extends com.gigya.android.sdk.account.models.GigyaAccount> {

    private static final class Account {
        final JSONObject json;
        String passwordHash;
        final List<String> previousPasswordHashes = new ArrayList<>();

        Account(JSONObject json, String passwordHash) {
            this.json = json;
            this.passwordHash = passwordHash;
        }
    }

    private static Application application;
    private static Gigya<?> instance;
    /** Accounts by login id (e-mail, lower case). */
    private static final Map<String, Account> accounts = new HashMap<>();
    private static Account session;
    /** Accounts pending registration by their registration token. */
    private static final Map<String, Account> pending = new HashMap<>();

    private final Class<T> accountClass;

    private Gigya(Class<T> accountClass) {
        this.accountClass = accountClass;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void secureActivityWindow(boolean secure) {
        GigyaLogger.debug("secureActivityWindow " + secure);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V extends com.gigya.android.sdk.account.models.GigyaAccount> Gigya<V> getInstance(Class<V> accountClass) {
        if (application == null) throw new IllegalStateException("Gigya.setApplication must be called first");
        if (instance == null || instance.accountClass != accountClass) instance = new Gigya<>(accountClass);
        return (Gigya<V>) instance;
    }

    public boolean isLoggedIn() {
        synchronized (Gigya.class) {
            return session != null;
        }
    }

    public void login(Map<String, Object> params, GigyaLoginCallback<T> callback) {
        String loginId = string(params.get("loginID"));
        String password = string(params.get("password"));
        if (loginId.isEmpty() || password.isEmpty()) {
            fail(callback, GigyaError.of(400002, "Missing required parameter", null));
            return;
        }
        synchronized (Gigya.class) {
            Account account = accounts.get(loginId.toLowerCase());
            if (account == null || !account.passwordHash.equals(hash(password))) {
                fail(callback, GigyaError.of(403042, "Invalid LoginID", null));
                return;
            }
            finalizeRegistration(account, callback);
        }
    }

    /** Social sign-in: the stand-in service has no social providers. */
    public void login(String provider, Map<String, Object> params, GigyaLoginCallback<T> callback) {
        fail(callback, GigyaError.of(400093, "Invalid argument: provider " + provider + " is not available", null));
    }

    public void register(String email, String password, Map<String, Object> params, GigyaLoginCallback<T> callback) {
        try {
            JSONArray validationErrors = new JSONArray();
            synchronized (Gigya.class) {
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    validationErrors.put(validationError(400006, "Unallowed value for field: email", "email"));
                } else if (accounts.containsKey(email.toLowerCase())) {
                    validationErrors.put(validationError(400003, "email already exists", "email"));
                }
                if (password == null || !GigyaSite.passwordMeetsPolicy(password)) {
                    validationErrors.put(validationError(400006, "Password does not meet complexity requirements", "password"));
                }
                if (validationErrors.length() > 0) {
                    fail(callback, GigyaError.of(400009, "Validation error",
                            new JSONObject().put("validationErrors", validationErrors)));
                    return;
                }
                String uid = UUID.randomUUID().toString().replace("-", "");
                JSONObject profile = new JSONObject().put("email", email);
                boolean verify = GigyaSite.emailVerificationRequired();
                if (verify) GigyaSite.sendVerificationMail(email);
                JSONObject json = new JSONObject()
                        .put("UID", uid)
                        .put("isVerified", !verify)
                        .put("isRegistered", true)
                        .put("emails", new JSONObject()
                                .put("verified", verify ? new JSONArray() : new JSONArray().put(email))
                                .put("unverified", verify ? new JSONArray().put(email) : new JSONArray()))
                        .put("loginIDs", new JSONObject().put("emails", new JSONArray().put(email)))
                        .put("identities", new JSONArray().put(new JSONObject()
                                .put("provider", "site").put("isLoginIdentity", true).put("allowsLogin", true)))
                        .put("profile", profile)
                        .put("data", new JSONObject())
                        .put("preferences", new JSONObject());
                applyAccountParams(json, params);
                Account account = new Account(json, hash(password));
                accounts.put(email.toLowerCase(), account);
                finalizeRegistration(account, callback);
            }
        } catch (JSONException e) {
            fail(callback, GigyaError.of(500001, "General server error: " + e.getMessage(), null));
        }
    }

    public void logout(GigyaCallback<GigyaApiResponse> callback) {
        synchronized (Gigya.class) {
            session = null;
        }
        try {
            succeed(callback, new GigyaApiResponse(ok()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** accounts.setAccountInfo on the signed-in account; replies with the updated account. */
    public void setAccount(Map<String, Object> params, GigyaCallback<T> callback) {
        try {
            synchronized (Gigya.class) {
                Account account = session;
                if (account == null) {
                    fail(callback, GigyaError.of(403005, "Unauthorized user", null));
                    return;
                }
                if (params.containsKey("newPassword")) {
                    String password = string(params.get("password"));
                    String newPassword = string(params.get("newPassword"));
                    if (!account.passwordHash.equals(hash(password))) {
                        fail(callback, GigyaError.of(403042, "Invalid LoginID", null));
                        return;
                    }
                    String newHash = hash(newPassword);
                    if (newHash.equals(account.passwordHash) || account.previousPasswordHashes.contains(newHash)) {
                        fail(callback, GigyaError.of(401030, "Old password cannot be used", null));
                        return;
                    }
                    if (!GigyaSite.passwordMeetsPolicy(newPassword)) {
                        fail(callback, GigyaError.of(400006, "Invalid parameter value",
                                new JSONObject().put("errorDetails", "Password does not meet complexity requirements")));
                        return;
                    }
                    account.previousPasswordHashes.add(account.passwordHash);
                    account.passwordHash = newHash;
                }
                applyAccountParams(account.json, params);
                succeed(callback, parse(account.json, accountClass));
            }
        } catch (JSONException e) {
            fail(callback, GigyaError.of(400006, "Invalid parameter value", null));
        }
    }

    public void send(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        try {
            Object reply = call(api, params);
            if (reply instanceof GigyaError) fail(callback, (GigyaError) reply);
            else succeed(callback, new GigyaApiResponse((JSONObject) reply));
        } catch (JSONException e) {
            fail(callback, GigyaError.of(400006, "Invalid parameter value", null));
        }
    }

    public <V> void send(String api, Map<String, Object> params, int requestMethod, Class<V> clazz, GigyaCallback<V> callback) {
        try {
            Object reply = call(api, params);
            if (reply instanceof GigyaError) fail(callback, (GigyaError) reply);
            else succeed(callback, parse((JSONObject) reply, clazz));
        } catch (JSONException e) {
            fail(callback, GigyaError.of(400006, "Invalid parameter value", null));
        }
    }

    /** The service's API methods the app calls; a JSONObject reply or a GigyaError. */
    private Object call(String api, Map<String, Object> params) throws JSONException {
        synchronized (Gigya.class) {
            switch (api) {
                case "accounts.getSiteConsentDetails":
                    return ok().put("siteConsentDetails", GigyaSite.consentDetails());
                case "accounts.getPolicies":
                    return ok().put("passwordComplexity", GigyaSite.passwordComplexity());
                case "accounts.resetPassword": {
                    Account account = accounts.get(string(params.get("loginID")).toLowerCase());
                    if (account == null) return GigyaError.of(403047, "No user with this loginID", null);
                    // the service mails a reset link to the account's address
                    GigyaSite.sendPasswordResetMail(account.json.getJSONObject("profile").getString("email"));
                    return ok();
                }
                case "accounts.getAccountInfo":
                    // during a pending registration its token stands for the session
                    if (pending.containsKey(string(params.get("regToken")))) return ok(pending.get(string(params.get("regToken"))).json);
                    if (session == null) return GigyaError.of(403005, "Unauthorized user", null);
                    return ok(session.json);
                case "accounts.getJWT": {
                    if (session == null) return GigyaError.of(403005, "Unauthorized user", null);
                    return ok().put("id_token", jwt(session.json));
                }
                case "accounts.setAccountInfo":
                    if (session == null) return GigyaError.of(403005, "Unauthorized user", null);
                    applyAccountParams(session.json, params);
                    return ok(session.json);
                case "accounts.resendVerificationCode": {
                    Account account = pending.get(string(params.get("regToken")));
                    if (account == null || account.json.getBoolean("isVerified")) {
                        return GigyaError.of(400006, "Invalid parameter value: regToken", null);
                    }
                    GigyaSite.sendVerificationMail(account.json.getJSONObject("profile").getString("email"));
                    return ok();
                }
                case "accounts.setProfilePhoto": {
                    if (session == null) return GigyaError.of(403005, "Unauthorized user", null);
                    String photo = string(params.get("photoBytes")).replaceAll("\\s", "");
                    session.json.put("pendingPhoto", photo);
                    return ok();
                }
                case "accounts.publishProfilePhoto": {
                    if (session == null) return GigyaError.of(403005, "Unauthorized user", null);
                    Object photo = session.json.remove("pendingPhoto");
                    if (photo == null) return GigyaError.of(400006, "Invalid parameter value: no photo", null);
                    session.json.getJSONObject("profile").put("photoURL", "data:image/jpeg;base64," + photo);
                    return ok();
                }
                default:
                    return GigyaError.of(400096, "Not supported: " + api, null);
            }
        }
    }

    /**
     * accounts.finalizeRegistration: an account holding what the site requires becomes registered
     * and signed in; otherwise the call is pending registration, with a resolver that sets the
     * missing fields (accounts.setAccountInfo with the registration token) and finalizes again.
     */
    private void finalizeRegistration(Account account, GigyaLoginCallback<T> callback) {
        try {
            List<String> missing = GigyaSite.missingRequiredFields(account.json);
            boolean verified = account.json.getBoolean("isVerified");
            if (missing.isEmpty() && verified) {
                pending.values().remove(account);
                account.json.put("isRegistered", true);
                session = account;
                succeed(callback, parse(account.json, accountClass));
                return;
            }
            account.json.put("isRegistered", false);
            pending.values().remove(account);
            String regToken = UUID.randomUUID().toString().replace("-", "");
            pending.put(regToken, account);
            JSONObject reply = new JSONObject(account.json.toString())
                    .put("statusCode", 206)
                    .put("errorCode", missing.isEmpty() ? 206002 : 206001)
                    .put("errorMessage", missing.isEmpty() ? "Account Pending Verification" : "Account Pending Registration")
                    .put("errorDetails", missing.isEmpty()
                            ? "Account Pending Verification: " + account.json.getJSONObject("profile").getString("email")
                            : "Missing required fields for registration: " + String.join(", ", missing))
                    .put("missingRequiredFields", new JSONArray(missing))
                    .put("regToken", regToken);
            GigyaApiResponse response = new GigyaApiResponse(reply);
            IPendingRegistrationResolver resolver = new IPendingRegistrationResolver() {
                @Override
                public String getRegToken() {
                    return regToken;
                }

                @Override
                public void setAccount(Map<String, Object> params) {
                    synchronized (Gigya.class) {
                        if (pending.get(regToken) != account) {
                            fail(callback, GigyaError.of(400006, "Invalid parameter value: regToken", null));
                            return;
                        }
                        try {
                            applyAccountParams(account.json, params);
                        } catch (JSONException e) {
                            fail(callback, GigyaError.of(400006, "Invalid parameter value", null));
                            return;
                        }
                        finalizeRegistration(account, callback);
                    }
                }
            };
            new Handler(Looper.getMainLooper()).post(() -> callback.onPendingRegistration(response, resolver));
        } catch (JSONException e) {
            fail(callback, GigyaError.of(500001, "General server error: " + e.getMessage(), null));
        }
    }

    /** The rider opened the verification link sent to [address]. */
    static void verifyEmail(String address) {
        synchronized (Gigya.class) {
            Account account = accounts.get(address.toLowerCase());
            if (account == null) return;
            try {
                account.json.put("isVerified", true);
                account.json.getJSONObject("emails")
                        .put("verified", new JSONArray().put(address))
                        .put("unverified", new JSONArray());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Merges the account fields of a call (profile, data, preferences: JSON text or maps). */
    private static void applyAccountParams(JSONObject account, Map<String, Object> params) throws JSONException {
        for (String field : new String[]{"profile", "data", "preferences"}) {
            Object value = params.get(field);
            if (value == null) continue;
            JSONObject update = value instanceof Map ? new JSONObject(new Gson().toJson(value)) : new JSONObject(value.toString());
            if (!account.has(field)) account.put(field, new JSONObject());
            merge(account.getJSONObject(field), update);
        }
        if (params.get("regSource") != null) account.put("regSource", params.get("regSource").toString());
    }

    private static void merge(JSONObject target, JSONObject update) throws JSONException {
        Iterator<String> keys = update.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = update.get(key);
            if (value instanceof JSONObject && target.optJSONObject(key) != null) {
                merge(target.getJSONObject(key), (JSONObject) value);
            } else {
                target.put(key, value);
            }
        }
    }

    private static JSONObject validationError(int code, String message, String field) throws JSONException {
        return new JSONObject().put("errorCode", code).put("message", message).put("fieldName", field);
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("statusCode", 200).put("errorCode", 0);
    }

    private static JSONObject ok(JSONObject account) throws JSONException {
        JSONObject reply = new JSONObject(account.toString());
        reply.remove("pendingPhoto");
        return reply.put("statusCode", 200).put("errorCode", 0);
    }

    /** An unsigned JWT (alg "none": the stand-in holds no key) naming the signed-in account. */
    private static String jwt(JSONObject account) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
        JSONObject payload = new JSONObject()
                .put("sub", account.getString("UID"))
                .put("email", account.getJSONObject("profile").optString("email"))
                .put("iat", now)
                .put("exp", now + 3600);
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8), flags) + ".";
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) out.append(String.format("%02x", b));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String string(Object value) {
        return value == null ? "" : value.toString();
    }

    private static <V> V parse(JSONObject json, Class<V> clazz) {
        return new Gson().fromJson(json.toString(), clazz);
    }

    private <V> void succeed(GigyaCallback<V> callback, V result) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }

    private <V> void fail(GigyaCallback<V> callback, GigyaError error) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(error));
    }
}
