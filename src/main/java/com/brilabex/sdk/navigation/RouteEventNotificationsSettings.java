package com.brilabex.sdk.navigation;

import android.annotation.SuppressLint;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * This class contains settings for a {@link RouteEventNotifications}.
 * This notification settings is a base class with several inner subclasses. Generally this settings class allows you
 * to adjust parameters for filtering of received events.
 * These options might be mutually conditioned.
 */
public class RouteEventNotificationsSettings
{
    /** @hide */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public RouteEventNotificationsSettings()
    {

    }

    /**
     * Force all values to default
     */
    public void resetToDefault()
    {
        // ResetToDefault is private, so this is the only way to reach it, including from the
        // subclasses.
        ResetToDefault();
    }

    /**
     * Type of a {@link RouteEventNotification}.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Type
    {
        /**
         * "Place" type of notifications.
         */
        int PLACE = 1;

        /**
         * "DIRECTION" type of notifications.
         */
        int DIRECTION = 2;

        /**
         * "Speed limit" type of notifications.
         */
        int SPEED_LIMIT = 3;

        /**
         * "Incident" type of notifications.
         */
        int INCIDENT = 4;

        /**
         * "Railway crossing" type of notifications.
         */
        int RAILWAY_CROSSING = 5;
    }

    /**
     * Place notifications settings. See {@link Type#PLACE}.
     */
    public static class Place extends RouteEventNotificationsSettings
    {
        /** @hide */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public Place()
        {

        }

        /**
         * Get filter for maximum number of upcoming places.
         *
         * @return the current filter for upcoming places
         */
        public int getMaxCount()
        {
            // No setting is stored in a Java field. Each getter returns what the native call gives
            // at that moment, so two reads can differ if the native side changed in between.
            return GetMaxCount();
        }

        /**
         * Get limit by distance for searched places.
         *
         * @return the current filter for places by distance
         */
        public int getMaxDistance()
        {
            return GetMaxDistance();
        }

        /**
         * Get filter for POI categories that should be used for search.
         *
         * @return current list of POI categories as strings
         */
        @SuppressLint("SupportAnnotationUsage")
        public List<String> getPorCategories()
        {
            return GetSearchPorCategories();
        }

        /**
         * Set filter for maximum number of upcoming places.
         *
         * @param value number used as filter.
         */
        public void setMaxCount(int value)
        {
            // Passed to native code unchecked; zero, negative or very large values are not
            // rejected or clamped here.
            SetMaxCount(value);
        }

        /**
         * Set maximum distance of place to current position.
         *
         * @param value number used as filter.
         */
        public void setMaxDistance(int value)
        {
            SetMaxDistance(value);
        }

        /**
         * Set filter for POI categories that should be used for search.
         *
         * @param categories list of POI categories as strings
         */
        public void setPorCategories(List<String> categories)
        {
            // The list goes to native code as given; the Java side makes no copy and does no check
            // for null or empty.
            SetSearchPorCategories(categories);
        }
    }

    /**
     * Direction notifications settings. See {@link Type#DIRECTION}.
     */
    public static class Direction extends RouteEventNotificationsSettings
    {
        /** @hide */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public Direction()
        {

        }

        /**
         * Get filter used for notification of next direction.
         * Direction value is distance in meters to next crossing. If you don't want to see warnings in specific distance, use a high value. (e.g. 99999m)
         *
         * @return the current filter for next direction notification
         */
        public int getNextDirectionDistance()
        {
            // Returned as-is from native code; this class converts no units.
            return GetNextDirectionDistance();
        }

        /**
         * Set filter used for notification of next direction.
         * Direction value is distance in meters to next crossing. If you don't want to see warnings in specific distance, use a high value. (e.g. 99999m)
         *
         * @param value distance used as filter
         */
        public void setNextDirectionDistance(int value)
        {
            SetNextDirectionDistance(value);
        }

    }

    /**
     * Speed limit notifications settings. See {@link Type#SPEED_LIMIT}.
     */
    public static class SpeedLimit extends RouteEventNotificationsSettings
    {
        /** @hide */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public SpeedLimit()
        {

        }

        /**
         * Get filter used for next speed limit event outside of city.
         * SpeedLimit event is announced if distance of actual position and search result is lower than returned value.
         *
         * @return the current filter for speed limit distance
         */
        public int getNextSpeedLimitDistance()
        {
            return GetNextSpeedLimitDistance();
        }

        /**
         * Get filter for next speed limit event inside of city.
         * SpeedLimit event is announced if distance of actual position and search result is lower than returned value.
         *
         * @return the current filter for speed limit distance
         */
        public int getNextSpeedLimitDistanceInCity()
        {
            // Inside-city and outside-city limits are read through separate native calls and are
            // separate settings.
            return GetNextSpeedLimitDistanceInCity();
        }

        /**
         * Get filter for next speed limit event outside of city.
         * SpeedLimit event is announced if actual speed limit is higher for an amount given by this filter, than speed limit returned by search.
         * Means: SpeedLimit Diff = Actual Speed Limit - Searched Speed Limit Diff.
         *
         * @return the current filter for speed limit difference
         */
        public int getSpeedLimitDiff()
        {
            return GetSpeedLimitDiff();
        }

        /**
         * Get filter for next speed limit event inside of city.
         * SpeedLimit event is announced if actual speed limit is higher for an amount given by this filter, than speed limit returned by search.
         * Means: SpeedLimit Diff = Actual Speed Limit - Searched Speed Limit Diff.
         *
         * @return the current filter for speed limit difference
         */
        public int getSpeedLimitDiffInCity()
        {
            return GetSpeedLimitDiffInCity();
        }

        /**
         * Set filter for next speed limit event outside of city.
         * SpeedLimit event is announced if distance of actual position and search result is lower than returned value.
         *
         * @param value number used as filter
         */
        public void setNextSpeedLimitDistance(int value)
        {
            SetNextSpeedLimitDistance(value);
        }

        /**
         * Set filter for next speed limit event inside of city.
         * SpeedLimit event is announced if distance of actual position and search result is lower than returned value.
         *
         * @param value number used as filter
         */
        public void setNextSpeedLimitDistanceInCity(int value)
        {
            // Inside-city counterpart of setNextSpeedLimitDistance, with its own native setter.
            SetNextSpeedLimitDistanceInCity(value);
        }

        /**
         * Set filter for next speed limit event outside of city.
         * SpeedLimit event is announced if actual speed limit is higher for an amount given by this filter, than speed limit returned by search.
         * Means: SpeedLimit Diff = Actual Speed Limit - Searched Speed Limit Diff.
         *
         * @param value number used as filter
         */
        public void setSpeedLimitDiff(int value)
        {
            SetSpeedLimitDiff(value);
        }

        /**
         * Set filter for next speed limit event inside of city.
         * SpeedLimit event is announced if actual speed limit is higher for an amount given by this filter, than speed limit returned by search.
         * Means: SpeedLimit Diff = Actual Speed Limit - Searched Speed Limit Diff.
         *
         * @param value number used as filter
         */
        public void setSpeedLimitDiffInCity(int value)
        {
            SetSpeedLimitDiffInCity(value);
        }
    }

    /**
     * Incident notifications settings. See {@link Type#INCIDENT}.
     */
    public static class Incident extends RouteEventNotificationsSettings
    {
        /** @hide */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public Incident()
        {

        }

        /**
         * Get filter for incident event outside of city.
         * Incident event is announced if distance of actual position and search result is lower than returned value.
         *
         * @return the current filter for incidents
         */
        public int getSearchDistance()
        {
            return GetSearchDistance();
        }

        /**
         * Get filter for incident event inside of city.
         * Incident event is announced if distance of actual position and search result is lower than returned value.
         *
         * @return the current filter for incidents in city
         */
        public int getSearchDistanceInCity()
        {
            // The in-city value has its own native getter and setter, separate from
            // getSearchDistance.
            return GetSearchDistanceInCity();
        }

        /**
         * Set distance used when searching for incidents outside of city.
         * @param value number used as filter
         */
        public void setSearchDistance(int value)
        {
            SetSearchDistance(value);
        }

        /**
         * Set distance used when searching for incidents inside of city.
         * @param value number used as filter
         */
        public void setSearchDistanceInCity(int value)
        {
            SetSearchDistanceInCity(value);
        }
    }

    /**
     * Railway crossing notifications settings. See {@link Type#RAILWAY_CROSSING}.
     */
    public static class RailwayCrossing extends RouteEventNotificationsSettings
    {
        /** @hide */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public RailwayCrossing()
        {

        }

        /**
         * Get filter for railway crossing event.
         * Railway crossing event is announced if distance of actual position and search result is lower than returned value.
         *
         * @return the current filter for railway crossings
         */
        public int getSearchDistance()
        {
            // Uses the crossing-specific native getter, not GetSearchDistance, so this value is
            // kept apart from Incident.getSearchDistance even though the Java names match.
            return GetCrossingSearchDistance();
        }

        /**
         * Set distance used when searching for railway crossings.
         * @param value number used as filter
         */
        public void setSearchDistance(int value)
        {
            // Likewise kept apart from Incident.setSearchDistance; swapping the native call would
            // merge the two filters.
            SetCrossingSearchDistance(value);
        }
    }


    /*get methods
     */
    protected native int GetNextSpeedLimitDistance();

    /**
     * Native methods bind to native code by class, name and parameter types. Renaming, moving or
     * changing the parameters of any of them makes the call fail with UnsatisfiedLinkError.
     */
    protected native int GetNextSpeedLimitDistanceInCity();

    protected native int GetSpeedLimitDiff();

    protected native int GetSpeedLimitDiffInCity();

    protected native int GetSearchDistance();

    protected native int GetCrossingSearchDistance();

    protected native int GetSearchDistanceInCity();

    protected native int GetMaxCount();

    /**
     * An instance method, like SetMaxDistance, so the native side receives the Place being asked.
     */
    protected native int GetMaxDistance();

    protected native List<String> GetSearchPorCategories();

    protected native int GetNextDirectionDistance();

    /*set methods
     */
    private native void ResetToDefault();

    /**
     * Protected so the public methods of each subclass can reach them. Every subclass inherits all
     * of them, though each exposes only its own subset.
     */
    protected native void SetNextSpeedLimitDistance(int value);

    protected native void SetNextSpeedLimitDistanceInCity(int value);

    protected native void SetSpeedLimitDiff(int value);

    protected native void SetSpeedLimitDiffInCity(int value);

    protected native void SetSearchDistance(int value);

    protected native void SetCrossingSearchDistance(int value);

    protected native void SetSearchDistanceInCity(int value);

    protected native void SetNextDirectionDistance(int value);

    protected native void SetMaxCount(int value);

    protected native void SetMaxDistance(int value);

    protected native void SetSearchPorCategories(List<String> categories);
}
