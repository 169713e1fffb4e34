/*
 * Shell command that closes the shared datagram endpoint and prints its resulting state. It takes
 * no parameters.
 */
package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.io.DatagramEndpoint;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;

public class DgramCloseEndpoint implements Node.CmdNodeListener {
	private final DatagramEndpoint datagramEndpoint;
	private final KLogger kLogger;

	public DgramCloseEndpoint(DatagramEndpoint datagramEndpoint,
			KLogger logger) {
		this.datagramEndpoint = datagramEndpoint;
		this.kLogger = logger;
	}

	@Override
	public void execute(final Node node, final Command command) {
		// Any parameter at all is rejected, so "close x" fails instead of ignoring the extra
		// argument.
		if (command.parameters().size() != 0)
			throw new IllegalArgumentException("'" + command.line()
					+ "' parameter error, usage: " + node.id() + " "
					+ node.params());

		datagramEndpoint.close();

		// The state is printed after close returns, so the output shows the endpoint's state
		// following the close.
		kLogger.out().println("State " + datagramEndpoint.prettyState());
	}
}
