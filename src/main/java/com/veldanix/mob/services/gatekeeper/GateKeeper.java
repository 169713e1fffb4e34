/*
 * Acts as the CCU side of a gatekeeper exchange over a Server connection. Each received message is
 * parsed from JSON, checked, and then either answered at once or handed to a GateKeeperListener. A
 * GetAccessToken request with a valid user certificate chain gets an access token. Every other
 * request must carry a token that checks out against this object's own certificate before the
 * listener is asked to open Wi-Fi or set a service state. The listener answers those later through
 * the three result methods.
 */
package com.veldanix.mob.services.gatekeeper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ServerListener;
import com.veldanix.mob.pki.PemPrivateKeyReader;
import com.veldanix.mob.pki.PemX509CertificateReader;
import com.veldanix.mob.pki.PkiDataBase;
import com.veldanix.mob.pki.SignedToken;
import com.veldanix.mob.services.gatekeeper.messages.GetAccessTokenResponse;
import com.veldanix.mob.services.gatekeeper.messages.GtkClientMessage;
import com.veldanix.mob.services.gatekeeper.messages.GtkServerMessage;
import com.veldanix.mob.services.gatekeeper.messages.OpenWifiAccessPointResponse;
import com.veldanix.mob.services.gatekeeper.messages.OpenWifiDirectResponse;
import com.veldanix.mob.services.gatekeeper.messages.StatusResponse;
import com.veldanix.mob.utils.Formatter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;

public class GateKeeper implements ServerListener {

    private final GateKeeperListener gateKeeperListener;
    /**
     * The Server is created in the constructor with this object as its listener, so every
     * connection callback below comes from it.
     */
    private final Server server;

    /**
     * These fixed CCU identity values go into each successful access token reply.
     */
    private static final String ccuID = "100007";
    private static final String ccuFirmwareRelease = "v1.23";
    private static final String vin = "VBKEXK208WM714856";

    /**
     * The own certificate and key are loaded on the first message and then kept.
     */
    private X509Certificate myCertificate;
    private PrivateKey myCertificatPrivateKey;

    public GateKeeper(@NotNull GateKeeperListener gateKeeperListener) {
        this.gateKeeperListener = gateKeeperListener;
        this.server = new Server(this);
    }

