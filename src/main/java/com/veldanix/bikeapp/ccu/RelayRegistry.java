/*
 * Keeps one OperatingConditionRelay per protocol and vin pair in a single process-wide instance,
 * so callers asking about the same vin over the same transport share one relay. acquire returns
 * the existing relay or makes a new one; release removes it and clears its callbacks. Both take
 * the RelayRegistry class lock, which makes each lookup-and-insert atomic.
 */
package com.veldanix.bikeapp.ccu;

import androidx.annotation.NonNull;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;

public class RelayRegistry {
    /**
     * Relays do not override equals, so the set holds them by identity, and one relay per pair
     * comes only from looking up before adding.
     */
    private final Set<OperatingConditionRelay> relays = new HashSet();

    private RelayRegistry() {
    }

    /**
     * Linear scan that throws NoSuchElementException on a miss; the callers below catch it as the
     * not-found case.
     */
    private OperatingConditionRelay findRelay(@NonNull KTransportProtocol kTransportProtocol, @NonNull String str) {
        for (OperatingConditionRelay operatingConditionRelay : this.relays) {
            if (operatingConditionRelay.protocol.equals(kTransportProtocol) && operatingConditionRelay.vin.equals(str)) {
                return operatingConditionRelay;
            }
        }
        throw new NoSuchElementException();
    }

    @NonNull
    private OperatingConditionRelay getOrCreateRelay(@NonNull KTransportProtocol kTransportProtocol, @NonNull String str) {
        try {
            return findRelay(kTransportProtocol, str);
        } catch (NoSuchElementException unused) {
            OperatingConditionRelay operatingConditionRelay = new OperatingConditionRelay(kTransportProtocol, str);
            this.relays.add(operatingConditionRelay);
            return operatingConditionRelay;
        }
    }

    public static synchronized void release(@NonNull KTransportProtocol kTransportProtocol, @NonNull String str) {
        synchronized (RelayRegistry.class) {
            Holder.getInstance().removeRelay(kTransportProtocol, str);
        }
    }

    /**
     * A pair with no relay is ignored silently.
     */
    private void removeRelay(@NonNull KTransportProtocol kTransportProtocol, @NonNull String str) {
        try {
            OperatingConditionRelay findRelay = findRelay(kTransportProtocol, str);
            this.relays.remove(findRelay);
            // A query still running on the removed relay now reports to no one, and a later
            // acquire for the pair creates a fresh relay.
            findRelay.clearListeners();
        } catch (NoSuchElementException unused) {
        }
    }

    /**
     * Example: acquire(TCP, "A") twice returns the same relay, while acquire(RFCOMM, "A") returns
     * a different one.
     */
    @NonNull
    public static synchronized OperatingConditionRelay acquire(@NonNull KTransportProtocol kTransportProtocol, @NonNull String str) {
        OperatingConditionRelay relay;
        synchronized (RelayRegistry.class) {
            relay = Holder.getInstance().getOrCreateRelay(kTransportProtocol, str);
        }
        return relay;
    }

    /**
     * INSTANCE is built the first time Holder is used, and JVM class initialisation makes that
     * one-time creation thread-safe.
     */
    private static class Holder {
        private static final RelayRegistry INSTANCE = new RelayRegistry();

        static RelayRegistry getInstance() {
            return INSTANCE;
        }
    }
}
