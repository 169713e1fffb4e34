package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface RoutePlanDescriptorMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getId();
    com.google.protobuf.ByteString getIdBytes();
    int getClassification();
    String getTitle();
    com.google.protobuf.ByteString getTitleBytes();
    String getSubTitle();
    com.google.protobuf.ByteString getSubTitleBytes();
    String getDescribtion();
    com.google.protobuf.ByteString getDescribtionBytes();
    boolean getIsRoutAble();
}
