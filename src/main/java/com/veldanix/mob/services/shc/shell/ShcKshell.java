/*
 * Builds the shell menu tree for the smart help call features during construction: an shc menu
 * under the shell root holds a kmrc menu with cmgr and cmon submenus, plus a can submenu only when
 * a CAN manager is supplied. Each leaf binds a command name, an optional argument hint and help
 * text to a command object created up front around the managers passed in. Commands under cmgr act
 * on the call manager and its client connection, those under cmon drive the crash monitor through
 * the NormeZoManager instance, and every menu ends with a ? help node.
 */
package com.veldanix.mob.services.shc.shell;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.GetSetReconnectMode;
import com.veldanix.kmrc.shell.cmd.KmrcStream;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.Wait4Connect;
import com.veldanix.kmrc.shell.cmd.Wait4DisConnect;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.cmd.EstablishEndpoint;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.shc.can.CanShcManager;
import com.veldanix.mob.services.shc.can.cmd.StartOrStopCmd;
import com.veldanix.mob.services.shc.emergency_center.ECenter;
import com.veldanix.mob.services.shc.emergency_center.ECenterAvailability;
import com.veldanix.mob.services.shc.emergency_center.cmd.SetHelpCenterState;
import com.veldanix.mob.services.shc.kmrc.CallManager;
import com.veldanix.mob.services.shc.kmrc.CrashValue;
import com.veldanix.mob.services.shc.kmrc.cmd.CallManagerRejectAlarmCmd;
import com.veldanix.mob.services.shc.kmrc.cmd.CrashMonitorOnOffCmd;
import com.veldanix.mob.services.shc.kmrc.cmd.CrashMonitorStateCmd;
import com.veldanix.mob.services.shc.kmrc.cmd.CrashSensorCmd;
import com.veldanix.mob.services.shc.kmrc.cmd.EmergencyTestCmd;
import com.veldanix.mob.services.shc.kmrc.cmd.GetSetRejectTimerCmd;
import com.veldanix.mob.services.shc.kmrc.cmd.RejectEmergencyAlarmCmd;
import com.veldanix.mob.services.shc.kmrc.cmd.ToggleShcActivation;

