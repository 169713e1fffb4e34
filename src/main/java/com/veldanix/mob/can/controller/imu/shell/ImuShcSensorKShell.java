/*
 * Shell menu that drives a simulated SHC sensor. It pairs a sender with a receiver whose listener
 * logs decoded frames, and hands both to the base shell class. Every command node writes into the
 * sender's frame: "f" toggles the failure flag, "c" parses an accident name, and "n", "s" and "b"
 * set fixed accident states. A "?" node lists the menu.
 */
package com.veldanix.mob.can.controller.imu.shell;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.can.controller.imu.shc.ShcAccident;
import com.veldanix.mob.can.controller.imu.shc.ShcSensorReceiver;
import com.veldanix.mob.can.controller.imu.shc.ShcSensorSender;
import com.veldanix.mob.can.controller.imu.shell.cmd.TriggerAccidentCmd;
import com.veldanix.mob.can.shell.CanKShellBase;

/**
 * IMU shc sensor shell menu
 */
public class ImuShcSensorKShell extends CanKShellBase {
    public ImuShcSensorKShell(Node parent, KLogger kLogger, String menu, String help) {
        super(new ShcSensorSender(), new ShcSensorReceiver(new ShcSensorListenerImpl(kLogger)), parent, menu, help, kLogger);

        // Cast once so that TriggerAccidentCmd receives the typed sender; the anonymous listeners
        // instead cast this.canSender each time they run.
        final ShcSensorSender canSender = (ShcSensorSender) this.canSender;

        // shell commands
        new Node(node, "f", "toggle imu sensor failure state", new Node.CmdNodeListener() {
            // Toggle state that starts at false, so the first "f" sends failure true.
            boolean failure = false;

            @Override
            public void execute(Node node, Command cmd) {
                failure = !failure;
                try {
                    ((ShcSensorSender) ImuShcSensorKShell.this.canSender).setShcAccidentFailure(failure);
                } catch (RuntimeException e) {
                    // If the sender rejects the write, the flag is flipped back before rethrowing,
                    // so the local state still matches the value last written.
                    failure = !failure;
                    throw e;
                }
            }
        });
        // The help text lists the accepted names taken from ShcAccident.allowedValues.
        new Node(node, "c", "<accident>", "trigger IMU sensor accident "+ShcAccident.allowedValues(), new TriggerAccidentCmd(canSender));
        new Node(node, "n", "trigger IMU sensor 'NO_CRASH'", new Node.CmdNodeListener() {
            @Override
            public void execute(Node node, Command cmd) {
                ((ShcSensorSender) ImuShcSensorKShell.this.canSender).setShcAccidentEvent(ShcAccident.NO_CRASH);
            }
        });
        new Node(node, "s", "trigger IMU sensor 'SLIGHT_ACCIDENT'", new Node.CmdNodeListener() {
            @Override
            public void execute(Node node, Command cmd) {
                ((ShcSensorSender) ImuShcSensorKShell.this.canSender).setShcAccidentEvent(ShcAccident.SLIGHT_ACCIDENT);
            }
        });
        new Node(node, "b", "trigger IMU sensor 'SEVERE_ACCIDENT'", new Node.CmdNodeListener() {
            @Override
            public void execute(Node node, Command cmd) {
                ((ShcSensorSender) ImuShcSensorKShell.this.canSender).setShcAccidentEvent(ShcAccident.SEVERE_ACCIDENT);
            }
        });

        // show shell help for this menu
        new Node(node, "?", "help", new ListContent(kLogger));
    }
}
