/*
 * Shell command that uses args4j to parse one required accident name into an ShcAccident field,
 * then writes that value into the SHC sender's frame.
 */
package com.veldanix.mob.can.controller.imu.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.imu.shc.ShcAccident;
import com.veldanix.mob.can.controller.imu.shc.ShcSensorSender;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

/**
 * Command node that triggers IMU SHC sensor accident
 */
public class TriggerAccidentCmd extends CmdParser implements Node.CmdNodeListener {

    private final ShcSensorSender shcSensorSender;

    public TriggerAccidentCmd(ShcSensorSender shcSensorSender) {
        this.shcSensorSender = shcSensorSender;
    }

    @Argument(required = true)
    private ShcAccident shcAccident;

    @Override
    public void execute(Node node, Command cmd) {
        // Reset before every parse so that a value from an earlier call never carries over into
        // this one.
        shcAccident = ShcAccident.NO_CRASH;
        // The argument is converted to the enum by constant name, as listed in the menu help,
        // rather than by numeric code.
        parseArgs(cmd.parameters(), node);
        shcSensorSender.setShcAccidentEvent(shcAccident);
    }
}
