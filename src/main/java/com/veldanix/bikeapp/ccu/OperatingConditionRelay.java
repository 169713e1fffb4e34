/*
 * Shares one operating-condition query among several callbacks for the same protocol and vin. The
 * first request call starts the SDK query and makes the relay its listener. Later calls while that
 * query runs only join the callback set and get the events seen so far replayed. The relay passes
 * every SDK event, error and result on to the joined callbacks. A COMPLETED event or an error
 * resets the state, so the next request queries again. All methods but the constructor are
 * synchronized on the relay instance.
 */
package com.veldanix.bikeapp.ccu;

import androidx.annotation.NonNull;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.OperatingCondition;
import com.veldanix.mob.services.base.params.VehicleStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class OperatingConditionRelay implements OperatingCondition.Listener {
    final KTransportProtocol protocol;
    /**
     * A HashSet, so a callback is held at most once and the order in which callbacks are notified
     * is not fixed.
     */
    private final Set<OperatingConditionCallback> listeners = new HashSet();
    /**
     * Holds the events other than COMPLETED from the running query, in arrival order, for replay
     * to late joiners.
     */
    private final List<CcuServiceEvent> bufferedEvents = new ArrayList();
    /**
     * The first caller of the running query. It is reset only by clearListeners or a failed start,
     * not by COMPLETED or onError.
     */
    private OperatingConditionCallback pendingListener = null;
    /**
     * True from the start of a query until COMPLETED or onError; it decides whether request starts
     * a query or just joins.
     */
    private boolean requested = false;
    final String vin;

    /**
     * Package-private, so relays are built inside this package; RelayRegistry looks them up by
     * these two fields.
     */
    OperatingConditionRelay(KTransportProtocol kTransportProtocol, String str) {
        this.protocol = kTransportProtocol;
        this.vin = str;
    }

    public synchronized void request(@NonNull String str, @NonNull String str2, @NonNull OperatingConditionCallback operatingConditionCallback) throws RrInternallException {
        if (!this.requested) {
            this.requested = true;
            // Joined before the query starts, so events raised during get already reach this
            // callback.
            this.listeners.add(operatingConditionCallback);
            this.pendingListener = operatingConditionCallback;
            try {
                OperatingCondition operatingCondition = CcuServiceProvider.getOperatingCondition(this.protocol);
                // The relay, not the callback, listens to the SDK object, which lets it pass
                // results to every joined callback.
                operatingCondition.addListener(this);
                operatingCondition.get(str, str2, this.vin);
            } catch (Exception e) {
                // On any failure the state is rolled back so a later request can try again, and
                // the exception is rethrown unchanged.
                this.requested = false;
                this.listeners.remove(operatingConditionCallback);
                this.pendingListener = null;
                throw e;
            }
        } else {
            // A request is already running: replay the events seen so far
            Iterator<CcuServiceEvent> it = this.bufferedEvents.iterator();
            while (it.hasNext()) {
                operatingConditionCallback.onEvent(it.next());
            }
            // A callback already in the set still gets the replay again but stays a single member.
            this.listeners.add(operatingConditionCallback);
        }
    }

    /**
     * Drops the callbacks and the first caller but leaves requested and the buffered events as
     * they are. A running query then goes on with no one to notify.
     */
    synchronized void clearListeners() {
        this.listeners.clear();
        this.pendingListener = null;
    }

    @Override
    public synchronized void onError(@NonNull Result result) {
        // The requested flag, listeners and buffered events are reset so the next request starts fresh.
        this.requested = false;
        for (OperatingConditionCallback operatingConditionCallback : this.listeners) {
            operatingConditionCallback.onError(result);
        }
        this.listeners.clear();
        this.bufferedEvents.clear();
    }

    @Override
    public synchronized void onEvent(@NonNull CcuServiceEvent ccuServiceEvent) {
        // Callbacks are told before any reset, so they do see COMPLETED, but it is never buffered
        // for later joiners.
        for (OperatingConditionCallback operatingConditionCallback : this.listeners) {
            operatingConditionCallback.onEvent(ccuServiceEvent);
        }
        if (ccuServiceEvent.equals(CcuServiceEvent.COMPLETED)) {
            this.bufferedEvents.clear();
            this.listeners.clear();
            this.requested = false;
        } else {
            // For example, if two events arrive and then a callback joins, request replays both to
            // it in that order.
            this.bufferedEvents.add(ccuServiceEvent);
        }
    }

    @Override
    public synchronized void onSuccess(@NonNull VehicleStatus vehicleStatus) {
        // The first caller gets onVehicleStatus and also onSuccess while still in the set; other
        // joiners get only onSuccess.
        OperatingConditionCallback operatingConditionCallback = this.pendingListener;
        if (operatingConditionCallback != null) {
            operatingConditionCallback.onVehicleStatus(vehicleStatus);
        }
        for (OperatingConditionCallback operatingConditionCallback2 : this.listeners) {
            operatingConditionCallback2.onSuccess(vehicleStatus);
        }
    }
}
