/*
 * Supplies the one socket type the gRPC client and server accept. createServerKSocket turns a TCP
 * request into a GrpcKSocket made from the device name and the transport map's port; GrpcClient
 * and GrpcServer later read that socket's host and port to build a channel or bind a server.
 */
package com.veldanix.mob.grpc;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.ConnectiveEndpointListener;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.io.IOException;
import java.net.UnknownHostException;

public class GrpcKSocketFactory extends KSocketFactory {
  @Override
  public KSocket create(ConnectiveEndpoint connectiveEndpoint, KTransportProtocol KTransportProtocol, TransportMap TransportMap, String optionalDeviceName) throws IOException {
    throw new IOException("not implemented here");
  }

  @Override
  protected KSocket createRfCommClientKSocket(String remoteName, String uuidString) {
    throw new RuntimeException("not implemented here");
  }

  @Override
  protected KSocket createRfCommServerKSocket(String localName, String uuidString) {
    throw new RuntimeException("not implemented here");
  }

  @Override
  protected KSocket createTcpClientKSocket(String remoteName, int port) throws UnknownHostException {
    throw new RuntimeException("not implemented here");
  }

  @Override
  protected KSocket createTcpServerKSocket(String localName, int port) throws UnknownHostException {
    throw new RuntimeException("not implemented here");
  }

  @Override
  public KSocket create(ConnectiveEndpointListener cel, KTransportProtocol KTransportProtocol, TransportMap TransportMap, String optionalDeviceName) throws IOException {
    throw new IOException("not implemented here");
  }

  @Override
  public KSocket createClientKsocket(KTransportProtocol t, TransportMap transportMap, String optionalDeviceName) throws IOException {
    throw new IOException("not implemented here");
  }

  @Override
  public KSocket createServerKSocket(KTransportProtocol t, TransportMap transportMap, String optionalDeviceName) throws IOException {
    // Any protocol other than TCP fails with an IOException, which propagates out of the
    // three-argument establish of both GrpcClient and GrpcServer.
    if (!t.equals(KTransportProtocol.TCP))
      throw new IOException("TCP transport protocol requested here");

    // The device name is used as the hostname, so for a server it selects the bind address and for
    // a client the remote host; an empty transport port reaches InetSocketAddress or the channel
    // builder unchecked.
    return new GrpcKSocket(optionalDeviceName, transportMap.port());
  }
}
