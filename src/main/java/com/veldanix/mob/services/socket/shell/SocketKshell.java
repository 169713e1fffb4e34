/*
 * Builds the socket branch of a kshell command tree, wiring one server and one client endpoint to
 * shell commands and reporting their events to the shell. The constructor creates both sockets,
 * each with its own tagged listener, and then hangs command nodes under 'socket', 'srv' and 'clt'
 * that act on the matching socket. The selected transport service is kept here and shared: the
 * 'service' command changes it through set, and the connect and accept commands receive this
 * object as their getter/setter. Received data is printed as a hex dump with offsets and an ASCII
 * column.
 */
package com.veldanix.mob.services.socket.shell;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.GetSetReconnectMode;
import com.veldanix.kmrc.shell.cmd.KmrcStream;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.Wait4Connect;
import com.veldanix.kmrc.shell.cmd.Wait4DisConnect;
import com.veldanix.mob.cmd.EstablishSocket;
import com.veldanix.mob.cmd.TransportMapGetterSetter;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.socket.ClientSocket;
import com.veldanix.mob.services.socket.ServerSocket;
import com.veldanix.mob.services.socket.SocketListener;
import com.veldanix.mob.services.socket.shell.cmd.GetSetTransportService;
import com.veldanix.mob.services.socket.shell.cmd.SendCmd;
import com.veldanix.mob.utils.Formatter;

import java.util.StringJoiner;

import org.jetbrains.annotations.NotNull;

/**
 * With the kshell package socket shell commands can be defined and observed.
 * The socket service operates as client or server within the shell context.
 */
public class SocketKshell implements TransportMapGetterSetter {

    private final ServerSocket serverSocket;
    private final ClientSocket clientSocket;

    /**
     * Shared transport selection, TELEMETRY until the 'service' command sets another value.
     */
    private TransportMap transportService = TransportMap.TELEMETRY;

    public SocketKshell(Kshell kshell, KshRc kshRc) {
        serverSocket = new ServerSocket(new ThisSocketListener("[SOCK SRV]", kshell));
        // Both sockets start with reconnect on error enabled, and each menu's 'reconnect' command
        // can change this later for its own socket.
        serverSocket.setShallReconnectOnError(true);
        clientSocket = new ClientSocket(new ThisSocketListener("[SOCK CLT]", kshell));
        clientSocket.setShallReconnectOnError(true);

        // build command structure
        Node socketNode = new Node(kshell.rootNode, "socket", "enter socket control app menu", null);
        // The help text captures the default value once, at construction, so it keeps naming
        // TELEMETRY even after 'service' changes the selection.
        new Node(socketNode, "service", "get/set transport service, default is '" + transportService + "', supported: " + TransportMap.allowedValues()
                , new GetSetTransportService(this, kshell));
        Node serverNode = new Node(socketNode, "srv", "enter server socket menu", null);
        Node clientNode = new Node(socketNode, "clt", "enter client socket menu", null);
        new Node(socketNode, "?", "help", new ListContent(kshell));

        // client socket node
        new Node(clientNode, "connect", "[<socket Server address>]", "connect to server socket, default localhost", new EstablishSocket(clientSocket, this, kshRc));
        new Node(clientNode, "disconnect", "disconnect connection to server socket", new DisconnectEndpoint(clientSocket));
        new Node(clientNode, "reconnect", "<true|false>", "set reconnect mode of client socket", new GetSetReconnectMode(clientSocket, kshell));
        new Node(clientNode, "kstream", "[<true|false>]", "enable/disable/state protocol streaming on multicast group 239.75.84.77:" + TransportMap.KSTREAM.port()
                , new KmrcStream(kshell, clientSocket));
        new Node(clientNode, "wait4connected", "wait until client socket is connected ", new Wait4Connect(clientSocket));
        new Node(clientNode, "wait4disconnected", "wait until client socket is disconnected ", new Wait4DisConnect(clientSocket));
        new Node(clientNode, "ascii", "<ascii>", "send entered ascii data ", new SendCmd(clientSocket, SendCmd.InputType.ASCII, kshell));
        new Node(clientNode, "hex", "<hex values>", "send entered hex value data (e.g. '0affff0e0AFFFF0E 0a ff ff 0e 0A FF FF 0E')"
                , new SendCmd(clientSocket, SendCmd.InputType.HEX, kshell));
        new Node(clientNode, "file", "<filename>", "send content of file"
                , new SendCmd(clientSocket, SendCmd.InputType.FILE, kshell));
        new Node(clientNode, "?", "help", new ListContent(kshell));

        // server socket node
        new Node(serverNode, "accept", "[listen address]", "accept connection, default any local address", new EstablishSocket(serverSocket, this, kshRc));
        new Node(serverNode, "disconnect", "disconnect server services", new DisconnectEndpoint(serverSocket));
        new Node(serverNode, "reconnect", "<true|false>", "set reconnect mode of server services", new GetSetReconnectMode(serverSocket, kshell));
        new Node(serverNode, "ascii", "<ascii>", "send entered ascii data ", new SendCmd(serverSocket, SendCmd.InputType.ASCII, kshell));
        new Node(serverNode, "hex", "<hex values>", "send entered hex value data (e.g. '0affff0e0AFFFF0E 0a ff ff 0e 0A FF FF 0E')"
                , new SendCmd(serverSocket, SendCmd.InputType.HEX, kshell));
        new Node(serverNode, "file", "<hex values>", "send content of file", new SendCmd(serverSocket, SendCmd.InputType.FILE, kshell));
        new Node(serverNode, "?", "help", new ListContent(kshell));
    }

