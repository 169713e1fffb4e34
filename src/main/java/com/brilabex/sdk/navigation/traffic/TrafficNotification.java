/*
 * Immutable holder for one traffic update on a route: a list of TrafficInfo entries, a delay on
 * the route and an overall TrafficLevel. The list is stored and returned as the same reference,
 * with no copy. equals and hashCode both use all three fields, so instances can be compared or
 * used as keys by value.
 */
package com.brilabex.sdk.navigation.traffic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class TrafficNotification
{
    /**
     * Enumeration for level of traffic.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface TrafficLevel
    {
        /**
         * No level of traffic.
         */
        int None = 0;

        /**
         * Low level of traffic.
         */
        int Low = 1;

        /**
         * Medium level of traffic.
         */
        int Medium = 2;

        /**
         * High level of traffic.
         */
        int High = 3;
    }

    /**
     * May be null; equals and hashCode handle null explicitly. Because the reference is shared,
     * changing the list after construction changes this object's equality and hash.
     */
    private final List<TrafficInfo> mTrafficInfoList;
    private final int mDelayOnRoute;
    /**
     * Expected to hold one of the TrafficLevel constants, but nothing here checks the range.
     */
    @TrafficLevel
    private final int mTrafficLevel;

    /**
     * Creates traffic update on route object.
     */
    private TrafficNotification(List<TrafficInfo> trafficInfoList, int delayOnRoute,
                                @TrafficLevel int trafficLevel)
    {
        mTrafficInfoList = trafficInfoList;
        mDelayOnRoute = delayOnRoute;
        mTrafficLevel = trafficLevel;
    }

    /**
     * Returns delay on route.
     */
    public int getDelayOnRoute()
    {
        return mDelayOnRoute;
    }

    /**
     * Returns list of traffic infos.
     */
    public List<TrafficInfo> getTrafficInfoList()
    {
        return mTrafficInfoList;
    }

    /**
     * Returns level of traffic.
     */
    public @TrafficLevel int getTrafficLevel()
    {
        return mTrafficLevel;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Uses an exact class match rather than instanceof, so an instance of a subclass is never
        // equal to a plain TrafficNotification.
        if (o == null || getClass() != o.getClass()) return false;

        TrafficNotification that = (TrafficNotification) o;

        if (mDelayOnRoute != that.mDelayOnRoute) return false;
        if (mTrafficLevel != that.mTrafficLevel) return false;
        // List.equals compares element by element in order through TrafficInfo.equals, so the same
        // entries in a different order are not equal.
        return mTrafficInfoList != null ? mTrafficInfoList.equals(that
                .mTrafficInfoList) : that.mTrafficInfoList == null;

    }

    @Override
    public int hashCode()
    {
        // Combines the same fields that equals compares, so equal notifications always hash alike.
        int result = mTrafficInfoList != null ? mTrafficInfoList.hashCode() : 0;
        result = 31 * result + mDelayOnRoute;
        result = 31 * result + mTrafficLevel;
        return result;
    }
}