public class ShcKshell
{
    /**
     * canEcenter is read only inside the CAN block, so it goes unused when canShcManager is null.
     */
    public ShcKshell ( CallManager callManager, ECenter ecenter, CanShcManager canShcManager, ECenter canEcenter,
                       Kshell kshell, NormeZoManager vCcuManager, KshRc kshRc )
    {
        kshell.setVerbose ( true );

        // Built with no command; it is the ancestor of every other node created here.
        Node smartHelpCallMenu = new Node ( kshell.rootNode,
                "shc",
                "enter smart help call menu",
                null );

        /**
         * KMRC based SHC
         */
        Node kmrcMenu = new Node ( smartHelpCallMenu,
                "kmrc",
                "enter KMRC smart help call menu",
                null );

        Node cmgrMenu = new Node ( kmrcMenu,
                "cmgr",
                "enter shc call manager menu",
                null );

        Node cmonMenu = new Node ( kmrcMenu,
                "cmon",
                "enter shc crash monitor menu",
                null );

        // Five-argument form: the third argument is the argument hint, here an optional crash
        // monitor address.
        new Node ( cmgrMenu,
                "connect",
                "[<crashmonitor address>]",
                "connect to SHC crash monitor, default defccu",
                new EstablishEndpoint ( callManager.client (), TransportMap.SMART_HELP_CALL, kshRc ) );

        // connect, disconnect, reconnect, kstream and both wait commands all wrap
        // callManager.client(), so they operate on the call manager's connection.
        new Node ( cmgrMenu,
                "disconnect",
                "disconnect connection to scaReceiver",
                new DisconnectEndpoint ( callManager.client () ) );

        new Node ( cmgrMenu, "reconnect", "<true|false>",
                "set reconnect mode of scaSender",
                new GetSetReconnectMode ( callManager.client (), kshell ) );

        // The port shown in the help text is read from TransportMap.KSTREAM when the menu is
        // built.
        new Node ( cmgrMenu, "kstream", "[<true|false>]",
                "enable/disable/state protocol streaming on multicast group " +
                        "239.75.84.77:" + TransportMap.KSTREAM.port (),
                new KmrcStream ( kshell, callManager.client () ) );

        new Node ( cmgrMenu, "wait4connected",
                "wait until scaSender is connected ",
                new Wait4Connect ( callManager.client () ) );

        new Node ( cmgrMenu, "wait4disconnected",
                "wait until scaSender is disconnected ",
                new Wait4DisConnect ( callManager.client () ) );

        // The help text lists ECenterAvailability.allowedValues(), and the command sets state on
        // the ecenter passed in, not on the CAN one.
        new Node ( cmgrMenu,
                "hc",
                "<state>",
                "set help center state (" + ECenterAvailability.allowedValues () + ")",
                new SetHelpCenterState ( ecenter ) );

        new Node ( cmgrMenu,
                "rt",
                "<recjectableTimeout>",
                "get/set rejectable timeout, default 30 seconds",
                new GetSetRejectTimerCmd ( callManager, kshell ) );

        // This reject goes through the call manager, while the cmon reject below goes through
        // vCcuManager.
        new Node ( cmgrMenu,
                "reject",
                "reject emergency alarm",
                new CallManagerRejectAlarmCmd ( callManager ) );


        new Node ( cmgrMenu,
                "test",
                "initiate test emergency procedure",
                new EmergencyTestCmd ( callManager ) );

        new Node ( cmgrMenu,
                "?",
                "help",
                new ListContent ( kshell ) );

        /**
         * Virtual Crash Monitor
         */
        new Node ( cmonMenu,
                "ton",
                "turn ignition on for crash monitor",
                new CrashMonitorOnOffCmd ( vCcuManager, true, kshRc ) );

        new Node ( cmonMenu,
                "toff",
                "turn ignition off for crash monitor",
                new CrashMonitorOnOffCmd ( vCcuManager, false, kshRc ) );

        new Node ( cmonMenu,
                "a",
                "activate SHC",
                new ToggleShcActivation ( vCcuManager, kshRc ) );

        // The digit follows the help text, not severity order: 0 maps to NONE, 1 to SEVERE and 2
        // to SLIGHT.
        Node csMenu = new Node ( cmonMenu,
                "cs0",
                "[<ccuName>]>",
                "trigger crash sensor value 0 (reset)",
                new CrashSensorCmd ( CrashValue.NONE, vCcuManager, kshRc ) );

        new Node ( cmonMenu,
                "cs1",
                "[<ccuName>]>",
                "trigger crash sensor value 1 (severe accident)",
                new CrashSensorCmd ( CrashValue.SEVERE, vCcuManager, kshRc ) );

        new Node ( cmonMenu,
                "cs2",
                "[<ccuName>]>",
                "trigger crash sensor value 2 (slight accident)",
                new CrashSensorCmd ( CrashValue.SLIGHT, vCcuManager, kshRc ) );

        new Node ( cmonMenu,
                "reject",
                "reject emergency alarm",
                new RejectEmergencyAlarmCmd ( vCcuManager, kshRc ) );

        // Unlike the other cmon commands, this one also receives the kshell.
        new Node ( cmonMenu,
                "st",
                "print internal crash monitor state",
                new CrashMonitorStateCmd ( vCcuManager, kshRc, kshell ) );

        new Node ( cmonMenu,
                "?",
                "help",
                new ListContent ( kshell ) );

        new Node ( kmrcMenu,
                "?",
                "help",
                new ListContent ( kshell ) );

        /**
         * CAN Based SHC
         */
        if ( canShcManager != null )
        {
            // Reached only when canShcManager is non-null; otherwise shc has no can entry at all.
            Node canMenu = new Node ( smartHelpCallMenu,
                    "can",
                    "enter CAN smart help call menu",
                    null );

            // start and stop share StartOrStopCmd, with the flag choosing which.
            new Node ( canMenu, "start",
                    "start CAN bus based SHC Controller",
                    new StartOrStopCmd ( canShcManager, true ) );

            new Node ( canMenu, "stop",
                    "stop CAN bus based SHC Controller",
                    new StartOrStopCmd ( canShcManager, false ) );

            // Sets help center state on canEcenter, separate from the ecenter behind the cmgr hc
            // command.
            new Node ( canMenu,
                    "hc",
                    "<state>",
                    "set help center state (" + ECenterAvailability.allowedValues () + ")",
                    new SetHelpCenterState ( canEcenter ) );

            new Node ( canMenu,
                    "?",
                    "help",
                    new ListContent ( kshell ) );
        }

        new Node ( smartHelpCallMenu,
                "?",
                "help",
                new ListContent ( kshell ) );
    }
}
