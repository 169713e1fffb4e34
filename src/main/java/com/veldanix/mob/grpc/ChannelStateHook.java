package com.veldanix.mob.grpc;

import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;

/**
 * A GRPC MonitorState wrapper which executes a Runnable
 * when a given state change occurs on the state of the given channel
 */
public class ChannelStateHook {
  public ChannelStateHook(ManagedChannel managedChannel,
                          ConnectivityState hookingState,
                          ConnectivityState currentState,
                          Runnable runnable) {
    // The callback fires once after the state differs from currentState, so each run
    // registers a new hook to keep watching.
    managedChannel.notifyWhenStateChanged(currentState, () -> {
      ConnectivityState state = managedChannel.getState(false);

      if (state.equals(hookingState))
        runnable.run();

      new ChannelStateHook(managedChannel, hookingState, state, runnable);
    });
  }
}
