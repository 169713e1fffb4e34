/*
 * Declares the vehicle-claiming service. claim takes the bike model, candidate IP addresses and an
 * optional password. On success listeners learn the transport, VIN, source id and password used,
 * plus the vehicle status. CcuServices builds the implementation with an expected VIN and an
 * OperatingCondition service for the same transport.
 */
package com.veldanix.mob.ccu;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.resolver.datamodel.BikeModel;
import com.veldanix.mob.services.base.params.VehicleStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Claiming extends LoginAndProcess {
    public interface Listener extends CcuServiceListener {
        /**
         * Distinguishes a first login or first password set from a retry after a failed login or a
         * rejected password.
         */
        public static enum PasswordRequestReason {
            INITIAL_LOGIN,
            AFTER_FAILED_LOGIN,
            INITIAL_SET_PASSWORD,
            AFTER_PASSWORD_GUIDELINE_VIOLATION
        }

        public void onSuccess(@NotNull final KTransportProtocol protocol, @NotNull final String vin, @NotNull final String srcId, @NotNull final String password, @NotNull final VehicleStatus status);
    }

    public abstract void claim(@NotNull final BikeModel bikeModel,
                               @NotNull final List<String> ipAddresses,
                               @Nullable final String password);

    public abstract void addListener(@NotNull final Listener receiver);

    public abstract void removeListener(@NotNull final Listener listener);
}
