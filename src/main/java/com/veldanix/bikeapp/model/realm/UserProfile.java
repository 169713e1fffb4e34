/*
 * Realm-persisted user profile whose public fields hold the data, with realmGet$ and realmSet$
 * methods that read and write them. The constructor first injects Realm's object context when the
 * instance is a proxy. It then writes every default through the setters rather than the fields, so
 * a proxy subclass that overrides those setters receives the values. Each @Required field gets a
 * non-null default. The photo, weight, token-expiry, mail-timestamp and dealer fields start null,
 * and profileImage is left unset.
 */
package com.veldanix.bikeapp.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_veldanix_bikeapp_model_realm_UserProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class UserProfile extends RealmObject implements com_veldanix_bikeapp_model_realm_UserProfileRealmProxyInterface {

    /**
     * The order matters here: the context injection at the top must run before the setter calls
     * below, because a proxy overrides those setters.
     */
    public UserProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each @Required String gets a non-null value, which is the empty string for all of them
        // except the first and last name.
        realmSet$_id("");
        realmSet$customerId("");
        realmSet$ccuPassword("");
        // The name defaults are the words "Not" and "Available", not empty strings, so a check for
        // an empty first name does not see a fresh profile as unnamed.
        realmSet$firstName("Not");
        realmSet$lastName("Available");
        realmSet$nickName("");
        realmSet$riderNumber("");
        realmSet$email("");

        // These setters are called with null even though a plain object's fields already start
        // null, because the call still reaches a proxy's overriding setter.
        realmSet$allowMailUsageTs(null);

        realmSet$localProfilePhotoUrl(null);
        realmSet$photoUrl(null);

        // The boxed Integer and Boolean fields are @Required, so they get 0, Boolean.FALSE and 0
        // here; Realm rejects null for @Required fields.
        realmSet$riderSkill(0);

        realmSet$weightBodyKg(null);
        realmSet$weightGearKg(null);

        realmSet$ustProMode(Boolean.FALSE);
        realmSet$unitSystem(0);

        // accessToken and garageId are not @Required but start as empty strings, while
        // tokenExpiration starts null, so a fresh profile has an empty token with no expiry.
        realmSet$accessToken("");
        realmSet$tokenExpiration(null);
        realmSet$garageId("");
        realmSet$preferredDealer(null);
    }

    /**
     * Realm keeps one stored profile per _id value, so the default "" must be replaced before a
     * second profile is stored. None of these fields has an initializer; an initializer added here
     * would run before the constructor body, which would then overwrite it through the setter.
     */
    @PrimaryKey
    @Required
    public String _id;

    @Required
    public String customerId;

    @Required
    public String ccuPassword;

    @Required
    public String firstName;

    @Required
    public String lastName;

    @Required
    public String nickName;

    @Required
    public String riderNumber;

    /**
     * The constructor never sets this field, so it stays null until realmSet$profileImage is
     * called.
     */
    public byte[] profileImage;

    @Required
    public String email;

    public Date allowMailUsageTs;

    public String localProfilePhotoUrl;

    public String photoUrl;

    @Required
    public Integer riderSkill;

    /**
     * These weights are optional and start null, so a caller must check for null before unboxing
     * them to double.
     */
    public Double weightBodyKg;
    public Double weightGearKg;

    @Required
    public Boolean ustProMode;

    @Required
    public Integer unitSystem;

    public String garageId;

    public String accessToken;

    public Date tokenExpiration;

    public String preferredDealer;

    /**
     * Each getter returns its field directly. On a Realm proxy these methods are overridden, so
     * the public field of a managed object need not hold the stored value.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public Date realmGet$allowMailUsageTs() {
        return allowMailUsageTs;
    }

    @Override
    public String realmGet$ccuPassword() {
        return ccuPassword;
    }

    @Override
    public String realmGet$customerId() {
        return customerId;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$garageId() {
        return garageId;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$localProfilePhotoUrl() {
        return localProfilePhotoUrl;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public String realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public String realmGet$preferredDealer() {
        return preferredDealer;
    }

    @Override
    public byte[] realmGet$profileImage() {
        return profileImage;
    }

    @Override
    public String realmGet$riderNumber() {
        return riderNumber;
    }

    @Override
    public Integer realmGet$riderSkill() {
        return riderSkill;
    }

    @Override
    public Date realmGet$tokenExpiration() {
        return tokenExpiration;
    }

    @Override
    public Integer realmGet$unitSystem() {
        return unitSystem;
    }

    @Override
    public Boolean realmGet$ustProMode() {
        return ustProMode;
    }

    @Override
    public Double realmGet$weightBodyKg() {
        return weightBodyKg;
    }

    @Override
    public Double realmGet$weightGearKg() {
        return weightGearKg;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$accessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void realmSet$allowMailUsageTs(Date allowMailUsageTs) {
        this.allowMailUsageTs = allowMailUsageTs;
    }

    @Override
    public void realmSet$ccuPassword(String ccuPassword) {
        this.ccuPassword = ccuPassword;
    }

    @Override
    public void realmSet$customerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$garageId(String garageId) {
        this.garageId = garageId;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$localProfilePhotoUrl(String localProfilePhotoUrl) {
        this.localProfilePhotoUrl = localProfilePhotoUrl;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public void realmSet$preferredDealer(String preferredDealer) {
        this.preferredDealer = preferredDealer;
    }

    @Override
    public void realmSet$profileImage(byte[] profileImage) {
        this.profileImage = profileImage;
    }

    @Override
    public void realmSet$riderNumber(String riderNumber) {
        this.riderNumber = riderNumber;
    }

    @Override
    public void realmSet$riderSkill(Integer riderSkill) {
        this.riderSkill = riderSkill;
    }

    @Override
    public void realmSet$tokenExpiration(Date tokenExpiration) {
        this.tokenExpiration = tokenExpiration;
    }

    @Override
    public void realmSet$unitSystem(Integer unitSystem) {
        this.unitSystem = unitSystem;
    }

    @Override
    public void realmSet$ustProMode(Boolean ustProMode) {
        this.ustProMode = ustProMode;
    }

    @Override
    public void realmSet$weightBodyKg(Double weightBodyKg) {
        this.weightBodyKg = weightBodyKg;
    }

    @Override
    public void realmSet$weightGearKg(Double weightGearKg) {
        this.weightGearKg = weightGearKg;
    }

}
