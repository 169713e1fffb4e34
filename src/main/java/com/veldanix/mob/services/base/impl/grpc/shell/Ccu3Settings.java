/*
 * A stand-alone Ccuable for the shell that keeps a CcuStatus and a VehicleStatus in memory, set up
 * in the constructor. Battery voltage and bike errors are regenerated randomly on each query. LED
 * brightness and UTC time are written into ccuStatus. Firmware version, VIN and log data are fixed
 * values. Getters hand back the same mutable objects each time, so later changes show through
 * references callers already hold.
 */
package com.veldanix.mob.services.base.impl.grpc.shell;

import com.veldanix.kmrc.request_response.RRAction;
import com.veldanix.kmrc.request_response.RRServer;
import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.Ccuable;
import com.veldanix.mob.Service;
import com.veldanix.mob.ServiceType;
import com.veldanix.mob.VinLookupMode;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.exceptions.MobWriteError;
import com.veldanix.mob.services.base.exceptions.BaseLedValueOutOfRange;
import com.veldanix.mob.services.base.params.BatteryStatus;
import com.veldanix.mob.services.base.params.BikeError;
import com.veldanix.mob.services.base.params.CcuStatus;
import com.veldanix.mob.services.base.params.VehicleStatus;
import com.veldanix.mob.services.logging.exceptions.LoggingBucketDoesNotExist;
import com.veldanix.mob.services.logging.exceptions.LoggingInvalidCcuMode;
import com.veldanix.mob.services.logging.params.BucketGetSpec;
import com.veldanix.mob.services.logging.params.BucketInfo;
import com.veldanix.mob.services.logging.params.LogStatus;
import com.veldanix.mob.services.ust.params.FcParams;
import com.veldanix.mob.services.ust.params.IcParams;
import com.veldanix.mob.services.ust.params.LcParams;
import com.veldanix.mob.services.ust.params.MapPoints;
import com.veldanix.mob.services.ust.params.TcParam;
import com.veldanix.mob.services.ust.params.UstParams;

