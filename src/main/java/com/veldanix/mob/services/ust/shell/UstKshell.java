/*
 * Command-line shell for the user settings service. main picks a local or remote Kshell, loads a
 * run-control file, and builds a UstClient whose results are reported through AppUst. The
 * constructor then hangs an "ust" menu of command nodes under the shell's root node. The
 * connection commands (connect, disconnect, reconnect, wait4connected, wait4disconnected, login)
 * act on the shared UstClient, and get, set and reset send requests through it. map and levels
 * work only from resolver data and are never given the client. Nodes that need the kmrc-specific
 * client are added only when the client is a UstClientKmrcImpl.
 */
package com.veldanix.mob.services.ust.shell;

import com.veldanix.kmrc.Framework;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.RemoteKshell;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.GetSetReconnectMode;
import com.veldanix.kmrc.shell.cmd.KmrcStream;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.SendRaw;
import com.veldanix.kmrc.shell.cmd.Wait4Connect;
import com.veldanix.kmrc.shell.cmd.Wait4DisConnect;
import com.veldanix.mob.cmd.EstablishEndpoint;
import com.veldanix.mob.cmd.LoginCmd;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.kshrc.KshRcImpl;
import com.veldanix.mob.kshrc.shell.KshRcKshell;
import com.veldanix.mob.services.ust.UstClient;
import com.veldanix.mob.services.ust.UstClientFactory;
import com.veldanix.mob.services.ust.UstGetOption;
import com.veldanix.mob.services.ust.impl.kmrc.UstClientKmrcImpl;
import com.veldanix.mob.services.ust.params.ProfileType;
import com.veldanix.mob.services.ust.params.UstLevel;
import com.veldanix.mob.services.ust.shell.cmd.EcuParamsResetCmd;
import com.veldanix.mob.services.ust.shell.cmd.GetCmd;
import com.veldanix.mob.services.ust.shell.cmd.MapCmd;
import com.veldanix.mob.services.ust.shell.cmd.MapDefaultsCmd;
import com.veldanix.mob.services.ust.shell.cmd.SetCmd;

import java.io.File;
import java.io.IOException;

public class UstKshell {

  public UstKshell(UstClient ustClient, KshRc kshRc, Node rootNode, KLogger logger) {

    // The menu node is created with a null listener; every command below is attached to it as a
    // child.
    Node kshell = new Node(rootNode, "ust", "enter user settings service menu", null);

    // connect
    new Node(kshell, "connect", "[<ccuIdentifier>]", "connect to user settings service",
        new EstablishEndpoint(ustClient, TransportMap.CCUUSERSETTINGS, kshRc));

    // disconnect
    new Node(kshell, "disconnect", "disconnect connection to user settings server",
        new DisconnectEndpoint(ustClient));

    // reconnect
    new Node(kshell, "reconnect", "[<true|false>]", "get/set reconnect mode of CCU UST client",
        new GetSetReconnectMode(ustClient, logger));

    // kstream and raw both cast the client to UstClientKmrcImpl, so this single check decides
    // whether those two nodes are created at all; with any other client type they are simply
    // absent from the menu.
    boolean kmrcImplemented = ustClient instanceof UstClientKmrcImpl;

    if (kmrcImplemented) {
      // kstream
      new Node(kshell, "kstream", "[<true|false>]",
          "enable/disable/state protocol streaming on multicast group 239.75.84.77:" + TransportMap.KSTREAM.port(),
          new KmrcStream(logger, (UstClientKmrcImpl) ustClient));
    }

    // wait4connect
    new Node(kshell, "wait4connected", "wait until CCU UST client is connected ",
        new Wait4Connect(ustClient));
    // wait4disconnect
    new Node(kshell, "wait4disconnected", "wait until CCU UST client is disconnected ",
        new Wait4DisConnect(ustClient));
    // login
    new Node(kshell, "login", "[-p password] [-r response]", "login to CCU",
        new LoginCmd(ustClient, kshRc));

    // get
    new Node(kshell, "get", "-g what [-r response]",
        "get settings from CCU (what: " + UstGetOption.allowedValues() + ")", new GetCmd(ustClient));

    // set
    new Node(kshell, "set", "-s what [-r response]",
        "set user settings randomly on CCU (what: " + SetCmd.SetWhat.allowedValues() + ")", new SetCmd(ustClient));

    // map
    new Node(kshell, "map",
        "[-a article_id] [-p ustProfile] [-t traction] [-i ignition]  [-l launch] [-b brake] [-v]",
        "set mapping profile (article_id: default F8401U5 (KTM 450 SX-F), mapping: " //
        + ProfileType.allowedValues() //
        + ", others: " + UstLevel.allowedValues() + ")", new MapCmd(logger));

    // levels
    Node map;
    // map is assigned the same node as kshell, so the reset command created with map as its parent
    // is a sibling of levels in the "ust" menu, not a child of the map command.
    new Node(map = kshell, "levels", "[-a article_id] [-p ustProfile]",
        "get mapping profile default levels " //
        + "(article_id: default F8401U5 (KTM 450 SX-F), mapping: " + ProfileType.allowedValues() + ")",
        new MapDefaultsCmd(logger));

    // ecu_params_reset
    new Node(map, "reset", "[-r response]", "reset ECU parameters to factory settings",
        new EcuParamsResetCmd(ustClient));

    if (kmrcImplemented) {
      // raw
      new Node(kshell, "raw", "string", "send raw data to server", new SendRaw((UstClientKmrcImpl) ustClient));
    }

    // help
    new Node(kshell, "?", "help", new ListContent(logger));
  }

  public static void main(String[] args) {

    // Used as a 0/1 flag: any "-r" among the arguments selects RemoteKshell, and the full args
    // array is still passed to whichever shell is built.
    int ccuSystemPropertyPresent = 0;

    for (String arg : args) {
      if (arg.equals("-r")) {
        ccuSystemPropertyPresent = 1;
        break;
      }
    }

    Kshell kshell = ccuSystemPropertyPresent == 0 ? new Kshell(args) : new RemoteKshell(args);
    // Run-control settings are kept in the file .ustKshell in the user's home directory.
    KshRcImpl kshRc = new KshRcImpl(new File(new File(System.getProperty("user.home")), ".ustKshell"));

    // kshrc
    new KshRcKshell(kshRc, kshell.binDir, kshell);

    // setup client
    UstClient client = new UstClientFactory().create(Framework.KMRC, new AppUst(kshell));

    // setup kshell
    new UstKshell(client, kshRc, kshell.rootNode, kshell);

    // update prompt prefix
    kshell.setPromptPrefix("UST ");

    // start thingy
    try {
      // When start returns normally the JVM exits with status 0. An IOException is printed
      // instead, and main then returns without calling System.exit.
      kshell.start();
      System.exit(0);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
