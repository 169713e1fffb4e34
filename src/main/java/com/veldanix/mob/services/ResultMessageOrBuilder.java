package com.veldanix.mob.services;


public interface ResultMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getCode();
    com.google.protobuf.ByteString getCodeBytes();
    String getReason();
    com.google.protobuf.ByteString getReasonBytes();
}
