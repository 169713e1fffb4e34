/*
 * Contract for a value convertible to a protobuf AbstractMessage, with factoryReset and shuffle
 * operations.
 */
package com.veldanix.mob.grpc;

import com.google.protobuf.AbstractMessage;

public interface VehicleParam {

    AbstractMessage toGrpcMessage();

    void factoryReset();

    void shuffle();

}
