package com.veldanix.kmrc.shell;

import com.veldanix.kmrc.exceptions.KIllegalArgument;
import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.Connection;
import com.veldanix.kmrc.io.connection.UdpConnection;
import com.veldanix.kmrc.io.connection.UdpConnectionListener;
import com.veldanix.kmrc.shell.cmd.ListContent;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.jetbrains.annotations.NotNull;

/**
 * Shell menu for trying UDP connections by hand: one connection per PeerType, created, established
 * and sent on through the commands below.
 */
public class Udptest
{
    private final KLogger kLogger;

    public Udptest(Kshell kshell)
    {
        kLogger = kshell;

        // Every command registered below hangs off this "udp" node under the shell root.
        var udpNode = new Node(kshell.rootNode, "udp",
                "enter udp menu", null);


        // "srv"/"clt" must run before "listen"/"con" and the send commands, since those use the
        // connection this stores in the PeerType.
        new Node(udpNode, "srv", "", new UdpConCreateCmd(Udptest.PeerType.SERVER));


        new Node(udpNode, "listen", "", new EstablishCmd(Udptest.PeerType.SERVER));

        new Node(udpNode, "clt", "", new UdpConCreateCmd(Udptest.PeerType.CLIENT));
        new Node(udpNode, "con", "", new EstablishCmd(PeerType.CLIENT));
        new Node(udpNode, "csend", "", new SendCmd(Udptest.PeerType.CLIENT));

        new Node(udpNode, "ssend", "", new SendCmd(PeerType.SERVER));

        new Node(udpNode, "?", "help", new ListContent(kshell));
    }


    /**
     * Creates a UdpConnection on the peer type's fixed local port and stores it in the shared enum
     * constant, replacing any earlier one.
     */
    private class UdpConCreateCmd implements Node.CmdNodeListener
    {
        private final PeerType peerType;

        public UdpConCreateCmd(PeerType peerType)
        {

            this.peerType = peerType;
        }

        @Override
        public void execute(Node node, Command cmd)
        {
            try
            {
                peerType.udpConnection = new UdpConnection(
                        null,
                        peerType.localPort,
                        new UdpConnectionListenerImpl(peerType.tag, kLogger));

                // The local address is read back from the connection once it has been created.
                peerType.localAddress = peerType.udpConnection.getLocalAddress();
                kLogger.log(peerType.tag + " " + peerType.udpConnection);
            }
            catch (KTransportException e)
            {
                kLogger.logErr(peerType.tag + " create client failed: " + e.getMessage());
            }
        }
    }

    private class EstablishCmd implements Node.CmdNodeListener
    {
        private final PeerType peerType;

        public EstablishCmd(PeerType peerType)
        { this.peerType = peerType; }

        @Override public void execute(Node node, Command cmd)
        {
            try
            {

                // Needs exactly two words, remote host and port. This IllegalArgumentException,
                // and a NumberFormatException from a non-numeric port, are not in the catch list,
                // so they reach the shell.
                if (cmd.parameters().size() != 2)
                    throw new IllegalArgumentException("missing argument for remote address and port");
                if (peerType.udpConnection == null)
                {
                    kLogger.logErr(peerType.tag + " establish failed: no connection created");
                    return;
                }

                final var remoteAddress = InetAddress.getByName(cmd.parameters().get(0));
                final var remotePort = Integer.parseInt(cmd.parameters().get(1));

                // SERVER listens for the given remote, CLIENT connects to it; both use the
                // connection made by the create command.
                switch (peerType)
                {
                    case SERVER:
                        peerType.udpConnection.listen(remoteAddress, remotePort, 0);
                        break;
                    case CLIENT:
                        peerType.udpConnection.connect(remoteAddress, remotePort);
                        break;
                }
                kLogger.log(peerType.tag + " " + peerType.udpConnection);
            }
            catch (KTransportException | KIllegalStateException |KIllegalArgument |UnknownHostException e)
            { kLogger.logErr(peerType.tag + " establish failed: " + e.getMessage()); }
        }
    }

    private class SendCmd implements Node.CmdNodeListener
    {
        private final PeerType peerType;

        public SendCmd(PeerType peerType)
        { this.peerType = peerType; }

        @Override public void execute(Node node, Command cmd)
        {
            // Only the first word is sent, encoded with the platform default charset; further
            // words are dropped.
            if (cmd.parameters().isEmpty() || peerType.udpConnection == null)
            {
                kLogger.logErr(peerType.tag + " send failed: missing word or no connection created");
                return;
            }
            try
            { peerType.udpConnection.send(cmd.parameters().get(0).getBytes()); }
            catch (KTransportException e)
            { kLogger.logErr(peerType.tag + " send failed: " + e.getMessage()); }
        }
    }

    /**
     * Logs every connection event, prefixed with the peer tag so the two sides stay apart in one
     * shell.
     */
    private static class UdpConnectionListenerImpl implements UdpConnectionListener
    {
        private final String tag;
        private final KLogger kLogger;

        public UdpConnectionListenerImpl(final String tag, final KLogger kLogger)
        {
            this.tag = tag;
            this.kLogger = kLogger;
        }

        @Override
        public void onConnectFailed(@NotNull Connection connection, String reason)
        {
            kLogger.logErr(this.tag + " connect failed: " + reason);
        }

        @Override
        public void onDisconnectedByPeer(@NotNull Connection connection)
        {
            kLogger.log(this.tag + " disconnected by peer: " + connection);
        }

        @Override
        public void onEstablished(@NotNull Connection connection)
        {
            kLogger.log(this.tag + " established: " + connection);
        }

        @Override
        public void onInvalidClientConnected(@NotNull Connection connection)
        {
            kLogger.logErr(this.tag + " invalid client connected: " + connection);
        }

        @Override
        public void onListenFailed(@NotNull Connection connection, String reason)
        {
            kLogger.logErr(this.tag + " listen failed: " + reason + " " + connection);
        }

        @Override
        public void onListenTimedOut(@NotNull Connection connection)
        {
            kLogger.logErr(this.tag + " listen timed out: " + connection);
        }

        @Override
        public void onPacketLoss(@NotNull Connection connection)
        {
            kLogger.logErr(this.tag + " packet loss: " + connection);
        }

        @Override
        public void onPayloadReceived(@NotNull Connection connection, byte[] payload)
        {
            // Decoded with the platform default charset, matching how SendCmd encodes.
            kLogger.log(this.tag + " payload received: " + new String(payload));
        }

        @Override
        public void onTransportError(@NotNull Connection connection, @NotNull String error)
        {
            kLogger.logErr(this.tag + " transport error: " + error + " " + connection);
        }
    }

    /**
     * Enum constants are singletons, so this mutable state is shared by every Udptest and every
     * command of that peer type. SERVER binds local port 20000, CLIENT 10000.
     */
    enum PeerType
    {
        SERVER("[SRV]", 20000),
        CLIENT("[CLT]", 10000);
        public final String tag;
        public InetAddress localAddress = null;
        public int localPort = 0;
        private UdpConnection udpConnection;
        private Kshell kshell = new Kshell(new String[0]);

        PeerType(String tag, int localPort)
        {
            this.tag = tag;
            this.localPort = localPort;
        }
    }
}
