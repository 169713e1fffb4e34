package com.brilabex.sdk.navigation;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.navigation.routeeventnotifications.BetterRouteInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.DirectionInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.HighwayExitInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.LaneInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.PlaceInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.RailwayCrossingInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.SharpCurveInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.SignpostInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.TrafficSignInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.TruckAidInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.VehicleAidInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.VehicleZoneInfo;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;
import com.brilabex.sdk.route.EVProfile;
import com.brilabex.sdk.route.Route;
import com.brilabex.sdk.route.Waypoint;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * This class provides methods for setting a route to be navigated and notifications about various road incidents.
 */
public class NavigationManager extends NativeMethodsReceiver implements BrilabexContext.OnContextDestroyListener {
    /**
     * Holds at most one audio listener per event type, keyed by the hashCode of a class name. The
     * key is usually the regular On...Listener class, not the Audio... interface; for example, the
     * audio incident listener sits under OnIncidentListener. Only the audio instruction listener
     * uses its own class name. Setting a listener replaces the previous one under that key. Each
     * dispatcher must look up the same class name that its setter used.
     */
    private SparseArray<AudioEventListener> mAudioListeners = new SparseArray<>();
    private Route mActualRoute = null;
    private Route mOldRoute = null;

    /**
     * Maps each route event listener class to the NotifType int sent to StartNotification,
     * StopNotification and NotifyWithLastValue. Despite the s prefix, it is an instance field
     * built by double-brace initialisation, an anonymous HashMap subclass filled once per manager.
     * Any class passed to addRouteEventListener, removeRouteEventListener or setAudioListener, and
     * AudioInstructionListener, must have an entry. get returns null for a missing class, and
     * unboxing that null to int throws NullPointerException. OnBetterRouteListener,
     * OnWaypointPassListener, OnRouteChangedListener, OnRouteRecomputeProgressListener and
     * OnTrafficChangedListener have no entry, so they must stay on their own register paths.
     */
    private Map<Class<? extends NativeListener>, Integer> sNotifTypes = new HashMap<Class<? extends NativeListener>, Integer>() {
        {
            this.put(OnSpeedLimitListener.class, NotifType.SpeedLimit);
            this.put(OnLaneListener.class, NotifType.Lane);
            this.put(OnSignpostListener.class, NotifType.Signpost);
            this.put(OnRailwayCrossingListener.class, NotifType.RailwayCrossing);
            this.put(OnSharpCurveListener.class, NotifType.SharpCurve);
            this.put(OnPlaceListener.class, NotifType.Place);
            this.put(OnDirectionListener.class, NotifType.Direction);
            this.put(AudioInstructionListener.class, NotifType.AudioInstruction);
            this.put(OnIncidentListener.class, NotifType.Incident);
            this.put(OnHighwayExitListener.class, NotifType.HighwayExit);
            this.put(StreetChangedListener.class, NotifType.StreetChanged);
            this.put(JunctionPassedListener.class, NotifType.JunctionPassed);
            this.put(OnBatteryCapacityListener.class, NotifType.BatteryStatus);
            this.put(OnWaypointOutOfRangeListener.class, NotifType.WaypointOutOfRange);
            this.put(TruckAidListener.class, NotifType.TruckAid);
            this.put(OnVehicleAidListener.class, NotifType.VehicleAid);
            this.put(OnVehicleZoneListener.class, NotifType.VehicleZone);
            this.put(OnTrafficSignListener.class, NotifType.TrafficSign);
        }
    };

    @Retention(RetentionPolicy.CLASS)
    public @interface RouteUpdateStatus {
        /**
         * Status codes passed with onRouteChanged, whose values must match the native side. Only
         * Success signals that the route was updated.
         */
        int Success = 0;
        int Error = 1;
        int NoLicense = 2;
        int NoBackgroundRunEnabled = 3;
        int MapUnloaded = 4;
    }

    public @interface RouteRecomputeStatus {
        /**
         * Stage codes passed to onRouteRecomputeProgress together with the percentage.
         */
        int Started = 0;
        int Computing = 1;
        int Finished = 2;
        int Failed = 3;
    }

    /**
     * Provides the route used for navigation (it is not necessarily the current position in the route)
     * @return Route set for navigation.
     */
    private native Route GetCurrentRoute();

    /**
     * Sets local instance of route for performing navigation.
     * @param oldRoute Route to navigate.
     * @return True if the operation has succeeded.
     */
    private native boolean SetRouteForNavigation(Route oldRoute);

    /**
     * Returns information about route progress.
     * @return RouteProgress object of current route.
     */
    private native RouteProgress GetRouteProgress();

    /**
     * Stops navigation.
     */
    private native void StopNavigation();

    private native void ReplayLastAudioInstruction();

    private native void NotifyWithLastValue(int type);

    /**
     * Starts notification for given class type
     * @param eventType of notification
     */
    private native void StartNotification(@NotifType int eventType);

    /**
     * Stops notification for given class type
     * @param eventType of notification
     */
    private native void StopNotification(@NotifType int eventType);

    private native void EnableBetterRouteSuggestions(boolean enabled);

    private native void EnableBatteryStatusUpdate(boolean enabled);

    /**
     * Native method to retrieve current car model
     * @return model
     */
    private native EVProfile GetCurrentEVProfile();

    /**
     * Native method to update current car model
     */
    private native void SetCurrentEVProfile(EVProfile evProfile);

    /**
     * Native method to get current waypoints of the route
     * @return list of current route waypoints
     */
    private native List<Waypoint> GetCurrentRouteWaypoints();

    private native void GetCurrentStreetDetail(GenericListenerWrapperWithErrorHandling<StreetDetail, OnStreetDetailListener.ErrorCode> onStreetDetailListener);

    private native void Initialize();

    private native void Destroy();

    /**
     * Package-private, so instances come from within this package. Native state is set up here and
     * released in onContextDestroy.
     */
    NavigationManager() {
        Initialize();
    }

    synchronized private void addBetterRouteListener(OnBetterRouteListener listener) {
      // A null executor is passed on to register.
      addBetterRouteListener(listener, null);
    }

    private void addBetterRouteListener(OnBetterRouteListener listener, @Nullable Executor executor) {
        // This is the same monitor as synchronized methods on this instance. The one-argument
        // overload already holds it, and reentrant locking lets this block run.
        synchronized (this) {

            // check whether audio listeners list is empty
            boolean registerNative = mAudioListeners.get(OnBetterRouteListener.class.getName().hashCode()) == null;

            // register java route-update listener
            if (register(OnBetterRouteListener.class, listener, executor) == 1) {
                // EnableBetterRouteSuggestions(true) follows the same rule as StartNotification in
                // addRouteEventListener. It runs only for the first Java listener, and only when
                // setAudioBetterRouteListener has not already enabled suggestions through an audio
                // listener.
                if (registerNative) {
                    // register native route-update listener
                    EnableBetterRouteSuggestions(true);
                }
            }
        }
    }

    /**
     * Notification for start native route notification listeners
     */
    synchronized private <T extends RouteEventNotificationListener> void addRouteEventListener(Class<T> routeEventClass, T listener) {
        addRouteEventListener(routeEventClass, listener, null);
    }

