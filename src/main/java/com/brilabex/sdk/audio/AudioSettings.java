/*
 * Exposes navigation audio settings, one value per accessor, with no state held in Java: each
 * public setter and getter calls a private native method of the same name with a capital first
 * letter and returns its result unchanged. Most alert categories have up to three settings: an int
 * flag, a sound string and a TTS text string. A few items are booleans, ints or doubles instead.
 * Every value lives on the native side, so a getter reports whatever the native code currently
 * holds, including values set elsewhere. The class never calls an initialise or destroy method,
 * unlike AudioManager.
 */
package com.brilabex.sdk.audio;

import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.context.BrilabexContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Allows to set navigation sounds for concrete events.
 */
@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression"})
public class AudioSettings implements BrilabexContext.OnContextDestroyListener {
    // Package-private, so only code in com.brilabex.sdk.audio can create instances. It has no
    // fields and makes no native call, so nothing is set up before the setters can be called.
    AudioSettings() {}

    // Setters do no range, null or consistency checks in Java; each argument goes to the native
    // method exactly as given. The meaning of the int flag values is defined only by the native
    // side.
    public void setDangerTurnNotifFlag(int dangerTurnNotifFlag) {
        SetDangerTurnNotifFlag(dangerTurnNotifFlag);
    }
    // The sound string is handed over unchanged, with no check in Java that it is non-null or
    // non-empty.
    public void setDangerTurnNotifSound(String dangerTurnNotifSound) {
        SetDangerTurnNotifSound(dangerTurnNotifSound);
    }
    public void setLastMileNotifFlag(int lastMileNotifFlag) {
        SetLastMileNotifFlag(lastMileNotifFlag);
    }
    public void setLastMileNotifSound(String lastMileNotifSound) {
        SetLastMileNotifSound(lastMileNotifSound);
    }
    public void setScoutRouteNotifFlag(int scoutRouteNotifFlag) {
        SetScoutRouteNotifFlag(scoutRouteNotifFlag);
    }
    public void setScoutRouteNotifSound(String scoutRouteNotifSound) {
        SetScoutRouteNotifSound(scoutRouteNotifSound);
    }
    // Speed camera settings follow the same pattern: a flag, a warning sound here and a TTS text
    // further down.
    public void setSpeedCamFlag(int speedCamFlag) {
        SetSpeedCamFlag(speedCamFlag);
    }
    public void setSpeedCamWarnSound(String speedCamWarnSound) {
        SetSpeedCamWarnSound(speedCamWarnSound);
    }
    // The flag is spelled SpeedLimit, but the matching sound and TTS accessors use SpeedLim.
    // Search for both spellings when changing this group.
    public void setSpeedLimitFlag(int speedLimitFlag) {
        SetSpeedLimitFlag(speedLimitFlag);
    }
    public void setSpeedLimWarnSound(String speedLimWarnSound) {
        SetSpeedLimWarnSound(speedLimWarnSound);
    }
    public void setTrafficNotifFlag(int trafficNotifFlag) {
        SetTrafficNotifFlag(trafficNotifFlag);
    }
    public void setTrafficNotifSound(String trafficNotifSound) {
        SetTrafficNotifSound(trafficNotifSound);
    }
    public void setTrafficSignFlag(int trafficSignFlag) {
        SetTrafficSignFlag(trafficSignFlag);
    }
    public void setTrafficSignWarnSound(String trafficSignWarnSound) {
        SetTrafficSignWarnSound(trafficSignWarnSound);
    }
    public void setVehicleAidFlag(int vehicleAidFlag) {
        SetVehicleAidFlag(vehicleAidFlag);
    }
    public void setVehicleAidWarnSound(String vehicleAidWarnSound) {
        SetVehicleAidWarnSound(vehicleAidWarnSound);
    }
    // The Java name uses VehicleAid, while the parameter is spelled vehicleAIDgeneralFlag. The
    // parameter name has no effect on which native method is called.
    public void setVehicleAidGeneralFlag(int vehicleAIDgeneralFlag) {
        SetVehicleAidGeneralFlag(vehicleAIDgeneralFlag);
    }
    public void setVehicleAidGeneralWarnSound(String vehicleAIDgeneralWarnSound) {
        SetVehicleAidGeneralWarnSound(vehicleAIDgeneralWarnSound);
    }
    public void setVehicleZoneFlag(int vehicleZoneFlag) {
        SetVehicleZoneFlag(vehicleZoneFlag);
    }
    public void setVehicleZoneWarnSound(String vehicleZoneWarnSound) {
        SetVehicleZoneWarnSound(vehicleZoneWarnSound);
    }
    public void setWarnNearRailFlag(int warnNearRailFlag) {
        SetWarnNearRailFlag(warnNearRailFlag);
    }
    public void setWarnNearRailSound(String warnNearRailSound) {
        SetWarnNearRailSound(warnNearRailSound);
    }
    // This int is passed through unchanged. Its unit and valid range are not checked or stated on
    // the Java side.
    public void setGoAlongDistance(int goAlongDistance) {
        SetGoAlongDistance(goAlongDistance);
    }
    // These three booleans are independent switches, each stored separately. Setting one does not
    // change the other two.
    public void setReadCityNames(boolean readCityNames) {
        SetReadCityNames(readCityNames);
    }
    public void setReadRoadNames(boolean readRoadNames) {
        SetReadRoadNames(readRoadNames);
    }
    public void setReadRoadNumbers(boolean readRoadNumbers) {
        SetReadRoadNumbers(readRoadNumbers);
    }
    // Like setGoAlongDistance, this int goes to native code unchanged, with no ordering check
    // between the two distances.
    public void setImmediatelyDistance(int immediatelyDistance) {
        SetImmediatelyDistance(immediatelyDistance);
    }

