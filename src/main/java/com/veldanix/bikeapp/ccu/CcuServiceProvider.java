/*
 * Builds claiming, bucket-download, password-change, operating-condition, motor-tuning and reset
 * service objects for the CCU SDK, choosing the app's own TCP or RFCOMM class by transport
 * protocol. Every factory method first calls initServices, which hands the SDK a socket factory, a
 * task executor and a log sink. That way those hooks are set before the object is built. Any other
 * protocol goes to the inherited CcuServices factory of the same name. All methods are static and
 * the class has no fields.
 */
package com.veldanix.bikeapp.ccu;

import android.content.Context;
import android.os.Looper;

import com.veldanix.bikeapp.platform.AppLogger;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.BucketDownloader;
import com.veldanix.mob.ccu.CcuServiceExecutor;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.ChangePassword;
import com.veldanix.mob.ccu.Claiming;
import com.veldanix.mob.ccu.Logger;
import com.veldanix.mob.ccu.OperatingCondition;
import com.veldanix.mob.ccu.ProfileMotorTuning;
import com.veldanix.mob.ccu.ResetCcu;
import com.veldanix.mob.ccu.ResetEcu;
import com.veldanix.mob.resolver.datamodel.BikeModel;
import com.veldanix.mobsdk.transport.BtAndroidSocketFactory;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import app.bluetooth.RfcommBucketDownloader;
import app.bluetooth.RfcommChangePassword;
import app.bluetooth.RfcommClaiming;
import app.bluetooth.RfcommMotorTuning;
import app.bluetooth.RfcommOperatingCondition;
import app.bluetooth.RfcommResetCcu;
import app.bluetooth.RfcommResetEcu;
import app.bluetooth.TcpBucketDownloader;
import app.bluetooth.TcpChangePassword;
import app.bluetooth.TcpClaiming;
import app.bluetooth.TcpMotorTuning;
import app.bluetooth.TcpOperatingCondition;
import app.bluetooth.TcpResetCcu;
import app.bluetooth.TcpResetEcu;

public class CcuServiceProvider extends CcuServices {
    @NotNull
    public static Claiming createClaiming(Context context, AppLogger appLogger, @NotNull BikeModel bikeModel, @NotNull KTransportProtocol kTransportProtocol, String str) throws RrInternallException {
        // Runs before the switch, so even the SDK fallback path gets the app's socket factory,
        // executor and logger.
        initServices();
        // Switching on an enum throws NullPointerException for a null protocol, and by then
        // initServices has already run.
        switch (kTransportProtocol) {
            case TCP:
                return new TcpClaiming(bikeModel, str);
            // Only the RFCOMM claiming object receives the Context and AppLogger; the TCP one gets
            // just the bike model and the string argument.
            case RFCOMM:
                return new RfcommClaiming(context, appLogger, bikeModel, str);
            default:
                // Any protocol other than TCP or RFCOMM goes to the SDK's own claiming factory,
                // which is declared to throw RrInternallException.
                return CcuServices.getClaiming(bikeModel, kTransportProtocol, str);
        }
    }

