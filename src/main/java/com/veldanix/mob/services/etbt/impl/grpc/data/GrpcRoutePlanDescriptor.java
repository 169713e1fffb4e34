/*
 * Adapts a route plan descriptor to VehicleParam by converting it to and from
 * RoutePlanDescriptorMessage, with the classification sent as its enum ordinal. factoryReset and
 * shuffle do nothing, so an instance keeps the values it was built with.
 */
package com.veldanix.mob.services.etbt.impl.grpc.data;

import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.RoutePlanDescriptorMessage;
import com.veldanix.mob.services.etbt.RoutePlanType;

public class GrpcRoutePlanDescriptor extends RoutePlanDescriptor implements VehicleParam {

    public GrpcRoutePlanDescriptor(String id, String title, RoutePlanType classification, String subTitle,
                                   String description, boolean isRoutable) {
        super(id, title, classification, subTitle, description, isRoutable);
    }

    /**
     * Maps the int classification back through RoutePlanType.values(), so sender and receiver must
     * share the enum order. An ordinal outside the range throws ArrayIndexOutOfBoundsException.
     */
    public GrpcRoutePlanDescriptor(RoutePlanDescriptorMessage grpcRoutePlanDescriptor) {
        super(
                grpcRoutePlanDescriptor.getId(),
                grpcRoutePlanDescriptor.getTitle(),
                RoutePlanType.values()[grpcRoutePlanDescriptor.getClassification()],
                grpcRoutePlanDescriptor.getSubTitle(),
                grpcRoutePlanDescriptor.getDescribtion(),
                grpcRoutePlanDescriptor.getIsRoutAble()
        );
    }

    @Override
    public void factoryReset() {
    }

    @Override
    public void shuffle() {
    }

    @Override
    public RoutePlanDescriptorMessage toGrpcMessage() {
        // classification.ordinal() is the inverse of the lookup in the message constructor.
        return RoutePlanDescriptorMessage.newBuilder()
                .setId(id)
                .setClassification(classification.ordinal())
                .setTitle(title)
                .setSubTitle(subTitle)
                .setIsRoutAble(isRoutAble)
                .setDescribtion(description)
                .build();
    }

    /**
     * Copies any descriptor through its accessors so that it can be sent as a message.
     */
    public GrpcRoutePlanDescriptor(RoutePlanDescriptor instance) {
        super(instance.id(), instance.title(), instance.classification(), instance.subTitle(), instance.description(),
                instance.isRoutable());
    }
}
