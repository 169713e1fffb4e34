/*
 * Declares the operations a settable CCU exposes: reading identity, firmware, VIN, battery,
 * vehicle and CCU status, reading and writing UST parameters and logging settings, fetching logs
 * and bucket data, and changing device settings such as Wi-Fi, LED brightness and system time.
 * Many operations declare the checked RrException, so callers must handle that failure.
 */
package com.veldanix.mob;

import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.mob.services.base.params.BatteryStatus;
import com.veldanix.mob.services.base.params.BikeError;
import com.veldanix.mob.services.base.params.CcuStatus;
import com.veldanix.mob.services.base.params.VehicleStatus;
import com.veldanix.mob.services.logging.params.BucketGetSpec;
import com.veldanix.mob.services.logging.params.BucketInfo;
import com.veldanix.mob.services.logging.params.LogStatus;
import com.veldanix.mob.services.ust.params.FcParams;
import com.veldanix.mob.services.ust.params.IcParams;
import com.veldanix.mob.services.ust.params.LcParams;
import com.veldanix.mob.services.ust.params.MapPoints;
import com.veldanix.mob.services.ust.params.TcParam;
import com.veldanix.mob.services.ust.params.UstParams;

import java.util.Map;

public interface CcuSettable {
    /**
     * Returns the CCU's services keyed by their ServiceType.
     */
    public Map<ServiceType, Service> services();
    public CcuStatus getCcuStatus();
    public String getCcuId();
    public String getCcuFirmwareVersion();
    public void eraseBikeErrors() throws RrException;
    public BikeError[] getNewRandomBikeErrors() throws RrException;
    public String getVin();
    public VinLookupMode getVinMode();
    public void setVinMode(VinLookupMode vinModeParam) throws RrException;
    public void setVin(String vinParam) throws RrException;
    public void wifiSetSsidAndPassohrase(String ssid, String pass) throws RrException;
    public void wifiSetState(String stateParam) throws RrException;
    /**
     * Unlike the other setters that take a state string, this one declares no checked exception.
     */
    public void setFactoryResetState(String stateParam);
    public void setLedBrightness(Integer percentageParam) throws RrException;
    public void setUtcSystemTime(Long utcParam) throws RrException;
    public UstParams getAllUstParams();
    public FcParams getUstFcParams();
    public IcParams getUstIcParams();
    public LcParams getUstLcParams();
    public TcParam getUstTcParam();
    public MapPoints getUstMapPoints();
    public void setUstParams(UstParams params) throws RrException;
    public LogStatus getLoggingStatus();
    public void setLoggingMode(String modeParam) throws RrException;
    public String getLoggingMode();
    public void setLoggingAutStart(boolean autoParam) throws RrException;
    public Boolean getLoggingAutStart();
    public void setLoggingFollowUpTime(Integer timeParam) throws RrException;
    public Integer getLoggingFollowUpTime();
    /**
     * Returns the raw bytes of the logging bucket selected by the given spec.
     */
    public byte[] getLoggingBucket(BucketGetSpec bucketGetSpecParam) throws RrException;
    /**
     * Takes a bucket id and returns an array of BucketInfo.
     */
    public BucketInfo[] eraseLoggingBucketData(String idParam) throws RrException;
    /**
     * Redeclared here to make it part of the interface's required behaviour.
     */
    public String toString();
    public void savePersistenceDb() throws RrException;
    public byte[] getCcuLogs() throws RrException;
    public void setUstFactorySettings() throws RrException;
    public BatteryStatus getBatteryStatus();
    public VehicleStatus getNewRandomVehicleStatus() throws RrException;
}
