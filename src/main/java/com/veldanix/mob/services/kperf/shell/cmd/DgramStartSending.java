/*
 * Shell command that starts connectionless probe sending from kPerfLess to a CCU target. It
 * derives the target the same way as the open command: the rc default when no parameters are
 * given, otherwise the joined parameters. The port comes from the menu's current TransportMap.
 */
package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.kperf.KPerfLess;

import java.io.IOException;
import java.net.InetAddress;

public class DgramStartSending implements Node.CmdNodeListener {
	private final KPerfLess kPerfLess;
	private final TransportMapWrapper transportMap;
	private final KshRc kshRc;

	public DgramStartSending(KPerfLess kperf, TransportMapWrapper transportMapWrapper, final KshRc kshRc) {
		this.kPerfLess = kperf;
		this.transportMap = transportMapWrapper;
		this.kshRc = kshRc;
	}

	@Override
	public void execute(final Node node, final Command command) {
		CcuIdentifier ccuId;
		if (command.parameters().size() == 0)
			ccuId = new CcuIdentifier(kshRc.defaultCcuName());
		else
			ccuId = new CcuIdentifier(Kshell.join(command.parameters()));

		try {
			// The address is resolved here on every send. A hostname is looked up again each time
			// the command runs, and a lookup failure is reported as an IOException below.
			kPerfLess.startSendingProbes(ccuId.getKTransportProtocol(),
					InetAddress.getByName(ccuId.getAddress()), transportMap.getTransportMap().port());
		} catch (IOException e) {
			throw new RuntimeException("Error " + ccuId + ": "
					+ e.getMessage());
		}
	}

}
