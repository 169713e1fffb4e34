/*
 * Reports every connectivity change of a gRPC channel to a listener by chaining one-shot
 * notifyWhenStateChanged callbacks. Each callback reads the state with getState(true), which also
 * asks an idle channel to connect, and registers a fresh monitor until SHUTDOWN.
 */
package com.veldanix.mob.grpc;

import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;

public class ChannelMonitor {
  public interface StateListener {
    void onChanged(ConnectivityState state);
  }

  public ChannelMonitor(ManagedChannel managedChannel, ConnectivityState currentState, StateListener listener) {
    managedChannel.notifyWhenStateChanged(currentState, () -> {
      ConnectivityState state = managedChannel.getState(true);
      listener.onChanged(state);

      // re-start monitoring unless shut down
      if (!state.equals(ConnectivityState.SHUTDOWN)) {
        new ChannelMonitor(managedChannel, state, listener);
      }
    });
  }
}
