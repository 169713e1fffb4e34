package com.veldanix.mob.services.base;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface SetLedBrightnessRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    int getBrightness();
}
