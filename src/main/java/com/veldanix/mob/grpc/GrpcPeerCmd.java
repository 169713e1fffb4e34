/*
 * Shell command handler that performs one fixed What action on a GrpcStartable, chosen at
 * construction, so each shell command needs its own instance. Failures of open, close and the
 * reconnect notification are rethrown as RuntimeException carrying a prefix and the original
 * message.
 */
package com.veldanix.mob.grpc;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;

public class GrpcPeerCmd implements Node.CmdNodeListener {
  public enum What {
    OPEN, CLOSE, NETWORK_RECONNECTED, PRINT
  }

  private final GrpcStartable grpcStartable;
  private final What what;
  private final KLogger kLogger;

  public GrpcPeerCmd(GrpcStartable grpcStartable, What what, KLogger kLogger) {
    this.grpcStartable = grpcStartable;
    this.what = what;
    this.kLogger = kLogger;
  }

  @Override
  public void execute(Node node, Command command) {
    switch (what) {
      case OPEN:
        // Zero parameters call open(), exactly one calls open with it as the peer address, and two
        // or more fail with a usage message built from the node's id and params.
        if (command.parameters().size() == 0) {
          try {
            grpcStartable.open();
          } catch (Exception e) {
            throw new RuntimeException("error open GRPC peer: " + e.getMessage());
          }
        } else {
          if (command.parameters().size() != 1)
            throw new IllegalArgumentException("wrong number of arguments, usage: " + node.id() + " " + node.params());
          try {
            grpcStartable.open(command.parameters().get(0));
          } catch (Exception e) {
            throw new RuntimeException("error open GRPC peer: " + e.getMessage());
          }
        }
        break;

      case CLOSE:
        try {
          grpcStartable.close();
        } catch (Exception e) {
          throw new RuntimeException("error closing GRPC peer: " + e.getMessage());
        }
        break;

      case NETWORK_RECONNECTED:
        try {
          grpcStartable.onNetworkReconnected();
        } catch (Exception e) {
          throw new RuntimeException("error notifying network state changed: " + e.getMessage());
        }
        break;
      case PRINT:
        // PRINT logs whatever the startable's toString returns and, unlike the other actions,
        // wraps no exceptions.
        kLogger.log(grpcStartable.toString());
        break;
    }
  }
}
