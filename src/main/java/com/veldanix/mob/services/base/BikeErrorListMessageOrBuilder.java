package com.veldanix.mob.services.base;

import com.veldanix.mob.services.DescriptorBackedMessage;
import com.veldanix.mob.services.ResultMessage;
import com.veldanix.mob.services.ResultMessageOrBuilder;

public interface BikeErrorListMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasResult();
    ResultMessage getResult();
    ResultMessageOrBuilder getResultOrBuilder();
    java.util.List<BikeErrorMessage> getBikeErrorsList();
    int getBikeErrorsCount();
    BikeErrorMessage getBikeErrors(int index);
}
