package com.veldanix.mob.services;


public interface LoginGrantedMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasResult();
    ResultMessage getResult();
    ResultMessageOrBuilder getResultOrBuilder();
    boolean getAccessGranted();
    String getVin();
    com.google.protobuf.ByteString getVinBytes();
}
