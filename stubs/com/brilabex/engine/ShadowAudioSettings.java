// Stand-in for the native navigation engine libbrilabex (not rebuilt): the audio and notification
// settings of AudioSettings. The engine keeps each value it is set to; a value never set reads as
// 0, false or an empty string (no sound, no text).
package com.brilabex.engine;

import com.brilabex.sdk.audio.AudioSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(value = AudioSettings.class, isInAndroidSdk = false)
public class ShadowAudioSettings {

    private static final Map<String, Object> values = new ConcurrentHashMap<>();

    @Implementation
    protected void SetDangerTurnNotifFlag(int dangerTurnNotifFlag) {
        values.put("DangerTurnNotifFlag", dangerTurnNotifFlag);
    }

    @Implementation
    protected void SetDangerTurnNotifSound(String dangerTurnNotifSound) {
        values.put("DangerTurnNotifSound", dangerTurnNotifSound);
    }

    @Implementation
    protected void SetLastMileNotifFlag(int lastMileNotifFlag) {
        values.put("LastMileNotifFlag", lastMileNotifFlag);
    }

    @Implementation
    protected void SetLastMileNotifSound(String lastMileNotifSound) {
        values.put("LastMileNotifSound", lastMileNotifSound);
    }

    @Implementation
    protected void SetScoutRouteNotifFlag(int scoutRouteNotifFlag) {
        values.put("ScoutRouteNotifFlag", scoutRouteNotifFlag);
    }

    @Implementation
    protected void SetScoutRouteNotifSound(String scoutRouteNotifSound) {
        values.put("ScoutRouteNotifSound", scoutRouteNotifSound);
    }

    @Implementation
    protected void SetSpeedCamFlag(int speedCamFlag) {
        values.put("SpeedCamFlag", speedCamFlag);
    }

    @Implementation
    protected void SetSpeedCamWarnSound(String speedCamWarnSound) {
        values.put("SpeedCamWarnSound", speedCamWarnSound);
    }

    @Implementation
    protected void SetSpeedLimitFlag(int speedLimitFlag) {
        values.put("SpeedLimitFlag", speedLimitFlag);
    }

    @Implementation
    protected void SetSpeedLimWarnSound(String speedLimWarnSound) {
        values.put("SpeedLimWarnSound", speedLimWarnSound);
    }

    @Implementation
    protected void SetTrafficNotifFlag(int trafficNotifFlag) {
        values.put("TrafficNotifFlag", trafficNotifFlag);
    }

    @Implementation
    protected void SetTrafficNotifSound(String trafficNotifSound) {
        values.put("TrafficNotifSound", trafficNotifSound);
    }

    @Implementation
    protected void SetTrafficSignFlag(int trafficSignFlag) {
        values.put("TrafficSignFlag", trafficSignFlag);
    }

    @Implementation
    protected void SetTrafficSignWarnSound(String trafficSignWarnSound) {
        values.put("TrafficSignWarnSound", trafficSignWarnSound);
    }

    @Implementation
    protected void SetVehicleAidFlag(int vehicleAidFlag) {
        values.put("VehicleAidFlag", vehicleAidFlag);
    }

    @Implementation
    protected void SetVehicleAidWarnSound(String vehicleAidWarnSound) {
        values.put("VehicleAidWarnSound", vehicleAidWarnSound);
    }

    @Implementation
    protected void SetVehicleAidGeneralFlag(int vehicleAIDgeneralFlag) {
        values.put("VehicleAidGeneralFlag", vehicleAIDgeneralFlag);
    }

    @Implementation
    protected void SetVehicleAidGeneralWarnSound(String vehicleAIDgeneralWarnSound) {
        values.put("VehicleAidGeneralWarnSound", vehicleAIDgeneralWarnSound);
    }

    @Implementation
    protected void SetVehicleZoneFlag(int vehicleZoneFlag) {
        values.put("VehicleZoneFlag", vehicleZoneFlag);
    }

    @Implementation
    protected void SetVehicleZoneWarnSound(String vehicleZoneWarnSound) {
        values.put("VehicleZoneWarnSound", vehicleZoneWarnSound);
    }

    @Implementation
    protected void SetWarnNearRailFlag(int warnNearRailFlag) {
        values.put("WarnNearRailFlag", warnNearRailFlag);
    }

    @Implementation
    protected void SetWarnNearRailSound(String warnNearRailSound) {
        values.put("WarnNearRailSound", warnNearRailSound);
    }

    @Implementation
    protected void SetGoAlongDistance(int goAlongDistance) {
        values.put("GoAlongDistance", goAlongDistance);
    }

    @Implementation
    protected void SetReadCityNames(boolean readCityNames) {
        values.put("ReadCityNames", readCityNames);
    }

    @Implementation
    protected void SetReadRoadNames(boolean readRoadNames) {
        values.put("ReadRoadNames", readRoadNames);
    }

    @Implementation
    protected void SetReadRoadNumbers(boolean readRoadNumbers) {
        values.put("ReadRoadNumbers", readRoadNumbers);
    }

