/*
 * Connects the gatekeeper client to the interactive shell. The constructor loads a user
 * certificate and private key from bundled resources and creates the client with this object as
 * its listener. It then builds a "gate" menu whose commands drive that client. Results come back
 * through the listener callbacks, which turn each outcome into a log or error line prefixed "[GTK
 * APP]". A successful token fetch also stores the token in the shared KshRc so that later commands
 * can use it.
 */
package com.veldanix.mob.services.gatekeeper.shell;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.GetSetReconnectMode;
import com.veldanix.kmrc.shell.cmd.KmrcStream;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.Wait4Connect;
import com.veldanix.kmrc.shell.cmd.Wait4DisConnect;
import com.veldanix.mob.cmd.EstablishEndpoint;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.pki.PemPrivateKeyReader;
import com.veldanix.mob.pki.PemX509CertificateReader;
import com.veldanix.mob.services.ServiceIdentifier;
import com.veldanix.mob.services.gatekeeper.GateKeeperClient;
import com.veldanix.mob.services.gatekeeper.GateKeeperClientListener;
import com.veldanix.mob.services.gatekeeper.messages.ServiceState;
import com.veldanix.mob.services.gatekeeper.messages.StatusResponse;
import com.veldanix.mob.services.gatekeeper.shell.cmd.GateKeeperClientCmd;
import com.veldanix.mob.services.gatekeeper.shell.cmd.GetAccessTokenCmd;
import com.veldanix.mob.services.gatekeeper.shell.cmd.SetServiceStateCmd;
import com.veldanix.mob.utils.Formatter;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;

public class GateKeeperKshell implements GateKeeperClientListener {

    /**
     * Not final, because the catch path leaves it unassigned, which a final field would not allow.
     * After such a failure it stays null and getGateKeeperClient returns null.
     */
    private GateKeeperClient gateKeeperClient;
    final private KLogger kLogger;
    final private KshRc kshRc;

    public GateKeeperKshell(final KshRc kshRc, final Node rootNode, final KLogger kLogger) {
        this.kLogger = kLogger;
        this.kshRc = kshRc;

        // user certificate and key are read from the bundled resources
        try {
            // A GeneralSecurityException thrown anywhere in this block skips the rest of it. No
            // client is created and no "gate" node is added under the root.
            final X509Certificate userCertificate = PemX509CertificateReader.readPemResourceFileX509Certificate("/pki/User_100007.crt");
            final PrivateKey userPrivateKey = PemPrivateKeyReader.readPemPkcs8PrivateKeyFromResourceFile("/pki/User_100007.pkcs8.key");
            gateKeeperClient = new GateKeeperClient(this, userCertificate, userPrivateKey);

            final Node gateNode = new Node(rootNode, "gate", "enter gatekeeper service menu", null);

            // The connect, disconnect, reconnect, kstream and wait commands act on the transport
            // client returned by getClient. The get, acc, p2p and state commands below act on the
            // gatekeeper client itself.
            new Node(gateNode,
                    "connect",
                    "[<ccuIdentifier>]",
                    "connect to base service",
                    new EstablishEndpoint(gateKeeperClient.getClient(), TransportMap.CCUGATEKEEPER, kshRc));

            new Node(gateNode,
                    "disconnect",
                    "disconnect connection to base server",
                    new DisconnectEndpoint(gateKeeperClient.getClient()));

            new Node(gateNode,
                    "reconnect",
                    "[<true|false>]",
                    "get/set reconnect mode of CCU base service client",
                    new GetSetReconnectMode(gateKeeperClient.getClient(), kLogger));

            new Node(gateNode,
                    "kstream",
                    "[<true|false>]",
                    "enable/disable/state protocol streaming on multicast group 239.75.84.77:" + TransportMap.KSTREAM.port(),
                    new KmrcStream(kLogger, gateKeeperClient.getClient()));

            new Node(gateNode,
                    "wait4connected",
                    "wait until Base client is connected ",
                    new Wait4Connect(gateKeeperClient.getClient()));

            new Node(gateNode,
                    "wait4disconnected",
                    "wait until Base client is disconnected ",
                    new Wait4DisConnect(gateKeeperClient.getClient()));

            new Node(gateNode,
                    "get",
                    "get access token",
                    new GetAccessTokenCmd(gateKeeperClient));

            // acc and p2p share GateKeeperClientCmd and differ only in the integer passed last.
            new Node(gateNode,
                    "acc",
                    "open Wifi Access Point",
                    new GateKeeperClientCmd(gateKeeperClient, kshRc, 1));

            new Node(gateNode,
                    "p2p",
                    "open Wifi Direct Group",
                    new GateKeeperClientCmd(gateKeeperClient, kshRc, 2));

            // The help text is built once, here, from both allowedValues lists. For example, the
            // state part reads "'CLOSED' 0 ,'OPENED' 1 ,'UI_INTERRUPTED' 2 ", since only the last
            // entry omits the comma.
            new Node(gateNode,
                    "state",
                    "-i <serviceId> -s <state>",
                    "set service state (ServiceID: " + ServiceIdentifier.allowedValues() + ", state: " + ServiceState.allowedValues()+ ")",
                    new SetServiceStateCmd(gateKeeperClient, kshRc));

            // help entry, lists the content of the menu
            new Node(gateNode, "?", "help", new ListContent(kLogger));

        } catch (GeneralSecurityException e) {
            // The failure goes only to standard error, not to kLogger. The constructor then
            // returns normally, leaving the object without a client or menu.
            e.printStackTrace();
        }
    }

