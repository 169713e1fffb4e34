// Stand-in for the CIAM sign-in SDK (com.gigya): the site settings its console would hold
// (password policy, consent statements), read by the stand-in service in Gigya.
package com.gigya.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public final class GigyaSite {
    private static int minLength = 8;
    private static int minCharGroups = 2;
    private static JSONObject consents = new JSONObject();

    private GigyaSite() {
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
