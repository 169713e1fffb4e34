package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface SkipWaypointMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getWayPointId();
    com.google.protobuf.ByteString getWayPointIdBytes();
}
