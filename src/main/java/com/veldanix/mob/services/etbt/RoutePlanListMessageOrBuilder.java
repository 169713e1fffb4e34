package com.veldanix.mob.services.etbt;

public interface RoutePlanListMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    java.util.List<RoutePlanDescriptorMessage> getRoutePlansList();
    java.util.List<? extends RoutePlanDescriptorMessageOrBuilder> getRoutePlansOrBuilderList();
    int getRoutePlansCount();
    RoutePlanDescriptorMessage getRoutePlans(int i);
    RoutePlanDescriptorMessageOrBuilder getRoutePlansOrBuilder(int i);
}