    @Override
    public void onGetAccessTokenSuccess(@NotNull GateKeeperClient gateKeeperClient, @NotNull String accessToken) {
        // Only a truncated form reaches the log, while the full token is handed to kshRc for later
        // requests.
        onServiceLogMsg(gateKeeperClient, "Access Token received: " + Formatter.truncate(accessToken));
        kshRc.setAccessToken(accessToken);
    }

    @Override
    public void onGetAccessTokenFailed(@NotNull GateKeeperClient gateKeeperClient, int statusCode, @NotNull String reason) {
        onServiceErrorMsg(gateKeeperClient, "Getting Access token failed: (" + statusCode + ") " + reason);
    }

    @Override
    public void onOpenWifiAccessPointSuccess(@NotNull GateKeeperClient gateKeeperClient, @NotNull String ssid, @NotNull String preSharedKey) {
        onServiceLogMsg(gateKeeperClient, "Open Wifi Access Point success: SSID '" + ssid + "', pre shared Key '" + preSharedKey + "'");
    }

    @Override
    public void onOpenWifiAccessPointFailed(@NotNull GateKeeperClient gateKeeperClient, int statusCode, @NotNull String reason) {
        onServiceErrorMsg(gateKeeperClient, "Open Wifi Access Point failed: (" + statusCode + ") " + reason);
    }

    @Override
    public void onOpenWifiDirectSuccess(@NotNull GateKeeperClient gateKeeperClient, @NotNull String p2pDevice, int p2pPin) {
        onServiceLogMsg(gateKeeperClient, "Open Wifi Direct success: P2P Device '" + p2pDevice + "', P2P PIN " + p2pPin);
    }

    @Override
    public void onOpenWifiDirectFailed(@NotNull GateKeeperClient gateKeeperClient, int statusCode, @NotNull String reason) {
        onServiceErrorMsg(gateKeeperClient, "Open Wifi Direct failed: (" + statusCode + ") " + reason);
    }

    @Override
    public void onSetServiceStateResult(@NotNull GateKeeperClient client, @NotNull StatusResponse statusResponse) {
        // isSuccess accepts only 200..299, so an informational 1xx or redirect 3xx reply is
        // reported here as a failure. The status code and reason are not included in either
        // message.
        if( statusResponse.isSuccess()) {
            onServiceLogMsg(client, "set service state success");
        } else {
            onServiceErrorMsg(client, "setting service state failed");
        }
    }

    /**
     * All other callbacks funnel into these two methods, so the prefix and indentation are set in
     * one place. Errors go through logErr and everything else through log.
     */
    @Override
    public void onServiceErrorMsg(@NotNull GateKeeperClient gateKeeperClient, @NotNull String errorMsg) {
        kLogger.logErr("[GTK  APP]" + Formatter.indent(errorMsg));
    }

    @Override
    public void onServiceLogMsg(@NotNull GateKeeperClient gateKeeperClient, @NotNull String logMsg) {
        kLogger.log("[GTK  APP]" + Formatter.indent(logMsg));
    }

    @Override
    public void onServiceOffline(@NotNull GateKeeperClient gateKeeperClient) {
        onServiceLogMsg(gateKeeperClient, "service is offline");
    }

    @Override
    public void onServiceOnline(@NotNull GateKeeperClient gateKeeperClient) {
        onServiceLogMsg(gateKeeperClient, "service is online");
    }

    public GateKeeperClient getGateKeeperClient() {
        return gateKeeperClient;
    }
}
