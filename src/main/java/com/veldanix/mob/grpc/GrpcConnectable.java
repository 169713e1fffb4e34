package com.veldanix.mob.grpc;

import com.veldanix.kmrc.io.Connectable;

/**
 * Connectable that also needs a hook for network reconnection.
 */
public interface GrpcConnectable extends Connectable {
  /**
   * the network reconnection makes some client actions necessary
   */
  void onNetworkReconnected();
}
