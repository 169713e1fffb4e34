/*
 * Builds an interactive command shell for driving a turn-by-turn sender and receiver by hand. The
 * constructor builds a menu tree under "tbt" and binds each command to a listener. The entered
 * maneuver data is kept in the public Value fields, and this object is passed to the commands that
 * list or send it. The transport protocol chosen with tcp or bt is shared state that the nested
 * Connector and Acceptor read at run time, so it must be set before connect or accept. main
 * creates KMRC-based endpoints whose events are logged by NavApp and DashBoard.
 */
package com.veldanix.mob.services.tbt.shell;

import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.Framework;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.RemoteKshell;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.GetSetReconnectMode;
import com.veldanix.kmrc.shell.cmd.KmrcStream;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.SetTransportProtocol;
import com.veldanix.kmrc.shell.cmd.TransportInfo;
import com.veldanix.kmrc.shell.cmd.Wait4Connect;
import com.veldanix.kmrc.shell.cmd.Wait4DisConnect;
import com.veldanix.kmrc.staging.KeyValueSetString;
import com.veldanix.kmrc.staging.Value;
import com.veldanix.mob.services.tbt.TbtReceiver;
import com.veldanix.mob.services.tbt.TbtReceiverFactory;
import com.veldanix.mob.services.tbt.TbtSender;
import com.veldanix.mob.services.tbt.TbtSenderFactory;
import com.veldanix.mob.services.tbt.icon.TurnIcon;
import com.veldanix.mob.services.tbt.impl.kmrc.TbtSenderKmrcImpl;
import com.veldanix.mob.services.tbt.shell.cmd.ListEntered;
import com.veldanix.mob.services.tbt.shell.cmd.LocationUpdate;
import com.veldanix.mob.services.tbt.shell.cmd.ManeuverUpdate;
import com.veldanix.mob.services.tbt.shell.cmd.SetTurnIcon;
import com.veldanix.mob.services.tbt.shell.cmd.TbtEngineToString;
import com.veldanix.mob.services.tbt.shell.cmd.TbtGoff;
import com.veldanix.mob.services.tbt.shell.cmd.TbtGon;
import com.veldanix.mob.services.tbt.shell.cmd.TbtGpsAvailable;
import com.veldanix.mob.services.tbt.shell.cmd.TbtGpsLost;
import com.veldanix.mob.services.tbt.shell.cmd.TbtRerouting;
import com.veldanix.mob.services.tbt.shell.cmd.Wait4Transmitted;

import java.io.IOException;

/**
 * Acts as the TransportInfo for the protocol-switching commands and for both connection handlers,
 * so they all use one protocol and one map.
 */
public class TbtKshell implements TransportInfo {
    @Expose
    public Value<TurnIcon> turnIcon = new Value<>();
    @Expose
    public Value<String> turnDist = new Value<>();
    @Expose
    public Value<String> turnDistUnit = new Value<>();
    @Expose
    public Value<String> turnInfo = new Value<>();
    @Expose
    public Value<String> turnRoad = new Value<>();
    @Expose
    public Value<String> eta = new Value<>();
    @Expose
    public Value<String> dist2Target = new Value<>();

    public final Kshell kshell;

    /**
     * Stays TCP until a tcp or bt command changes it. The value is read when a command runs, not
     * when the nodes are built.
     */
    private KTransportProtocol transportType = KTransportProtocol.TCP;

    /**
     * Has no setter, so every connect and accept uses the NAVIGATION map.
     */
    private final TransportMap transportMap = TransportMap.NAVIGATION;

