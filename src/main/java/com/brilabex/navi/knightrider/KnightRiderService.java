/*
 * onBind returns null, so binding clients get no IBinder and the service exposes no bound
 * interface.
 */
package com.brilabex.navi.knightrider;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.jetbrains.annotations.Nullable;

public final class KnightRiderService extends Service {


    @Override
    @Nullable
    public IBinder onBind(@Nullable Intent intent) {
        return null;
    }
}
