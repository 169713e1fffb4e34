/*
 * Stateless and without dependencies, so injection builds it with the empty constructor; each call
 * reaches the shared engine INSTANCE.
 */
package com.brilabex.navi.gps;

import com.brilabex.sdk.BrilabexEngine;

import javax.inject.Inject;

public final class OpenGpsConnectionHelperImpl implements OpenGpsConnectionHelper {

    @Inject
    public OpenGpsConnectionHelperImpl() {
    }

    @Override
    public void openGpsConnection() {
        BrilabexEngine.INSTANCE.openGpsConnection();
    }


}
