package com.veldanix.mob.grpc;

import java.io.IOException;

/**
 * Lifecycle a shell command drives on a gRPC peer; open(peerIp) targets a given address.
 */
public interface GrpcStartable {
  void open() throws IOException;

  void open(String peerIp) throws IOException;

  void close();

  void onNetworkReconnected(); // signal network reconnect event to the node
}