    public TbtKshell(final Kshell kshell, final TbtSender tbtSender, final TbtReceiver tbtReceiver) {
        this.kshell = kshell;
        // Each Node takes its parent: tbt hangs under the root, and clt and srv hang under tbt.
        // These three get a null listener, unlike the command nodes below.
        final Node tbt = new Node(kshell.rootNode, "tbt", "enter turn by turn menu", null);
        final Node clt = new Node(tbt, "clt", "enter tbt tbtSender menu", null);
        final Node srv = new Node(tbt, "srv", "enter tbt tbtReceiver menu", null);

        // Both commands get this as their TransportInfo, so the chosen mode can be stored through
        // setTransportType.
        new Node(tbt, "tcp", "set TCP/IP communication mode", new SetTransportProtocol(this, KTransportProtocol.TCP));
        new Node(tbt, "bt", "set Bluetooth RFCOMM communication mode", new SetTransportProtocol(this, KTransportProtocol.RFCOMM));

        // incomingData and control are only aliases for tbt, so the data and control commands all
        // sit directly in the tbt menu.
        final Node incomingData = tbt;
        // Only the turn icon goes through SetTurnIcon. The other six fields are plain strings set
        // through KeyValueSetString.
        new Node(incomingData, "ticon", "<image>", "enter new turn icon (" + TurnIcon.allowedValues() + ")", new SetTurnIcon(turnIcon));
        new Node(incomingData, "tdist", "<text>", "enter new distance to turn", new KeyValueSetString(turnDist));
        new Node(incomingData, "tunit", "<text>", "enter new distance to turn unit", new KeyValueSetString(turnDistUnit));
        new Node(incomingData, "tinfo", "<text>", "enter new turn info", new KeyValueSetString(turnInfo));
        new Node(incomingData, "troad", "<text>", "enter new turn road", new KeyValueSetString(turnRoad));
        new Node(incomingData, "eta", "<text>", "enter new estimated arrival time", new KeyValueSetString(eta));
        new Node(incomingData, "dist", "<text>", "enter new distance to target", new KeyValueSetString(dist2Target));

        new Node(tbt, "e", "list entered data", new ListEntered(this));

        final Node control = tbt;
        new Node(control, "gon", "[trace string]", "set guidance on", new TbtGon(tbtSender));
        new Node(control, "goff", "[trace string]", "set guidance off", new TbtGoff(tbtSender));
        new Node(control, "re", "[trace string]", "set processing rerouting", new TbtRerouting(tbtSender));
        new Node(control, "gps", "[trace string]", "gps signal is available", new TbtGpsAvailable(tbtSender));
        new Node(control, "gpsoff", "[trace string]", "gps signal lost", new TbtGpsLost(tbtSender));
        // mup and lup get this as well as the sender. Their help texts name which entered values
        // each one covers.
        new Node(control, "mup", "[trace string]", "update maneuver (ticon, troad, tinfo, tdist & tunit)", new ManeuverUpdate(tbtSender, this));
        new Node(control, "lup", "[trace string]", "update location (tdist, tunit, dist & eta)", new LocationUpdate(tbtSender, this));

        // wait4transmitted and kstream are added only for the KMRC sender implementation. This
        // check also guards the casts to TbtSenderKmrcImpl.
        final boolean isKmrc = tbtSender instanceof TbtSenderKmrcImpl;
        if (isKmrc)
            new Node(tbt, "wait4transmitted", "wait untill all requests were sent to KMRC", new Wait4Transmitted((TbtSenderKmrcImpl) tbtSender));

        // Output goes to the shell's output stream instead of the logger.
        new Node(tbt, "ls", "list turn by turn widgets states", new TbtEngineToString(tbtSender, kshell.outStream()));
        new Node(tbt, "?", "help", new ListContent(kshell));

        // Client

        new Node(clt, "connect", "[<tbtReceiver address>]", "connect to tbtReceiver, default localhost", new Connector(tbtSender, this));
        // Under clt, disconnect and reconnect act on the sender. Under srv, the same command
        // classes act on the receiver.
        new Node(clt, "disconnect", "disconnect connection to tbtReceiver", new DisconnectEndpoint(tbtSender));
        new Node(clt, "reconnect", "<true|false>", "set reconnect mode of tbtSender", new GetSetReconnectMode(tbtSender, kshell));

        if (isKmrc)
            new Node(clt, "kstream", "[<true|false>]", "enable/disable/state protocol streaming on multicast group " + "239.75.84.77" + ":" + TransportMap.KSTREAM.port(), new KmrcStream(kshell, (TbtSenderKmrcImpl) tbtSender));

        new Node(clt, "wait4connected", "wait until tbtSender is connected ", new Wait4Connect(tbtSender));
        new Node(clt, "wait4disconnected", "wait until tbtSender is disconnected ", new Wait4DisConnect(tbtSender));

        new Node(clt, "?", "help", new ListContent(kshell));

        // Server

        new Node(srv, "accept", "[listen address]", "accept connection, default any local address", new Acceptor(tbtReceiver, this));
        new Node(srv, "disconnect", "disconnect server services", new DisconnectEndpoint(tbtReceiver));
        new Node(srv, "reconnect", "<true|false>", "set reconnect mode of server services", new GetSetReconnectMode(tbtReceiver, kshell));

        new Node(srv, "?", "help", new ListContent(kshell));
    }

