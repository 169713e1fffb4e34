/*
 * Registers the virtual-CCU shell commands under one parent node. Each command object is wired to
 * the shared NormeZoManager, shell settings and logger. The constructor keeps no state: each Node
 * is created with baseNode as its parent and is not stored. Help texts for the service and
 * VIN-mode options are built from ServiceType.allowedValues() and VinLookupMode.allowedValues() at
 * registration time, so they list whatever those methods return then.
 */
package com.veldanix.mob;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.AddVirtualCccuCmd;
import com.veldanix.mob.cmd.DeleteNormeZoCmd;
import com.veldanix.mob.cmd.GetSetVinCmd;
import com.veldanix.mob.cmd.GetSetVinModeCmd;
import com.veldanix.mob.cmd.ListCcuDataBaseCmd;
import com.veldanix.mob.cmd.ListLocalCcus;
import com.veldanix.mob.cmd.SetEnabledFlag;
import com.veldanix.mob.cmd.SetServiceProcessingDelay;
import com.veldanix.mob.cmd.SetServiceReconnect;
import com.veldanix.mob.cmd.SetServiceReconnectOnError;
import com.veldanix.mob.cmd.SetServiceReconnectTimer;
import com.veldanix.mob.cmd.StartVirtualCccuServiceCmd;
import com.veldanix.mob.cmd.StateOfNormeZoCmd;
import com.veldanix.mob.cmd.StopVirtualCccuServiceCmd;
import com.veldanix.mob.kshrc.KshRc;

public class NormeZoManagerKshell {

  public NormeZoManagerKshell(NormeZoManager ccuManager, KshRc shellSettings, Node baseNode, KLogger klogger) {
    // The Node arguments are the parent, command name, usage, description and handler. Bracketed
    // parts of the usage are optional, and the description shows sample identifier forms with bt:
    // and tcp: prefixes.
    new Node(baseNode, "add"      , "[<ccuIdentifier>]", "add a virtual Ccu instance (ccuIdentifier: bt:ACME MOTORCYCLE, tcp:0.0.0.0, tcp:127.0.0.1, tcp:localhost, tcp:192.168.178.55, tcp:thispc.fritz.box)"      , new AddVirtualCccuCmd(ccuManager, klogger, shellSettings));
    new Node(baseNode, "start"    , "[-s <service>] [<ccuIdentifier>]", "start a virtual Ccu instance or service (" + ServiceType.allowedValues() + ")"                                                           , new StartVirtualCccuServiceCmd(ccuManager, shellSettings, klogger));
    // stop and delete take only an identifier. Only delete requires it, by its usage.
    new Node(baseNode, "stop"     , "[<ccuIdentifier>]", "shutdown a virtual Ccu instance"                                         , new StopVirtualCccuServiceCmd(ccuManager, shellSettings, klogger));
    new Node(baseNode, "delete"   , "<ccuIdentifier>", "delete a virtual Ccu instance"                                             , new DeleteNormeZoCmd(ccuManager, klogger));

    // enable and disable share one command class and differ only in the boolean passed last.
    new Node(baseNode, "enable"   , "[-s <service>] [<ccuIdentifier>]", "set service enable flag (service: " + ServiceType.allowedValues() + ")", new SetEnabledFlag(ccuManager, shellSettings, klogger, true));
    new Node(baseNode, "disable"  , "[-s <service>] [<ccuIdentifier>]", "unset service enable flag (service: " + ServiceType.allowedValues() + ")", new SetEnabledFlag(ccuManager, shellSettings, klogger, false));
    // recon, reconerr, recontimer and delay each take their value through a flag (-r, -t or -d).
    // They also accept the same optional service and identifier as enable.
    new Node(baseNode, "recon"    , " -r <true|false> [-s <service>] [<ccuIdentifier>]" , "set service reconnect flag (service: " + ServiceType.allowedValues() + ")"               , new SetServiceReconnect(ccuManager, shellSettings, klogger));
    new Node(baseNode, "reconerr" , " -r <true|false> [-s <service>] [<ccuIdentifier>]" , "set service reconnect on error flag (service: " + ServiceType.allowedValues() + ")"        , new SetServiceReconnectOnError(ccuManager, shellSettings, klogger));
    new Node(baseNode, "recontimer"," -t <duration> [-s <service>] [<ccuIdentifier>]"  , "set service reconnect timer in ms (service: " + ServiceType.allowedValues() + ")"           , new SetServiceReconnectTimer(ccuManager, shellSettings, klogger));
    new Node(baseNode, "delay"    , " -d <delay> [-s <service>] [<ccuIdentifier>]"     , "set service processing delay (ms) (service: " + ServiceType.allowedValues() + ")"             , new SetServiceProcessingDelay(ccuManager, shellSettings, klogger));
    // Without the -v or -m option, vin and vinmode are described as getters; with the option, as
    // setters.
    new Node(baseNode, "vin"      , " [-v <VIN>] [<ccuIdentifier>]" , "set/get native VIN of virtual Ccu", new GetSetVinCmd(ccuManager, shellSettings, klogger));
    new Node(baseNode, "vinmode"  , "[-m <mode>] [<ccuIdentifier>]"  , "set/get VIN lookup mode of virtual Ccu (mode: " + VinLookupMode.allowedValues() + ")", new GetSetVinModeCmd(ccuManager, shellSettings, klogger));

    // ccus uses the shorter Node form with no usage string, since it takes no arguments.
    new Node(baseNode, "ccus"     , "list virtual Ccus", new ListLocalCcus(ccuManager, klogger));
    // ccu and db both take an optional identifier. One shows the instance configuration and the
    // other its data settings.
    new Node(baseNode, "ccu"      , "[<ccuIdentifier>]", "get config of virtual Ccu instance", new StateOfNormeZoCmd(ccuManager, shellSettings, klogger));
    new Node(baseNode, "db"       , "[<ccuIdentifier>]", "list CCU's data settings", new ListCcuDataBaseCmd(ccuManager, shellSettings, klogger));
  }

}
