package com.veldanix.mob.services.shc.kmrc.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.shc.emergency_center.exceptions.ECenterException;
import com.veldanix.mob.services.shc.kmrc.CallManager;

import java.io.IOException;

/**
 * Shell command that asks its CallManager for an emergency test and accepts no parameters.
 */
public class EmergencyTestCmd implements Node.CmdNodeListener {

    private final CallManager callManager;

    public EmergencyTestCmd(final CallManager callManager) {
        this.callManager = callManager;
    }

    @Override
    public void execute(final Node node, final Command command) {
        if (command.parameters().size() != 0) {
            // The message echoes the whole command line and then the node's id and params as usage
            // text.
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        }

        try {
            callManager.emergencyTestRequest();
        } catch (IOException e) {
            // The IOException is wrapped as the cause, so its stack trace is kept.
            throw new RuntimeException(e);
        } catch (ECenterException e) {
            // The status code and the reason are flattened into text such as "503 busy".
            throw new RuntimeException(e.getStatusCode() + " " + e.getReason());
        }

    }
}
