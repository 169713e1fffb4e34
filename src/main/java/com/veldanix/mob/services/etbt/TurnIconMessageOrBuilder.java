package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface TurnIconMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    int getIcon();
    int getVisibility();
}
