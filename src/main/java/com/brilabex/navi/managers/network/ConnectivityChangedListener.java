/*
 * Callback that receives a ConnectivityManager.ConnectionType when connectivity changes.
 */
package com.brilabex.navi.managers.network;

import org.jetbrains.annotations.NotNull;

public interface ConnectivityChangedListener {

    void onConnectionChanged(@NotNull ConnectivityManager.ConnectionType connectionType);
}
