package com.brilabex.sdk.context;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.brilabex.lib.auth.AuthConfig;
import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.auth.Auth;
import com.brilabex.sdk.auth.AuthHttpImpl;
import com.brilabex.sdk.auth.AuthLibWrapper;
import com.brilabex.sdk.auth.AuthStorageImpl;
import com.brilabex.sdk.diagnostics.LogConnector;
import com.brilabex.sdk.low.LowDevice;
import com.brilabex.sdk.low.downloader.AndroidDownloadManager;
import com.brilabex.sdk.low.downloader.AndroidSystemDownloader;
import com.brilabex.sdk.tracking.Tracking;
import com.brilabex.sdk.utils.AnrWatchdog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BrilabexContext as main part of the SDK, provides context that can be used to control and set up most of engine parameters.
 */
public final class BrilabexContext extends NativeMethodsReceiver {

    /**
     * On init listener that will be called when engine initialization routine completes or fails.
     */
    public interface OnInitListener extends NativeMethodsReceiver.NativeListener {

        @IntDef(value = {
                Result.Success,
                Result.RuntimeError,
                Result.NoLicense,
                Result.AlreadyInitializing
        })
        @Retention(RetentionPolicy.CLASS)
        @interface Result {
            // These numbers are what onInitError receives. They do not follow the order of the
            // IntDef list.
            int Success = 0;
            int RuntimeError = 2;
            int NoLicense = 1;
            int AlreadyInitializing = 3;
        }

        /**
         * Only NoLicense and AlreadyInitializing keep their own code. Every other error code
         * becomes RuntimeError.
         */
        static @OnInitListener.Result int initCodeToInt(CoreInitException.ErrorCode code) {
            switch (code) {
                case NoLicense: return Result.NoLicense;
                case AlreadyInitializing: return Result.AlreadyInitializing;
                default: return Result.RuntimeError;
            }
        }

        /**
         * Called on init completion.
         * @param brilabexContext engine initialization result.
         */
        void onInitCompleted(BrilabexContext brilabexContext);

        /**
         * Called on init fail.
         * @param errorCode error code.
         * @param message error message.
         */
        default void onInitError(@Result int errorCode, String message) {}
    }

    public interface OnInitCallback extends CoreInitCallback<BrilabexContext>, NativeMethodsReceiver.NativeListener {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public interface OnContextDestroyListener {
        void onContextDestroy();
    }

    private final static String MapValidationKeyPrefix = "BrilabexSdkMapValidationPublicKey";

    private static BrilabexContext sInstance;
    private static Handler sHandler;

    private final Set<OnContextDestroyListener> contextDestroyListeners = new HashSet<>();

    private Context mContext;

    private Tracking mTracking;
    private LogConnector mLogConnector;
    private CoreInitException mError;

    private volatile boolean mSdkInitialized;
    private volatile boolean mIsInitializing;

    /**
     * Runs when the main thread is blocked. Commas in the joined stack trace become newlines so
     * each frame is logged on its own line. The watchdog is started in init and stopped in
     * destroy.
     */
    private final AnrWatchdog anrWatchdog = new AnrWatchdog(() -> {
        final String stackTrace = Arrays.toString(Looper.getMainLooper().getThread().getStackTrace()).replace(',', '\n');
        BrilabexContext.getInstance().log("NAVORA", "[ANR] Main thread blocked: " +stackTrace, LogConnector.LogLevel.Info);
        PrintAnrDebugInfo();
    });

    private native void Initialize(BrilabexContextInitRequest request);
    private native void Destroy();
    private native void SetActive(boolean active);
    private static native void DispatchOnUiThread(long pointer);
    private static native void PrintAnrDebugInfo();

    private static void dispatchOnUiThread(final long pointer) {
        // If getInstance has never been called, sHandler is null and the dispatch is dropped.
        if (sHandler != null) {
            sHandler.post(() -> DispatchOnUiThread(pointer));

        }
    }

