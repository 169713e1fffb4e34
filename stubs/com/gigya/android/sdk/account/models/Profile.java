// Stand-in for the CIAM sign-in SDK (com.gigya): the profile part of an account (fields named as in its JSON).
package com.gigya.android.sdk.account.models;

public class Profile {
    private String email;
    private String firstName;
    private String lastName;
    private String nickname;
    private String gender;
    private String locale;
    private String country;
    private String photoURL;

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getNickname() { return nickname; }
    public String getGender() { return gender; }
    public String getLocale() { return locale; }
    public String getCountry() { return country; }
    public String getPhotoURL() { return photoURL; }
}
