/*
 * Single access point to network connectivity: one NetworkConnection, built from the application
 * context when the class initializes, answers isConnected on demand and supplies the LiveData that
 * isNetworkConnectedLD hands out.
 */
package com.zenribex.litpromx.modules.lpmain.util;

import androidx.lifecycle.LiveData;

import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent;
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;

public final class NetworkUtility implements LPKoinComponent {
    @NotNull
    public static final NetworkUtility INSTANCE = new NetworkUtility();
    @NotNull
    private static final NetworkConnection networkConnection;
    @NotNull
    private static final LiveData<Boolean> isNetworkConnectedLD;

    private NetworkUtility() {
    }

    /**
     * Delegates to the interface's default implementation to obtain the Koin container.
     */
    @Override
    @NotNull
    public Koin getKoin() {
        return LPKoinComponent.DefaultImpls.getKoin(this);
    }

    public final boolean isConnected() {
        return networkConnection.isConnected();
    }

    @NotNull
    public final LiveData<Boolean> isNetworkConnectedLD() {
        return isNetworkConnectedLD;
    }

    static {
        // Both fields come from the same connection object, so the polled answer and the LiveData
        // refer to one source.
        LPSessionManager companion = LPSessionManager.INSTANCE;
        NetworkConnection connection = new NetworkConnection(companion.getAppContext());
        networkConnection = connection;
        isNetworkConnectedLD = connection.getConnected();
    }
}
