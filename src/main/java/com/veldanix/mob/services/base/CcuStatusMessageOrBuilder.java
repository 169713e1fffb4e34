package com.veldanix.mob.services.base;

import com.veldanix.mob.services.ResultMessage;
import com.veldanix.mob.services.ResultMessageOrBuilder;

public interface CcuStatusMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasResult();
    ResultMessage getResult();
    ResultMessageOrBuilder getResultOrBuilder();
    int getMemoryAvailable();
    int getMemoryUsed();
    int getLedBrightness();
    java.lang.String getCcuId();
    com.google.protobuf.ByteString getCcuIdBytes();
    long getUtcSystemTime();
}