import java.io.PrintStream;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class Ccu3Settings implements Ccuable
{
    /**
     * Used only by log and logErr.
     */
    private final KLogger kLogger;
    private final CcuStatus ccuStatus;
    private final VehicleStatus vehicleStatus;

    public Ccu3Settings(final KLogger kShellLogger)
    {
        kLogger = kShellLogger;

        // Starts from the factory-reset state, then overrides the ID and the memory figures: 256 *
        // 1024 = 262144 available and 128 * 1024 = 131072 used.
        ccuStatus = new CcuStatus();
        {
            ccuStatus.setFactoryresetState();
            ccuStatus.setCcuId("CCUID-00001234");
            ccuStatus.setMemoryAvailable(256 * 1024);
            ccuStatus.setMemoryUsed(128 * 1024);
        }

        // After the factory reset, the type is set to the entry at index 1 of
        // VehicleStatus.VALID_TYPES.
        vehicleStatus = new VehicleStatus();
        {
            vehicleStatus.setFactoryresetState();
            vehicleStatus.setType(VehicleStatus.VALID_TYPES[1]);
        }
    }

    @Override
    public BatteryStatus getBatteryStatus()
    {
        // simulated voltage between 0.0 and 19.9
        vehicleStatus.batteryStatus().setVoltage(ThreadLocalRandom.current().nextInt(0, 200) / 10.0);

        // The warning follows the new voltage. Below 8.0 it is VALID_WARNINGS[2], from 8.0 up to
        // but not including 12.0 it is VALID_WARNINGS[1], and from 12.0 up it is
        // VALID_WARNINGS[0]. For example, a draw of 95 gives 9.5 volts and index 1.
        if (vehicleStatus.batteryStatus().getVoltage() < 8.0)
        {
            vehicleStatus.batteryStatus().setWarning(BatteryStatus.VALID_WARNINGS[2]);
        }
        else if (vehicleStatus.batteryStatus().getVoltage() < 12.0)
        {
            vehicleStatus.batteryStatus().setWarning(BatteryStatus.VALID_WARNINGS[1]);
        }
        else
        {
            vehicleStatus.batteryStatus().setWarning(BatteryStatus.VALID_WARNINGS[0]);
        }
        // This is the BatteryStatus object held inside vehicleStatus, so getNewRandomVehicleStatus
        // later returns it with this same voltage.
        return vehicleStatus.batteryStatus();
    }

    @Override
    public BikeError[] getNewRandomBikeErrors()
    {
        // Replaces the stored errors, then returns the stored array, which is the same one
        // vehicleStatus now holds.
        vehicleStatus.randomBikeErrors();
        return vehicleStatus.bikeErrors();
    }

    @Override
    public VehicleStatus getNewRandomVehicleStatus()
    {
        // The battery is not redrawn here; it keeps the values from the last getBatteryStatus
        // call.
        vehicleStatus.randomBikeErrors();
        // Each call adds 0.1 to the running total, so three calls raise it by about 0.3, subject
        // to ordinary double rounding.
        vehicleStatus.operationHours().setTotal(vehicleStatus.operationHours().getTotal() + 0.1);
        return vehicleStatus;
    }

    @Override
    public void setLedBrightness(Integer val) throws RrException
    {
        // The accepted range is 0 to 100 inclusive, so 100 is stored and 101 is rejected. A null
        // argument fails with a NullPointerException when it is unboxed for this comparison.
        if (val < 0 || val > 100)
        {
            throw new BaseLedValueOutOfRange("ledBrightness value out of range");
        }

        // This is visible at once through the object that getCcuStatus returns.
        ccuStatus.setLedBrightness(val);
    }

    @Override
    public void delete()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void eraseBikeErrors()
    {
        // Leaves a zero-length array rather than null; the next random call fills it again.
        vehicleStatus.setBikeErrors(new BikeError[0]);
    }

    @Override
    public BucketInfo[] eraseLoggingBucketData(String bucketName) throws MobProtocolData, MobWriteError, MobProtocolArg
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public PrintStream err()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public UstParams getAllUstParams()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public String getCcuFirmwareVersion()
    {
        return "CCUFW-2.18-beta";
    }

    @Override
    public String getCcuId()
    {
        // Returns the ID set in the constructor, since nothing else in this class changes it.
        return ccuStatus.ccuId();
    }

    @Override
    public byte[] getCcuLogs()
    {
        // Each call returns a new zero-filled array of 8 * 1024 + 1 = 8193 bytes, so callers can
        // change it without affecting later calls.
        return new byte[8 * 1024 + 1];
    }

    @Override
    public CcuStatus getCcuStatus()
    {
        // Returns the live object, not a copy.
        return ccuStatus;
    }

    @Override
    public Boolean getLoggingAutStart()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public byte[] getLoggingBucket(BucketGetSpec spec) throws LoggingInvalidCcuMode, MobProtocolData, LoggingBucketDoesNotExist
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public Integer getLoggingFollowUpTime()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public String getLoggingMode()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public LogStatus getLoggingStatus()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public String getPassword()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public FcParams getUstFcParams()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public IcParams getUstIcParams()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public LcParams getUstLcParams()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public MapPoints getUstMapPoints()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public TcParam getUstTcParam()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public String getVin()
    {
        // A constant that does not depend on vehicleStatus or any other state.
        return "VBKEXK208WM714856";
    }

    @Override
    public VinLookupMode getVinMode()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void log(String pString)
    {
        this.kLogger.log(pString);
    }

    @Override
    public void logErr(String pString)
    {
        this.kLogger.logErr(pString);
    }

    @Override
    public PrintStream out()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void postSendAction(RRServer pServer, RRAction.PostSendActionType pPostSendActionType)
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void savePersistenceDb() throws MobWriteError
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public Map<ServiceType, Service> services()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void setFactoryResetState(String pResetId)
    {
        // Only vehicleStatus is reset; ccuStatus keeps its LED brightness, system time and ID.
        vehicleStatus.setFactoryresetState();
    }

    @Override
    public void setLoggingAutStart(boolean pAutostart) throws MobWriteError
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void setLoggingFollowUpTime(Integer pMinutes) throws MobWriteError
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void setLoggingMode(String pMode) throws MobWriteError
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void setPassword(String pPassword)
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void setUstFactorySettings() throws MobWriteError
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void setUstParams(UstParams pUstParams) throws MobWriteError
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void setUtcSystemTime(final Long val) throws RrException
    {
        // Stored without a range check, unlike setLedBrightness.
        ccuStatus.setUtcSystemTime(val);
    }

    @Override
    public void setVin(String pVin) throws MobWriteError
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void setVinMode(VinLookupMode pAction) throws MobWriteError
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void shutdown()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void start()
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void wifiSetSsidAndPassohrase(String pSsid, String pPassphrase) throws MobWriteError
    {
        throw new RuntimeException("CCU3 not implemented");
    }

    @Override
    public void wifiSetState(String pAction) throws MobWriteError
    {
        throw new RuntimeException("CCU3 not implemented");
    }
}
