package com.veldanix.mob.services;


public interface StringResultMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasResult();
    ResultMessage getResult();
    ResultMessageOrBuilder getResultOrBuilder();
    String getMyString();
    com.google.protobuf.ByteString getMyStringBytes();
}
