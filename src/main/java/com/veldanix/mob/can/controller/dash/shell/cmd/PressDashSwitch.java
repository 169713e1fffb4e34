/*
 * Holds seven shell commands that each simulate a momentary switch on the driver-sensor dash.
 * Calling execute sends PRESSED for one switch through the shared request sender, waits 200 ms,
 * then sends RELEASED for the same switch. The classes differ only in which sender setter they
 * call. The wait blocks the thread running execute for the full 200 ms.
 */
package com.veldanix.mob.can.controller.dash.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorReqSender;
import com.veldanix.mob.can.controller.dash.drvsens.SwitchEvent;

/**
 * A plain holder class. DashDrvSensorKShell registers each nested class as the listener of its own
 * menu node.
 */
public class PressDashSwitch {
    public static class AraSwitchCmd implements Node.CmdNodeListener {
        /**
         * The sender shared with all other dash commands. This class neither creates nor closes
         * it.
         */
        private final DrvSensorReqSender drvSensorReqSender;

        public AraSwitchCmd(DrvSensorReqSender drvSensorReqSender) {
            this.drvSensorReqSender = drvSensorReqSender;
        }

        @Override
        public void execute(Node node, Command command) {
            try {
                // PRESSED goes out first, and the matching RELEASED follows 200 ms later, forming
                // one press-and-release pair.
                drvSensorReqSender.setAraSwitch(SwitchEvent.PRESSED);
                // If the thread is interrupted during the sleep, Thread.sleep throws, the catch
                // discards the exception, and the RELEASED call is skipped. In that case only
                // PRESSED has been sent for this switch.
                Thread.sleep(200);
                drvSensorReqSender.setAraSwitch(SwitchEvent.RELEASED);
            } catch (InterruptedException ignore) {
            }
        }
    }

    /**
     * Pulses the Bluetooth switch, with the same 200 ms gap and interrupt behaviour as
     * AraSwitchCmd.
     */
    public static class BluetoothSwitchCmd implements Node.CmdNodeListener {
        private final DrvSensorReqSender drvSensorReqSender;

        public BluetoothSwitchCmd(DrvSensorReqSender drvSensorReqSender) {
            this.drvSensorReqSender = drvSensorReqSender;
        }

        @Override
        public void execute(Node node, Command command) {
            try {
                drvSensorReqSender.setBluetoothSwitch(SwitchEvent.PRESSED);
                Thread.sleep(200);
                drvSensorReqSender.setBluetoothSwitch(SwitchEvent.RELEASED);
            } catch (InterruptedException ignore) {
            }
        }
    }

    /**
     * Pulses the corded headset switch. An interrupt during the wait leaves only PRESSED sent.
     */
    public static class CordedHeadsetSwitchCmd implements Node.CmdNodeListener {
        private final DrvSensorReqSender drvSensorReqSender;

        public CordedHeadsetSwitchCmd(DrvSensorReqSender drvSensorReqSender) {
            this.drvSensorReqSender = drvSensorReqSender;
        }

        @Override
        public void execute(Node node, Command command) {
            try {
                drvSensorReqSender.setCordedHeadsetSwitch(SwitchEvent.PRESSED);
                Thread.sleep(200);
                drvSensorReqSender.setCordedHeadsetSwitch(SwitchEvent.RELEASED);
            } catch (InterruptedException ignore) {
            }
        }
    }

    /**
     * Same press, wait and release sequence, applied through setDrlSwitch.
     */
    public static class DrlSwitchCmd implements Node.CmdNodeListener {
        private final DrvSensorReqSender drvSensorReqSender;

        public DrlSwitchCmd(DrvSensorReqSender drvSensorReqSender) {
            this.drvSensorReqSender = drvSensorReqSender;
        }

        @Override
        public void execute(Node node, Command command) {
            try {
                drvSensorReqSender.setDrlSwitch(SwitchEvent.PRESSED);
                Thread.sleep(200);
                drvSensorReqSender.setDrlSwitch(SwitchEvent.RELEASED);
            } catch (InterruptedException ignore) {
            }
        }
    }

    /**
     * Same press, wait and release sequence, applied through setLddSwitch.
     */
    public static class LddSwitchCmd implements Node.CmdNodeListener {
        private final DrvSensorReqSender drvSensorReqSender;

        public LddSwitchCmd(DrvSensorReqSender drvSensorReqSender) {
            this.drvSensorReqSender = drvSensorReqSender;
        }

        @Override
        public void execute(Node node, Command command) {
            try {
                drvSensorReqSender.setLddSwitch(SwitchEvent.PRESSED);
                Thread.sleep(200);
                drvSensorReqSender.setLddSwitch(SwitchEvent.RELEASED);
            } catch (InterruptedException ignore) {
            }
        }
    }

    /**
     * Drives setShcSuppressSwitch, not setShcSwitch. Otherwise it matches the other commands.
     */
    public static class ShcSuppressionSwitchCmd implements Node.CmdNodeListener {
        private final DrvSensorReqSender drvSensorReqSender;

        public ShcSuppressionSwitchCmd(DrvSensorReqSender drvSensorReqSender) {
            this.drvSensorReqSender = drvSensorReqSender;
        }

        @Override
        public void execute(Node node, Command command) {
            try {
                drvSensorReqSender.setShcSuppressSwitch(SwitchEvent.PRESSED);
                Thread.sleep(200);
                drvSensorReqSender.setShcSuppressSwitch(SwitchEvent.RELEASED);
            } catch (InterruptedException ignore) {
            }
        }
    }

    /**
     * Drives setShcSwitch with the same 200 ms pulse.
     */
    public static class ShcSwitchCmd implements Node.CmdNodeListener {
        private final DrvSensorReqSender drvSensorReqSender;

        public ShcSwitchCmd(DrvSensorReqSender drvSensorReqSender) {
            this.drvSensorReqSender = drvSensorReqSender;
        }

        @Override
        public void execute(Node node, Command command) {
            try {
                drvSensorReqSender.setShcSwitch(SwitchEvent.PRESSED);
                Thread.sleep(200);
                drvSensorReqSender.setShcSwitch(SwitchEvent.RELEASED);
            } catch (InterruptedException ignore) {
            }
        }
    }
}
