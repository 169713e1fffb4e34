/*
 * Wires up the interactive shell for the gRPC side: it prepares a persistence directory under the
 * user's home, builds the shell-rc store, a base client shell backed by BaseClientGrpcImpl and a
 * base server shell backed by BaseServerGrpcImpl, then runs the shell until it returns. A normal
 * return exits the JVM with status 0; an IOException only prints its stack trace.
 */
package com.veldanix.mob.grpc;

import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.mob.MobVersion;
import com.veldanix.mob.kshrc.KshRcImpl;
import com.veldanix.mob.kshrc.shell.KshRcKshell;
import com.veldanix.mob.services.base.impl.grpc.BaseClientGrpcImpl;
import com.veldanix.mob.services.base.impl.grpc.BaseServerGrpcImpl;
import com.veldanix.mob.services.base.impl.grpc.shell.Ccu3Settings;
import com.veldanix.mob.services.base.impl.grpc.shell.GrpcBaseServerKShell;
import com.veldanix.mob.services.base.shell.AppBase;
import com.veldanix.mob.services.base.shell.BaseKshell;
import com.veldanix.mob.services.base.shell.CcuBase;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.File;
import java.io.IOException;

public class Main {
  public static void main(String[] args) {
    Kshell kshell = new Kshell(args);

    final File homeDir = new File(System.getProperty("user.home"));
    final File persistenceDir = new File(homeDir, MobsdkConfig.get("mobsdk.PersistenceDirPrefix"));
    // mkdirs returns false both when it fails and when the directory already exists, and the
    // result is not checked, so KshRcImpl receives the path in either case.
    persistenceDir.mkdirs();
    KshRcImpl kshRcImpl = new KshRcImpl(persistenceDir);
    KshRcKshell kshRcKshell = new KshRcKshell(kshRcImpl, kshell.binDir, kshell);

    BaseClientGrpcImpl baseClientGrpc = new BaseClientGrpcImpl(new AppBase(kshell));
    BaseKshell baseKshell = new BaseKshell(kshell, baseClientGrpc, kshRcImpl, kshell.rootNode);

    CcuBase ccuBase = new CcuBase(new Ccu3Settings(kshell));
    BaseServerGrpcImpl baseServerGrpc = new BaseServerGrpcImpl(ccuBase);
    // Built after baseKshell because its app directory comes from baseKshell.getAppDir().
    GrpcBaseServerKShell grpcBaseServerKShell = new GrpcBaseServerKShell(baseKshell.getAppDir(), kshRcImpl, baseServerGrpc, kshell);

    kshell.setPromptPrefix("grpc " + MobVersion.get());

    try {
      kshell.start();
      // Exiting explicitly ends the JVM even if non-daemon threads, such as a still running gRPC
      // server or channel, are left over.
      System.exit(0);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