    // The three danger turn type values are doubles, unlike the int flags. Easy, medium and hard
    // each have their own setter and getter, and Java does not enforce any ordering between them.
    public void setDangerTurnTypeEasy(double dangerTurnTypeEasyVT) {
        SetDangerTurnTypeEasy(dangerTurnTypeEasyVT);
    }
    public void setDangerTurnTypeMedium(double dangerTurnTypeMediumVT) {
        SetDangerTurnTypeMedium(dangerTurnTypeMediumVT);
    }
    public void setDangerTurnTypeHard(double dangerTurnTypeHardVT) {
        SetDangerTurnTypeHard(dangerTurnTypeHardVT);
    }
    // The TTS text setters store strings as given. Nothing here checks that a text is set only
    // when its matching flag is enabled.
    public void setTTSVehicleAidGeneralWarnText(String vehicleAIDgeneralWarnTextVT) {
        SetTTSVehicleAidGeneralWarnText(vehicleAIDgeneralWarnTextVT);
    }
    public void setTTSVehicleAidWarnText(String vehicleAidWarnTextVT) {
        SetTTSVehicleAidWarnText(vehicleAidWarnTextVT);
    }
    public void setTTSVehicleZoneWarnText(String vehicleZoneWarnTextVT) {
        SetTTSVehicleZoneWarnText(vehicleZoneWarnTextVT);
    }
    // This repeat time is a plain int passed to native code. The only repeat setting in the class
    // is for the vehicle zone.
    public void setVehicleZoneRepeatTime(int vehicleZoneRepeatTimeVT) {
        SetVehicleZoneRepeatTime(vehicleZoneRepeatTimeVT);
    }

    // This block sets TTS texts for the remaining categories. Together with the three vehicle
    // texts above, every category that has a sound setter also has a TTS text setter.
    public void setTTSDangerTurnNotifText(String ttsVoiceDangerTurnNotifTextVT) {
        SetTTSDangerTurnNotifText(ttsVoiceDangerTurnNotifTextVT);
    }
    public void setTTSLastMileNotifText(String ttsVoiceLastMileNotifTextVT) {
        SetTTSLastMileNotifText(ttsVoiceLastMileNotifTextVT);
    }
    public void setTTSScoutRouteNotifText(String ttsVoiceScoutRouteNotifTextVT) {
        SetTTSScoutRouteNotifText(ttsVoiceScoutRouteNotifTextVT);
    }
    public void setTTSSpeedCamWarnText(String ttsVoiceSpeedCamWarnTextVT) {
        SetTTSSpeedCamWarnText(ttsVoiceSpeedCamWarnTextVT);
    }
    public void setTTSSpeedLimWarnText(String ttsVoiceSpeedLimWarnTextVT) {
        SetTTSSpeedLimWarnText(ttsVoiceSpeedLimWarnTextVT);
    }
    public void setTTSTrafficNotifText(String ttsVoiceTrafficNotifTextVT) {
        SetTTSTrafficNotifText(ttsVoiceTrafficNotifTextVT);
    }
    public void setTTSTrafficSignWarnText(String ttsVoiceTrafficSignWarnTextVT) {
        SetTTSTrafficSignWarnText(ttsVoiceTrafficSignWarnTextVT);
    }
    public void setTTSWarnNearRailText(String ttsVoiceWarnNearRailTextVT) {
        SetTTSWarnNearRailText(ttsVoiceWarnNearRailTextVT);
    }

