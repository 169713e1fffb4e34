package com.veldanix.mob.ccu;

import com.veldanix.kmrc.request_response.Result;

import org.jetbrains.annotations.NotNull;

/**
 * Base callbacks for every service listener: lifecycle events from event() and failures from
 * error().
 */
public interface CcuServiceListener {
    public void onEvent(@NotNull CcuServiceEvent event);

    public void onError(@NotNull Result result);
}
