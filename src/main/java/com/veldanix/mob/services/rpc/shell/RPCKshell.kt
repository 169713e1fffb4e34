/*
 * Builds an "rpc" submenu under the given root node of the command shell and attaches one command
 * node per operation, each bound to its own handler object. Most handlers share rpcClientProvider,
 * which resolves the client from BleClientRegistry each time it is called, so they fail while no
 * device is connected through "connect". The scan, connect, debug, Wi-Fi join and leave, and help
 * nodes use the scanner, the registry, the app callbacks or the logger instead. The help text asks
 * for pickOtaUpdate to run before uploadOtaUpdate.
 */
package com.veldanix.mob.services.rpc.shell

import com.veldanix.kmrc.shell.KLogger
import com.veldanix.kmrc.shell.Node
import com.veldanix.kmrc.shell.cmd.ListContent
import com.veldanix.mob.bt.BleClientRegistry
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import com.veldanix.mob.services.rpc.shell.cmd.ApplyValueCmd
import com.veldanix.mob.services.rpc.shell.cmd.BleConnectCmd
import com.veldanix.mob.services.rpc.shell.cmd.BleDisconnectCmd
import com.veldanix.mob.services.rpc.shell.cmd.BleScanCmd
import com.veldanix.mob.services.rpc.shell.cmd.ConfigureWebserverBasicAuthCmd
import com.veldanix.mob.services.rpc.shell.cmd.ConnectToWifiCmd
import com.veldanix.mob.services.rpc.shell.cmd.DisconnectFromWifiCmd
import com.veldanix.mob.services.rpc.shell.cmd.DownloadLogsCmd
import com.veldanix.mob.services.rpc.shell.cmd.EminiSetMode6ConfigCmd
import com.veldanix.mob.services.rpc.shell.cmd.EminiSetModeCmd
import com.veldanix.mob.services.rpc.shell.cmd.EminiSetParentalLockCmd
import com.veldanix.mob.services.rpc.shell.cmd.ExecuteFactoryResetCmd
import com.veldanix.mob.services.rpc.shell.cmd.ExecuteOtaUpdateCmd
import com.veldanix.mob.services.rpc.shell.cmd.GetConnectedPeripheralsCmd
import com.veldanix.mob.services.rpc.shell.cmd.GetMasterJsonVersionCmd
import com.veldanix.mob.services.rpc.shell.cmd.IBLEScanner
import com.veldanix.mob.services.rpc.shell.cmd.LoggerConfigureCmd
import com.veldanix.mob.services.rpc.shell.cmd.LoggerControlCmd
import com.veldanix.mob.services.rpc.shell.cmd.PeripheralSensorCommandCmd
import com.veldanix.mob.services.rpc.shell.cmd.PickOtaUpdate
import com.veldanix.mob.services.rpc.shell.cmd.RpcReadCmd
import com.veldanix.mob.services.rpc.shell.cmd.RpcReadWithIdCmd
import com.veldanix.mob.services.rpc.shell.cmd.RpcWriteCmd
import com.veldanix.mob.services.rpc.shell.cmd.SetCanRawLoggingCmd
import com.veldanix.mob.services.rpc.shell.cmd.SetDebugCmd
import com.veldanix.mob.services.rpc.shell.cmd.TelemetryConfigureCmd
import com.veldanix.mob.services.rpc.shell.cmd.TelemetryControlCmd
import com.veldanix.mob.services.rpc.shell.cmd.UploadOtaUpdateCmd
import com.veldanix.mob.services.rpc.shell.cmd.WifiControlCmd
import com.veldanix.mob.services.rpc.shell.cmd.WriteWifiConfigCmd
import java.util.function.Supplier

/**
 * The constructor parameters are not stored as properties. They are only captured by the provider
 * lambda and by the handlers created in init, so the whole menu exists once construction finishes.
 */