    /**
     * Holds the instance monitor for the whole add, so the audio-slot check, registration and
     * native start cannot interleave with setAudioListener or a remove.
     */
    synchronized private <T extends RouteEventNotificationListener> void addRouteEventListener(Class<T> routeEventClass, T listener, @Nullable Executor executor) {

        // check whether audio event listeners list is empty
        boolean registerNative = mAudioListeners.get(routeEventClass.getName().hashCode()) == null;

        // register java route-update listener
        if (register(routeEventClass, listener, executor) == 1) {
            // StartNotification runs only when register returns 1, treated here as the first Java
            // listener of this class, and when no audio listener is stored under the same key. If
            // an audio listener exists, setAudioListener has already started the native
            // notification.
            if (registerNative) {
                // register native route-event listener
                StartNotification(sNotifTypes.get(routeEventClass));
            }
        }
        // This replay request runs after every add, not only the first one. A listener added while
        // the native notification is already running therefore also asks for the latest value of
        // its type, instead of waiting for the next change. Because the lookup unboxes the Integer
        // from sNotifTypes, a class with no entry there throws NullPointerException here.
        NotifyWithLastValue(sNotifTypes.get(routeEventClass));
    }

    synchronized private void addWaypoinPassListener(OnWaypointPassListener listener) {
        // Waypoint pass listeners are registered only on the Java side. No native notification is
        // started and no last value is replayed. The type has no sNotifTypes entry.
        register(OnWaypointPassListener.class, listener);
    }

    synchronized private void addWaypoinPassListener(OnWaypointPassListener listener, @Nullable Executor executor) {
        register(OnWaypointPassListener.class, listener, executor);
    }

    /**
     * Triggers whole class of callback functions.
     * @param dInfo Direction info.
     */
    private boolean onAudioInstruction(DirectionInfo dInfo) {
        // This method returns false when no audio instruction listener is set. Otherwise it
        // returns whatever the listener returns.
        AudioEventListener listener = mAudioListeners.get(AudioInstructionListener.class.getName().hashCode());

        if (null != listener) {
            // The class argument only fixes the type parameter T. The stored listener is cast to T
            // without a check, so a listener of another type stored under this key would fail with
            // ClassCastException when the callback runs.
            return callAudioListenerMethod(AudioInstructionListener.class, listener, audioInstructionListener -> {
                return audioInstructionListener.onAudioInstruction(dInfo);
            });
        }
        return false;
    }

    /**
     * Triggers onBetterRoute callback functions.
     * @param info BetterRouteInfo.
     */
    private boolean onBetterRouteAudioWarning(BetterRouteInfo info) {
        // The key is OnBetterRouteListener, matching setAudioBetterRouteListener, even though the
        // stored object is an AudioBetterRouteListener.
        AudioEventListener listener = mAudioListeners.get(OnBetterRouteListener.class.getName().hashCode());

        if (null != listener) {
            return callAudioListenerMethod(AudioBetterRouteListener.class, listener, betterRouteListener -> {
                return betterRouteListener.onBetterRoute(info);
            });
        }
        return false;
    }

    /**
     * Triggers onIncidentAudioWarning callback functions.
     * @param info IncidentInfo.
     */
    private boolean onIncidentAudioWarning(IncidentInfo info) {
        AudioEventListener listener = mAudioListeners.get(OnIncidentListener.class.getName().hashCode());

        if (null != listener) {
            return callAudioListenerMethod(AudioIncidentListener.class, listener, incidentListener -> {
                return incidentListener.onIncident(info);
            });
        }
        return false;
    }

    /**
     * Triggers onIncidentChanged callback functions.
     * @param incidentInfos list of IncidentInfo.
     */
    private void onIncidentChanged(List<IncidentInfo> incidentInfos) {
        // The deprecated single-incident callback gets only the first element. It is skipped for
        // an empty list, because get(0) would throw IndexOutOfBoundsException. The full list is
        // always delivered afterwards, even when it is empty, in a separate pass over the
        // listeners.
        if (!incidentInfos.isEmpty()){
            callMethod(OnIncidentListener.class, (listener -> {
                listener.onIncidentInfoChanged(incidentInfos.get(0));
            }));
        }
        callMethod(OnIncidentListener.class, (listener -> {
            listener.onIncidentsInfoChanged(incidentInfos);
        }));
    }

    /**
     * Triggers onRailwayCrossingAudioWarning callback functions.
     * @param info RailwayCrossingInfo.
     */
    private boolean onRailwayAudioWarning(RailwayCrossingInfo info) {
        AudioEventListener listener = mAudioListeners.get(OnRailwayCrossingListener.class.getName().hashCode());
        if (null != listener)
            return callAudioListenerMethod(AudioRailwayCrossingListener.class, listener, railwayListener -> {
                return railwayListener.onRailwayCrossing(info);
            });
        return false;
    }

    /**
     * Triggers onRouteChanged callback function.
     * @param route Route.
     * @param status Route status.
     */
    private void onRouteChanged(@Nullable Route route, @RouteUpdateStatus int status) {
        // A route change from native code replaces the stored current route and clears mOldRoute.
        // route may be null, and it is forwarded to listeners together with status unchanged.
        storeRouteReferences(route, null);
        callMethod(OnRouteChangedListener.class, (listener -> {
            listener.onRouteChanged(route, status);
        }));
    }

    /**
     * Triggers onSpeedLimitAudioWarning callback functions.
     * @param info SpeedLimitInfo.
     */
    private boolean onSpeedLimitAudioWarning(SpeedLimitInfo info) {
        AudioEventListener listener = mAudioListeners.get(OnSpeedLimitListener.class.getName().hashCode());

        if (null != listener) {
            return callAudioListenerMethod(AudioSpeedLimitListener.class, listener, speedLimitListener -> {
                return speedLimitListener.onSpeedLimit(info);
            });
        }
        return false;
    }

    /**
     * Triggers onTrafficAudioWarning callback functions.
     */
    private boolean onTrafficAudioWarning(TrafficNotification trafficNotification) {
        // The key is OnTrafficChangedListener, matching setAudioTrafficListener.
        AudioEventListener listener = mAudioListeners.get(OnTrafficChangedListener.class.getName().hashCode());

        if (null != listener) {
            return callAudioListenerMethod(AudioTrafficListener.class, listener, trafficListener -> {
                return trafficListener.onTraffic(trafficNotification);
            });
        }
        return false;
    }

    /**
     * Triggers onTrafficSignAudioWarning callback functions.
     */
    private boolean onTrafficSignAudioWarning(TrafficSignInfo info) {
        AudioEventListener listener = mAudioListeners.get(OnTrafficSignListener.class.getName().hashCode());
        if (null != listener) {
            return callAudioListenerMethod(AudioTrafficSignListener.class, listener, trafficSignListener -> {
                return trafficSignListener.onTrafficSignNotification(info);
            });
        }

        return false;
    }

    /**
     * Triggers onVehicleAidAudioWarning callback functions.
     * @param info VehicleAidInfo.
     */
    private boolean onVehicleAidAudioWarning(VehicleAidInfo info) {
        AudioEventListener listener = mAudioListeners.get(OnVehicleAidListener.class.getName().hashCode());
        if (null != listener) {
            return callAudioListenerMethod(AudioVehicleAidListener.class, listener, VehicleAidListener -> {
                return VehicleAidListener.onVehicleAidNotification(info);
            });
        }

        return false;
    }

    /**
     * Triggers onVehicleZoneAudioWarning callback functions.
     * @param info vehicleZoneInfo.
     */
    private boolean onVehicleZoneAudioWarning(VehicleZoneInfo info) {
        AudioEventListener listener = mAudioListeners.get(OnVehicleZoneListener.class.getName().hashCode());
        if (null != listener) {
            return callAudioListenerMethod(AudioVehicleZoneListener.class, listener, vehicleZoneListener -> {
                return vehicleZoneListener.onVehicleZoneNotification(info);
            });
        }

        return false;
    }

    /**
     * Triggers onTruckAidAudioWarning callback functions.
     * @param info TruckAidInfo.
     */
    private boolean onTruckAidAudioWarning(TruckAidInfo info) {
        AudioEventListener listener = mAudioListeners.get(TruckAidListener.class.getName().hashCode());

        if (null != listener) {
            return callAudioListenerMethod(AudioTruckAidListener.class, listener, truckAidListener -> {
                return truckAidListener.onTruckAidNotification(info);
            });
        }
        return false;
    }

