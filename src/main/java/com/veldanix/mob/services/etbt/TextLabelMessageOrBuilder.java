package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.DescriptorBackedMessage;

public interface TextLabelMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getText();
    com.google.protobuf.ByteString getTextBytes();
    int getVisibility();
}
