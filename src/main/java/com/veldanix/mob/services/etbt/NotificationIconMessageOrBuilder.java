package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface NotificationIconMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    int getIcon();
    int getVisibility();
}
