/*
 * Builds the "sca" command menu under the shell root at construction time; nothing is kept as
 * state afterwards. Connection-management commands act on the given ScaClient. The key commands go
 * the other way: they look up a server through the NormeZoManager and inject key events into it.
 * One command exists only for the KMRC client implementation, and "?" lists the menu's content.
 */
package com.veldanix.mob.services.sca.shell;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.GetSetReconnectMode;
import com.veldanix.kmrc.shell.cmd.KmrcStream;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.Wait4Connect;
import com.veldanix.kmrc.shell.cmd.Wait4DisConnect;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.cmd.EstablishEndpoint;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.sca.KeyEvent;
import com.veldanix.mob.services.sca.ScaClient;
import com.veldanix.mob.services.sca.impl.kmrc.ScaClientKmrcImpl;
import com.veldanix.mob.services.sca.shell.cmd.KeyPressed;

public class ScaKshell {

    public ScaKshell(Kshell xshell, ScaClient scaClient, NormeZoManager ccuManager, KshRc kshrc){
        // The menu node gets a null command, so entering "sca" only opens the submenu, and every
        // node below hangs off it.
        Node scaKshellRoot = new Node(xshell.rootNode, "sca", "enter smart control app menu", null);
        // This five-argument form adds a parameter hint ahead of the description. The kshrc passed
        // to EstablishEndpoint is shared with the key commands below.
        new Node(scaKshellRoot, "connect", "[<scaReceiver address>]", "connect to scaReceiver, default localhost",
                new EstablishEndpoint(scaClient,TransportMap.SCA, kshrc));
        new Node(scaKshellRoot, "disconnect", "disconnect connection to scaReceiver",
                new DisconnectEndpoint(scaClient));
        new Node(scaKshellRoot, "reconnect", "<true|false>", "set reconnect mode of scaSender",
                new GetSetReconnectMode(scaClient, xshell));
        // KmrcStream needs the concrete ScaClientKmrcImpl, so the cast is guarded here, and with
        // any other ScaClient implementation the kstream command is not offered at all.
        if(scaClient instanceof ScaClientKmrcImpl) {
            // The help text joins a fixed multicast address to the port taken from
            // TransportMap.KSTREAM, so changing that port also changes what help shows.
            new Node(scaKshellRoot, "kstream", "[<true|false>]", "enable/disable/state protocol streaming on " +
                    "multicast group 239.75.84.77:"+TransportMap.KSTREAM.port(),
                    new KmrcStream(xshell, (ScaClientKmrcImpl) scaClient));

        }
        new Node(scaKshellRoot,"wait4connected","wait until scaSender is connected ",
                new Wait4Connect(scaClient));
        new Node(scaKshellRoot,"wait4disconnected","wait until scaSender is disconnected ",
                new Wait4DisConnect(scaClient));
        // Each key command gets its own KeyPressed instance bound to one KeyEvent; "l" suffixed
        // names map to the long-press variants. SET has no long variant.
        new Node(scaKshellRoot, "up", "send UP keypressed event",
                new KeyPressed(KeyEvent.UP, ccuManager, kshrc));
        new Node(scaKshellRoot, "upl", "send UP long keypressed event",
                new KeyPressed(KeyEvent.UP_LONG, ccuManager, kshrc));
        new Node(scaKshellRoot, "down", "send DOWN keypressed event",
                new KeyPressed(KeyEvent.DOWN, ccuManager, kshrc));
        new Node(scaKshellRoot, "downl", "send DOWN long keypressed event",
                new KeyPressed(KeyEvent.DOWN_LONG, ccuManager, kshrc));
        new Node(scaKshellRoot, "back", "send BACK keypressed event",
                new KeyPressed(KeyEvent.BACK, ccuManager, kshrc));
        new Node(scaKshellRoot, "backl", "send BACK long keypressed event",
                new KeyPressed(KeyEvent.BACK_LONG, ccuManager, kshrc));
        new Node(scaKshellRoot, "set", "send SET keypressed event",
                new KeyPressed(KeyEvent.SET, ccuManager, kshrc));
        // ListContent is given the shell itself rather than this menu node.
        new Node(scaKshellRoot, "?", "help", new ListContent(xshell));
    }
}
