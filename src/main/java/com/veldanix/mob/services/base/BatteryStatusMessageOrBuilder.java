package com.veldanix.mob.services.base;

import com.veldanix.mob.services.DescriptorBackedMessage;
import com.veldanix.mob.services.ResultMessage;
import com.veldanix.mob.services.ResultMessageOrBuilder;

public interface BatteryStatusMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasResult();
    ResultMessage getResult();
    ResultMessageOrBuilder getResultOrBuilder();
    double getVoltage();
    String getBatteryWarning();
    com.google.protobuf.ByteString getBatteryWarningBytes();
}
