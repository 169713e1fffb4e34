package com.veldanix.mob.services.base;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface BikeErrorMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getDescription();
    com.google.protobuf.ByteString getDescriptionBytes();
    long getTimestamp();
}