    private void handleGtkClientMessage(GtkClientMessage gtkClientMessage) {
        try {
            // A missing or bad resource shows only when a message arrives. It answers 500, logs
            // and drops the connection, and since the field stays null the next message tries
            // again.
            if (myCertificate == null) {
                myCertificate = PemX509CertificateReader.readPemResourceFileX509Certificate(Constants.PKI_RESOURCE_PATH + "/" + Constants.PKI_CCU_CERT);
            }
            if (myCertificatPrivateKey == null) {
                myCertificatPrivateKey = PemPrivateKeyReader.readPemPkcs8PrivateKeyFromResourceFile(Constants.PKI_RESOURCE_PATH + "/" + Constants.PKI_CCU_KEY);
            }
        } catch (GeneralSecurityException gse) {
            sendGtkServerMessage(new GtkServerMessage(new GetAccessTokenResponse(500, "Internal error: " + gse.getMessage())));
            gateKeeperListener.onServiceErrorMsg(GateKeeper.this, "Internal error:: " + gse.getMessage());
            server.disconnect();
            return;
        }

        gateKeeperListener.onServiceLogMsg(GateKeeper.this, "<- rcvd\n" + gtkClientMessage);

        try {
            // Only one request per message is handled. A token request comes first, then Wi-Fi
            // access point, Wi-Fi Direct and service state. A message with a good token but none
            // of these gets no reply.
            if (gtkClientMessage.getAccessTokenRequest != null) {
                // Handle: GetaccessToken
                try {
                    // The chain is parsed before verify, which gets the user common-name suffix
                    // and the message's epochSecond. Any GeneralSecurityException in this block
                    // answers 415 rather than 401.
                    gtkClientMessage.getAccessTokenRequest.parsePemX509CertificateChain(); //validate
                    gtkClientMessage.getAccessTokenRequest.verify(Constants.PKI_CN_USER_SUFFIX, gtkClientMessage.epochSecond);
                    gateKeeperListener.onServiceLogMsg(GateKeeper.this, "received Certificate chain: " + gtkClientMessage.getAccessTokenRequest.printCommonNameChain());

                    // The reply bundles this CCU's certificate with the authority certificate from
                    // PkiDataBase.
                    GetAccessTokenResponse getAccessTokenResponse = new GetAccessTokenResponse(200, "OK", myCertificate, PkiDataBase.getInstance().getAuthorityCertificate());
                    getAccessTokenResponse.setCcuInfoVin(vin);
                    getAccessTokenResponse.setCcuInfoCcuId(ccuID);
                    getAccessTokenResponse.setCcuInfoFirmwareRelease(ccuFirmwareRelease);
                    // The token is built from the CCU private key and the first certificate of the
                    // client's chain.
                    getAccessTokenResponse.createAccessToken(myCertificatPrivateKey, gtkClientMessage.getAccessTokenRequest.certificateChain.get(0));
                    sendGtkServerMessage(new GtkServerMessage(getAccessTokenResponse));
                } catch (GeneralSecurityException gse) {
                    sendGtkServerMessage(new GtkServerMessage(new GetAccessTokenResponse(415, "Certificate chain error: " + gse.getMessage())));
                    gateKeeperListener.onServiceErrorMsg(GateKeeper.this, "GetAccessToken Request: Certificate chain error: " + gse.getMessage());
                }
            } else {
                /* Verify the access token before handling any other request */
                SignedToken signedToken = new SignedToken(gtkClientMessage.accessToken, myCertificate.getPublicKey(), myCertificate.getSigAlgName());

                // The SignedToken above is not read after construction. A GeneralSecurityException
                // in this branch reaches the outer catch and answers 401. Wi-Fi and service
                // requests get no reply here: the listener answers later.
                if (gtkClientMessage.openWifiAccessPointRequest != null) {
                    // Handle: Open / reopen Wifi Access Point
                    gateKeeperListener.onOpenWifiAccessPointRequest(GateKeeper.this);
                } else if (gtkClientMessage.openWifiDirectRequest != null) {
                    // Handle: Open / reopen Wifi Direct
                    gateKeeperListener.onOpenWifiDirectRequest(GateKeeper.this);
                } else if (gtkClientMessage.setServiceStateRequest != null) {
                    // Handle: Set Service state
                    gateKeeperListener.onSetServiceStateRequest(GateKeeper.this, gtkClientMessage.setServiceStateRequest.serviceIdentifier, gtkClientMessage.setServiceStateRequest.serviceState);
                }
            }
        } catch (GeneralSecurityException gse) {
            // Every error reply, whatever the request, is wrapped as a GetAccessTokenResponse.
            sendGtkServerMessage(new GtkServerMessage(new GetAccessTokenResponse(401, "Unauthorized: " + gse.getMessage())));
            gateKeeperListener.onServiceErrorMsg(GateKeeper.this, "Unauthorized: "  + gse.getMessage());
        }

    }

    private void sendGtkServerMessage(GtkServerMessage gtkServerMessage) {
        // Only fields marked @Expose are written. HTML escaping is off, so characters such as <, >
        // and = stay literal instead of becoming unicode escapes.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().create();
        String jsonResponse = gson.toJson(gtkServerMessage);

        try {
            // A send failure is logged and closes the connection, and the caller is not told.
            server.sendMsg(jsonResponse.getBytes());
            gateKeeperListener.onServiceLogMsg(GateKeeper.this, "-> sent " + Formatter.truncate(jsonResponse, 128));
        } catch (IOException ioe) {
            gateKeeperListener.onServiceErrorMsg(GateKeeper.this, "Error sending message: " + ioe.getMessage());
            server.disconnect();
        }
    }

