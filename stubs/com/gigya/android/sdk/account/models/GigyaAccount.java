// Stand-in for the CIAM sign-in SDK (com.gigya): the base account type (fields named as in its JSON).
package com.gigya.android.sdk.account.models;

public class GigyaAccount {
    private String UID;
    private Profile profile;
    private boolean isVerified;

    public String getUID() { return UID; }
    public Profile getProfile() { return profile; }
    public void setProfile(Profile profile) { this.profile = profile; }
    public boolean isVerified() { return isVerified; }
}
