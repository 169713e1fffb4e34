/*
 * Shell command that injects one fixed key event into the server for a named unit. An optional
 * single argument names the unit, falling back to the kshrc default. The unit is resolved through
 * the NormeZoManager, and its service server receives onKeyPressed. One instance is bound to one
 * KeyEvent at construction and reused for every run of its command.
 */
package com.veldanix.mob.services.sca.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.Service;
import com.veldanix.mob.ServiceType;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.sca.KeyEvent;
import com.veldanix.mob.services.sca.ScaServer;

import java.io.IOException;

import org.kohsuke.args4j.Argument;

public class KeyPressed extends CmdParser implements Node.CmdNodeListener{

    /**
     * Filled in by parseArgs from the first positional command parameter; it stays null when none
     * is given.
     */
    @Argument
	protected String ccuName;
    private final KeyEvent keyPressedEvent;
    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public KeyPressed(KeyEvent keyPressedEvent, NormeZoManager vcm, KshRc kshRc) {
        this.keyPressedEvent = keyPressedEvent;
        this.normeZoManager = vcm;
        this.kshRc = kshRc;
    }

    @Override
	public void execute(Node xshellRootNode, Command command) {
		// The instance is reused between calls, so the field is cleared first; otherwise a name
		// from an earlier run would be used when the command is typed without an argument.
		ccuName=null;
        parseArgs(command.parameters(), xshellRootNode);
		if (ccuName == null) {
			ccuName = kshRc.defaultCcuName();
		}
		// Checked after parsing and defaulting, so "up a b" fails here with the node's usage text
		// even though parsing has already run.
		if (command.parameters().size() > 1) {
			throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + xshellRootNode.id()
					+ " "+xshellRootNode.params());
		}
		try {
            // Resolves the unit by name, takes its SCA entry from the services map and casts that
            // entry's server to ScaServer. A failure anywhere in this chain propagates as an
            // unchecked exception.
            Service service = normeZoManager.getNormeZo(new CcuIdentifier(ccuName)).services()
                    .get(ServiceType.SCA);
            ScaServer server = ((ScaServer) (service.getServer()));
            server.onKeyPressed(keyPressedEvent);
        } catch (IOException e) {
			// IOException is rethrown unchecked with only its message; the original exception is
			// not attached as the cause.
			throw new RuntimeException(e.getMessage());
		}
	}
}
