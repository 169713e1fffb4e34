/*
 * Keeps one nullable traffic notification, the initial traffic, in a Singleton-scoped model, so
 * classes injected with it from one component read and write a shared value. That value stays null
 * until setInitialTraffic stores one.
 */
package com.brilabex.navi.models;

import com.brilabex.sdk.navigation.traffic.TrafficNotification;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.Nullable;

@Singleton
public final class NavigationDataModel {
    @Nullable
    private TrafficNotification initialTraffic;

    @Inject
    public NavigationDataModel() {
    }

    @Nullable
    public final TrafficNotification getInitialTraffic() {
        return this.initialTraffic;
    }

    public final void setInitialTraffic(@Nullable TrafficNotification initialTraffic) {
        this.initialTraffic = initialTraffic;
    }
}