    @NonNull
    public static synchronized BrilabexContext getInstance() {
        if (sInstance == null) {
            sInstance = new BrilabexContext();
            // The handler is bound to the main looper, so dispatchOnUiThread always runs on the UI
            // thread whatever thread calls it.
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sInstance;
    }

    private Auth auth = null;

    private List<String> loadMapKeysFromManifest() {
        List<String> mapKeys = new ArrayList<>();
        try {
            ApplicationInfo app = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            // Reads up to four entries, BrilabexSdkMapValidationPublicKey1 through
            // BrilabexSdkMapValidationPublicKey4. Each missing one is logged and skipped, so the
            // result holds zero to four keys.
            for (int i = 1; i < 5; i++) {
                String key = MapValidationKeyPrefix + i;
                // metaData is null when the manifest declares no meta-data at all
                String value = bundle != null ? bundle.getString(key) : null;
                if (value != null) {
                    mapKeys.add(value);
                } else {
                    log("BrilabexContext", "invalid key: " + key, LogConnector.LogLevel.Warn);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            log("BrilabexContext", "loadMapKeysFromManifest error - Application package not found", LogConnector.LogLevel.Warn);
        }

        return mapKeys;
    }

    private void notifyCallback(@Nullable final CoreInitException error, final OnInitCallback callback) {
        if (error == null) {
            callback.onInstance(this);
        } else {
            callback.onError(error);
        }
    }

    private void onInitCompleted(@Nullable final CoreInitException error) {
        synchronized (this) {
            // mSdkInitialized becomes true even when init fails. isInitialized also requires
            // mError to be null, so a failed init reports false and a later init is not
            // short-circuited.
            mSdkInitialized = true;
            mIsInitializing = false;
            mError = error;
        }

        // Each callback is unregistered before it is notified, so it fires at most once per init.
        callMethod(OnInitCallback.class, cb -> {
            unregister(OnInitCallback.class, cb);
            notifyCallback(error, cb);
        });
    }



    private void setLogConnector(@Nullable final LogConnector listener) {
        // The previous connector is disconnected before the new one connects. Passing null only
        // disconnects.
        if (mLogConnector != null) {
            mLogConnector.disconnect();
        }

        if (listener != null) {
            listener.connect();
        }

        mLogConnector = listener;
    }

    @VisibleForTesting
    public boolean checkStorage(JSONObject json) {
        try {
            JSONObject storageFolders = json.getJSONObject("StorageFolders");
            String rootPath = storageFolders.getString("root_path");
            if (rootPath.isEmpty()) {
                return false;
            }
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /**
     * destroy engine and release all related resources.
     */
    public void destroy() {
        synchronized (this) {
            // Destroy listeners run only if init has completed, and before the native Destroy.
            // They are cleared so each is called once. The remaining resets happen even when the
            // engine was never initialized.
            if (mSdkInitialized) {
                for (OnContextDestroyListener listener : contextDestroyListeners)
                    listener.onContextDestroy();
                contextDestroyListeners.clear();
                Destroy();
            }
            mSdkInitialized = false;
            mTracking = null;
            auth = null;
            setLogConnector(null);
            anrWatchdog.stop();
        }
    }

    /**
     * Gets engine context that is set in init method. Throws IllegalStateException if not set before.
     * @return registered android context used by application.
     */
    public Context getContext() {
        // Throws until init or initContext has stored a context.
        if (mContext == null) {
            throw new IllegalStateException("Context was not initialized. You must call " + BrilabexContext.class.getSimpleName() + ".init() first");
        }

        return mContext;
    }

    /**
     * Registers new AndroidDownloadManager and initializes it with new downloadManager
     */
    @VisibleForTesting
    public void initDownloadManager() {
        DownloadManager downloadManager =
                (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        AndroidDownloadManager.initInternal(mContext,
                new AndroidSystemDownloader(mContext, downloadManager));
    }

    /**
     * Initializes the engine.
     * @param request context initialization request.
     * @param callback init callback.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void init(BrilabexContextInitRequest request, OnInitCallback callback) {
        synchronized (this) {
            // A concurrent caller gets AlreadyInitializing immediately. It is not queued for the
            // running init's result.
            if (mIsInitializing) {
                if (callback != null) {
                    notifyCallback(new CoreInitException(CoreInitException.ErrorCode.AlreadyInitializing, "Navora engine is already initializing"), callback);
                }
                return;
            }

            // An init that already succeeded is reported as success without re-running the engine
            // setup.
            if (isInitialized()) {
                if (callback != null) {
                    notifyCallback(null, callback);
                }
                return;
            }

            String configuration = request.getJsonConfiguration();

            try {
                JSONObject json = new JSONObject(configuration);

                // The storage check runs before auth. A missing root path is reported as
                // RuntimeError, not NoLicense.
                if (!checkStorage(json)) {
                    if (callback != null) {
                        notifyCallback(new CoreInitException(CoreInitException.ErrorCode.RuntimeError, "Missing or empty root path in init JSON."), callback);
                    }
                    return;
                }

                if (!initAuth(request, json)) {
                    if (callback != null) {
                        notifyCallback(new CoreInitException(CoreInitException.ErrorCode.NoLicense, "Invalid auth."), callback);
                    }
                    return;
                }

            } catch (JSONException e) {
                if (callback != null) {
                    notifyCallback(new CoreInitException(CoreInitException.ErrorCode.RuntimeError, "Parsing init JSON error."), callback);
                }
                return;
            }

            // Set only after the JSON, storage and auth checks pass. An early return leaves it
            // false, so a later init can try again. Callbacks for those early failures are
            // notified at once and never registered.
            mIsInitializing = true;

            anrWatchdog.start();

            // Must come before setTracking, the key loading and initDownloadManager below, because
            // they read mContext.
            mContext = request.getContext().getApplicationContext();
            setTracking(request.getTracking());
            setLogConnector(request.getLogConnector());

            // This is the request's own list, changed in place. With content security off it is
            // emptied. Otherwise an empty list is filled from the manifest.
            List<String> mapValidationPublicKeys = request.getMapValidationPublicKeys();

            if (!request.getContentSecurityEnabled()) {
                mapValidationPublicKeys.clear();
            } else {
                if (mapValidationPublicKeys.isEmpty()) {
                    mapValidationPublicKeys.addAll(loadMapKeysFromManifest());
                }
            }

            // Registered before Initialize so that onInitCompleted, reached when the native side
            // finishes, finds the callback.
            register(OnInitCallback.class, callback);
            initDownloadManager();
            Initialize(request);
        }
    }

    @VisibleForTesting
    public synchronized void initContext(final Context context) {
        mContext = context.getApplicationContext();
    }

    @VisibleForTesting
    public void initAuth(final AuthConfig config) {
        auth = new AuthLibWrapper(config, new AuthStorageImpl(mContext), new AuthHttpImpl());
    }

    private static final String DefaultAuthServerUrl = "https://auth.api.navora.example";
    /**
     * An Auth object supplied in the request takes precedence, and the JSON is then not read.
     * Otherwise Authentication.app_key and the Online.SSOSession object are required, and a
     * missing one returns false. app_secret is optional.
     */
    private boolean initAuth(BrilabexContextInitRequest initRequest, JSONObject json) {
        if (initRequest.getAuth() != null) {
            auth = initRequest.getAuth();
        } else {
            try {
                JSONObject authentication = json.getJSONObject("Authentication");
                JSONObject itemOnline = json.getJSONObject("Online");
                JSONObject itemSsoSession = itemOnline.getJSONObject("SSOSession");

                String appKey = authentication.getString("app_key");
                // optString yields an empty string for a missing key, and the empty string is
                // turned into null for AuthConfig below.
                String appSecret = authentication.optString("app_secret");
                String serverUrl = itemSsoSession.has("server_url") ? itemSsoSession.getString("server_url") : DefaultAuthServerUrl;

                final Context context = initRequest.getContext().getApplicationContext();

                AuthConfig config = new AuthConfig(
                        serverUrl,
                        context.getPackageName(),
                        appKey,
                        appSecret.isEmpty() ? null : appSecret,
                        LowDevice.getId(context.getContentResolver())
                );

                auth = new AuthLibWrapper(config, new AuthStorageImpl(context), new AuthHttpImpl());
            } catch (JSONException e) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks, if context was properly initialized and is ready to use.
     * @return true, if context was initialized.
     */
    public boolean isInitialized() { synchronized (this) { return mSdkInitialized && mError == null; } }

    /**
     * Sets whether BrilabexContext is active
     * @param active if BrilabexContext is active.
     */
    public synchronized void setActive(boolean active) {
        SetActive(active);
    }

    /**
     * Sets tracking to be notified about engine events and possible errors.
     * See {@link Tracking} interface for details.
     *
     * @param tracking tracking callback.
     */
    public void setTracking(Tracking tracking) {
       synchronized (this) {
           mTracking = tracking;

           if (tracking != null) {
               tracking.initGlobal(mContext);
           }
       }
    }

    public Tracking getTracking() {
        return mTracking;
    }

    /**
     * Gets connected log connector if present.
     * @return log connector or NULL.
     */
    public LogConnector getLogConnector() {
        return mLogConnector;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Auth getAuth() {
        return auth;
    }

    /**
     * Logs system message from SDK.
     * @param tag message tag / title
     * @param msg message text
     * @param level message log level
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void log(String tag, String msg, LogConnector.LogLevel level) {
        // Messages are dropped while no log connector is set.
        if (mLogConnector != null) {
            mLogConnector.onLogReceived(tag + ": " + msg, level);
        }
    }

    /**
     * Adds new listener that is called when {@link #destroy()} method is called.
     *
     * @param listener listener that is called when {@link #destroy()} method is called.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addOnDestroyListener(@NonNull OnContextDestroyListener listener) {
        contextDestroyListeners.add(listener);
    }

    public static void getInstance(OnInitCallback callback) {
        BrilabexContext instance = getInstance();
        // Holds the same monitor that onInitCompleted takes to set the flag. A callback registered
        // while the flag is false is therefore still reached by the later callMethod. Once the
        // flag is true, the callback is notified here with the stored result.
        synchronized (sInstance) {
            if (!instance.mSdkInitialized) {
                instance.register(OnInitCallback.class, callback);
                return;
            }
        }

        instance.notifyCallback(instance.mError, callback);
    }

    public static void getInstance(OnInitCallback callback, @NonNull Executor executor) {
        BrilabexContext instance = getInstance();
        synchronized (sInstance) {
            if (!instance.mSdkInitialized) {
                instance.register(OnInitCallback.class, callback, executor);
                return;
            }
        }

        // Once init has finished, the result is delivered through the executor rather than on the
        // calling thread.
        executor.execute(() -> instance.notifyCallback(instance.mError, callback));
    }

    /**
     * Initializes the engine.
     *
     * @param context       application context.
     * @param tracking      context tracking.
     * @param logListener   interface for logging errors and engine messages.
     * @param jsonConfig    json configuration object, holding for example resource paths, engine settings, etc.
     * @param initListener  OnInitCallback to be notified when init is completed or failed.
     * @deprecated use {@link #init(BrilabexContextInitRequest, OnInitCallback)} instead.
     */
    @Deprecated
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void init(Context context, Tracking tracking, LogConnector logListener, String jsonConfig, OnInitCallback initListener) {
        init(new BrilabexContextInitRequest(jsonConfig, context, tracking, logListener, true), initListener);
    }
}
