/*
 * Builds the interactive WiFi configuration shell. main picks a local or remote Kshell, loads a
 * run-control file from the user's home, creates a KMRC WiFi client whose callbacks AppWifi logs,
 * and hands all of these to the constructor. The constructor hangs a "wifi" menu under the root
 * node with connection, wait, login and configuration commands, all bound to the same WifiClient.
 * The new Node instances are not kept in variables; the parent passed to each constructor places
 * them in the menu.
 */
package com.veldanix.mob.services.wifi.shell;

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
import com.veldanix.mob.services.wifi.WifiClient;
import com.veldanix.mob.services.wifi.WifiClientFactory;
import com.veldanix.mob.services.wifi.impl.kmrc.WifiClientKmrcImpl;
import com.veldanix.mob.services.wifi.shell.cmd.GeCcuIdCmd;
import com.veldanix.mob.services.wifi.shell.cmd.RestartWifiModuleCmd;
import com.veldanix.mob.services.wifi.shell.cmd.SetAppliPwCmd;
import com.veldanix.mob.services.wifi.shell.cmd.SetWifiCredentialsCmd;

import java.io.File;
import java.io.IOException;

public class WifiConfigKshell {

    public WifiConfigKshell(WifiClient mobWifi, KshRc kshRc, Node rootNode, KLogger logger) {
        // wifiNode gets null as its command and serves as the menu that holds the nodes below.
        Node wifiNode;
        /*  CcuWifiConfig CcuWifi mob */
        wifiNode = new Node(rootNode, "wifi", "enter wifi service menu", /*has more childs*/null);
        /* WifiConfigClient connect CCU <ip.ip.ip.ip> */
        new Node(wifiNode, "connect", "[<ccuIdentifier>]", "connect to wifi service", new EstablishEndpoint(mobWifi, TransportMap.CCUWIFICONFIG, kshRc));
        /* WifiConfigClient disconnect */
        new Node(wifiNode, "disconnect", "disconnect connection to wifi Server", new DisconnectEndpoint(mobWifi));
        /* WifiConfigClient reconnect set/get  true/false CcuWifi Config client reconnect mode */
        new Node(wifiNode, "reconnect", "[<true|false>]", "get/set reconnect mode of CCU CcuWifi Config client", new GetSetReconnectMode(mobWifi, logger));

        // The check is made once and used twice, so kstream and raw appear only for a
        // WifiClientKmrcImpl client, and the casts to that type cannot fail.
        boolean kmrcFramework = mobWifi instanceof WifiClientKmrcImpl;
        if (kmrcFramework) {
            // WifiConfigClient kstream [true|false] enable/disable KSTREAM protocol
            new Node(wifiNode, "kstream", "[<true|false>]", "enable/disable/state protocol streaming on " +
                    "multicast group 239.75.84.77:" + TransportMap.KSTREAM.port(), new KmrcStream(logger, (WifiClientKmrcImpl) mobWifi));
        }
        // terminate only after connected to an endpoint given by earlier used command
        new Node(wifiNode, "wait4connected", "wait until CCU CcuWifi Config client is connected ", new Wait4Connect(mobWifi));
        new Node(wifiNode, "wait4disconnected", "wait until CCU CcuWifi Config client is disconnected ", new Wait4DisConnect(mobWifi));
        // loginNode is only another name for wifiNode, so login and the commands after it sit in
        // the wifi menu beside connect, not in a submenu.
        Node loginNode;
        //Login to CCU
        new Node(loginNode = wifiNode, "login","[-p password] [-r response]" ,"login to CCU",new LoginCmd(mobWifi, kshRc));
        //get CCU Identifier
        new Node(loginNode,"ccuid", "[-r response]","get CCU Id", new GeCcuIdCmd(mobWifi));
        //restart WiFi module
        new Node(loginNode,"restart", "[-r response]","restart WiFi module", new RestartWifiModuleCmd(mobWifi));
        //set application password
        new Node(loginNode,"applipw", "[-p <applipwd>] [-r response]","set application password", new SetAppliPwCmd(mobWifi, kshRc));
        //set WiFi SSID and passphrase
        new Node(loginNode,"setwifi","-p <passphrase> -s <ssid> [-r response]","set wifi passphrase and ssid", new SetWifiCredentialsCmd(mobWifi));

        if (kmrcFramework) {
            // Only the KMRC client gets a command that sends a raw string to the server.
            new Node(wifiNode, "raw", "string", "send raw data to server",
                    new SendRaw((WifiClientKmrcImpl) mobWifi));
        }
        // The "?" entry is added last, after every other wifi command.
        new Node(wifiNode, "?", "help", new ListContent(logger));

    }

    public static void main(String[] args) {
        // Any "-r" argument selects RemoteKshell. Both shell kinds receive the full args array,
        // including "-r".
        boolean remoteMode = false;
        for (String arg : args)
            if (arg.equals("-r")) {
                remoteMode = true;
                break;
            }

        Kshell kshell;
        if (remoteMode)
            kshell = new RemoteKshell(args);
        else
            kshell = new Kshell(args);

        // Run-control settings live in the file .wifiConfigKshell in the user's home directory.
        KshRcImpl kshRc = new KshRcImpl(new File(new File(System.getProperty("user.home")), ".wifiConfigKshell"));
        new KshRcKshell(kshRc, kshell.binDir, kshell);

        WifiClientFactory clientFactory = new WifiClientFactory();
        // The kshell also serves as the KLogger for AppWifi, so the client's callback messages
        // appear in this shell.
        WifiClient mobWifi = clientFactory.create(Framework.KMRC, new AppWifi(kshell));
        new WifiConfigKshell(mobWifi, kshRc, kshell.rootNode, kshell);

        kshell.setPromptPrefix("WIFI ");
        // System.exit(0) runs only after start returns normally. On an IOException the stack trace
        // is printed and main returns without calling System.exit.
        try {
            kshell.start();
            System.exit(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