    /**
     * Triggers onTurnAudioWarning callback functions.
     * @param info SharpCurveInfo.
     */
    private boolean onTurnAudioWarning(SharpCurveInfo info) {
        AudioEventListener listener = mAudioListeners.get(OnSharpCurveListener.class.getName().hashCode());

        if (null != listener) {
            return callAudioListenerMethod(AudioSharpCurveListener.class, listener, sharpCurveListener -> {
                return sharpCurveListener.onSharpCurve(info);
            });
        }
        return false;
    }

    /**
     * Calls particular callback function for the caller.
     * @param listener Audio listener.
     * @param callback Call to be made.
     * @param <T> Audio listener inherits.
     * @return True if AudioCallback was processed by the listener.
     */
    private <T extends AudioEventListener> boolean callAudioListenerMethod(Class<T> audioListenerClass, AudioEventListener listener, AudioCallback<T> callback) {
        //noinspection unchecked
        return callback.call((T) listener);
    }

    /**
     * Unregister BetterRouteListener
     */
    private void removeBetterRouteListener(OnBetterRouteListener listener) {
        synchronized (this) {

            // check whether audio listeners list is empty
            boolean unregisterNative = mAudioListeners.get(OnBetterRouteListener.class.getName().hashCode()) == null;

            // unregister java route-update listener
            if (unregister(OnBetterRouteListener.class, listener) == 0) {
                // Better route suggestions are switched off only when the last Java listener is
                // gone and no audio better-route listener is stored.
                if (unregisterNative) {
                    // unregister native route-update listener
                    EnableBetterRouteSuggestions(false);
                }
            }
        }
    }

    /**
     * Unregister route event listeners
     */
    synchronized private <T extends RouteEventNotificationListener> void removeRouteEventListener(Class<T> listenerClass, T listener) {

        // check whether audio event listeners list is empty
        boolean unregisterNative = mAudioListeners.get(listenerClass.getName().hashCode()) == null;

        // unregister java route-update listener
        if (unregister(listenerClass, listener) == 0) {
            // StopNotification runs only when unregister returns 0, treated here as no Java
            // listeners left for this class, and when no audio listener is stored under the key.
            // An audio listener alone keeps the native notification running.
            if (unregisterNative) {
                // unregister native route-event listener
                StopNotification(sNotifTypes.get(listenerClass));
            }
        }
    }

    /**
     * Unregister Waypoint-pass listener
     */
    synchronized private void removeWaypoinPassListener(OnWaypointPassListener listener) {
        unregister(OnWaypointPassListener.class, listener);
    }

    /**
     * Callback function on sdk context destroy, releases native resources.
     */
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void onContextDestroy() {
        // Releases the native resources created by Initialize in the constructor.
        Destroy();
    }