    private static void initServices() {
        // Koin's inject returns a Lazy, so the AppLogger is looked up on the first getValue call,
        // which is the next line.
        final Lazy inject = KoinJavaComponent.inject(AppLogger.class);
        ((AppLogger) inject.getValue()).log("KMRC-mobSDK");
        // A new BtAndroidSocketFactory is created on every initServices call, that is, once per
        // factory method call.
        CcuServices.setKSocketFactory(new BtAndroidSocketFactory());
        // Keeps SDK work off the main thread
        CcuServices.setServiceExecutor(new CcuServiceExecutor() {
            @Override
            public void execute(@NotNull Runnable runnable) {
                // On the main thread each runnable gets its own new thread with no pooling, so ten
                // calls from the UI start ten threads.
                if (Looper.getMainLooper().isCurrentThread()) {
                    Thread thread = new Thread(runnable);
                    thread.setName("NotRunningOnUiThread");
                    thread.start();
                    return;
                }
                // Off the main thread the runnable runs inline, so the calling thread blocks until
                // it returns.
                runnable.run();
            }
        });
        CcuServices.setLogger(new Logger() {
            // Every SDK log line is forwarded to the AppLogger at info level after the password
            // check below.
            @Override
            public void log(@NotNull String str) {
                // Hide password values before they reach the log
                if (str.contains("ApplicationPW") || str.contains("SetAppliPw")) {
                    // Everything up to and including the first colon after the key name is kept.
                    // For example, "{ApplicationPW:abc}" is logged as "{ApplicationPW:<SCRUBBED>}".
                    // With no colon after it, indexOf gives -1, so the whole line becomes "<SCRUBBED>}".
                    int keyIndex = str.contains("ApplicationPW") ? str.indexOf("ApplicationPW") : str.indexOf("SetAppliPw");
                    // Everything after that colon is replaced, not just the value:
                    // "{ApplicationPW:abc, x:1}" becomes "{ApplicationPW:<SCRUBBED>}". When both
                    // key names appear, the ApplicationPW position is used.
                    str = str.substring(0, str.indexOf(":", keyIndex) + 1) + "<SCRUBBED>}";
                }
                ((AppLogger) inject.getValue()).info(str);
            }
        });
    }

    /**
     * Same pattern as createClaiming, except that both app classes are built with no arguments.
     */
    @NotNull
    public static BucketDownloader getBucketDownloader(@NotNull KTransportProtocol kTransportProtocol) throws RrInternallException {
        initServices();
        switch (kTransportProtocol) {
            case TCP:
                return new TcpBucketDownloader();
            case RFCOMM:
                return new RfcommBucketDownloader();
            default:
                return CcuServices.getBucketDownloader(kTransportProtocol);
        }
    }

    @NotNull
    public static ChangePassword getChangePassword(@NotNull KTransportProtocol kTransportProtocol) throws RrInternallException {
        initServices();
        switch (kTransportProtocol) {
            case TCP:
                return new TcpChangePassword();
            case RFCOMM:
                return new RfcommChangePassword();
            default:
                return CcuServices.getChangePassword(kTransportProtocol);
        }
    }

    @NotNull
    public static OperatingCondition getOperatingCondition(@NotNull KTransportProtocol kTransportProtocol) throws RrInternallException {
        initServices();
        switch (kTransportProtocol) {
            case TCP:
                return new TcpOperatingCondition();
            case RFCOMM:
                return new RfcommOperatingCondition();
            default:
                return CcuServices.getOperatingCondition(kTransportProtocol);
        }
    }

    /**
     * The app's motor tuning classes are returned as the SDK's ProfileMotorTuning type.
     */
    @NotNull
    public static ProfileMotorTuning getProfileMotorTuning(@NotNull KTransportProtocol kTransportProtocol) throws RrInternallException {
        initServices();
        switch (kTransportProtocol) {
            case TCP:
                return new TcpMotorTuning();
            case RFCOMM:
                return new RfcommMotorTuning();
            default:
                return CcuServices.getProfileMotorTuning(kTransportProtocol);
        }
    }

    /**
     * The CCU reset and the ECU reset below are separate service types, each with its own TCP and
     * RFCOMM class.
     */
    @NotNull
    public static ResetCcu getResetCcu(@NotNull KTransportProtocol kTransportProtocol) throws RrInternallException {
        initServices();
        switch (kTransportProtocol) {
            case TCP:
                return new TcpResetCcu();
            case RFCOMM:
                return new RfcommResetCcu();
            default:
                return CcuServices.getResetCcu(kTransportProtocol);
        }
    }

    @NotNull
    public static ResetEcu getResetEcu(@NotNull KTransportProtocol kTransportProtocol) throws RrInternallException {
        initServices();
        switch (kTransportProtocol) {
            case TCP:
                return new TcpResetEcu();
            case RFCOMM:
                return new RfcommResetEcu();
            default:
                return CcuServices.getResetEcu(kTransportProtocol);
        }
    }
}
