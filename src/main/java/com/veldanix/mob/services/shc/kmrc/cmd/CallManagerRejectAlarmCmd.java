/*
 * Shell command that asks its CallManager to reject emergency processing and rethrows any checked
 * failure as a RuntimeException carrying readable text.
 */
package com.veldanix.mob.services.shc.kmrc.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.services.shc.emergency_center.exceptions.ECenterException;
import com.veldanix.mob.services.shc.kmrc.CallManager;

import java.io.IOException;

public class CallManagerRejectAlarmCmd extends CmdParser implements Node.CmdNodeListener {

    private final CallManager callManager;

    public CallManagerRejectAlarmCmd(final CallManager callManager) {
        this.callManager = callManager;
    }

    @Override
    public void execute(Node node, Command command) {
         // Any parameter aborts the command before the call manager is touched.
         if (command.parameters().size() > 0) {
            throw new IllegalArgumentException("command error, no parameters accepted");
        }

        try {
            callManager.rejectEmergencyProcessing();
        } catch (ECenterException e) {
            // The status code leads the text, so code 503 with reason busy gives "503 busy".
            throw new RuntimeException(e.getStatusCode() + " " + e.getMessage());
        } catch (IOException e) {
            // Only the message is kept, and the IOException is not attached as the cause.
            throw new RuntimeException(e.getMessage());
        }
    }
}
