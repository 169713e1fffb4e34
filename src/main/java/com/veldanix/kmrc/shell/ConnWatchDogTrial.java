/*
 * Builds an example shell menu "ex" that drives one monitored Server and one monitored,
 * auto-reconnecting Client, with commands to accept, stop, connect, disconnect and send in each
 * direction. Endpoint events from both sides go to the shell's logger with a "[SRV]" or "[CLT]"
 * prefix. main picks a RemoteKshell when any argument is "-r" and a plain Kshell otherwise. It
 * then adds the menu, sets the prompt, runs the shell until start returns, and exits the JVM.
 */
package com.veldanix.kmrc.shell;

import com.veldanix.kmrc.KmrcVersion;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ClientListener;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ServerListener;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.shell.cmd.AcceptConnection;
import com.veldanix.kmrc.shell.cmd.ConnectToServer;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.SendtoClient;
import com.veldanix.kmrc.shell.cmd.SendtoServer;
import com.veldanix.kmrc.shell.cmd.TransportInfo;

import java.io.IOException;

public class ConnWatchDogTrial
{

    private static final int HEARTBEAT_DELAY = 1000;
    private static final int HB_THROTTLE = 2000;

    /**
     * One listener type serves both endpoints; only the prefix tells their lines apart. Every
     * callback writes one line, and only onError goes to the error log.
     */
    private static class EndpointListenerImpl implements ClientListener, ServerListener
    {

        private final KLogger kLogger;
        private final String prefix;

        EndpointListenerImpl(KLogger kLogger, String prefix)
        {
            this.kLogger = kLogger;
            this.prefix = prefix;
        }

        @Override
        public void onAccepted(ConnectiveEndpoint endpoint, String address)
        {
            kLogger.log(prefix + " Accepted connection : " + address);
        }

        @Override
        public void onAccepting(ConnectiveEndpoint endpoint, String address)
        {
            kLogger.log(prefix + " Accepting connection, listeniong on " + address);
            
        }

        @Override
        public void onConnected(ConnectiveEndpoint endpoint, String address)
        {
            kLogger.log(prefix + " connected to " + address);
        }

        @Override
        public void onConnecting(ConnectiveEndpoint endpoint, String address)
        {
            kLogger.log(prefix + " connecting to " + address);
        }

        @Override
        public void onConnectionClosed(ConnectiveEndpoint endpoint, String address)
        {
            kLogger.log(prefix + " Connection closed localy: " + address);
        }

        @Override
        public void onConnectionDisconnected(ConnectiveEndpoint endpoint, String address)
        {
            kLogger.log(prefix + " Connection close by peer: " + address);
        }

        @Override
        public void onError(ConnectiveEndpoint endpoint, String address, Error error)
        {
            kLogger.logErr(prefix + " " + address + " : " + error.getMessage());
        }

        @Override
        public void onLog(ConnectiveEndpoint endpoint, String msg)
        {
            kLogger.log(prefix + " " + msg);
        }

        @Override
        public void onMessageReceived(ConnectiveEndpoint endpoint, byte[] msg)
        {
            // The message bytes are decoded with the platform default charset.
            kLogger.log(prefix + " Message received: " + new String(msg));
        }

    }

    public ConnWatchDogTrial(Kshell kShell)
    {
        Node examples = new Node(kShell.rootNode, "ex", "enter example services menu", null);
        // Fixed transport settings: getTransportProtocol and getTransportMap return TCP and KPERF
        // whatever setTransportType is given.
        TransportInfo transportInfo = new TransportInfo()
        {

            @Override
            public void setTransportType(KTransportProtocol transportProtocol)
            {
            }

            @Override
            public TransportMap getTransportMap()
            {
                return TransportMap.KPERF;
            }

            @Override
            public KTransportProtocol getTransportProtocol()
            {
                return KTransportProtocol.TCP;
            }
        };
        // Monitoring is switched on at construction, before any menu command can start the server.
        Server server = new Server(new EndpointListenerImpl(kShell, "[SRV]"));
        server.enableConnectionMonitoring();
        new Node(examples,
                 "accept",
                 "[listen address]",
                 "start accepting connections",
                 new AcceptConnection(server, transportInfo));
        new Node(examples, "stop", "stop accepting connections", new DisconnectEndpoint(server));
        new Node(examples, "ss", "server sends to client", new SendtoClient(server));

        Client client = new Client(new EndpointListenerImpl(kShell, "[CLT]"));
        client.enableConnectionMonitoring();
        // The client reconnects both after a lost connection and after an error.
        client.setShallReconnect(true);
        client.setShallReconnectOnError(true);
        new Node(examples,
                 "connect",
                 "[<server address>]",
                 "connect to server",
                 new ConnectToServer(client, transportInfo));
        new Node(examples,
                 "disconnect",
                 "disconnect connection to kperf server",
                 new DisconnectEndpoint(client));
        new Node(examples, "cs", "client sends to server", new SendtoServer(client));

        new Node(examples, "?", "help", new ListContent(kShell));
    }

    public static void main(String[] args)
    {
        Kshell mainKshell = null;
        // "-r" may appear anywhere, and the full argument array, including "-r", is passed on to
        // RemoteKshell.
        for (String arg : args)
        {
            if (arg.equals("-r"))
            {
                mainKshell = new RemoteKshell(args);
                break;
            }
        }
        if (mainKshell == null)
        {
            mainKshell = new Kshell(args);
        }
        try
        {
            // The constructor attaches the menu to the shell's root node. It runs before start so
            // the "ex" entries exist when the prompt first appears.
            new ConnWatchDogTrial(mainKshell);
            mainKshell.promptPrefix = "example:" + KmrcVersion.get();
            mainKshell.start();
            // Exiting ends the JVM even if endpoint threads are still running.
            System.exit(0);
        } catch (IOException e)
        {
            // On an IOException the trace is printed and main returns without calling System.exit.
            e.printStackTrace();
        }
    }

}
