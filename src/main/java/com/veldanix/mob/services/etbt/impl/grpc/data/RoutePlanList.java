/*
 * Holds an ordered, mutable list of route plan descriptors and converts it to and from the gRPC
 * list message, either from an incoming RoutePlanListMessage or from a RoutePlanDescriptor list.
 * Every constructor and shuffle start from factoryReset, so the list is never null after
 * construction. The getter hands out the live list, and the setter adopts the caller's list as is,
 * so later changes on either side are shared.
 */
package com.veldanix.mob.services.etbt.impl.grpc.data;

import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.RoutePlanDescriptorMessage;
import com.veldanix.mob.services.etbt.RoutePlanListMessage;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.jetbrains.annotations.NotNull;

public class RoutePlanList implements Iterable<GrpcRoutePlanDescriptor>, VehicleParam {

    public List<GrpcRoutePlanDescriptor> grpcRoutePlanDescriptors;

    public RoutePlanList()
    {
        factoryReset();
    }

    /**
     * Linear scan that returns the first descriptor whose id matches; an unknown id throws a gRPC
     * NOT_FOUND status exception instead of returning null.
     */
    public GrpcRoutePlanDescriptor getRoutePlan(String id) {
        for (GrpcRoutePlanDescriptor gRrpd : grpcRoutePlanDescriptors) {
            if (gRrpd.id().equals(id)) {
                return gRrpd;
            }
        }
        throw new StatusRuntimeException(Status.NOT_FOUND);
    }

    @Override
    public void shuffle() {
        factoryReset();
        // The upper bound of nextInt is exclusive, so with three dummy entries between 0 and 2
        // plans are added. If the dummy list is empty, nextInt(0, 0) throws
        // IllegalArgumentException.
        int upperRandomLimit = ThreadLocalRandom.current()
                .nextInt(0, DummyConstants.DUMMY_ROUTE_PLAN_LIST.size());
        for(int i = 0; i < upperRandomLimit; i++) {
            // Picks are made with replacement, so the same dummy descriptor can appear more than
            // once.
            int index = ThreadLocalRandom.current().nextInt(0, DummyConstants.DUMMY_ROUTE_PLAN_LIST.size());
            grpcRoutePlanDescriptors.add(DummyConstants.DUMMY_ROUTE_PLAN_LIST.get(index));
        }
    }

    @Override
    public RoutePlanListMessage toGrpcMessage() {
        List<RoutePlanDescriptorMessage> grpcList = new ArrayList<>();
        for (GrpcRoutePlanDescriptor grpcRpd : grpcRoutePlanDescriptors) {
            grpcList.add(grpcRpd.toGrpcMessage());
        }

        RoutePlanListMessage grpcRPLM =
                RoutePlanListMessage.newBuilder().addAllRoutePlans(grpcList).build();
        return grpcRPLM;
    }

    /**
     * Keeps the message's order, wrapping each entry in a new descriptor.
     */
    public RoutePlanList(RoutePlanListMessage grpcMsg) {
        factoryReset();
        for(RoutePlanDescriptorMessage grpcRDM : grpcMsg.getRoutePlansList()) {
            grpcRoutePlanDescriptors.add(new GrpcRoutePlanDescriptor(grpcRDM));
        }

    }

    public RoutePlanList(@NotNull List<RoutePlanDescriptor> kmrcRoutePlanDescriptorList){
        this();
        for( RoutePlanDescriptor kmrcRPD : kmrcRoutePlanDescriptorList) {
            grpcRoutePlanDescriptors.add(new GrpcRoutePlanDescriptor(kmrcRPD));
        }
    }


    @Override
    public void factoryReset()
    {
        // Assigns a new list rather than clearing the old one, so a list obtained earlier from the
        // getter keeps its contents.
        grpcRoutePlanDescriptors = new ArrayList<>();
    }

    public List<GrpcRoutePlanDescriptor> getRoutePlanDescriptors() {
        return grpcRoutePlanDescriptors;
    }

    public void setRoutePlanDescriptors(List<GrpcRoutePlanDescriptor> routePlanDescriptors) {
        grpcRoutePlanDescriptors = routePlanDescriptors;
    }

    @NotNull
    @Override
    public Iterator<GrpcRoutePlanDescriptor> iterator() {
        return grpcRoutePlanDescriptors.iterator();
    }
}
