package com.veldanix.mob.services.base;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface BatteryMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    double getVoltage();
    String getBatteryWarning();
    com.google.protobuf.ByteString getBatteryWarningBytes();
}