    /**
     * Sets an alternate socket implementation to use internally.
     *
     * @param socketFactory new socket factory
     */
    public void setSocketFactory(final KSocketFactory socketFactory) {
        // Applies the factory to both endpoints, so server and client use the same socket
        // implementation.
        serverSocket.setSocketFactory(socketFactory);
        clientSocket.setSocketFactory(socketFactory);
    }

    @Override
    public TransportMap get() {
        return transportService;
    }

    @Override
    public void set(@NotNull TransportMap transportService) {
        this.transportService = transportService;
    }

    // inner class for kshell feedback with custom tag for server/client
    private static class ThisSocketListener implements SocketListener {

        private final String tag;

        private final KLogger kLogger;

        public ThisSocketListener(String tag, KLogger kLogger) {
            this.tag = tag;
            this.kLogger = kLogger;
        }

        @Override
        public void onDataReceived(ConnectiveEndpoint connectiveEndpoint, byte[] data) {
            onServiceMsg(connectiveEndpoint, "received " + data.length + " bytes:");
            StringJoiner sj = new StringJoiner(" ");
            StringBuilder asciiBuilder = new StringBuilder();
            int i = 0;
            for (; i < data.length; i++) {
                // Each byte becomes two hex digits, and the formatter renders a negative byte as
                // its unsigned value, so -1 prints as ff. After the 8th byte of a row an extra
                // space is appended, which leaves a double gap in the middle of the 16-byte row
                // once the tokens are joined.
                sj.add(String.format("%02x%s", data[i], (i + 1) % 8 == 0 && (i + 1) % 16 != 0 ? " " : ""));
                asciiBuilder.append(isAsciiPrintable(data[i]) ? (char) data[i] : ".");
                // A full row of 16 is flushed with its starting offset: at i = 15 the offset is 15
                // + 1 - 16 = 0, and at i = 31 it is 0x10.
                if ((i + 1) % 16 == 0) {
                    kLogger.out().printf("%08x %s  |%s|\n", i + 1 - 16, sj, asciiBuilder);
                    sj = new StringJoiner(" ");
                    asciiBuilder = new StringBuilder();
                }
            }
            // A partial last row is padded to 48 characters, the width of a full row (16 × 3 - 1
            // plus the middle gap), so its ASCII column lines up. For 20 bytes, i ends at 20 and
            // the offset is 20 / 16 * 16 = 16, printed as 00000010.
            if (sj.length() > 0) {
                kLogger.out().printf("%08x %-48s  |%s|\n", i / 16 * 16, sj, asciiBuilder);
            }
            // The closing line shows the total byte count in hex, for example 00000014 for 20
            // bytes; for empty data it is the only row, 00000000.
            kLogger.out().printf("%08x\n", i);
        }

        private static boolean isAsciiPrintable(byte ch) {
            // Accepts 32 to 126. Bytes of 0x80 and above are negative as Java bytes, so they also
            // fail and show as '.'.
            return ch >= 32 && ch < 127;
        }

        @Override
        public void onServiceMsg(ConnectiveEndpoint connectiveEndpoint, String msg) {
            // Online and offline events route through here as well, so every listener message gets
            // the server or client tag as a prefix.
            kLogger.log(tag + Formatter.indent(msg));
        }

        @Override
        public void onServiceOffline(ConnectiveEndpoint connectiveEndpoint) {
            onServiceMsg(connectiveEndpoint, "services offline");
        }

        @Override
        public void onServiceOnline(ConnectiveEndpoint connectiveEndpoint) {
            onServiceMsg(connectiveEndpoint, "services online");
        }
    }

}