    /**
     * "-r" anywhere in the arguments selects a RemoteKshell. In both cases the full argument array
     * is passed on.
     */
    public static void main(final String[] args) {
        boolean isRemote = false;
        for (final String arg : args)
            if (arg.equals("-r")) {
                isRemote = true;
                break;
            }
        final Kshell kshell = isRemote ? new RemoteKshell(args) : new Kshell(args);

        // The shell itself serves as the KLogger, so both event handlers write to its log.
        final TbtSender tbtSender = new TbtSenderFactory().create(Framework.KMRC, new NavApp(kshell));

        final TbtReceiver tbtReceiver = new TbtReceiverFactory().create(Framework.KMRC, new DashBoard(kshell));

        // The instance is not stored. Its nodes are attached to the shell tree, and several
        // listeners hold a reference to it.
        new TbtKshell(kshell, tbtSender, tbtReceiver);
        kshell.setPromptPrefix("TBT ");
        try {
            kshell.start();
            // Runs only after start returns, and ends the JVM even if other threads are still
            // running. If start throws an IOException, the stack trace is printed and main returns
            // without calling exit.
            System.exit(0);
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the srv accept command: it opens the receiver side using the current protocol and
     * the navigation map.
     */
    private static class Acceptor implements Node.CmdNodeListener {
        private final static String INADDRANY = "0.0.0.0";

        private final Connectable connectable;
        private final TransportInfo transportInfo;

        private Acceptor(final Connectable connectable, final TransportInfo transportInfo) {
            this.connectable = connectable;
            this.transportInfo = transportInfo;
        }

        @Override
        public void execute(final Node node, final Command command) {
            try {
                // More than one argument is a usage error. No argument means the wildcard address
                // 0.0.0.0. The argument is used only in TCP mode; any other protocol is always
                // given "localhost".
                if (command.parameters().size() > 1)
                    throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
                final String acceptIp = command.parameters().size() == 1 ? command.parameters().get(0) : INADDRANY;
                connectable.establish(transportInfo.getTransportProtocol(), transportInfo.getTransportMap(), !transportInfo.getTransportProtocol().equals(KTransportProtocol.TCP) ? "localhost" : acceptIp);
            } catch (final IOException e) {
                // Only the IOException's message is kept in the RuntimeException. The usage
                // IllegalArgumentException is not caught and passes straight through.
                throw new RuntimeException("Error establish server: " + e.getMessage());
            }
        }
    }

    /**
     * Handles the clt connect command. The rules for its arguments depend on the current protocol.
     */
    private static class Connector implements Node.CmdNodeListener {
        private final Connectable connectable;
        private final TransportInfo transportInfo;

        private Connector(final Connectable connectable, final TransportInfo transportInfo) {
            this.connectable = connectable;
            this.transportInfo = transportInfo;
        }

        @Override
        public void execute(final Node node, final Command command) {
            try {
                if (transportInfo.getTransportProtocol().equals(KTransportProtocol.TCP) && command.parameters().size() > 1)
                    throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
                if (transportInfo.getTransportProtocol().equals(KTransportProtocol.TCP) && command.parameters().size() == 0)
                    connectable.establish(KTransportProtocol.TCP, transportInfo.getTransportMap(), LOCALHOST);
                else if (transportInfo.getTransportProtocol().equals(KTransportProtocol.RFCOMM) && command.parameters().size() == 0)
                    throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
                else
                    connectable.establish(transportInfo.getTransportProtocol(), transportInfo.getTransportMap(), Kshell.join(command.parameters()));
            } catch (final IOException e) {
                // Only the message of the IOException is kept in the RuntimeException.
                throw new RuntimeException("Error establish client: " + e.getMessage());
            }
        }

        /**
         * The default TCP target for a bare connect. Java allows this field to be declared after
         * execute uses it.
         */
        public final static String LOCALHOST = "127.0.0.1";
    }

    // TransportInfo

    @Override
    public TransportMap getTransportMap() {
        // Returns the same final map to every caller.
        return transportMap;
    }

    @Override
    public KTransportProtocol getTransportProtocol() {
        return transportType;
    }

    @Override
    public void setTransportType(final KTransportProtocol transportType) {
        // Changes only the next connect or accept. Connections that are already open are not
        // touched.
        this.transportType = transportType;
    }
}
