package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface AdjustGuidanceVolumeMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    int getUpOrDown();
}
