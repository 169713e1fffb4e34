/*
 * Shell command that opens the shared datagram endpoint for a CCU target. The target comes from
 * the rc default or from the joined command parameters. The port is read from the menu's
 * TransportMapWrapper at execute time.
 */
package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.io.DatagramEndpoint;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.kshrc.KshRc;

import java.io.IOException;
import java.net.InetAddress;

public class DgramOpenEndpoint implements Node.CmdNodeListener {
	private final DatagramEndpoint datagramEndpoint;
	private final TransportMapWrapper transportMap;
	private final KLogger kLogger;
	private final KshRc kshRc;

	public DgramOpenEndpoint(DatagramEndpoint datagramEndpoint,
			TransportMapWrapper transportMapWrapper,
			KLogger logger, KshRc kshRc) {
		this.datagramEndpoint = datagramEndpoint;
		this.transportMap = transportMapWrapper;
		this.kLogger = logger;
		this.kshRc = kshRc;
	}

	@Override
	public void execute(final Node node, final Command command) {
		CcuIdentifier ccuId;
		// With no parameters the rc file's default CCU name is used. Otherwise all parameters are
		// joined back into one identifier string, so an identifier split across words still
		// reaches CcuIdentifier whole.
		if (command.parameters().size() == 0)
			ccuId = new CcuIdentifier(kshRc.defaultCcuName());
		else
			ccuId = new CcuIdentifier(Kshell.join(command
					.parameters()));

		 try {
			 // InetAddress.getByName may perform a name lookup and throws UnknownHostException, an
			 // IOException, for an unresolvable host. That case ends up in the catch block below.
			 datagramEndpoint.open(ccuId.getKTransportProtocol(), InetAddress.getByName(ccuId.getAddress()), transportMap.getTransportMap().port());

			 kLogger.out().println("State " + datagramEndpoint.prettyState());
		 } catch (IOException e) {
			 // The message names the CCU identifier so the user can see which target failed.
			 throw new RuntimeException("Error " + ccuId + ": "+ e.getMessage());
		 }
	}

}
