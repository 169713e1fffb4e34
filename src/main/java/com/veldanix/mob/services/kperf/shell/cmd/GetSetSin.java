/*
 * Shell command that shows the service identification of a TransportMapWrapper and, when arguments
 * are given, replaces it with the map parsed from the "-s" option. It then prints the map's name,
 * port, UUID and IAP identifier.
 */
package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Option;

public class GetSetSin extends CmdParser implements Node.CmdNodeListener {
	@Option(name = "-s", required = false)
	private TransportMap newTransportMap;

	private TransportMapWrapper transportMapWrapper;
	private final KLogger klogger;

	public GetSetSin(TransportMapWrapper transportMapWrapper, KLogger logger) {
		this.transportMapWrapper = transportMapWrapper;
		klogger = logger;
	}

	@Override
	public void execute(Node node, Command command) {
		// args4j writes this field only when "-s" is present. Resetting it on each call keeps a
		// map parsed by an earlier command from being reused.
		newTransportMap = null;

		if (command.parameters().size() != 0) {
			parseArgs(command.parameters(), node);

			// The wrapper is shared with other commands of the same menu, so the new map also
			// applies to later accept, connect, open or send commands there.
			transportMapWrapper.setTransportMap(newTransportMap);
		}

		// The current map is printed on every call, including a plain "sin" with no arguments,
		// which therefore acts as a query.
		klogger.out().println(
				transportMapWrapper.getTransportMap() + ": Port "
						+ transportMapWrapper.getTransportMap().port()
						+ ", UUID "
						+ transportMapWrapper.getTransportMap().uuidString()
						+ ", IAP "
						+ transportMapWrapper.getTransportMap()
								.iAPIdentifier());
	}
}