    @Implementation
    protected void SetImmediatelyDistance(int immediatelyDistance) {
        values.put("ImmediatelyDistance", immediatelyDistance);
    }

    @Implementation
    protected void SetDangerTurnTypeEasy(double dangerTurnTypeEasyVT) {
        values.put("DangerTurnTypeEasy", dangerTurnTypeEasyVT);
    }

    @Implementation
    protected void SetDangerTurnTypeMedium(double dangerTurnTypeMediumVT) {
        values.put("DangerTurnTypeMedium", dangerTurnTypeMediumVT);
    }

    @Implementation
    protected void SetDangerTurnTypeHard(double dangerTurnTypeHardVT) {
        values.put("DangerTurnTypeHard", dangerTurnTypeHardVT);
    }

    @Implementation
    protected void SetTTSVehicleAidGeneralWarnText(String vehicleAIDgeneralWarnTextVT) {
        values.put("TTSVehicleAidGeneralWarnText", vehicleAIDgeneralWarnTextVT);
    }

    @Implementation
    protected void SetTTSVehicleAidWarnText(String vehicleAidWarnTextVT) {
        values.put("TTSVehicleAidWarnText", vehicleAidWarnTextVT);
    }

    @Implementation
    protected void SetTTSVehicleZoneWarnText(String vehicleZoneWarnTextVT) {
        values.put("TTSVehicleZoneWarnText", vehicleZoneWarnTextVT);
    }

    @Implementation
    protected void SetVehicleZoneRepeatTime(int vehicleZoneRepeatTimeVT) {
        values.put("VehicleZoneRepeatTime", vehicleZoneRepeatTimeVT);
    }

    @Implementation
    protected void SetTTSDangerTurnNotifText(String ttsVoiceDangerTurnNotifTextVT) {
        values.put("TTSDangerTurnNotifText", ttsVoiceDangerTurnNotifTextVT);
    }

    @Implementation
    protected void SetTTSLastMileNotifText(String ttsVoiceLastMileNotifTextVT) {
        values.put("TTSLastMileNotifText", ttsVoiceLastMileNotifTextVT);
    }

    @Implementation
    protected void SetTTSScoutRouteNotifText(String ttsVoiceScoutRouteNotifTextVT) {
        values.put("TTSScoutRouteNotifText", ttsVoiceScoutRouteNotifTextVT);
    }

    @Implementation
    protected void SetTTSSpeedCamWarnText(String ttsVoiceSpeedCamWarnTextVT) {
        values.put("TTSSpeedCamWarnText", ttsVoiceSpeedCamWarnTextVT);
    }

    @Implementation
    protected void SetTTSSpeedLimWarnText(String ttsVoiceSpeedLimWarnTextVT) {
        values.put("TTSSpeedLimWarnText", ttsVoiceSpeedLimWarnTextVT);
    }

    @Implementation
    protected void SetTTSTrafficNotifText(String ttsVoiceTrafficNotifTextVT) {
        values.put("TTSTrafficNotifText", ttsVoiceTrafficNotifTextVT);
    }

    @Implementation
    protected void SetTTSTrafficSignWarnText(String ttsVoiceTrafficSignWarnTextVT) {
        values.put("TTSTrafficSignWarnText", ttsVoiceTrafficSignWarnTextVT);
    }

    @Implementation
    protected void SetTTSWarnNearRailText(String ttsVoiceWarnNearRailTextVT) {
        values.put("TTSWarnNearRailText", ttsVoiceWarnNearRailTextVT);
    }

    @Implementation
    protected int GetDangerTurnNotifFlag() {
        return (Integer) values.getOrDefault("DangerTurnNotifFlag", 0);
    }

    @Implementation
    protected String GetDangerTurnNotifSound() {
        return (String) values.getOrDefault("DangerTurnNotifSound", "");
    }

    @Implementation
    protected int GetLastMileNotifFlag() {
        return (Integer) values.getOrDefault("LastMileNotifFlag", 0);
    }

    @Implementation
    protected String GetLastMileNotifSound() {
        return (String) values.getOrDefault("LastMileNotifSound", "");
    }

    @Implementation
    protected int GetScoutRouteNotifFlag() {
        return (Integer) values.getOrDefault("ScoutRouteNotifFlag", 0);
    }

    @Implementation
    protected String GetScoutRouteNotifSound() {
        return (String) values.getOrDefault("ScoutRouteNotifSound", "");
    }

    @Implementation
    protected int GetSpeedCamFlag() {
        return (Integer) values.getOrDefault("SpeedCamFlag", 0);
    }

    @Implementation
    protected String GetSpeedCamWarnSound() {
        return (String) values.getOrDefault("SpeedCamWarnSound", "");
    }

    @Implementation
    protected int GetSpeedLimitFlag() {
        return (Integer) values.getOrDefault("SpeedLimitFlag", 0);
    }

    @Implementation
    protected String GetSpeedLimWarnSound() {
        return (String) values.getOrDefault("SpeedLimWarnSound", "");
    }

    @Implementation
    protected int GetTrafficNotifFlag() {
        return (Integer) values.getOrDefault("TrafficNotifFlag", 0);
    }

