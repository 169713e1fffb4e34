/*
 * Uploads a UstParams motor-tuning profile to the CCU user-settings service as a chain of set
 * requests. upload stores the profile and connects over the CCUUSERSETTINGS transport.
 * processWhenLoggedIn splits the stored profile into a queue and sends the first entry. Each
 * successful onSetResult sends the next entry, so only one set is outstanding at a time. When the
 * queue runs empty, listeners get the whole profile. A failed reply disconnects and reports the
 * error, and the entries still queued are never sent.
 */
package com.veldanix.mob.ccu.impl;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.CcuServiceListener;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.ProfileMotorTuning;
import com.veldanix.mob.services.ust.UstClientListener;
import com.veldanix.mob.services.ust.UstGetOption;
import com.veldanix.mob.services.ust.impl.kmrc.UstClientKmrcImpl;
import com.veldanix.mob.services.ust.params.UstParams;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;

public class ProfileMotorTuningImpl extends ProfileMotorTuning implements UstClientListener {
    private final KTransportProtocol kTransportProtocol;
    /**
     * Starts as an empty UstParams, so it is not null before upload replaces it.
     */
    private UstParams ustParams = new UstParams();
    /**
     * This queue is built in processWhenLoggedIn and drained by onSetResult. It stays null until
     * the first login step.
     */
    private Queue<UstParams> ustParamsQueue;

    public ProfileMotorTuningImpl(KTransportProtocol kTransportProtocol) {
        this.kTransportProtocol = kTransportProtocol;

        TAG = "KMRC.UstService";
        mobClient = new UstClientKmrcImpl(this);
        mobClient.setShallReconnect(false);
    }

    @Override
    public void upload(@NotNull String bearer, @NotNull String userId, @NotNull String url, @NotNull UstParams ustParams) {

        try {
            upload(CcuServices.getKSocketFactory().createClientKsocket(kTransportProtocol, TransportMap.CCUUSERSETTINGS, url), bearer, userId, ustParams);
        } catch (IOException e) {
            error(new Result(MobResponseCodes.UNKNOWN_HOSTNAME,e.getMessage()));
        }

    }

    protected void upload(@NotNull KSocket kSocket, @NotNull String bearer, @NotNull String userId, @NotNull UstParams ustParams) {

        // The profile must be stored before connecting, because processWhenLoggedIn reads this
        // field and not the method argument.
        this.ustParams = ustParams;

        connectMobServer(kSocket, bearer, userId);
    }

    @Override
    public void processWhenLoggedIn() {

        // The queue is rebuilt from the whole profile on every call, so a repeated login step
        // starts again from the first entry.
        ustParamsQueue = ustParams.createUstParamsQueue();
        try {
            // remove throws NoSuchElementException on an empty queue. That exception is the signal
            // that there is nothing to send.
            UstParams u = ustParamsQueue.remove();
            debug("Upload: " + u.toString());
            ((UstClientKmrcImpl) mobClient).set(u);
        }catch (NoSuchElementException e) {
            // For a profile that yields no entries, the method disconnects and fires COMPLETED
            // only. It fires no SUSPENDED event and calls no onSuccess.
            disconnect();
            event(CcuServiceEvent.COMPLETED);
        }
    }

    @Override
    public void addListener(@NotNull Listener listener) {

        listeners.add(listener);
    }

    @Override
    public void removeListener(@NotNull Listener listener) {

        listeners.remove(listener);
    }

    @Override
    public void onEcuResetParamsResult(Result result) {

    }

    @Override
    public void onGetResult(Result result, UstGetOption ustGetOption, UstParams ustParams) {

    }

    @Override
    public void onSetResult(Result result, UstParams ustParams) {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) // -> upload next UstGroup
        {
            try {
                // Example: with three queued entries, the first is sent at login. The second and
                // third are sent after the first two successes, and the third success finds the
                // queue empty, which ends the upload.
                UstParams u = ustParamsQueue.remove();
                debug("Upload: " + u.toString());
                ((UstClientKmrcImpl) mobClient).set(u);
            }catch (NoSuchElementException ex)
            {// no elements remaining in queue: upload finished
            disconnect();
            debug("Set UST Profile Success: " + this.ustParams);
            event(CcuServiceEvent.SUSPENDED);
            for (CcuServiceListener l : listeners) {
                ((Listener) l).onSuccess(this.ustParams);
            }
            event(CcuServiceEvent.COMPLETED);
        }
        }
        else {
            // Disconnecting before error closes the connection on failure as well.
            disconnect();
            error(result);
        }
    }
}