class RPCKshell(
    scanner: IBLEScanner,
    rootNode: Node?,
    debugger: (Boolean) -> Void,
    wifiConnector: (String, String) -> Void,
    wifiDisconnector: () -> Void,
    otaUpdateSupplier: Supplier<ByteArray?>,
    otaUpdatePicker: () -> Void?,
    rpcListener: RPCListener,
    klogger: KLogger?
) {
    /**
     * The lambda is evaluated anew on each call, not cached, so every command uses whichever
     * device the registry lists as connected at the moment it runs.
     */
    val rpcClientProvider: () -> RPCClient = {
        val registry = BleClientRegistry
        val devices = registry.getConnectedRpcDevices()
        when(devices.size) {
            // With no connected device the lambda throws, and the exception reaches whichever
            // handler called it. For example, ApplyValueCmd passes it to rpcListener.onError,
            // while BleDisconnectCmd lets it leave execute.
            0 -> {
                throw Exception("No device is connected via RPC")
            }
            1 -> {
                registry.rpcClient(devices[0])
            }
            else -> {
                // With several devices, for example three, the first entry in the registry's list
                // is used and the choice is logged. With a null klogger the same device is picked
                // silently.
                klogger?.log("Multiple devices are connected via RPC (${devices}), selecting the first one ${devices[0]}")
                registry.rpcClient(devices[0])
            }
        }

    }
    init {
        // The menu node has no handler of its own. Every command node below names it as parent,
        // and none of the created Node objects is kept in a field.
        val rpcNode= Node(rootNode, "rpc", "enter rpc service menu", null)
        Node(rpcNode, "scan", "[<timeoutInMs>]", "scan for devices", BleScanCmd(scanner))
        // connect looks the client up by the typed device ID instead of going through the
        // provider, which would throw because no device is connected yet at that point.
        Node(rpcNode, "connect", "<deviceID>", "connect RPC Client", BleConnectCmd())
        Node(rpcNode, "disconnect", "disconnect RPC Client", BleDisconnectCmd(rpcClientProvider))
        Node(rpcNode, "getValue", "<dpName>", "get RPC value", RpcReadCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "getValueWithId", "<dpId>", "get RPC value with ID (with disabled checks against master.json)", RpcReadWithIdCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "setValue", "<dpName> <value>", "set rpc value on CUO", RpcWriteCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "applyValue", "", "apply UST settings", ApplyValueCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "telemetryConfigure", "<dpName> <sampleRate>", "configure telemetry", TelemetryConfigureCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "telemetryControl", "<cmd>", "control telemetry (0 ... stop, 1 ... start, 3 ... clean)", TelemetryControlCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "loggerConfigure", "<datapointId> <sampleRate>", "configure logger", LoggerConfigureCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "loggerControl", "<cmd>", "control logger (0 ... stop, 1 ... start, 3 ... clean)", LoggerControlCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "wifiControl", "<cmd>", "control the Wi-Fi (0 ... stop, 1 ... start, 3 ... get status)", WifiControlCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "writeWifiConfig", "<ssid> <pwd> <ip>", "writes the configuration parameters for the Wi-Fi AP", WriteWifiConfigCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "peripheralSensorCommand", "<cmd> [<macAddress>]", "starts (2) or stops (3) the sensor scan and pair (0) or unpair (1) a sensor (mac address needed)", PeripheralSensorCommandCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "getConnected", "", "returns the peripherals currently connected", GetConnectedPeripheralsCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "setCanRawLogging", "<state>", "starts or stops the logging process of raw CAN messages", SetCanRawLoggingCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "configureWebserverBasicAuth", "<username> <password>", "sets the username and password to use for REST-calls to the webserver", ConfigureWebserverBasicAuthCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "downloadLogs", "<ip> <basicAuthUsername> <basicAuthPassword>", "downloads the logs (make sure Wi-Fi is connected)", DownloadLogsCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "eMiniSetMode", "<mode>", "This procedure sets the mode for emini.", EminiSetModeCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "eMiniSetParentalLock", "<parental_lock>", "This procedure sets the current parental lock.", EminiSetParentalLockCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "eMiniSetMode6Config", "<recu_df> <rpm_df> <torque_df> <throtle_map_id> <recu_map_id>", "This procedure sets the configuration for the mode 6.", EminiSetMode6ConfigCmd(rpcClientProvider, rpcListener))
        Node(rpcNode, "executeFactoryReset", "", "This procedure starts factory reset.", ExecuteFactoryResetCmd(rpcClientProvider, rpcListener))
        // pickOtaUpdate hands otaUpdatePicker to its handler, and uploadOtaUpdate later reads the
        // bytes through otaUpdateSupplier, whose result type allows null.
        Node(rpcNode, "pickOtaUpdate", "", "Pick ota update file from device (run before uploadOtaUpdate!).", PickOtaUpdate(rpcClientProvider, otaUpdatePicker))
        Node(rpcNode, "uploadOtaUpdate", "<ip> <username> <password> <filename>", "This procedure uploads a ota update binary (make sure you picked the ota file with pickOtaUpdate).", UploadOtaUpdateCmd(rpcClientProvider, otaUpdateSupplier, rpcListener))
        Node(rpcNode, "executeOtaUpdate", "<filename>", "This procedure starts the over-the-air update.", ExecuteOtaUpdateCmd(rpcClientProvider, rpcListener))
        // The Wi-Fi join and leave handlers get only the app callbacks and not the provider,
        // unlike wifiControl and writeWifiConfig above, which go through the RPC client.
        Node(rpcNode, "connectToWifi", "<ssid> <pwd>", "Connect to the Wi-Fi of the CUO. Connection will close on app close!", ConnectToWifiCmd(wifiConnector))
        Node(rpcNode, "disconnectWifi", "", "Disconnects from the Wi-Fi of the CUO.", DisconnectFromWifiCmd(wifiDisconnector))

        Node(rpcNode, "debug", "", "enable debug mode", SetDebugCmd(debugger))
        Node(rpcNode, "version", "", "get version of loaded CUKTCUO_master.json", GetMasterJsonVersionCmd(rpcClientProvider, rpcListener))
        // The help node gets the optional logger for its listing.
        Node(rpcNode, "?", "help", ListContent(klogger))
    }
}
