package com.veldanix.mob.services.base;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface SetUtcSystemTimeRequestMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    long getUtcSystemTime();
}
