/*
 * Builds the kperf command menu under the shell's root node and provides a main method that
 * launches the shell. The constructor creates a kperf node with a "con" submenu for
 * connection-oriented tests and a "less" submenu for connectionless tests. Each leaf Node binds a
 * command name, optional usage text and help text to a listener that runs when the command is
 * entered. The two submenus each hold their own TransportMapWrapper, so a service number chosen in
 * one menu does not change the other. main selects a local or remote shell, loads an rc file,
 * registers the rc and kperf menus, and then runs the shell.
 */
package com.veldanix.mob.services.kperf.shell;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.RemoteKshell;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.GetSetReconnectMode;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.Wait4Connect;
import com.veldanix.kmrc.shell.cmd.Wait4DisConnect;
import com.veldanix.mob.StandardKLogger;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.kshrc.KshRcImpl;
import com.veldanix.mob.kshrc.shell.KshRcKshell;
import com.veldanix.mob.services.kperf.KPerfCon;
import com.veldanix.mob.services.kperf.KPerfLess;
import com.veldanix.mob.services.kperf.shell.cmd.ConStartSending;
import com.veldanix.mob.services.kperf.shell.cmd.ConStartSendingWithPayloads;
import com.veldanix.mob.services.kperf.shell.cmd.DgramCloseEndpoint;
import com.veldanix.mob.services.kperf.shell.cmd.DgramOpenEndpoint;
import com.veldanix.mob.services.kperf.shell.cmd.DgramStartSending;
import com.veldanix.mob.services.kperf.shell.cmd.EstablishEndpointWrapper;
import com.veldanix.mob.services.kperf.shell.cmd.GetPerfState;
import com.veldanix.mob.services.kperf.shell.cmd.GetSetBufCount;
import com.veldanix.mob.services.kperf.shell.cmd.GetSetBufDesiredResponse;
import com.veldanix.mob.services.kperf.shell.cmd.GetSetBufSize;
import com.veldanix.mob.services.kperf.shell.cmd.GetSetSendingRate;
import com.veldanix.mob.services.kperf.shell.cmd.GetSetSin;
import com.veldanix.mob.services.kperf.shell.cmd.TransportMapWrapper;

import java.io.File;
import java.io.IOException;

/**
 * Console enabling interactive access to kperf service for testing purposes.
 * For details about commands, available via 'kperf?' command, see {@link
 * KperfKshell#KperfKshell}.
 */
