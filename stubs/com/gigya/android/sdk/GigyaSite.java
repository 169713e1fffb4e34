// Stand-in for the CIAM sign-in SDK (com.gigya): the site settings its console would hold
// (password policy, consent statements, profile fields required for registration, verified
// e-mail required), read by the stand-in service in Gigya, and the mails the site has sent.
package com.gigya.android.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class GigyaSite {
    private static int minLength = 8;
    private static int minCharGroups = 2;
    private static JSONObject consents = new JSONObject();
    private static List<String> requiredProfileFields = new ArrayList<>();
    private static boolean emailVerificationRequired;
    private static final List<String> passwordResetMails = new ArrayList<>();
    private static final List<String> verificationMails = new ArrayList<>();

    private GigyaSite() {
    }

    /** Back to a new site: policy 8 characters from 2 groups, no consents, no required fields. */
    public static synchronized void reset() {
        minLength = 8;
        minCharGroups = 2;
        consents = new JSONObject();
        requiredProfileFields = new ArrayList<>();
        emailVerificationRequired = false;
    }

    /** Whether a new account must verify its e-mail address (by the link in a mail) to be registered. */
    public static synchronized void requireEmailVerification(boolean required) {
        emailVerificationRequired = required;
    }

    static synchronized boolean emailVerificationRequired() {
        return emailVerificationRequired;
    }

    /** The addresses the site has sent a verification mail to, oldest first. */
    public static synchronized List<String> verificationMails() {
        return new ArrayList<>(verificationMails);
    }

    static synchronized void sendVerificationMail(String address) {
        verificationMails.add(address);
    }

    /** The link of a verification mail is opened: the account's address becomes verified. */
    public static void openVerificationLink(String address) {
        Gigya.verifyEmail(address);
    }

    /** Profile fields (e.g. "firstName", "country") an account must hold to finish its registration. */
    public static synchronized void requireProfileFields(String... fields) {
        requiredProfileFields = new ArrayList<>(Arrays.asList(fields));
    }

    /** The login ids the site has sent a password reset mail to, oldest first. */
    public static synchronized List<String> passwordResetMails() {
        return new ArrayList<>(passwordResetMails);
    }

    static synchronized void sendPasswordResetMail(String loginId) {
        passwordResetMails.add(loginId);
    }

    public static synchronized void setPasswordPolicy(int minLength, int minCharGroups) {
        GigyaSite.minLength = minLength;
        GigyaSite.minCharGroups = minCharGroups;
    }

    /**
     * Adds a consent statement the site asks for: id (dotted, e.g. "terms.basic"), whether it is
     * mandatory, and its English purpose text and document address.
     */
    public static synchronized void addConsent(String id, boolean mandatory, String purpose, String documentUrl) {
        try {
            JSONObject statement = new JSONObject().put("purpose", purpose).put("documentUrl", documentUrl);
            consents.put(id, new JSONObject()
                    .put("isActive", true)
                    .put("isMandatory", mandatory)
                    .put("legalStatements", new JSONObject().put("en", statement)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized JSONObject consentDetails() throws JSONException {
        return new JSONObject(consents.toString());
    }

    static synchronized JSONObject passwordComplexity() throws JSONException {
        return new JSONObject().put("minLength", minLength).put("minCharGroups", minCharGroups);
    }

    /**
     * The fields an account lacks to be registered, as the service names them: active mandatory
     * consents not granted ("preferences.<id>.isConsentGranted"), required profile fields that are
     * empty ("profile.<field>").
     */
    static synchronized List<String> missingRequiredFields(JSONObject account) throws JSONException {
        List<String> missing = new ArrayList<>();
        Iterator<String> ids = consents.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            JSONObject consent = consents.getJSONObject(id);
            if (!consent.optBoolean("isActive") || !consent.optBoolean("isMandatory")) continue;
            JSONObject node = account.optJSONObject("preferences");
            for (String part : id.split("\\.")) node = node == null ? null : node.optJSONObject(part);
            if (node == null || !node.optBoolean("isConsentGranted")) missing.add("preferences." + id + ".isConsentGranted");
        }
        JSONObject profile = account.optJSONObject("profile");
        for (String field : requiredProfileFields) {
            if (profile == null || profile.optString(field).isEmpty()) missing.add("profile." + field);
        }
        return missing;
    }

    /** Whether the password meets the policy: length and count of groups (lower, upper, digit, other). */
    static synchronized boolean passwordMeetsPolicy(String password) {
        if (password.length() < minLength) return false;
        int groups = 0;
        if (password.matches("(?s).*[a-z].*")) groups++;
        if (password.matches("(?s).*[A-Z].*")) groups++;
        if (password.matches("(?s).*[0-9].*")) groups++;
        if (password.matches("(?s).*[^a-zA-Z0-9].*")) groups++;
        return groups >= minCharGroups;
    }
}
