/*
 * Opens a plaintext gRPC client channel behind the Connectable interface. establish builds a
 * ManagedChannel from a GrpcKSocket's host and port, attaches a ChannelMonitor if a listener was
 * set beforehand, and asks the channel to connect; closeConnection shuts it down. The isRunning
 * flag enforces the order of calls: establish only while stopped, closeConnection and
 * onNetworkReconnected only while running. state and isConnected translate the channel's
 * ConnectivityState into the library's ConnectionState. The three-argument establish obtains its
 * socket from socketFactory, a GrpcKSocketFactory unless replaced.
 */
package com.veldanix.mob.grpc;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.grpc.exceptions.ChannelNotConnectedException;
import com.veldanix.mob.grpc.exceptions.ServiceRunningException;

import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.io.IOException;

public class GrpcClient implements GrpcConnectable {
  /**
   * Only read inside establish, so it must be set before that call; setting it later does not
   * attach a monitor to an already built channel.
   */
  protected ChannelMonitor.StateListener channelMonitorStateListener;
  /**
   * True from a successful establish until closeConnection; only closeConnection clears it, so a
   * channel that reaches SHUTDOWN on its own still counts as running.
   */
  boolean isRunning = false;


  private KSocketFactory socketFactory = new GrpcKSocketFactory();

  /**
   * Passes only when a channel exists and is READY; IDLE, CONNECTING and TRANSIENT_FAILURE all
   * throw ChannelNotConnectedException.
   */
  public synchronized void checkConnection() {
    if (!isConnected())
      throw new ChannelNotConnectedException();
  }

  @Override // Connectable
  public synchronized void closeConnection() throws RuntimeException {
    if (!isRunning) throw new ServiceRunningException("GRPC client not running, close not possible");
    // shutdownNow also cancels calls in flight; the channel field is kept, so state() afterwards
    // reads SHUTDOWN and reports CLOSED rather than READY_TO_ESTABLISH.
    channel.shutdownNow();
    isRunning = false;
  }

  @Override // Connectable
  public synchronized void establish(KSocket so) throws RuntimeException {
    if (isRunning) throw new ServiceRunningException("GRPC client already running, open not possible");

    // Only a GrpcKSocket supplies the hostname and port the channel builder needs.
    if (!(so instanceof GrpcKSocket))
      throw new RuntimeException("KSocket not of type GrpcKSocket");
    GrpcKSocket s = (GrpcKSocket) so;

    // usePlaintext makes the channel talk to the server without TLS.
    channel = ManagedChannelBuilder
            .forAddress(s.getHostname(), s.getPort())
            .usePlaintext()
            .build();

    // The monitor is registered against the state before connecting is requested, so the
    // transition caused by getState(true) below is already reported to the listener.
    if (channelMonitorStateListener != null)
      // start channel monitor
      new ChannelMonitor(channel, channel.getState(false), channelMonitorStateListener);

    // initiate the connection
    ConnectivityState state = channel.getState(true);
    // Set as soon as the channel is built, without waiting for READY; callers that need a live
    // connection use checkConnection or state().
    isRunning = true;


  }

  @Override
  public synchronized void onNetworkReconnected() {
    if (!isRunning) throw new RuntimeException("client not initialized");
    // resetConnectBackoff lets a channel waiting in TRANSIENT_FAILURE retry right away instead of
    // sitting out its backoff delay after the network returns.
    channel.resetConnectBackoff();
  }

  @Override
  public ConnectionState state() {
    // The channel is null only before the first establish.
    if (channel == null) return ConnectionState.READY_TO_ESTABLISH;

    ConnectivityState cstate = channel.getState(false);
    // IDLE, TRANSIENT_FAILURE and SHUTDOWN all become CLOSED, so a caller cannot tell a failed
    // connection from an idle one; READY maps to CONNECTED and CONNECTING to START_LINKING.
    switch (cstate) {
      case IDLE:
        return ConnectionState.CLOSED;
      case READY:
        return ConnectionState.CONNECTED;
      case CONNECTING:
        return ConnectionState.START_LINKING;

      case TRANSIENT_FAILURE:
      case SHUTDOWN:
        return ConnectionState.CLOSED;
      default:
        return ConnectionState.CLOSED;
    }
  }

  @Override
  public synchronized String toString() {
    // Covers both the time before the first establish and after closeConnection, so a shut-down
    // channel is never queried here.
    if (!isRunning) return "client not opened";

    ConnectivityState cstate = channel.getState(false);
    return cstate.toString();
  }

  @Override
  public void wait4Connected() {
    throw new RuntimeException("not implemented here");
  }

  @Override
  public void wait4ReadyToEstablish() {
    throw new RuntimeException("not implemented here");
  }

  ////////////////////////////
  // GRPC client specifics
  ////////////////////////////

  protected ManagedChannel channel = null;

  private boolean isConnected() {
    // The null check covers the time before the first establish; getState(false) does not trigger
    // a connection attempt.
    return channel != null && channel.getState(false).equals(ConnectivityState.READY);
  }

  ////////////////////////////
  // not implemented stuff
  ////////////////////////////

  @Override
  public void disconnect() throws RuntimeException {
    // Delegates, so disconnecting a stopped client throws the same ServiceRunningException as
    // closeConnection.
    closeConnection();
  }

  @Override
  public long getReconnectTimer() {
    throw new RuntimeException("not implemented here");
  }

  @Override
  public boolean isShallReconnect() {
    throw new RuntimeException("not implemented here");
  }

  @Override
  public boolean isShallReconnectOnError() {
    throw new RuntimeException("not implemented here");
  }

  @Override
  public KSocket ksocket() {
    throw new RuntimeException("not implemented here");
  }

  @Override
  public void setReconnectTimer(long timeMilsec) {
    throw new RuntimeException("not implemented here");
  }

  @Override
  public void setShallReconnect(boolean shallReconnect) {
    throw new RuntimeException("not implemented here");
  }

  @Override
  public void setShallReconnectOnError(boolean shallReconnectOnError) {
    throw new RuntimeException("not implemented here");
  }

  @Override
  public void setSocketFactory(KSocketFactory socketFactory) {
    // Only the three-argument establish reads the factory, so replacing it does not affect a
    // channel that is already built.
    this.socketFactory = socketFactory;
  }

  @Override
  public void establish(KTransportProtocol protocol, TransportMap transportMap, String optionalDeviceName) throws IOException, RuntimeException {
    // With the default factory only TCP is accepted and optionalDeviceName becomes the host the
    // channel connects to.
    KSocket sock = socketFactory.createServerKSocket(protocol, transportMap, optionalDeviceName);
    establish(sock);
  }
}
