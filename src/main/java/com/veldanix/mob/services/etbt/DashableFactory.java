/*
 * Picks a Dashable implementation based on the Framework value and hands the listener to that
 * implementation's constructor. KMRC and GRPC each get their own class; BLE and any other value
 * throw IllegalStateException, so callers must expect that exception.
 */
package com.veldanix.mob.services.etbt;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.etbt.impl.grpc.DashableGrpcImpl;
import com.veldanix.mob.services.etbt.impl.kmrc.DashableKmrcImpl;

import org.jetbrains.annotations.NotNull;

public class DashableFactory {
    public Dashable create( @NotNull final Framework framework, @NotNull final DashableListener listener ) {
        switch ( framework ) {
            case KMRC:
                return new DashableKmrcImpl( listener );
            case GRPC:
                return new DashableGrpcImpl ( listener );
            case BLE:
                throw new IllegalStateException( "not yet implemented: " + framework );
            default:
                throw new IllegalStateException( "Unexpected value: " + framework );
        }
    }
}