    /**
     * Interface for receiving audio instructions.
     * This notification is valid data obtained by AudioInstructionListener.
     */
    public interface AudioInstructionListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onAudioInstruction to its native caller.
         */
        boolean onAudioInstruction(DirectionInfo audioDirectionInfo);
    }

    /**
     * Interface for receiving notification message BetterRouteSuggestion.
     * This notification is valid data obtained by OnBetterRouteListener.
     */
    public interface AudioBetterRouteListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onBetterRouteAudioWarning.
         */
        boolean onBetterRoute(BetterRouteInfo betterRouteInfo);
    }

    /**
     * Interface for receiving notification message IncidentSuggestion.
     * This notification is valid data obtained by OnIncidentListener.
     */
    public interface AudioIncidentListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onIncidentAudioWarning.
         */
        boolean onIncident(IncidentInfo incidentInfo);
    }

    /**
     * Interface for receiving traffic notification
     * This notification is valid data obtained by OnTrafficChangedListener.
     */
    public interface AudioTrafficListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onTrafficAudioWarning.
         */
        boolean onTraffic(TrafficNotification trafficNotification);
    }

    public interface AudioTrafficSignListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onTrafficSignAudioWarning.
         */
        boolean onTrafficSignNotification(@NonNull TrafficSignInfo trafficSignInfo);
    }

    /**
     * Interface for VehicleAid notifications.
     * This notification is valid data obtained by OnVehicleAidListener.
     */
    public interface AudioVehicleAidListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onVehicleAidAudioWarning.
         */
        boolean onVehicleAidNotification(@NonNull VehicleAidInfo vehicleAidInfo);
    }

    /**
     * Interface for VehicleZone notifications.
     * This notification is valid data obtained by OnVehicleZoneListener.
     */
    public interface AudioVehicleZoneListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onVehicleZoneAudioWarning.
         */
        boolean onVehicleZoneNotification(@NonNull VehicleZoneInfo vehicleZoneInfo);
    }

    /**
     * Interface for receiving notification message TruckAidSuggestion.
     * This notification is valid data obtained by TruckAidListener.
     * @deprecated Prefer using AudioVehicleAidListener
     */
    @Deprecated
    public interface AudioTruckAidListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onTruckAidAudioWarning.
         */
        boolean onTruckAidNotification(TruckAidInfo truckAidInfo);
    }

    /**
     * Interface for receiving notification message AudioRailwaySuggestion.
     * This notification is valid data obtained by OnRailwayCrossingListener.
     */
    public interface AudioRailwayCrossingListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onRailwayAudioWarning.
         */
        boolean onRailwayCrossing(RailwayCrossingInfo railwayCrossingInfo);
    }

    /**
     * Interface for receiving notification message AudioSharpCurveSuggestion.
     * This notification is valid data obtained by OnSharpCurveListener.
     */
    public interface AudioSharpCurveListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onTurnAudioWarning.
         */
        boolean onSharpCurve(SharpCurveInfo sharpCurveInfo);
    }

    /**
     * Interface for receiving notification message AudioSpeedLimitSuggestion.
     * This notification is valid data obtained by OnSpeedLimitListener.
     */
    public interface AudioSpeedLimitListener extends AudioEventListener {
        /**
         * The returned boolean is passed back by onSpeedLimitAudioWarning.
         */
        boolean onSpeedLimit(SpeedLimitInfo speedLimitInfo);
    }

    /**
     * Interface for receiving notifications when the battery capacity changes.
     */
    public interface OnBatteryCapacityListener extends RouteEventNotificationListener {
        void onBatteryCapacityChanged(double batteryInRange);
    }

    /**
     * Interface for receiving notifications from BetterRouteAlert.
     */
    public interface OnBetterRouteListener extends NativeListener {
        void onBetterRouteFound(BetterRouteInfo betterRouteInfo);
    }

    /**
     * Interface for receiving Notification when Direction On Route is changed..
     * This notification is valid data obtained by OnDirectionListener.
     */
    public interface OnDirectionListener extends RouteEventNotificationListener {
        void onDirectionInfoChanged(@NonNull DirectionInfo directionInfo);
    }

    /**
     * Interface for receiving Notification when Train crossing changed.
     * This notification is valid data obtained by OnRailwayCrossingListener.
     */
    public interface OnRailwayCrossingListener extends RouteEventNotificationListener {
        void onRailwayCrossingInfoChanged(@NonNull RailwayCrossingInfo railwayCrossingInfo);
    }

    /**
     * Interface for receiving Notification when service found.
     * This notification is valid data obtained by OnHighwayExitListener.
     */
    public interface OnHighwayExitListener extends RouteEventNotificationListener {
        void onHighwayExitInfoChanged(@NonNull List<HighwayExitInfo> highwayInfoList);
    }

    /**
     * Interface for receiving Notification when speed limit is changed.
     * This notification is valid data obtained by OnSpeedLimitListener.
     */
    public interface OnSpeedLimitListener extends RouteEventNotificationListener {
        void onSpeedLimitInfoChanged(@NonNull SpeedLimitInfo speedLimitInfo);
    }

    /**
     * Interface for receiving Notification when signpost info changed.
     * This notification is valid data obtained by OnSignpostListener.
     */
    public interface OnSignpostListener extends RouteEventNotificationListener {
        void onSignpostChanged(@NonNull List<SignpostInfo> signpostInfoList);
    }

    /**
     * Interface for receiving Notification when the vehicle reaches a place of interest.
     * This notification is valid data obtained by OnPlaceListener.
     */
    public interface OnPlaceListener extends RouteEventNotificationListener {
        void onPlaceInfoChanged(@NonNull List<PlaceInfo> placeInfo);
    }

    /**
     * Interface for receiving Notification when sharp curve info changed.
     * This notification is valid data obtained by OnSharpCurveListener.
     */
    public interface OnSharpCurveListener extends RouteEventNotificationListener {
        void onSharpCurveInfoChanged(@NonNull SharpCurveInfo SharpCurveInfo);
    }

    /**
     * Interface for receiving Notification when lane info changed.
     * This notification is valid data obtained by OnLaneListener.
     */
    public interface OnLaneListener extends RouteEventNotificationListener {
        void onLaneInfoChanged(@NonNull LaneInfo laneInfo);
    }

    /**
     * Triggers callbacks about actual route position
     */
    public interface OnWaypointPassListener extends RouteEventNotificationListener {

        void onFinishReached();

        void onWaypointPassed(@NonNull Waypoint waypoint);
    }

    /**
     * Interface for receiving notifications from AlertOnWaypointOutOfRange.
     */
    public interface OnWaypointOutOfRangeListener extends RouteEventNotificationListener {
        /**
         * waypointIndex and distance are forwarded unchanged from native code.
         */
        void onWaypointOutOfRange(double distance, int waypointIndex);
    }

    /**
     * Interface for receiving Notification when the vehicle reaches an incident along the route
     * This notification is valid data obtained by OnIncidentListener.
     */
    public interface OnIncidentListener extends RouteEventNotificationListener {
        /**
         * Callback is called every time when an incident related to current route is changed/added or removed
         * along a route or any other change is detected.
         *
         * @param incidentInfoList List of incidents
         */
        default void onIncidentsInfoChanged(@NonNull List<IncidentInfo> incidentInfoList) {}

        /**
         * <strong>Deprecated</strong> Prefer use {@link OnIncidentListener#onIncidentsInfoChanged(List)} instead.
         * @param incidentInfo Incident marker on route
         */
        @Deprecated
        void onIncidentInfoChanged(@NonNull IncidentInfo incidentInfo);
    }

    /**
     * Interface for receiving Notification when the street changed on the route.
     * This notification is valid data obtained by StreetChangedListener.
     */
    public interface StreetChangedListener extends RouteEventNotificationListener {
        void onStreetChanged(@NonNull StreetInfo streetInfo);
    }

    /**
     * Interface for receiving Notification when Junction on the route is passed.
     * This notification is valid data obtained by JunctionPassedListener.
     */
    public interface JunctionPassedListener extends RouteEventNotificationListener {
        void onJunctionPassed(@NonNull StreetDetail.JunctionType junctionType);
    }

    /**
     * Interface for receiving Notification when truck attribute on the route is changed.
     * This notification is valid data obtained by TruckAidListener.
     * @deprecated
     */
    @Deprecated
    public interface TruckAidListener extends RouteEventNotificationListener {
        void onTruckAidInfo(@NonNull List<TruckAidInfo> truckAidInfo);
    }

    /**
     * Interface for receiving Notification when VehicleAid is changed.
     * This notification is valid data obtained by OnVehicleAidListener.
     */
    public interface OnVehicleAidListener extends RouteEventNotificationListener {
          void onVehicleAidInfo(@NonNull List<VehicleAidInfo> vehicleAidInfo);
    }

    /**
     * Interface for receiving Notification when VehicleZone is changed.
     * This notification is valid data obtained by OnVehicleZoneListener.
     */
    public interface OnVehicleZoneListener extends RouteEventNotificationListener {
        void onVehicleZoneInfo(@NonNull List<VehicleZoneInfo> vehicleZoneInfo);
    }

    /**
     * Interface for receiving Notification when traffic sign is changed.
     * This notification is valid data obtained by OnTrafficSignListener.
     */
    public interface OnTrafficSignListener extends RouteEventNotificationListener {
        void onTrafficSignInfo(@NonNull List<TrafficSignInfo> trafficSignInfo);
    }

    /**
     * Interface for receiving Notification when route is changed.
     * This notification is valid data obtained by OnRouteChangedListener.
     */
    public interface OnRouteChangedListener extends NativeListener {
        /**
         * newRoute is whatever native code passed to onRouteChanged and may be null.
         */
        void onRouteChanged(@Nullable Route newRoute, @RouteUpdateStatus int updateStatus);
    }

    /**
     * Interface for receiving Notification when route is recomputed.
     * This notification is valid data obtained by OnRouteRecomputeProgressListener.
     */
    public interface OnRouteRecomputeProgressListener extends NativeListener {
        /**
         * Receives a boxed int from onRouteRecomputeProgress together with a RouteRecomputeStatus
         * value.
         */
        void onRouteRecomputeProgress(Integer percents, @RouteRecomputeStatus int routeRecomputeStatus);
    }

    /**
     * Interface for receiving Notification when traffic is changed.
     * This notification is valid data obtained by OnTrafficChangedListener.
     */
    public interface OnTrafficChangedListener extends NativeListener {
        void onTrafficChanged(TrafficNotification trafficNotification);
    }

    /**
     * Get particular RouteProgress info.
     * @return Route progress instance.
     */
    public @NonNull
    RouteProgress getRouteProgress() {
        return GetRouteProgress();
    }

    /**
     * This notification is valid data obtained by OnDirectionListener.
     */
    public void addOnDirectionListener(OnDirectionListener listener) {
        addRouteEventListener(OnDirectionListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnDirectionListener.
     */
    public void addOnDirectionListener(OnDirectionListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnDirectionListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnSpeedLimitListener.
     */
    public void addOnSpeedLimitListener(OnSpeedLimitListener listener) {
        addRouteEventListener(OnSpeedLimitListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnSpeedLimitListener.
     */
    public void addOnSpeedLimitListener(OnSpeedLimitListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnSpeedLimitListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnSharpCurveListener
     */
    public void addOnSharpCurveListener(OnSharpCurveListener listener) {
        addRouteEventListener(OnSharpCurveListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnSharpCurveListener
     */
    public void addOnSharpCurveListener(OnSharpCurveListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnSharpCurveListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnLaneListener.
     */
    public void addOnLaneListener(OnLaneListener listener) {
        addRouteEventListener(OnLaneListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnLaneListener.
     */
    public void addOnLaneListener(OnLaneListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnLaneListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnPlaceListener.
     */
    public void addOnPlaceListener(OnPlaceListener listener) {
        addRouteEventListener(OnPlaceListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnPlaceListener.
     */
    public void addOnPlaceListener(OnPlaceListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnPlaceListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnBetterRouteListener.
     */
    public void addOnBetterRouteListener(OnBetterRouteListener listener) {
        addBetterRouteListener(listener);
    }

    /**
     * This notification is valid data obtained by OnBetterRouteListener.
     */
    public void addOnBetterRouteListener(OnBetterRouteListener listener, @Nullable Executor executor) {
        addBetterRouteListener(listener, executor);
    }

    /**
     * This notification is valid data obtained by OnIncidentListener.
     */
    public void addOnIncidentListener(OnIncidentListener listener) {
        addRouteEventListener(OnIncidentListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnIncidentListener.
     */
    public void addOnIncidentListener(OnIncidentListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnIncidentListener.class, listener, executor);
    }

    /**
     * Adds an BatteryCapacityListener to notify that the capacity of battery has changed.
     */
    public void addOnBatteryCapacityListener(OnBatteryCapacityListener listener) {
        addRouteEventListener(OnBatteryCapacityListener.class, listener);
    }

    /**
     * Adds an BatteryCapacityListener to notify that the capacity of battery has changed.
     */
    public void addOnBatteryCapacityListener(OnBatteryCapacityListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnBatteryCapacityListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnHighwayExitListener.
     */
    public void addOnHighwayExitListener(OnHighwayExitListener listener) {
        addRouteEventListener(OnHighwayExitListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnHighwayExitListener.
     */
    public void addOnHighwayExitListener(OnHighwayExitListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnHighwayExitListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnSignpostListener
     */
    public void addOnSignpostListener(OnSignpostListener listener) {
        addRouteEventListener(OnSignpostListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnSignpostListener
     */
    public void addOnSignpostListener(OnSignpostListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnSignpostListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnTrafficSignListener
     */
    public void addOnTrafficSignListener(@NonNull OnTrafficSignListener listener) {
        addRouteEventListener(OnTrafficSignListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnTrafficSignListener
     */
    public void addOnTrafficSignListener(@NonNull OnTrafficSignListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnTrafficSignListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnVehicleAidListener
     */
    synchronized public void addOnVehicleAidListener(@NonNull OnVehicleAidListener listener) {
        // The outer synchronized takes the same monitor again through addRouteEventListener, which
        // is allowed because the lock is reentrant.
        addRouteEventListener(OnVehicleAidListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnVehicleAidListener
     */
    synchronized public void addOnVehicleAidListener(@NonNull OnVehicleAidListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnVehicleAidListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnVehicleZoneListener
     */
    synchronized public void addOnVehicleZoneListener(@NonNull OnVehicleZoneListener listener) {
        addRouteEventListener(OnVehicleZoneListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnVehicleZoneListener
     */
    synchronized public void addOnVehicleZoneListener(@NonNull OnVehicleZoneListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnVehicleZoneListener.class, listener, executor);
    }

    /**
     * This notification is valid data obtained by OnRailwayCrossingListener
     */
    public void addOnRailwayCrossingListener(OnRailwayCrossingListener listener) {
        addRouteEventListener(OnRailwayCrossingListener.class, listener);
    }

    /**
     * This notification is valid data obtained by OnRailwayCrossingListener
     */
    public void addOnRailwayCrossingListener(OnRailwayCrossingListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnRailwayCrossingListener.class, listener, executor);
    }

    /**
     * Add OnWaypointPassListener
     */
    public void addOnWaypointPassListener(OnWaypointPassListener listener) {
        addWaypoinPassListener(listener);
    }

    /**
     * Add OnWaypointPassListener
     */
    public void addOnWaypointPassListener(OnWaypointPassListener listener, @Nullable Executor executor) {
        addWaypoinPassListener(listener, executor);
    }

    /**
     * Add OnWaypointOutOfRangeListener
     */
    public void addOnWaypointOutOfRangeListener(OnWaypointOutOfRangeListener listener) {
        // Registers through addRouteEventListener, which starts the native WaypointOutOfRange
        // notification for the first listener and requests the last value.
        addRouteEventListener(OnWaypointOutOfRangeListener.class, listener);
    }

    /**
     * Add OnWaypointOutOfRangeListener
     */
    public void addOnWaypointOutOfRangeListener(OnWaypointOutOfRangeListener listener, @Nullable Executor executor) {
        addRouteEventListener(OnWaypointOutOfRangeListener.class, listener, executor);
    }

    /**
     * Add JunctionPassedListener
     */
    synchronized public void addJunctionPassedListener(JunctionPassedListener listener) {
        addRouteEventListener(JunctionPassedListener.class, listener);
    }

    /**
     * Add JunctionPassedListener
     */
    synchronized public void addJunctionPassedListener(JunctionPassedListener listener, @Nullable Executor executor) {
        addRouteEventListener(JunctionPassedListener.class, listener, executor);
    }

    /**
     * Add StreetChangedListener
     */
    synchronized public void addStreetChangedListener(StreetChangedListener listener) {
        addRouteEventListener(StreetChangedListener.class, listener);
    }

    /**
     * Add StreetChangedListener
     */
    synchronized public void addStreetChangedListener(StreetChangedListener listener, @Nullable Executor executor) {
        addRouteEventListener(StreetChangedListener.class, listener, executor);
    }

    /**
     * Add TruckAidListener
     * @deprecated Use {@link OnVehicleAidListener} instead
     */
    @Deprecated
    synchronized public void addTruckAidListener(TruckAidListener listener) {
        addRouteEventListener(TruckAidListener.class, listener);
    }

    /**
     * Add TruckAidListener
     * @deprecated Use {@link OnVehicleAidListener} instead
     */
    @Deprecated
    synchronized public void addTruckAidListener(TruckAidListener listener, @Nullable Executor executor) {
        addRouteEventListener(TruckAidListener.class, listener, executor);
    }

    /**
     * Add route update listener.
     * @param listener route update listener to be invoked.
     */
    public void addOnRouteChangedListener(OnRouteChangedListener listener) {
        // Route change listeners are kept on the Java side only. onRouteChanged reaches them
        // whenever native code reports a change.
        register(OnRouteChangedListener.class, listener);
    }

    /**
     * Add route update listener.
     * @param listener route update listener to be invoked.
     */
    public void addOnRouteChangedListener(OnRouteChangedListener listener, @Nullable Executor executor) {
        register(OnRouteChangedListener.class, listener, executor);
    }

    /**
     * Add route recompute listener.
     * @param listener route recompute listener to be invoked.
     */
    public void addOnRouteRecomputeProgressListener(OnRouteRecomputeProgressListener listener) {
        register(OnRouteRecomputeProgressListener.class, listener);
    }

    /**
     * Add route recompute listener.
     * @param listener route recompute listener to be invoked.
     */
    public void addOnRouteRecomputeProgressListener(OnRouteRecomputeProgressListener listener, @Nullable Executor executor) {
        register(OnRouteRecomputeProgressListener.class, listener, executor);
    }

    /**
     * Add traffic change listener.
     * @param listener traffic status change listener.
     */
    public void addOnTrafficChangedListener(OnTrafficChangedListener listener) {
        register(OnTrafficChangedListener.class, listener);
    }

    /**
     * Add traffic change listener.
     * @param listener traffic status change listener.
     */
    public void addOnTrafficChangedListener(OnTrafficChangedListener listener, @Nullable Executor executor) {
        register(OnTrafficChangedListener.class, listener, executor);
    }

    /**
     * Replay last Direction message
     */
    public void replayLastAudioInstruction() {
        ReplayLastAudioInstruction();
    }

    /**
     * Sets AudioInstructionListener. Passing null removes the current listener.
     *
     * @param listener  AudioInstructionListener.
     */
    public void setAudioInstructionListener(AudioInstructionListener listener) {
        synchronized (this) {
            // Unlike setAudioListener, this path starts and stops the native AudioInstruction
            // notification without checking for regular listeners. Setting a second non-null
            // listener calls StartNotification again and replaces the first listener.
            if (listener == null) {
                StopNotification(sNotifTypes.get(AudioInstructionListener.class));
                mAudioListeners.remove(AudioInstructionListener.class.getName().hashCode());
            } else {
                StartNotification(sNotifTypes.get(AudioInstructionListener.class));
                // Replaces any earlier audio instruction listener. Only one is kept.
                mAudioListeners.put(AudioInstructionListener.class.getName().hashCode(), listener);
            }
        }
    }

    /**
     * Sets AudioBetterRouteListener.
     * Callback to be called whenever any new event occurs in case that there is some route in progress
     *
     * @param listener AudioBetterRouteListener.
     */
    public void setAudioBetterRouteListener(AudioBetterRouteListener listener) {
        synchronized (this) {
            if (listener == null) {
                // Suggestions are disabled on null only when no OnBetterRouteListener is
                // registered. The audio listener is stored under the OnBetterRouteListener class
                // name, which is where onBetterRouteAudioWarning looks it up.
                if (getListeners(OnBetterRouteListener.class).isEmpty()) {
                    EnableBetterRouteSuggestions(false);
                }
                mAudioListeners.remove(OnBetterRouteListener.class.getName().hashCode());
            } else {
                if (getListeners(OnBetterRouteListener.class).isEmpty()) {
                    EnableBetterRouteSuggestions(true);
                }
                mAudioListeners.put(OnBetterRouteListener.class.getName().hashCode(), listener);
            }
        }
    }

    /**
     * Sets AudioIncidentListener.
     * Callback to be called whenever any new event occurs in case that there is some route in progress
     *
     * @param listener AudioIncidentListener.
     */
    synchronized public void setAudioIncidentListener(AudioIncidentListener listener) {
        // Stored under the OnIncidentListener key, where onIncidentAudioWarning reads it.
        setAudioListener(OnIncidentListener.class, listener);
    }

    /**
     * Sets AudioTrafficListener.
     * Callback to be called whenever any new event occurs in case that there is some route in progress
     *
     * @param listener AudioTrafficListener.
     */
    public void setAudioTrafficListener(AudioTrafficListener listener) {
        synchronized (this) {
            // Only the audio slot keyed by OnTrafficChangedListener changes here. No native
            // notification is started or stopped, and traffic listeners have no NotifType.
            if (listener == null) {
                mAudioListeners.remove(OnTrafficChangedListener.class.getName().hashCode());
            } else {
                mAudioListeners.put(OnTrafficChangedListener.class.getName().hashCode(), listener);
            }
        }
    }

    /**
     * Sets AudioTrafficSign listener.
     * Callback to be called whenever any new event occurs in case that there is some route in progress
     *
     * @param listener AudioTrafficSignListener, optional, might be null.
     */
    synchronized public void setAudioTrafficSignListener(@Nullable AudioTrafficSignListener listener) {
        // Stored under the OnTrafficSignListener key. Null clears it, and stops the native
        // TrafficSign notification if no regular listener remains.
        setAudioListener(OnTrafficSignListener.class, listener);
    }

    /**
     * Sets AudioVehicleAid listener.
     * Callback to be called whenever any new event occurs in case that there is some route in progress
     *
     * @param listener AudioVehicleAidListener, optional, might be null.
     */
    synchronized public void setAudioVehicleAidListener(@Nullable AudioVehicleAidListener listener) {
        // Stored under the OnVehicleAidListener key, which is read by onVehicleAidAudioWarning.
        setAudioListener(OnVehicleAidListener.class, listener);
    }

    /**
     * Sets AudioVehicleZone listener.
     * Callback to be called whenever any new event occurs in case that there is some route in progress
     *
     * @param listener AudioVehicleZoneListener, optional, might be null.
     */
    synchronized public void setAudioVehicleZoneListener(@Nullable AudioVehicleZoneListener listener) {
        // Stored under the OnVehicleZoneListener key, which is read by onVehicleZoneAudioWarning.
        setAudioListener(OnVehicleZoneListener.class, listener);
    }

    /**
     * Sets AudioRailwayCrossingListener.
     * Callback to be called whenever any new event occurs in case that there is some route in progress
     *
     * @param listener AudioRailwayCrossingListener, optional, might be null.
     */
    synchronized public void setAudioRailwayCrossingListener(AudioRailwayCrossingListener listener) {
        // Stored under the OnRailwayCrossingListener key, which is read by onRailwayAudioWarning.
        setAudioListener(OnRailwayCrossingListener.class, listener);
    }

    /**
     * Sets AudioSharpCurveListener.
     * Callback to be called whenever any new event occurs in case that there is some route in progress
     *
     * @param listener AudioSharpCurveListener.
     */
    synchronized public void setAudioSharpCurveListener(AudioSharpCurveListener listener) {
        // Stored under the OnSharpCurveListener key, which is read by onTurnAudioWarning.
        setAudioListener(OnSharpCurveListener.class, listener);
    }

    /**
     * Sets or removes the audio listener for the given route event class and starts or stops
     * the native notification when no regular listener of that class is registered.
     */
    synchronized <T extends RouteEventNotificationListener, S extends AudioEventListener> void setAudioListener(Class<T> routeEventClass, S listener) {
        // Null clears the audio slot. The native notification is stopped only if no regular
        // listener of routeEventClass remains, so regular listeners keep receiving events. A
        // non-null listener replaces any previous one. StartNotification is skipped when regular
        // listeners already started the native side. routeEventClass must be a key of sNotifTypes.
        if (listener == null) {
            if (getListeners(routeEventClass).isEmpty()) {
                StopNotification(sNotifTypes.get(routeEventClass));
            }
            mAudioListeners.remove(routeEventClass.getName().hashCode());
        } else {
            if (getListeners(routeEventClass).isEmpty()) {
                StartNotification(sNotifTypes.get(routeEventClass));
            }
            mAudioListeners.put(routeEventClass.getName().hashCode(), listener);
        }
    }

    /**
     * Sets AudioSpeedLimitListener.
     * Callback to be called whenever any new event occurs in case that there is some route in progress
     *
     * @param listener AudioSpeedLimitListener.
     */
    synchronized public void setAudioSpeedLimitListener(AudioSpeedLimitListener listener) {
        // Stored under the OnSpeedLimitListener key, which is read by onSpeedLimitAudioWarning.
        setAudioListener(OnSpeedLimitListener.class, listener);
    }

    /**
     * Remove Waypoint-pass listener
     */
    public void removeOnWaypointPassListener(OnWaypointPassListener listener) {
        // Only unregisters on the Java side, since adding this listener started no native
        // notification.
        removeWaypoinPassListener(listener);
    }

    /**
     * Remove better route listener
     */
    public void removeOnBetterRouteListener(OnBetterRouteListener listener) {
        removeBetterRouteListener(listener);
    }

    /**
     * Remove direction listener
     */
    public void removeOnDirectionListener(OnDirectionListener listener) {
        removeRouteEventListener(OnDirectionListener.class, listener);
    }

    /**
     * Remove incident listener
     */
    public void removeOnIncidentListener(OnIncidentListener listener) {
        removeRouteEventListener(OnIncidentListener.class, listener);
    }

    /**
     * Remove battery capacity listener
     */
    public void removeOnBatteryCapacityListener(OnBatteryCapacityListener listener) {
        removeRouteEventListener(OnBatteryCapacityListener.class, listener);
    }


    /**
     * Remove lane listener
     */
    public void removeOnLaneListener(OnLaneListener listener) {
        removeRouteEventListener(OnLaneListener.class, listener);
    }

    /**
     * Remove place info listener
     */
    public void removeOnPlaceListener(OnPlaceListener listener) {
        removeRouteEventListener(OnPlaceListener.class, listener);
    }

    /**
     * Remove highway exit listener
     */
    public void removeOnHighwayExitListener(OnHighwayExitListener listener) {
        removeRouteEventListener(OnHighwayExitListener.class, listener);
    }

    /**
     * Remove railway crossing listener
     */
    public void removeOnRailwayCrossingListener(OnRailwayCrossingListener listener) {
        removeRouteEventListener(OnRailwayCrossingListener.class, listener);
    }

    /**
     * Remove sharp curve listener
     */
    public void removeOnSharpCurveListener(OnSharpCurveListener listener) {
        removeRouteEventListener(OnSharpCurveListener.class, listener);
    }

    /**
     * Remove speed limit listener
     */
    public void removeOnSpeedLimitListener(OnSpeedLimitListener listener) {
        removeRouteEventListener(OnSpeedLimitListener.class, listener);
    }

    /**
     * Remove Signpost info listener
     */
    public void removeOnSignpostListener(OnSignpostListener listener) {
        removeRouteEventListener(OnSignpostListener.class, listener);
    }

    /**
     * Remove OnVehicleAidListener
     */
    synchronized public void removeOnVehicleAidListener(@NonNull OnVehicleAidListener listener) {
        removeRouteEventListener(OnVehicleAidListener.class, listener);
    }

    /**
     * Remove OnVehicleZoneListener
     */
    public void removeOnVehicleZoneListener(@NonNull OnVehicleZoneListener listener) {
        removeRouteEventListener(OnVehicleZoneListener.class, listener);
    }

    /**
     * Remove traffic sign listener
     */
    public void removeOnTrafficSignListener(@NonNull OnTrafficSignListener listener) {
        removeRouteEventListener(OnTrafficSignListener.class, listener);
    }

    /**
     * Unregister StreetChangedListener
     */
    synchronized public void removeStreetChangedListener(StreetChangedListener listener) {
        removeRouteEventListener(StreetChangedListener.class, listener);
    }

    /**
     * Unregister JunctionPassedListener
     */
    synchronized public void removeJunctionPassedListener(JunctionPassedListener listener) {
        removeRouteEventListener(JunctionPassedListener.class, listener);
    }

    /**
     * Stops the native TruckAid notification once no Java or audio truck aid listener remains.
     */
    @Deprecated
    synchronized public void removeTruckAidListener(TruckAidListener listener) {
        removeRouteEventListener(TruckAidListener.class, listener);
    }

    /**
     * Removes route update listener
     * @param listener to be removed
     */
    public void removeOnRouteChangedListener(OnRouteChangedListener listener) {
        // Only unregisters on the Java side. Route change events have no native start or stop
        // here.
        unregister(OnRouteChangedListener.class, listener);
    }

    /**
     * Removes route update listener
     * @param listener to be removed
     */
    public void removeOnRouteRecomputeProgressListener(OnRouteRecomputeProgressListener listener) {
        unregister(OnRouteRecomputeProgressListener.class, listener);
    }

    /**
     * Removes traffic status listener
     * @param listener to be removed
     */
    public void removeOnTrafficChangedListener(OnTrafficChangedListener listener) {
        unregister(OnTrafficChangedListener.class, listener);
    }

    /**
     * Removes waypoint out of range listener
     * @param listener to be removed
     */
    public void removeOnWaypointOutOfRangeListener(OnWaypointOutOfRangeListener listener) {
        // Stops the native notification once no listener remains, matching addOnWaypointOutOfRangeListener.
        removeRouteEventListener(OnWaypointOutOfRangeListener.class, listener);
    }

    /**
     * Enables or disables battery status updates, callback will be triggered every time remaining battery range changes.
     * @param isEnabled
     * False - disables callback and updates of remaining battery range.
     * True - enables callback and updates of remaining battery range.
     */
    public void setBatteryStatusUpdateEnabled(boolean isEnabled) {
        // This switch is separate from listener registration. Adding an OnBatteryCapacityListener
        // starts the BatteryStatus notification type, while this call enables or disables the
        // range updates themselves.
        EnableBatteryStatusUpdate(isEnabled);
    }

    /**
     * Returns car model that should be used for pathfinding
     * @return car model that should be used for pathfinding
     */
    public @Nullable EVProfile getCurrentEVProfile(){
        return  GetCurrentEVProfile();
    }

    /**
     * Updates car model that should be used for pathfinding
     * @param evProfile car model that should be used for pathfinding
     */
    public void setCurrentEVProfile(@Nullable EVProfile evProfile){
        SetCurrentEVProfile(evProfile);
    }

    /**
     * Set current route to use for navigation.
     * @param route to navigate.
     * @return Returns true if the operation succeeded otherwise false is returned.
     */
    public boolean setRouteForNavigation(Route route) {
        // The arguments are evaluated before mActualRoute is reassigned, so the previous route
        // moves into mOldRoute and the new one becomes mActualRoute. For example, setting route A
        // and then route B leaves mActualRoute at B and mOldRoute at A. mOldRoute is cleared again
        // only by onRouteChanged.
        storeRouteReferences(route, mActualRoute);
        // mActualRoute equals route at this point. The native result is returned, and the stored
        // references stay updated even if it is false.
        return SetRouteForNavigation(mActualRoute);
    }

    /**
     * Get current route set for navigation. Can return null if no route is set for navigation.
     * @return route set for navigation
     */
    public @Nullable Route getCurrentRoute() {
        // This overwrites the stored reference with the native value each time it is called. It
        // may set the reference to null when no route is set, and it leaves mOldRoute as it is.
        mActualRoute = GetCurrentRoute();
        return mActualRoute;
    }

    /**
     * Stores references to the current and the previous route.
     */
    private void storeRouteReferences(@Nullable Route actualRoute, @Nullable Route oldRoute) {
        mActualRoute = actualRoute;
        mOldRoute = oldRoute;
    }

    public void stopNavigation() {
        // Only forwards to native code. The stored route references are left unchanged.
        StopNavigation();
    }

    private void onFinishReached() {
        // Invoked without arguments on every registered waypoint pass listener.
        callMethod(OnWaypointPassListener.class, (OnWaypointPassListener::onFinishReached));
    }

    private void onWaypointPassed(int index) {
        callMethod(OnWaypointPassListener.class, ((OnWaypointPassListener listener) -> {
            List<Waypoint> waypoints = getCurrentRouteWaypoints();
            // An index at or past the end of the current waypoint list is dropped without calling
            // the listener. The waypoint list is fetched from native code inside the lambda, so it
            // is read once per registered listener.
            if (index < waypoints.size()) {
                listener.onWaypointPassed(waypoints.get(index));
            }
        }));
    }

    private void onWaypointOutOfRange(double distance, int index) {
        callMethod(OnWaypointOutOfRangeListener.class, ((OnWaypointOutOfRangeListener listener) ->
            listener.onWaypointOutOfRange(distance, index)
        ));
    }

    /**
     * Delivers the same StreetInfo instance to every registered listener.
     */
    private void onStreetChanged(StreetInfo streetInfo) {
        callMethod(StreetChangedListener.class, ((StreetChangedListener listener) ->
            listener.onStreetChanged(streetInfo)
        ));
    }

    private void onJunctionPassed(StreetDetail.JunctionType junctionType) {
        callMethod(JunctionPassedListener.class, ((JunctionPassedListener listener) ->
            listener.onJunctionPassed(junctionType)
        ));
    }

    private void onSpeedLimitChanged(SpeedLimitInfo speedLimitInfo) {
        callMethod(OnSpeedLimitListener.class, ((OnSpeedLimitListener listener) ->
            listener.onSpeedLimitInfoChanged(speedLimitInfo)
        ));
    }

    private void onSharpCurveInfoChanged(SharpCurveInfo sharpCurveInfo) {
        callMethod(OnSharpCurveListener.class, ((OnSharpCurveListener listener) ->
            listener.onSharpCurveInfoChanged(sharpCurveInfo)
        ));
    }

    private void onLaneInfoChanged(LaneInfo laneInfo) {
        callMethod(OnLaneListener.class, ((OnLaneListener listener) ->
            listener.onLaneInfoChanged(laneInfo)
        ));
    }

    private void onHighwayExitChanged(List<HighwayExitInfo> servicesList) {
        callMethod(OnHighwayExitListener.class, ((OnHighwayExitListener listener) ->
            listener.onHighwayExitInfoChanged(servicesList)
        ));
    }

    private void onSignpostChanged(List<SignpostInfo> list) {
        callMethod(OnSignpostListener.class, ((OnSignpostListener listener) ->
                listener.onSignpostChanged(list)
        ));
    }

    /**
     * Delivers to deprecated TruckAidListener registrations only. Vehicle aid data goes through
     * onVehicleAidInfo.
     */
    private void onTruckAidInfo(List<TruckAidInfo> truckAidInfos) {
        callMethod(TruckAidListener.class, ((TruckAidListener listener) ->
            listener.onTruckAidInfo(truckAidInfos)
        ));
    }

    private void onVehicleAidInfo(List<VehicleAidInfo> vehicleAids) {
        callMethod(OnVehicleAidListener.class, ((OnVehicleAidListener listener) ->
                listener.onVehicleAidInfo(vehicleAids)
        ));
    }

    private void onVehicleZoneInfo(List<VehicleZoneInfo> vehicleZones) {
        callMethod(OnVehicleZoneListener.class, ((OnVehicleZoneListener listener) ->
                listener.onVehicleZoneInfo(vehicleZones)
        ));
    }

    private void onTrafficSignInfo(List<TrafficSignInfo> trafficSigns) {
        callMethod(OnTrafficSignListener.class, ((OnTrafficSignListener listener) ->
                listener.onTrafficSignInfo(trafficSigns)
        ));
    }

    private void onRailwayCrossingChanged(RailwayCrossingInfo railwayCrossingInfo) {
        callMethod(OnRailwayCrossingListener.class, ((OnRailwayCrossingListener listener) ->
            listener.onRailwayCrossingInfoChanged(railwayCrossingInfo)
        ));
    }

    private void onPlaceInfoChanged(List<PlaceInfo> placeInfoList) {
        callMethod(OnPlaceListener.class, ((OnPlaceListener listener) ->
                listener.onPlaceInfoChanged(placeInfoList)
        ));
    }

    /**
     * Reaches listeners only while the BatteryStatus notification is started by at least one
     * OnBatteryCapacityListener.
     */
    private void onBatteryCapacityChanged(double batteryInRange) {
        callMethod(OnBatteryCapacityListener.class, ((OnBatteryCapacityListener listener) ->
                listener.onBatteryCapacityChanged(batteryInRange)
        ));
    }

    private void onDirectionChanged(DirectionInfo directionInfo) {
        callMethod(OnDirectionListener.class, ((OnDirectionListener listener) -> listener.onDirectionInfoChanged(directionInfo)));
    }

    /**
     * Regular better-route listeners get the info here. The audio listener is called separately
     * through onBetterRouteAudioWarning.
     */
    private void onBetterRouteFound(BetterRouteInfo betterRouteInfo) {
        callMethod(OnBetterRouteListener.class, ((OnBetterRouteListener listener) -> listener.onBetterRouteFound(betterRouteInfo)));
    }

    private void onRouteRecomputeProgress(int routeRecomputePercent, @RouteRecomputeStatus int routeRecomputeStatus) {
        // The int percentage is boxed to Integer for the listener, so it is never null on this
        // path.
        callMethod(OnRouteRecomputeProgressListener.class, ((OnRouteRecomputeProgressListener listener) -> {
            listener.onRouteRecomputeProgress(routeRecomputePercent, routeRecomputeStatus);
        }));
    }

    /**
     * Regular traffic listeners get the notification here. The audio traffic listener is called
     * separately through onTrafficAudioWarning.
     */
    private void onTrafficChanged(TrafficNotification trafficNotification) {
        callMethod(OnTrafficChangedListener.class, ((OnTrafficChangedListener listener) -> {
            listener.onTrafficChanged(trafficNotification);
        }));
    }

    /**
     * Returns current route way-point collection.
     * @return Returns a copy of waypoints list.
     */
    public @NonNull List<Waypoint> getCurrentRouteWaypoints() {
        return GetCurrentRouteWaypoints();
    }

    public void getCurrentStreetDetail(@NonNull OnStreetDetailListener streetDetailListener) {
        // The two method references adapt the public listener to the native wrapper. The result
        // arrives through onSuccess or onError and is not returned from this method.
        GenericListenerWrapperWithErrorHandling<StreetDetail, OnStreetDetailListener.ErrorCode> listener = new GenericListenerWrapperWithErrorHandling<>(
                streetDetailListener::onSuccess, streetDetailListener::onError
        );
        GetCurrentStreetDetail(listener);
    }

    /**
     * This callback returns the audio listener's boolean result to the caller of
     * callAudioListenerMethod.
     */
    private interface AudioCallback<T extends AudioEventListener> {
        boolean call(T t);
    }

    /**
     * Notifications enum, used to identify notification type of listener from native code.
     */
    @Retention(RetentionPolicy.CLASS)
    @VisibleForTesting
    public @interface NotifType {
        /**
         * These ints identify notification types to native code, so each value is part of that
         * contract. Values are not in declaration order: BatteryStatus is 13 and
         * WaypointOutOfRange is 14, while VehicleAid to TrafficSign take 15 to 17. Together they
         * cover 0 to 17 with no gaps. Renumbering, or adding a constant that reuses a value, would
         * make native code start or stop a different notification.
         */
        int SpeedLimit = 0;
        int Lane = 1;
        int Signpost = 2;
        int RailwayCrossing = 3;
        int SharpCurve = 4;
        int Place = 5;
        int Direction = 6;
        int AudioInstruction = 7;
        int Incident = 8;
        int HighwayExit = 9;
        int StreetChanged = 10;
        int JunctionPassed = 11;
        int TruckAid = 12;
        int VehicleAid = 15;
        int VehicleZone = 16;
        int TrafficSign = 17;
        int BatteryStatus = 13;
        int WaypointOutOfRange = 14;
    }

    /**
     * Subtypes registered through addRouteEventListener must have an sNotifTypes entry.
     * OnWaypointPassListener extends this interface but uses register directly instead.
     */
    interface RouteEventNotificationListener extends NativeListener {

    }

    /**
     * Bound for everything stored in mAudioListeners. The audio dispatch methods return the
     * listener's boolean result.
     */
    interface AudioEventListener extends NativeListener {

    }

    /**
     * The switch deliberately leaves some Type constants without a case, so the lint check for
     * exhaustive IntDef switches is suppressed.
     */
    @SuppressLint("SwitchIntDef")
    public RouteEventNotificationsSettings getSettings(@RouteEventNotificationsSettings.Type int type) {
        switch (type) {
            // Maps RouteEventNotificationsSettings.Type values to settings subclasses: 1 Place, 2
            // Direction, 3 SpeedLimit, 4 Incident and 5 RailwayCrossing. Case order does not
            // matter.
            case 2:
                return new RouteEventNotificationsSettings.Direction();
            case 3:
                return new RouteEventNotificationsSettings.SpeedLimit();
            case 1:
                return new RouteEventNotificationsSettings.Place();
            case 5:
                return new RouteEventNotificationsSettings.RailwayCrossing();
            case 4:
                return new RouteEventNotificationsSettings.Incident();
        }

        // Any other type value, including ones without a case, falls back to the base settings
        // object.
        return new RouteEventNotificationsSettings();
    }
}
