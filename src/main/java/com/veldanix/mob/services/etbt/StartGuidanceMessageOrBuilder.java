package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface StartGuidanceMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getRoutePlanId();
    com.google.protobuf.ByteString getRoutePlanIdBytes();
}
