package com.veldanix.mob.services.etbt.impl.grpc.data;

import com.google.protobuf.AbstractMessage;

/**
 * Contract for simulated data holders: reset to defaults, randomize, and convert to a gRPC
 * message.
 */
public interface VehicleParam {

    /**
     * creates pseudo random num data, simulating real data changes
     */
    void shuffle();

    /**
     * converts the POJO data to the gRPC classes which will be
     * sent out later on
     */
    AbstractMessage toGrpcMessage();

    /**
     * sets all attributes back to default
     */
    void factoryReset();
}
