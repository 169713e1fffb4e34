/*
 * Shell command that reads one ComingHomeLight argument and forwards it to the request sender. One
 * instance serves every call, so execute resets the field before each parse.
 */
package com.veldanix.mob.can.controller.dash.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.dash.drvsens.ComingHomeLight;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorReqSender;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

public class SetComingHomeLightCmd extends CmdParser implements Node.CmdNodeListener {
    /**
     * args4j fills this field from the first positional argument, converting the text to an enum
     * constant.
     */
    @Argument(required = true)
    private ComingHomeLight comingHomeLight;

    private final DrvSensorReqSender drvSensorReqSender;

    public SetComingHomeLightCmd(DrvSensorReqSender drvSensorReqSender) {
        this.drvSensorReqSender = drvSensorReqSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // Resetting to RESERVED keeps an earlier run's value from carrying over. If parseArgs
        // assigns nothing, RESERVED is what gets sent.
        comingHomeLight = ComingHomeLight.RESERVED;
        parseArgs(command.parameters(), node);

        drvSensorReqSender.setComingHomeLight(comingHomeLight);
    }
}