    // @DistanceUnits has CLASS retention, so it is checked only by lint at build time. At runtime,
    // a computed value such as 5 still reaches SetUnitSettings unchanged.
    public void setUnitSettings(@DistanceUnits int units) {
        SetUnitSettings(units);
    }

    // Getters read from native code on every call; no value is cached in Java. Reading right after
    // a setter returns whatever the native side stored, which may differ from the value passed if
    // the native code adjusts it.
    public int getDangerTurnNotifFlag() {
        return GetDangerTurnNotifFlag();
    }
    public String getDangerTurnNotifSound() {
        return GetDangerTurnNotifSound();
    }
    // The danger turn getters return doubles to match their setters.
    public double getDangerTurnTypeEasy() {
        return GetDangerTurnTypeEasy();
    }
    public double getDangerTurnTypeHard() {
        return GetDangerTurnTypeHard();
    }
    public double getDangerTurnTypeMedium() {
        return GetDangerTurnTypeMedium();
    }
    public int getGoAlongDistance() {
        return GetGoAlongDistance();
    }
    public int getImmediatelyDistance() {
        return GetImmediatelyDistance();
    }
    public int getLastMileNotifFlag() {
        return GetLastMileNotifFlag();
    }
    public String getLastMileNotifSound() {
        return GetLastMileNotifSound();
    }
    // Each read-name getter returns the native boolean for its own switch only.
    public boolean getReadCityNames() {
        return GetReadCityNames();
    }
    public boolean getReadRoadNames() {
        return GetReadRoadNames();
    }
    public boolean getReadRoadNumbers() {
        return GetReadRoadNumbers();
    }
    public int getScoutRouteNotifFlag() {
        return GetScoutRouteNotifFlag();
    }
    public String getScoutRouteNotifSound() {
        return GetScoutRouteNotifSound();
    }
    public int getSpeedCamFlag() {
        return GetSpeedCamFlag();
    }
    public String getSpeedCamWarnSound() {
        return GetSpeedCamWarnSound();
    }
    public int getSpeedLimitFlag() {
        return GetSpeedLimitFlag();
    }
    public String getSpeedLimWarnSound() {
        return GetSpeedLimWarnSound();
    }
    // TTS text getters return native strings unchanged. Whether an unset text comes back as null
    // or empty is decided by native code.
    public String getTTSDangerTurnNotifText() {
        return GetTTSDangerTurnNotifText();
    }
    public String getTTSLastMileNotifText() {
        return GetTTSLastMileNotifText();
    }
    public String getTTSScoutRouteNotifText() {
        return GetTTSScoutRouteNotifText();
    }
    public String getTTSSpeedCamWarnText() {
        return GetTTSSpeedCamWarnText();
    }
    public String getTTSSpeedLimWarnText() {
        return GetTTSSpeedLimWarnText();
    }
    public String getTTSTrafficNotifText() {
        return GetTTSTrafficNotifText();
    }
    public String getTTSTrafficSignWarnText() {
        return GetTTSTrafficSignWarnText();
    }
    public String getTTSVehicleAidGeneralWarnText() {
        return GetTTSVehicleAidGeneralWarnText();
    }
    public String getTTSVehicleAidWarnText() {
        return GetTTSVehicleAidWarnText();
    }
    public String getTTSVehicleZoneWarnText() {
        return GetTTSVehicleZoneWarnText();
    }
    public String getTTSWarnNearRailText() {
        return GetTTSWarnNearRailText();
    }
    public int getTrafficNotifFlag() {
        return GetTrafficNotifFlag();
    }
    public String getTrafficNotifSound() {
        // Traffic getters come in a flag and sound pair, matching setTrafficNotifFlag and
        // setTrafficNotifSound.
        return GetTrafficNotifSound();
    }
    public int getTrafficSignFlag() {
        return GetTrafficSignFlag();
    }
    public String getTrafficSignWarnSound() {
        return GetTrafficSignWarnSound();
    }
    public int getVehicleAidFlag() {
        return GetVehicleAidFlag();
    }
    public String getVehicleAidWarnSound() {
        return GetVehicleAidWarnSound();
    }
    public int getVehicleAidGeneralFlag() {
        return GetVehicleAidGeneralFlag();
    }
    public String getVehicleAidGeneralWarnSound() {
        return GetVehicleAidGeneralWarnSound();
    }
    public int getVehicleZoneFlag() {
        return GetVehicleZoneFlag();
    }
    public String getVehicleZoneWarnSound() {
        return GetVehicleZoneWarnSound();
    }
    public int getWarnNearRailFlag() {
        return GetWarnNearRailFlag();
    }
    public String getWarnNearRailSound() {
        return GetWarnNearRailSound();
    }
    // Returns the int set through setVehicleZoneRepeatTime, read back from native code.
    public int getVehicleZoneRepeatTime() {
        return GetVehicleZoneRepeatTime();
    }


