package com.veldanix.mob.grpc;

import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.IOException;

/**
 * The address of a gRPC endpoint in the form of a KSocket: gRPC opens its own channel or server
 * on hostname and port (GrpcClient, GrpcServer), so this socket carries no streams itself.
 */
public class GrpcKSocket extends KSocket {
  private final String hostname;
  private final int port;

  public GrpcKSocket(String hostname, int port) {
    this.hostname = hostname;
    this.port = port;
  }

  public String getHostname() {
    return hostname;
  }

  public int getPort() {
    return port;
  }

  @Override
  public void establishConnection(LinkingListener linkingListener) throws IOException {
    throw new IOException("a gRPC socket is connected by its gRPC channel");
  }

  @Override
  public void close() {
  }

  @Override
  public String toString() {
    return hostname + ":" + port;
  }
}
