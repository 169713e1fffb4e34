/*
 * Declares queries for a stored route string and whether one exists, plus its deletion.
 */
package com.brilabex.navi.managers.restoreroute;

import org.jetbrains.annotations.Nullable;

public interface RestoreRouteManager {

    @Nullable
    String getRestoredRoute();

    boolean hasStoredRoute();

    void deleteRoute();

}
