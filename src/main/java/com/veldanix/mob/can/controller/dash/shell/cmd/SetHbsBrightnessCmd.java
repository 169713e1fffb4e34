/*
 * Shell command that takes one HbsBrightness argument, such as MAX, and forwards it to the request
 * sender after resetting the field.
 */
package com.veldanix.mob.can.controller.dash.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorReqSender;
import com.veldanix.mob.can.controller.dash.drvsens.HbsBrightness;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

public class SetHbsBrightnessCmd extends CmdParser implements Node.CmdNodeListener {
    /**
     * Filled by args4j from the first positional argument, converted to a constant.
     */
    @Argument(required = true)
    private HbsBrightness hbsBrightness;

    private final DrvSensorReqSender drvSensorReqSender;

    public SetHbsBrightnessCmd(DrvSensorReqSender drvSensorReqSender) {
        this.drvSensorReqSender = drvSensorReqSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // If parseArgs leaves the field as is, OFF is sent rather than the brightness from the
        // previous run.
        hbsBrightness = HbsBrightness.OFF;
        parseArgs(command.parameters(), node);

        drvSensorReqSender.setHbsBrightness(hbsBrightness);
    }

}
