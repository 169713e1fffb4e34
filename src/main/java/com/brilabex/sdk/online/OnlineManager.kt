package com.brilabex.sdk.online

import androidx.annotation.RestrictTo

import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.map.data.MapProvider
import com.brilabex.sdk.online.data.MapProviderError
import com.brilabex.sdk.online.listeners.GetActiveMapProviderListener
import com.brilabex.sdk.online.listeners.GetMapProvidersListener
import com.brilabex.sdk.online.listeners.SetActiveMapProviderListener
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling

import java.util.concurrent.Executor

/**
 * Manager for accessing Online information.
 *
 * Provides access to online map providers.
 *
 * You can use [OnlineManagerProvider] to get an instance of this class.
 *
 * @see OnlineManagerProvider
 */
class OnlineManager internal constructor() : NativeMethodsReceiver(), BrilabexContext.OnContextDestroyListener {

    /**
     * Serves two roles: it reports the result of enabling or disabling streaming, and it is the
     * listener type registered for map flag setting errors.
     */
    interface MapStreamingListener : NativeListener {
        fun onSuccess()
        fun onError(errorCode: MapStreamingError)
    }

    /**
     * Errors that can occur when enabling or disabling online map streaming.
     * @suppress
     */
    enum class MapStreamingError {
        Unknown, // Map streaming error occurred
        CannotLoadMap, // Cannot load requested map
        ModeAlreadyInUse // Requested mode is already in use
    }

    /**
     * Sets up the native counterpart as soon as the object is built. The constructor is internal,
     * so instances come from OnlineManagerProvider, which makes only one per context.
     */
    init {
        Initialize()
    }

    /**
     * Set online map provider to existing provider.
     *
     * @param provider Map provider which should be set acquired by [getAvailableMapProviders] or [getActiveMapProvider]
     * @param listener The [SetActiveMapProviderListener] object to inform about setting provider application.
     * @param executor The custom [Executor] where to call listener callbacks
     *
     * @see [getAvailableMapProviders]
     * @see [getActiveMapProvider]
     */
    fun setActiveMapProvider(provider: MapProvider, listener: SetActiveMapProviderListener, executor: Executor? = null) =
            SetOnlineMapProvider(provider.tag, GenericListenerWrapperWithErrorHandling({
                // The native call reports success with no value, so nothing is forwarded to the
                // listener.
                listener.onActiveProviderSet()
            }, {
                // The error value is a MapProviderError, as declared on SetOnlineMapProvider.
                listener.onError(it)
            }, executor))

    /**
     * Get list of available map providers.
     *
     * @param listener The [GetMapProvidersListener] object that will receive the list of available providers.
     * @param executor The custom [Executor] where to call listener callbacks
     *
     * @see [MapProvider]
     * @see [getActiveMapProvider]
     */
    fun getAvailableMapProviders(listener: GetMapProvidersListener, executor: Executor? = null) =
            GetAvailableOnlineMapProviders(GenericListenerWrapperWithErrorHandling({ list ->
                listener.onMapProvidersFetched(list)
            }, {
                listener.onError(it)
            }, executor))

    /**
     * Returns a currently active map provider online.
     *
     * @param listener The [GetActiveMapProviderListener] listener that will receive result containing active map provider
     * @param executor The custom [Executor] where to call listener callbacks
     */
    fun getActiveMapProvider(listener: GetActiveMapProviderListener, executor: Executor? = null) =
            GetActiveOnlineMapProvider(GenericListenerWrapperWithErrorHandling({ provider ->
                listener.onMapProviderFetched(provider)
            }, {
                listener.onError(it)
            }, executor))

    /**
     * Returns whether online streaming mode is used or not
     *
     * @return True if online streaming mode is enabled otherwise false.
     */
    fun isOnlineMapStreamingEnabled() = IsOnlineMapStreamingEnabled()

    /**
     * Enables online map streaming for all map views.
     *
     * @param listener The [MapStreamingListener] object to get notified about operation result.
     */
    fun enableOnlineMapStreaming(listener: MapStreamingListener) {
        // Unlike the provider calls, this wrapper gets no executor. The success value is Void and
        // is ignored.
        EnableOnlineMapStreaming(GenericListenerWrapperWithErrorHandling({ _: Void ->
            listener.onSuccess()
        }, {
            listener.onError(it)
        }))
    }

    /**
     * Disables online map streaming for all map views.
     *
     * @param listener The [MapStreamingListener] object to get notified about operation result.
     */
    fun disableOnlineMapStreaming(listener: MapStreamingListener) {
        // Mirrors enableOnlineMapStreaming: the result is reported through the same listener type,
        // and no executor can be chosen.
        DisableOnlineMapStreaming(GenericListenerWrapperWithErrorHandling({ _: Void ->
            listener.onSuccess()
        }, {
            listener.onError(it)
        }))
    }

    /**
     * Enables get notified about MapFlagSetting error
     *
     * @param listener The [MapStreamingListener] listener that will be notified about error on this component.
     * @param executor The executor on which listener callbacks will be called
     */
    fun addMapFlagSettingErrorListener(listener: MapStreamingListener, executor: Executor? = null) =
            register(MapStreamingListener::class.java, listener, executor)

    /**
     * Removes registered [MapStreamingListener]
     */
    fun removeMapFlagSettingErrorListener(listener: MapStreamingListener) =
            unregister(MapStreamingListener::class.java, listener)

    /**
     * OnlineManagerProvider calls this when the BrilabexContext is destroyed. It releases the native
     * counterpart, so the instance must not be used afterwards.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() = Destroy()

    /**
     * Implemented in native code. Their names and signatures are bound to the native side, so
     * renaming them or changing parameter types breaks the link.
     */
    private external fun Initialize()
    private external fun Destroy()
    /**
     * Only the provider's tag crosses to native code, so the provider is identified by its tag
     * string alone.
     */
    private external fun SetOnlineMapProvider(providerName: String, listener: GenericListenerWrapperWithErrorHandling<Void, MapProviderError>)
    private external fun GetActiveOnlineMapProvider(listener: GenericListenerWrapperWithErrorHandling<MapProvider, MapProviderError>)
    private external fun GetAvailableOnlineMapProviders(listener: GenericListenerWrapperWithErrorHandling<List<MapProvider>, MapProviderError>)
    private external fun IsOnlineMapStreamingEnabled(): Boolean
    private external fun EnableOnlineMapStreaming(listener: GenericListenerWrapperWithErrorHandling<Void, MapStreamingError>)
    private external fun DisableOnlineMapStreaming(listener: GenericListenerWrapperWithErrorHandling<Void, MapStreamingError>)
}