public class KperfKshell 
{
	/**
	 * Building each Node with its parent is all the registration done here; none of the nodes is
	 * kept in a field. Nodes take either a listener alone or a parameter string followed by the
	 * help text and listener.
	 */
	public KperfKshell(KPerfCon kPerfCon, KPerfLess kPerfLess, Node rootNode, final KshRc kshRc, final KLogger kLogger)
	{
		Node kperf = new Node(rootNode, "kperf", "enter kperf services menu (experimental to measure payload bandwidth)", null);
		Node conNode = new Node(kperf, "con", "enter kperf connection orientated communication menu", null);
		Node lessNode = new Node(kperf, "less", "enter kperf connectionless communication menu", null);

		new Node(kperf, "?", "help", new ListContent(kLogger));

		//connection orientated
		final TransportMapWrapper transportMapWrapper = new TransportMapWrapper(TransportMap.KPERF);
		new Node(conNode, "sin", "[-s sin]", "get/set service port or BT UUID by service identification number. Supported values: " + TransportMap.allowedValues(), new GetSetSin(transportMapWrapper, kLogger));
		// The server and client endpoints get separate command objects, but both resolve the
		// service through the same shared wrapper.
		new Node(conNode, "accept", "[listen address]", "start accepting connections", new EstablishEndpointWrapper(kPerfCon.server(), transportMapWrapper, kshRc));
		new Node(conNode, "stop", "stop accepting connections", new DisconnectEndpoint(kPerfCon.server()));

		new Node(conNode, "connect", "[<kperf server address>]", "connect to kperf server", new EstablishEndpointWrapper(kPerfCon.client(), transportMapWrapper, kshRc));
		new Node(conNode, "disconnect", "disconnect connection to kperf server", new DisconnectEndpoint(kPerfCon.client()));

		// Reconnect mode and the two wait commands act only on the client endpoint, not on the
		// server.
		new Node(conNode, "reconnect", "<true|false>", "set reconnect mode of kperf client", new GetSetReconnectMode(kPerfCon.client(), kLogger));

		new Node(conNode, "wait4connected", "wait until client is connected ", new Wait4Connect(kPerfCon.client()));
		new Node(conNode, "wait4disconnected", "wait until client is disconnected ", new Wait4DisConnect(kPerfCon.client()));


		// send and sendp go through the same kPerfCon instance that the count, rate, size and
		// response commands below configure.
		new Node(conNode, "send", "send buffers to kperf server", new ConStartSending(kPerfCon));
		new Node(conNode, "sendp", "<filename>", "send buffers to kperf with payload", new ConStartSendingWithPayloads(kPerfCon));

		new Node(conNode, "count", "<number>", "set number of buffers to transmit", new GetSetBufCount(kPerfCon, kLogger));
		new Node(conNode, "rate", "<number>", "set sending rate", new GetSetSendingRate(kPerfCon, kLogger));
		new Node(conNode, "size", "<kilobyte>", "set buffer size to transmit", new GetSetBufSize(kPerfCon, kLogger));
		new Node(conNode, "response", "<kilobyte>", "send response to request flag", new GetSetBufDesiredResponse(kPerfCon, kLogger));

		new Node(conNode, "ls", "state of local connectionless endpoint", new GetPerfState(kPerfCon, kLogger));
		new Node(conNode, "?", "help", new ListContent(kLogger));


		//connectionless
		TransportMapWrapper transportMapWrapper2 = new TransportMapWrapper(transportMapWrapper.getTransportMap());
		new Node(lessNode, "sin", "[sin]", "get/set service port or BT UDID by service identification number. Supported values: " + TransportMap.allowedValues(), new GetSetSin(transportMapWrapper2, kLogger));

		// open and send both take their port from transportMapWrapper2. A sin change in this menu
		// therefore affects both, while close acts on the endpoint regardless of port.
		new Node(lessNode, "open", "[<ccuidentifier>]", "open server connectionless endpoint (e.g. udp:127.0.0.1)", new DgramOpenEndpoint(kPerfLess.datagramEndpoint(), transportMapWrapper2, kLogger, kshRc));

		new Node(lessNode, "send", "[<ccuidentifier>]", "udp-client-send buffers to kperf udp server", new DgramStartSending(kPerfLess, transportMapWrapper2, kshRc));

		new Node(lessNode, "close", "close local connectionless endpoint", new DgramCloseEndpoint(kPerfLess.datagramEndpoint(), kLogger));


		// The same setting command classes as the con menu are reused, here bound to kPerfLess.
		new Node(lessNode, "count", "<number>", "set number of buffers to transmit", new GetSetBufCount(kPerfLess, kLogger));
		new Node(lessNode, "rate", "<number>", "set sending rate", new GetSetSendingRate(kPerfLess, kLogger));
		new Node(lessNode, "size", "<kilobyte>", "set buffer size to transmit", new GetSetBufSize(kPerfLess, kLogger));
		new Node(lessNode, "response", "<true|false>", "get/set response desired flag", new GetSetBufDesiredResponse(kPerfLess, kLogger));

		new Node(lessNode, "ls", "state of local connectionless endpoint", new GetPerfState(kPerfLess, kLogger));

		new Node(lessNode, "?", "help", new ListContent(kLogger));
	}

	public static void main(String[] args)
	{
		// Only an argument exactly equal to "-r" selects remote mode, and the whole array, "-r"
		// included, is still passed on to the shell constructor.
		boolean remote = false;
		for(String arg: args)
		{
			if(arg.equals("-r"))
			{
				remote = true;
				break;
			}
		}

		Kshell kshell = remote ? new RemoteKshell(args) : new Kshell(args);
		// In remote mode the shell object itself serves as the logger, so command output is
		// written through it rather than through StandardKLogger.
		KLogger kLogger = remote ? kshell : new StandardKLogger();

		// The rc file lives at ".kperfKshell" in the user's home directory.
		KshRcImpl kshRc = new KshRcImpl(new File(new File(System.getProperty("user.home")), ".kperfKshell"));
		// The rc commands are registered before the kperf menu, against the shell's binDir and the
		// shell itself.
		new KshRcKshell(kshRc, kshell.binDir, kshell);
		new KperfKshell(new KPerfCon(kshell), new KPerfLess(kshell), kshell.rootNode, kshRc, kLogger);

		kshell.setPromptPrefix("Kperf ");
		try
		{
			// System.exit runs only when start returns normally. After an IOException the stack
			// trace is printed and main simply returns.
			kshell.start();
			System.exit(0);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

}
