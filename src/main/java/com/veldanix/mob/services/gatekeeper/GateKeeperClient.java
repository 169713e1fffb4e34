/*
 * Exchanges JSON messages with a gatekeeper peer over a Client and turns each event into a call on
 * one GateKeeperClientListener. Each request (access token, open Wi-Fi access point, open Wi-Fi
 * Direct, set service state) is wrapped in a GtkClientMessage and written by sendGtkClientMessage.
 * Incoming bytes arrive through the ClientListener callbacks, are parsed into a GtkServerMessage,
 * and are routed by handleGtkServerMessage to the matching success or failure callback. The token
 * delivered by onGetAccessTokenSuccess must be passed back by the caller to the other three
 * request methods, because the client does not keep it.
 */
package com.veldanix.mob.services.gatekeeper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ClientListener;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.mob.pki.PkiDataBase;
import com.veldanix.mob.services.ServiceIdentifier;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;
import com.veldanix.mob.services.gatekeeper.messages.GetAccessTokenRequest;
import com.veldanix.mob.services.gatekeeper.messages.GtkClientMessage;
import com.veldanix.mob.services.gatekeeper.messages.GtkServerMessage;
import com.veldanix.mob.services.gatekeeper.messages.ServiceState;
import com.veldanix.mob.services.gatekeeper.messages.SetServiceStateRequest;
import com.veldanix.mob.utils.Formatter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.time.Instant;

import org.jetbrains.annotations.NotNull;

public class GateKeeperClient implements ClientListener {
    private final GateKeeperClientListener gateKeeperClientListener;
    private final X509Certificate myCertificate;
    /**
     * Used only to decrypt the RSA-wrapped session key in access-token responses, so this works
     * only if the peer encrypted with the matching public key.
     */
    private final PrivateKey myCertPrivateKey;
    private final Client client;


    public GateKeeperClient(GateKeeperClientListener gateKeeperClientListener,
                            X509Certificate myCertificate,
                            PrivateKey myCertPrivateKey) {
        this.gateKeeperClientListener = gateKeeperClientListener;
        this.myCertificate = myCertificate;
        this.myCertPrivateKey = myCertPrivateKey;
        // The Client gets this object as its listener, so every connection event and received
        // message comes back through the ClientListener methods below.
        client = new Client(this);
    }

    /*
     * handle incoming messages
     */

    private void handleGtkServerMessage(GtkServerMessage gtkServerMessage) {
        gateKeeperClientListener.onServiceLogMsg(this, Formatter.indent("<- rcvd " + gtkServerMessage));
        // Only the first non-null response field is handled, checked in this order; a message that
        // carries none is logged and otherwise ignored.
        if (gtkServerMessage.getAccessTokenResponse != null) {
            // isSuccess covers statuses 200 to 299. For example, 200 goes on to validation, while
            // 403 goes to the else branch and passes on the server's own status and reason.
            if (gtkServerMessage.getAccessTokenResponse.isSuccess()) {
                try {
                    // The three checks run in this order. Any GeneralSecurityException they throw
                    // is reported as status 415 with the exception text. verifyAccessToken reads
                    // the first entry of certificateChain and is the step that sets what
                    // getAccessToken returns.
                    gtkServerMessage.getAccessTokenResponse.parsePemX509CertificateChain();
                    gtkServerMessage.getAccessTokenResponse.verify(".gatekeeper.example", Instant.now().getEpochSecond());
                    gtkServerMessage.getAccessTokenResponse.verifyAccessToken(myCertPrivateKey);
                    gateKeeperClientListener.onServiceLogMsg(this, "received Certificate chain: " + gtkServerMessage.getAccessTokenResponse.printCommonNameChain());
                } catch (GeneralSecurityException e) {
                    gateKeeperClientListener.onGetAccessTokenFailed(this, 415, e.getMessage());
                    return;
                }
                if (gtkServerMessage.getAccessTokenResponse.getAccessToken() != null) {
                    gateKeeperClientListener.onGetAccessTokenSuccess(this, gtkServerMessage.getAccessTokenResponse.getAccessToken());
                } else {
                    gateKeeperClientListener.onGetAccessTokenFailed(this, 415, "Access token is empty");
                }
            } else {
                gateKeeperClientListener.onGetAccessTokenFailed(this,
                        gtkServerMessage.getAccessTokenResponse.getStatusCode(),
                        gtkServerMessage.getAccessTokenResponse.getReason());
            }
        } else if (gtkServerMessage.openWifiAccessPointResponse != null) {
            if (gtkServerMessage.openWifiAccessPointResponse.isSuccess()) {
                gateKeeperClientListener.onOpenWifiAccessPointSuccess(this,
                        gtkServerMessage.openWifiAccessPointResponse.ssid,
                        gtkServerMessage.openWifiAccessPointResponse.preSharedKey);
            } else {
                gateKeeperClientListener.onOpenWifiAccessPointFailed(this,
                        gtkServerMessage.openWifiAccessPointResponse.getStatusCode(),
                        gtkServerMessage.openWifiAccessPointResponse.getReason());
            }
        } else if (gtkServerMessage.openWifiDirectResponse != null) {
            if (gtkServerMessage.openWifiDirectResponse.isSuccess()) {
                gateKeeperClientListener.onOpenWifiDirectSuccess(this,
                        gtkServerMessage.openWifiDirectResponse.p2pDevice,
                        gtkServerMessage.openWifiDirectResponse.p2pPin);
            } else {
                gateKeeperClientListener.onOpenWifiDirectFailed(this,
                        gtkServerMessage.openWifiDirectResponse.getStatusCode(),
                        gtkServerMessage.openWifiDirectResponse.getReason());
            }
        } else if (gtkServerMessage.setServiceStateResponse != null) {
            // The set-service-state response is passed on whatever its status, so telling success
            // from failure is left to the listener.
            gateKeeperClientListener.onSetServiceStateResult(this, gtkServerMessage.setServiceStateResponse);
        }
    }