    // The annotation tells lint to treat the result as a DistanceUnits constant. Nothing at
    // runtime checks that the native value is 0, 1 or 2.
    @DistanceUnits
    public int getUnitSettings() {
        return GetUnitSettings();
    }

    // Empty because this class allocates nothing. The constructor makes no native call and there
    // are no fields, so a context destroy has nothing to release here.
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void onContextDestroy() {
        // should be empty
    }

    /**
     * Defines possible units
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({DistanceUnits.MilesYards, DistanceUnits.Kilometers, DistanceUnits.MilesFeets})
    public @interface DistanceUnits {
        /**
         * Distance units "Miles + Yards"
         */
        int MilesYards = 0;
        /**
         * Distance units "Kilometers + Meters"
         */
        int Kilometers = 1;
        /**
         * Distance units "Miles + Feets"
         */
        int MilesFeets = 2;
    }

    // The native side binds each of these declarations by its Java name and signature. Renaming
    // one or changing a parameter type without the matching native change breaks the call at
    // runtime.
    private native void SetDangerTurnNotifFlag(int dangerTurnNotifFlag);
    private native void SetDangerTurnNotifSound(String dangerTurnNotifSound);
    private native void SetLastMileNotifFlag(int lastMileNotifFlag);
    private native void SetLastMileNotifSound(String lastMileNotifSound);
    private native void SetScoutRouteNotifFlag(int scoutRouteNotifFlag);
    private native void SetScoutRouteNotifSound(String scoutRouteNotifSound);
    private native void SetSpeedCamFlag(int speedCamFlag);
    private native void SetSpeedCamWarnSound(String speedCamWarnSound);
    private native void SetSpeedLimitFlag(int speedLimitFlag);
    private native void SetSpeedLimWarnSound(String speedLimWarnSound);
    private native void SetTrafficNotifFlag(int trafficNotifFlag);
    private native void SetTrafficNotifSound(String trafficNotifSound);
    private native void SetTrafficSignFlag(int trafficSignFlag);
    private native void SetTrafficSignWarnSound(String trafficSignWarnSound);
    private native void SetVehicleAidFlag(int vehicleAidFlag);
    private native void SetVehicleAidWarnSound(String vehicleAidWarnSound);
    private native void SetVehicleAidGeneralFlag(int vehicleAIDgeneralFlag);
    private native void SetVehicleAidGeneralWarnSound(String vehicleAIDgeneralWarnSound);
    private native void SetVehicleZoneFlag(int vehicleZoneFlag);
    private native void SetVehicleZoneWarnSound(String vehicleZoneWarnSound);
    private native void SetWarnNearRailFlag(int warnNearRailFlag);
    private native void SetWarnNearRailSound(String warnNearRailSound);
    private native void SetGoAlongDistance(int goAlongDistance);
    private native void SetReadCityNames(boolean readCityNames);
    private native void SetReadRoadNames(boolean readRoadNames);
    private native void SetReadRoadNumbers(boolean readRoadNumbers);
    private native void SetImmediatelyDistance(int immediatelyDistance);

    // Native setters for the double danger turn values and the vehicle-related TTS texts and
    // repeat time. These are the counterparts of the public setters at the same positions above.
    private native void SetDangerTurnTypeEasy(double dangerTurnTypeEasyVT);
    private native void SetDangerTurnTypeMedium(double dangerTurnTypeMediumVT);
    private native void SetDangerTurnTypeHard(double dangerTurnTypeHardVT);
    private native void SetTTSVehicleAidGeneralWarnText(String vehicleAIDgeneralWarnTextVT);
    private native void SetTTSVehicleAidWarnText(String vehicleAidWarnTextVT);
    private native void SetTTSVehicleZoneWarnText(String vehicleZoneWarnTextVT);
    private native void SetVehicleZoneRepeatTime(int vehicleZoneRepeatTimeVT);

    // Native setters for the TTS texts of the other categories, each called only from its public
    // wrapper.
    private native void SetTTSDangerTurnNotifText(String ttsVoiceDangerTurnNotifTextVT);
    private native void SetTTSLastMileNotifText(String ttsVoiceLastMileNotifTextVT);
    private native void SetTTSScoutRouteNotifText(String ttsVoiceScoutRouteNotifTextVT);
    private native void SetTTSSpeedCamWarnText(String ttsVoiceSpeedCamWarnTextVT);
    private native void SetTTSSpeedLimWarnText(String ttsVoiceSpeedLimWarnTextVT);
    private native void SetTTSTrafficNotifText(String ttsVoiceTrafficNotifTextVT);
    private native void SetTTSTrafficSignWarnText(String ttsVoiceTrafficSignWarnTextVT);
    private native void SetTTSWarnNearRailText(String ttsVoiceWarnNearRailTextVT);

    // Native getters mirror the setters one to one. The return types here must match what the
    // public getters declare.
    private native int GetDangerTurnNotifFlag();
    private native String GetDangerTurnNotifSound();
    private native int GetLastMileNotifFlag();
    private native String GetLastMileNotifSound();
    private native int GetScoutRouteNotifFlag();
    private native String GetScoutRouteNotifSound();
    private native int GetSpeedCamFlag();
    private native String GetSpeedCamWarnSound();
    private native int GetSpeedLimitFlag();
    private native String GetSpeedLimWarnSound();
    private native int GetTrafficNotifFlag();
    private native String GetTrafficNotifSound();
    private native int GetTrafficSignFlag();
    private native String GetTrafficSignWarnSound();
    private native int GetVehicleAidFlag();
    private native String GetVehicleAidWarnSound();
    private native int GetVehicleAidGeneralFlag();
    private native String GetVehicleAidGeneralWarnSound();
    private native int GetVehicleZoneFlag();
    private native String GetVehicleZoneWarnSound();
    private native int GetWarnNearRailFlag();
    private native String GetWarnNearRailSound();
    private native int GetGoAlongDistance();
    private native boolean GetReadCityNames();
    private native boolean GetReadRoadNames();
    private native boolean GetReadRoadNumbers();
    private native int GetImmediatelyDistance();

    // Native getters for the doubles, the vehicle TTS texts and the vehicle zone repeat time.
    private native double GetDangerTurnTypeEasy();
    private native double GetDangerTurnTypeMedium();
    private native double GetDangerTurnTypeHard();
    private native String GetTTSVehicleAidGeneralWarnText();
    private native String GetTTSVehicleAidWarnText();
    private native String GetTTSVehicleZoneWarnText();
    private native int GetVehicleZoneRepeatTime();

    // Native getters for the remaining TTS texts, each called only from its public wrapper.
    private native String GetTTSDangerTurnNotifText();
    private native String GetTTSLastMileNotifText();
    private native String GetTTSScoutRouteNotifText();
    private native String GetTTSSpeedCamWarnText();
    private native String GetTTSSpeedLimWarnText();
    private native String GetTTSTrafficNotifText();
    private native String GetTTSTrafficSignWarnText();
    private native String GetTTSWarnNearRailText();

    // Receives the units int exactly as passed to setUnitSettings, with no runtime validation in
    // between.
    private native void SetUnitSettings(@DistanceUnits int units);
    // The annotation applies only to the lint view of the returned int. The native method may
    // return any int.
    @DistanceUnits
    private native int GetUnitSettings();
}
