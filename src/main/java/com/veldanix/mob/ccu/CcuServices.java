/*
 * Central static entry point that builds each connectivity service for a chosen transport. It also
 * holds the shared, replaceable collaborators those services use: framework, socket factory, task
 * executor and logger. Each factory accepts only TCP and RFCOMM and throws RrInternallException
 * with TRANSPORT_PROTOCOL_NOT_SUPPORTED for any other protocol. Services route background work
 * through execute and diagnostics through log, so the setters must be called before a service
 * starts to decide its threading and logging.
 */
package com.veldanix.mob.ccu;

import com.veldanix.kmrc.Framework;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.impl.BucketDownloaderImpl;
import com.veldanix.mob.ccu.impl.ChangePasswordImpl;
import com.veldanix.mob.ccu.impl.ClaimingImpl;
import com.veldanix.mob.ccu.impl.OperatingConditionImpl;
import com.veldanix.mob.ccu.impl.ProfileMotorTuningImpl;
import com.veldanix.mob.ccu.impl.ResetCcuImpl;
import com.veldanix.mob.ccu.impl.ResetEcuImpl;
import com.veldanix.mob.resolver.datamodel.BikeModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CcuServices {
    /**
     * Read only when getOperatingCondition builds a service, so setFramework affects only services
     * created afterwards.
     */
    private static Framework framework = Framework.KMRC;
    /**
     * Every later getKSocketFactory call returns whatever setKSocketFactory last stored here.
     */
    private static KSocketFactory kSocketFactory = new KSocketFactory();
    /**
     * The default runs each task synchronously on the caller's thread. connectMobServer in
     * LoginAndProcess therefore emits STARTED and calls establish before it returns.
     */
    private static CcuServiceExecutor serviceExecutor = new CcuServiceExecutor() {
        @Override
        public void execute(@NotNull Runnable runnable) {
            runnable.run();
        }
    };
    /**
     * The default writes to standard output. setLogger(null) turns logging off, because log skips
     * a null logger.
     */
    private static Logger logger = new Logger() {
        @Override
        public void log(@NotNull String message) {
            System.out.println(message);
        }
    };

    @NotNull
    public static BucketDownloader getBucketDownloader(@NotNull final KTransportProtocol protocol) throws RrInternallException {
        // TCP and RFCOMM share one construction path; any other constant leaves the switch and
        // reaches the throw. A null protocol makes the switch itself throw NullPointerException.
        switch (protocol) {
            case TCP:
            case RFCOMM:
                return new BucketDownloaderImpl(protocol);
        }
        throw new RrInternallException(CcuServiceError.TRANSPORT_PROTOCOL_NOT_SUPPORTED, "unknown protocol " + protocol);
    }

    @NotNull
    public static ChangePassword getChangePassword(@NotNull final KTransportProtocol protocol) throws RrInternallException {
        switch (protocol) {
            case TCP:
            case RFCOMM:
                return new ChangePasswordImpl(protocol);
        }
        throw new RrInternallException(CcuServiceError.TRANSPORT_PROTOCOL_NOT_SUPPORTED, "unknown protocol " + protocol);
    }


    @NotNull
    public static Claiming getClaiming(@NotNull final BikeModel bikeModel, @NotNull final KTransportProtocol protocol, String expectedVin) throws RrInternallException {
        switch (protocol) {
            case TCP:
            case RFCOMM:
                // The nested getOperatingCondition call uses the same protocol that just passed
                // this switch, so its exception cannot fire here.
                return new ClaimingImpl(bikeModel, protocol, expectedVin, getOperatingCondition(protocol));
        }
        throw new RrInternallException(CcuServiceError.TRANSPORT_PROTOCOL_NOT_SUPPORTED, "unknown protocol " + protocol);
    }

    @NotNull
    public static OperatingCondition getOperatingCondition(@NotNull final KTransportProtocol protocol) throws RrInternallException {
        switch (protocol) {
            case TCP:
            case RFCOMM:
                return new OperatingConditionImpl(framework, protocol);
        }
        throw new RrInternallException(CcuServiceError.TRANSPORT_PROTOCOL_NOT_SUPPORTED, "unknown protocol " + protocol);
    }

    @NotNull
    public static ProfileMotorTuning getProfileMotorTuning(@NotNull final KTransportProtocol protocol) throws RrInternallException {
        switch (protocol) {
            case TCP:
            case RFCOMM:
                return new ProfileMotorTuningImpl(protocol);
        }
        throw new RrInternallException(CcuServiceError.TRANSPORT_PROTOCOL_NOT_SUPPORTED, "unknown protocol " + protocol);
    }

    @NotNull
    public static ResetCcu getResetCcu(@NotNull final KTransportProtocol protocol) throws RrInternallException {
        switch (protocol) {
            case TCP:
            case RFCOMM:
                return new ResetCcuImpl(protocol);
        }
        throw new RrInternallException(CcuServiceError.TRANSPORT_PROTOCOL_NOT_SUPPORTED, "unknown protocol " + protocol);
    }

    @NotNull
    public static ResetEcu getResetEcu(@NotNull final KTransportProtocol protocol) throws RrInternallException {
        switch (protocol) {
            case TCP:
            case RFCOMM:
                return new ResetEcuImpl(protocol);
        }
        throw new RrInternallException(CcuServiceError.TRANSPORT_PROTOCOL_NOT_SUPPORTED, "unknown protocol " + protocol);
    }

    /**
     * Every LoginAndProcess debug line ends here. The null check matches setLogger accepting null.
     */
    public static void log(@NotNull final String message) {
        if (logger != null)
            logger.log(message);
    }

    /**
     * The executor is used without a null check, so setServiceExecutor(null) makes later calls
     * throw NullPointerException.
     */
    public static void execute(Runnable runnable) {
        serviceExecutor.execute(runnable);
    }

    public static KSocketFactory getKSocketFactory() {
        return kSocketFactory;
    }

    /**
     * Also applies to the OperatingCondition built inside getClaiming, but only for services
     * created after this call.
     */
    public static void setFramework(Framework framework) {
        CcuServices.framework = framework;
    }

    public static void setKSocketFactory(KSocketFactory kSocketFactory) {
        CcuServices.kSocketFactory = kSocketFactory;
    }

    public static void setLogger(@Nullable final Logger logger) {
        CcuServices.logger = logger;
    }

    /**
     * An executor that posts to another thread lets connectMobServer return before STARTED is
     * emitted and establish runs.
     */
    public static void setServiceExecutor(CcuServiceExecutor serviceExecutor) {
        CcuServices.serviceExecutor = serviceExecutor;
    }
}
