package com.veldanix.mob.services.base;

import com.veldanix.mob.services.ResultMessage;
import com.veldanix.mob.services.ResultMessageOrBuilder;

public interface VehicleStatusMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasResult();
    ResultMessage getResult();
    ResultMessageOrBuilder getResultOrBuilder();
    boolean hasBatteryStatus();
    BatteryMessage getBatteryStatus();
    BatteryMessageOrBuilder getBatteryStatusOrBuilder();
    boolean hasOperationalHours();
    OperationalHoursMessage getOperationalHours();
    OperationalHoursMessageOrBuilder getOperationalHoursOrBuilder();
    java.util.List<BikeErrorMessage> getBikeErrorsList();
    java.util.List<? extends BikeErrorMessageOrBuilder> getBikeErrorsOrBuilderList();
    int getBikeErrorsCount();
    BikeErrorMessage getBikeErrors(int index);
    BikeErrorMessageOrBuilder getBikeErrorsOrBuilder(int index);
    String getType();
    com.google.protobuf.ByteString getTypeBytes();
}