    private void sendGtkClientMessage(GtkClientMessage gtkClientMessage) {
        Gson gson =
                new GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .disableHtmlEscaping()
                        .create();
        String gtkClientMessageJson = gson.toJson(gtkClientMessage);
        try {
            client.sendMsg(gtkClientMessageJson.getBytes());
            // Only the log line is shortened through Formatter.truncate with 128; the full JSON
            // has already gone out above.
            gateKeeperClientListener.onServiceLogMsg(this, "-> sent " + Formatter.truncate(gtkClientMessageJson, 128));
        } catch (IOException e) {
            gateKeeperClientListener.onServiceErrorMsg(this, "Error sending message: " + e.getMessage());
            client.disconnect();
        }
    }

    /**
     * Sends this client's certificate followed by the authority certificate from the PkiDataBase
     * singleton, and needs no token. A GeneralSecurityException from building the request reaches
     * the caller, while send failures are handled in sendGtkClientMessage.
     */
    public void getAccessToken() throws GeneralSecurityException {
        GetAccessTokenRequest getAccessTokenRequest = new GetAccessTokenRequest(myCertificate, PkiDataBase.getInstance().getAuthorityCertificate());
        sendGtkClientMessage(new GtkClientMessage(getAccessTokenRequest));
    }

    /**
     * Connection state reaches the listener only as online and offline calls. Connecting leads to
     * online, while a local close, a peer disconnect and an error each lead to offline.
     */
    @Override
    public void onConnected(ConnectiveEndpoint endpoint, String info) {
        gateKeeperClientListener.onServiceLogMsg(this, "connected " + info);
        gateKeeperClientListener.onServiceOnline(this);
    }

    @Override
    public void onConnecting(ConnectiveEndpoint endpoint, String info) {
        gateKeeperClientListener.onServiceLogMsg(this, "connecting " + info);
    }

    @Override
    public void onConnectionClosed(ConnectiveEndpoint endpoint, String info) {
        gateKeeperClientListener.onServiceLogMsg(this, "connection closed locally");
        gateKeeperClientListener.onServiceOffline(this);
    }

    @Override
    public void onConnectionDisconnected(ConnectiveEndpoint endpoint, String info) {
        gateKeeperClientListener.onServiceLogMsg(this, "disconnected by peer ");
        gateKeeperClientListener.onServiceOffline(this);
    }

    @Override
    public void onError(ConnectiveEndpoint endpoint, String msg, Error error) {
        // error may be null, and its message is appended only when present.
        gateKeeperClientListener.onServiceErrorMsg(this, "[GTK  CCU]" +
                Formatter.indent(msg + (error != null ? " " + error.getMessage() : "")));
        gateKeeperClientListener.onServiceOffline(this);
    }

    @Override
    public void onLog(ConnectiveEndpoint endpoint, String msg) {
        gateKeeperClientListener.onServiceLogMsg(this, msg);
    }

    @Override
    public void onMessageReceived(ConnectiveEndpoint endpoint, byte[] msg) {
        // Bytes are decoded as UTF-8 and parsed with a default Gson, so every matching field is
        // read, not only the @Expose ones.
        String gtkServerMessageJson = new String(msg, StandardCharsets.UTF_8);
        // The catch also covers handleGtkServerMessage and the listener callbacks. An exception
        // thrown there, including an IllegalArgumentException from Base64 decoding, is reported as
        // a JSON parsing error.
        try {
            Gson gson = new GsonBuilder().create();
            GtkServerMessage gtkServerMessage = gson.fromJson(gtkServerMessageJson, GtkServerMessage.class);
            handleGtkServerMessage(gtkServerMessage);
        } catch (Exception e) {
            gateKeeperClientListener.onServiceErrorMsg(this, "Error parsing Json message, " + e.getMessage());
        }

    }

    /**
     * Takes the token from onGetAccessTokenSuccess; the answer arrives later through
     * onOpenWifiAccessPointSuccess or onOpenWifiAccessPointFailed.
     */
    public void openWifiAccessPoint(@NotNull String accesstoken) {
        GtkClientMessage gtkClientMessage = new GtkClientMessage(accesstoken);
        gtkClientMessage.openWifiAccessPointRequest = new EmptyProperty();
        sendGtkClientMessage(gtkClientMessage);
    }

    /**
     * Takes the token from onGetAccessTokenSuccess; the answer arrives through
     * onOpenWifiDirectSuccess or onOpenWifiDirectFailed.
     */
    public void openWifiDirect(@NotNull String accesstoken) {
        GtkClientMessage gtkClientMessage = new GtkClientMessage(accesstoken);
        gtkClientMessage.openWifiDirectRequest = new EmptyProperty();
        sendGtkClientMessage(gtkClientMessage);
    }

    /**
     * The answer arrives as one onSetServiceStateResult call carrying the raw status response.
     */
    public void setServiceState(@NotNull String accessToken,
                                @NotNull ServiceIdentifier serviceIdentifier,
                                @NotNull ServiceState serviceState) {
        GtkClientMessage gtkClientMessage = new GtkClientMessage(accessToken);
        gtkClientMessage.setServiceStateRequest = new SetServiceStateRequest(serviceIdentifier, serviceState);
        sendGtkClientMessage(gtkClientMessage);
    }

    /**
     * Returns the same Client this class sends on and disconnects, so callers can drive the
     * connection, and its events still come back through this object.
     */
    public Client getClient() {
        return client;
    }
}
