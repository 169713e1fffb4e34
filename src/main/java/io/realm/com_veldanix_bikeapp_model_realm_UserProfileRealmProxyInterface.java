package io.realm;

import java.util.Date;

/** Accessors of com.veldanix.bikeapp.model.realm.UserProfile, in the form Realm's annotation processor generates. */
public interface com_veldanix_bikeapp_model_realm_UserProfileRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$accessToken();
    public Date realmGet$allowMailUsageTs();
    public String realmGet$ccuPassword();
    public String realmGet$customerId();
    public String realmGet$email();
    public String realmGet$firstName();
    public String realmGet$garageId();
    public String realmGet$lastName();
    public String realmGet$localProfilePhotoUrl();
    public String realmGet$nickName();
    public String realmGet$photoUrl();
    public String realmGet$preferredDealer();
    public byte[] realmGet$profileImage();
    public String realmGet$riderNumber();
    public Integer realmGet$riderSkill();
    public Date realmGet$tokenExpiration();
    public Integer realmGet$unitSystem();
    public Boolean realmGet$ustProMode();
    public Double realmGet$weightBodyKg();
    public Double realmGet$weightGearKg();
    public void realmSet$_id(String _id);
    public void realmSet$accessToken(String accessToken);
    public void realmSet$allowMailUsageTs(Date allowMailUsageTs);
    public void realmSet$ccuPassword(String ccuPassword);
    public void realmSet$customerId(String customerId);
    public void realmSet$email(String email);
    public void realmSet$firstName(String firstName);
    public void realmSet$garageId(String garageId);
    public void realmSet$lastName(String lastName);
    public void realmSet$localProfilePhotoUrl(String localProfilePhotoUrl);
    public void realmSet$nickName(String nickName);
    public void realmSet$photoUrl(String photoUrl);
    public void realmSet$preferredDealer(String preferredDealer);
    public void realmSet$profileImage(byte[] profileImage);
    public void realmSet$riderNumber(String riderNumber);
    public void realmSet$riderSkill(Integer riderSkill);
    public void realmSet$tokenExpiration(Date tokenExpiration);
    public void realmSet$unitSystem(Integer unitSystem);
    public void realmSet$ustProMode(Boolean ustProMode);
    public void realmSet$weightBodyKg(Double weightBodyKg);
    public void realmSet$weightGearKg(Double weightGearKg);
}
