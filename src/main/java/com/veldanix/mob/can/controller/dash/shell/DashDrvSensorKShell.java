/*
 * Builds the driver-sensor shell menu. One request sender is created and passed to the base class,
 * together with a receiver whose listener writes to kLogger. Every command node registered under
 * this menu then shares that sender. Switch nodes take no argument and send a press followed by a
 * release. Setter nodes take one enum argument, and their help text lists the accepted constant
 * names. A "?" node prints the menu contents.
 */
package com.veldanix.mob.can.controller.dash.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.can.controller.dash.drvsens.ComingHomeLight;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorReceiver;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorReqSender;
import com.veldanix.mob.can.controller.dash.drvsens.GripHeatLevel;
import com.veldanix.mob.can.controller.dash.drvsens.GripInstallationState;
import com.veldanix.mob.can.controller.dash.drvsens.HbsBrightness;
import com.veldanix.mob.can.controller.dash.drvsens.PressureWarning;
import com.veldanix.mob.can.controller.dash.shell.cmd.PressDashSwitch;
import com.veldanix.mob.can.controller.dash.shell.cmd.SetComingHomeLightCmd;
import com.veldanix.mob.can.controller.dash.shell.cmd.SetGripHeatLevelCmd;
import com.veldanix.mob.can.controller.dash.shell.cmd.SetGripInstallationCmd;
import com.veldanix.mob.can.controller.dash.shell.cmd.SetHbsBrightnessCmd;
import com.veldanix.mob.can.controller.dash.shell.cmd.SetPressureWarningCmd;
import com.veldanix.mob.can.shell.CanKShellBase;

public class DashDrvSensorKShell extends CanKShellBase {
    public DashDrvSensorKShell(Node parent, KLogger kLogger, String name, String description) {
        // The listener given to the receiver logs through the same kLogger that the base class
        // receives, so the shell's output and the received values appear in one log.
        super(new DrvSensorReqSender(), new DrvSensorReceiver(new DrvSensorListenerImpl(kLogger)), parent, name, description, kLogger);

        // canSender is inherited from the base class. The cast matches the DrvSensorReqSender
        // passed to super on the line above.
        DrvSensorReqSender ds = (DrvSensorReqSender) canSender;

        // The help text is built once, at construction, for example "set pressure warning
        // 'DEFAULT','CUSTOM','NO_WARNING'". Nodes with a "<...>" placeholder front a command that
        // parses one required argument.
        new Node(node, "p", "<pressure warning>", "set pressure warning " + PressureWarning.allowedValues(), new SetPressureWarningCmd(ds));
        // This form has no argument placeholder. Its listener sends PRESSED and then RELEASED for
        // the named switch, 200 ms apart.
        new Node(node, "shc", "press/release SHC switch ", new PressDashSwitch.ShcSwitchCmd(ds));
        new Node(node, "s", "press/release SHC suppress switch ", new PressDashSwitch.ShcSuppressionSwitchCmd(ds));
        new Node(node, "l", "press/release LDD switch ", new PressDashSwitch.LddSwitchCmd(ds));
        new Node(node, "b", "<hbs brightness>", "set HBS brightness " + HbsBrightness.allowedValues(), new SetHbsBrightnessCmd(ds));
        new Node(node, "gi", "<grip installation>", "set Grip Installation " + GripInstallationState.allowedValues(), new SetGripInstallationCmd(ds));
        new Node(node, "gh", "<grip heat>", "set Grip Installation " + GripHeatLevel.allowedValues(), new SetGripHeatLevelCmd(ds));
        new Node(node, "d", "press/release DRL switch ", new PressDashSwitch.DrlSwitchCmd(ds));
        new Node(node, "ch", "press/release Corded Headset switch ", new PressDashSwitch.CordedHeadsetSwitchCmd(ds));
        new Node(node, "cl", "<home light>", "set Coming Home Light" + ComingHomeLight.allowedValues(), new SetComingHomeLightCmd(ds));
        new Node(node, "bt", "press/release Bluetooth switch ", new PressDashSwitch.BluetoothSwitchCmd(ds));
        new Node(node, "ara", "press/release ARA switch ", new PressDashSwitch.AraSwitchCmd(ds));

        new Node(node, "?", "help", new ListContent(kLogger));
    }
}