    @Override
    public void onAccepting(ConnectiveEndpoint endPoint, String connectionString) {
        gateKeeperListener.onServiceLogMsg(GateKeeper.this, "accepting connection " + connectionString);
    }

    @Override
    public void onAccepted(ConnectiveEndpoint endPoint, String connectionType) {
        gateKeeperListener.onServiceLogMsg(GateKeeper.this, "accepted connection " + connectionType);
        gateKeeperListener.onServiceOnline(GateKeeper.this);
    }

    @Override
    public void onConnectionClosed(ConnectiveEndpoint endPoint, String details) {
        // Both closing paths, local and by the peer, report the service offline.
        gateKeeperListener.onServiceLogMsg(GateKeeper.this, "connection closed locally");
        gateKeeperListener.onServiceOffline(GateKeeper.this);
    }

    @Override
    public void onConnectionDisconnected(ConnectiveEndpoint endPoint, String details) {
        gateKeeperListener.onServiceLogMsg(GateKeeper.this, "disconnected by peer ");
        gateKeeperListener.onServiceOffline(GateKeeper.this);
    }

    @Override
    public void onError(ConnectiveEndpoint endPoint, String msg, Error e) {
        // The Error's message is appended only when one is given, and any error marks the service
        // offline.
        gateKeeperListener.onServiceErrorMsg(GateKeeper.this, "[GTK " + " CCU]" + Formatter.indent(msg + ((e != null) ? " " + e.getMessage() : "")));
        gateKeeperListener.onServiceOffline(GateKeeper.this);
    }

    @Override
    public void onLog(ConnectiveEndpoint endPoint, String logMsg) {
        gateKeeperListener.onServiceLogMsg(GateKeeper.this, logMsg);
    }

    @Override
    public void onMessageReceived(ConnectiveEndpoint endPoint, byte[] msg) {
        // Bytes are decoded as UTF-8 and parsed with a default Gson, which, unlike the sending
        // side, does not limit fields to @Expose ones.
        String jsonRequest = new String(msg, StandardCharsets.UTF_8);
        GsonBuilder gsonBuilder = new GsonBuilder();
        GtkClientMessage gtkClientMessage;

        try {
            gtkClientMessage = gsonBuilder.create().fromJson(jsonRequest, GtkClientMessage.class);
            handleGtkClientMessage(gtkClientMessage);
        } catch (Exception e) {
            // The broad catch also covers exceptions thrown while handling, not just bad JSON, so
            // such faults are answered 400 with the parse-error text.
            sendGtkServerMessage(new GtkServerMessage(new GetAccessTokenResponse(400, "Error parsing Json message")));
            gateKeeperListener.onServiceErrorMsg(GateKeeper.this, "Error parsing Json message, " + e.getMessage());
        }
    }

    /**
     * The listener calls this to answer an open Wi-Fi access point request it was handed earlier.
     */
    public void openWifiAccessPointResult(int statusCode, @NotNull String SSID, @NotNull String preSharedKey, @NotNull String descr) {
        sendGtkServerMessage(new GtkServerMessage(new OpenWifiAccessPointResponse(statusCode, SSID, preSharedKey, descr)));
    }

    /**
     * Answers an earlier Wi-Fi Direct request with the device name, description and PIN.
     */
    public void openWifiDirectResult(int statusCode, @NotNull String p2pDeviceName, @NotNull String descr, int pin) {
        sendGtkServerMessage(new GtkServerMessage(new OpenWifiDirectResponse(statusCode, p2pDeviceName, descr, pin)));
    }

    public void setServiceStateResult(int statusCode, @NotNull String descr) {
        // Unlike the other replies, this one is built empty and its setServiceStateResponse field
        // is filled directly.
        GtkServerMessage gtkServerMessage = new GtkServerMessage();
        gtkServerMessage.setServiceStateResponse = new StatusResponse(statusCode, descr);
        sendGtkServerMessage(gtkServerMessage);
    }

    public Server getServer() {
        return server;
    }

}
