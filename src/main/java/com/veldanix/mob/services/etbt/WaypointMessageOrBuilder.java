package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface WaypointMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getId();
    com.google.protobuf.ByteString getIdBytes();
    String getTitle();
    com.google.protobuf.ByteString getTitleBytes();
    String getSubTitle();
    com.google.protobuf.ByteString getSubTitleBytes();
}
