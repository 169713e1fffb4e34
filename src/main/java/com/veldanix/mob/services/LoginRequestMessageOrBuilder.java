package com.veldanix.mob.services;


public interface LoginRequestMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getPassword();
    com.google.protobuf.ByteString getPasswordBytes();
}
