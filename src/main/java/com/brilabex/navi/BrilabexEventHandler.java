/*
 * Lists the callbacks the navigation module raises toward the host app, covering load and premium
 * checks, route planning and calculation, map download, GPX import and export, favorites, and
 * sharing. Most methods return nothing, and only the two getters hand state back to the module.
 */
package com.brilabex.navi;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callbacks the host implements and registers through BrilabexEventHandlerRegistry. Activity
 * arguments are never null, while the garage entry id may be null.
 */
public interface BrilabexEventHandler {

    void onBrilabexLoaded(@NotNull Activity activity);

    void onPremiumRequired(@NotNull Activity activity);

    void onNavigationMultidayPlannerStarted();

    void onNavigationStartedRouteOptions(@NotNull String routeId,
                                         @NotNull String startPoint,
                                         @NotNull String endPoint);

    void onNavigationRealtimeSharingLinkCreated();

    void onNavigationGPXFileCreated();

    void onNavigationMapDownloadStarted();

    void onNavigationMapDownloadSuccessful();

    void onNavigationRouteCalculated(boolean routePlanFailed);

    void onNavigationRouteCancelled(boolean cancelAll);

    void onNavigationRouteOptionsChanged();

    void onNavigationWaypointSkipped(boolean markFavoriteAsVisited);

    void onNavigationGPXFileImported(boolean markFavoriteAsVisited);

    void onNavigationFavoriteSaved(int count);

    void onNavigationRouteSavedToFavorites(int count);

    void onNavigationCouldntCreateRouteAppeared();

    void onNavigationRouteOptionsPressed();

    /**
     * Pairs with getResumeFromRCM, so the implementer has to keep the flag and return the last
     * value set.
     */
    void setResumeFromRCM(boolean resumeFromRCM);

    boolean getResumeFromRCM();

    /**
     * Pairs with getActiveGarageEntryId, and null is allowed for both the stored and the returned
     * value.
     */
    void setActiveGarageEntryId(@Nullable String entryId);

    @Nullable
    String getActiveGarageEntryId();
}