    @Implementation
    protected String GetTrafficNotifSound() {
        return (String) values.getOrDefault("TrafficNotifSound", "");
    }

    @Implementation
    protected int GetTrafficSignFlag() {
        return (Integer) values.getOrDefault("TrafficSignFlag", 0);
    }

    @Implementation
    protected String GetTrafficSignWarnSound() {
        return (String) values.getOrDefault("TrafficSignWarnSound", "");
    }

    @Implementation
    protected int GetVehicleAidFlag() {
        return (Integer) values.getOrDefault("VehicleAidFlag", 0);
    }

    @Implementation
    protected String GetVehicleAidWarnSound() {
        return (String) values.getOrDefault("VehicleAidWarnSound", "");
    }

    @Implementation
    protected int GetVehicleAidGeneralFlag() {
        return (Integer) values.getOrDefault("VehicleAidGeneralFlag", 0);
    }

    @Implementation
    protected String GetVehicleAidGeneralWarnSound() {
        return (String) values.getOrDefault("VehicleAidGeneralWarnSound", "");
    }

    @Implementation
    protected int GetVehicleZoneFlag() {
        return (Integer) values.getOrDefault("VehicleZoneFlag", 0);
    }

    @Implementation
    protected String GetVehicleZoneWarnSound() {
        return (String) values.getOrDefault("VehicleZoneWarnSound", "");
    }

    @Implementation
    protected int GetWarnNearRailFlag() {
        return (Integer) values.getOrDefault("WarnNearRailFlag", 0);
    }

    @Implementation
    protected String GetWarnNearRailSound() {
        return (String) values.getOrDefault("WarnNearRailSound", "");
    }

    @Implementation
    protected int GetGoAlongDistance() {
        return (Integer) values.getOrDefault("GoAlongDistance", 0);
    }

    @Implementation
    protected boolean GetReadCityNames() {
        return (Boolean) values.getOrDefault("ReadCityNames", false);
    }

    @Implementation
    protected boolean GetReadRoadNames() {
        return (Boolean) values.getOrDefault("ReadRoadNames", false);
    }

    @Implementation
    protected boolean GetReadRoadNumbers() {
        return (Boolean) values.getOrDefault("ReadRoadNumbers", false);
    }

    @Implementation
    protected int GetImmediatelyDistance() {
        return (Integer) values.getOrDefault("ImmediatelyDistance", 0);
    }

    @Implementation
    protected double GetDangerTurnTypeEasy() {
        return (Double) values.getOrDefault("DangerTurnTypeEasy", 0.0);
    }

    @Implementation
    protected double GetDangerTurnTypeMedium() {
        return (Double) values.getOrDefault("DangerTurnTypeMedium", 0.0);
    }

    @Implementation
    protected double GetDangerTurnTypeHard() {
        return (Double) values.getOrDefault("DangerTurnTypeHard", 0.0);
    }

    @Implementation
    protected String GetTTSVehicleAidGeneralWarnText() {
        return (String) values.getOrDefault("TTSVehicleAidGeneralWarnText", "");
    }

    @Implementation
    protected String GetTTSVehicleAidWarnText() {
        return (String) values.getOrDefault("TTSVehicleAidWarnText", "");
    }

    @Implementation
    protected String GetTTSVehicleZoneWarnText() {
        return (String) values.getOrDefault("TTSVehicleZoneWarnText", "");
    }

    @Implementation
    protected int GetVehicleZoneRepeatTime() {
        return (Integer) values.getOrDefault("VehicleZoneRepeatTime", 0);
    }

    @Implementation
    protected String GetTTSDangerTurnNotifText() {
        return (String) values.getOrDefault("TTSDangerTurnNotifText", "");
    }

    @Implementation
    protected String GetTTSLastMileNotifText() {
        return (String) values.getOrDefault("TTSLastMileNotifText", "");
    }

    @Implementation
    protected String GetTTSScoutRouteNotifText() {
        return (String) values.getOrDefault("TTSScoutRouteNotifText", "");
    }

    @Implementation
    protected String GetTTSSpeedCamWarnText() {
        return (String) values.getOrDefault("TTSSpeedCamWarnText", "");
    }

    @Implementation
    protected String GetTTSSpeedLimWarnText() {
        return (String) values.getOrDefault("TTSSpeedLimWarnText", "");
    }

    @Implementation
    protected String GetTTSTrafficNotifText() {
        return (String) values.getOrDefault("TTSTrafficNotifText", "");
    }

    @Implementation
    protected String GetTTSTrafficSignWarnText() {
        return (String) values.getOrDefault("TTSTrafficSignWarnText", "");
    }

    @Implementation
    protected String GetTTSWarnNearRailText() {
        return (String) values.getOrDefault("TTSWarnNearRailText", "");
    }

    @Implementation
    protected void SetUnitSettings(int units) {
        values.put("UnitSettings", units);
    }

    @Implementation
    protected int GetUnitSettings() {
        return (Integer) values.getOrDefault("UnitSettings", 0);
    }
}
