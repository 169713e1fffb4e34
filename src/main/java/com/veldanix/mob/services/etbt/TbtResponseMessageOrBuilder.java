package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface TbtResponseMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    int getStatusCode();
    String getReason();
    com.google.protobuf.ByteString getReasonBytes();
}
