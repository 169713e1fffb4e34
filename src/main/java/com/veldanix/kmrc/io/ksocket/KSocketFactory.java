/*
 * Chooses and builds a KSocket. The two create overloads fix the role, client or server, from the
 * runtime type of the endpoint or listener passed in. The role method then switches on the
 * preferred transport and takes the port or UUID string from the TransportMap. The four protected
 * methods are the only places where concrete sockets are constructed, so a subclass can override
 * them. localName serves as the local name for servers and as the remote name for clients, and no
 * state is kept between calls.
 */
package com.veldanix.kmrc.io.ksocket;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ClientListener;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.ConnectiveEndpointListener;
import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ServerListener;
import com.veldanix.kmrc.io.ksocket.btbluecove.BtBlueCoveClientKSocket;
import com.veldanix.kmrc.io.ksocket.btbluecove.BtBlueCoveServerKSocket;
import com.veldanix.kmrc.io.ksocket.tcp.TcpClientKSocket;
import com.veldanix.kmrc.io.ksocket.tcp.TcpServerKSocket;

import java.io.IOException;
import java.net.UnknownHostException;

public class KSocketFactory {
    public KSocketFactory() {
    }

    public KSocket create(ConnectiveEndpoint endpoint, KTransportProtocol preferredTransportProtocol, TransportMap transportMap, String localName) throws IOException {
        // Any other ConnectiveEndpoint type falls through to the IOException, and so does null,
        // since instanceof is false for null.
        if (endpoint instanceof Client) {
            return this.createClientKsocket(preferredTransportProtocol, transportMap, localName);
        } else if (endpoint instanceof Server) {
            return this.createServerKSocket(preferredTransportProtocol, transportMap, localName);
        } else
            throw new IOException("KSocketFactory.create(): unknown Endpoint type");
    }

    public KSocket createServerKSocket(KTransportProtocol preferredTransportProtocol, TransportMap transportMap, String localName) throws IOException {
        KSocket ksocket;
        // Only RFCOMM and TCP are built: UDP and TLS reach default and raise IOException, and a
        // null protocol throws NullPointerException from the switch.
        switch (preferredTransportProtocol) {
            case RFCOMM:
                // RFCOMM uses only the UUID string from the map and TCP only the port; the other
                // value is ignored.
                ksocket = this.createRfCommServerKSocket(localName, transportMap.uuidString());
                break;
            case TCP:
                ksocket = this.createTcpServerKSocket(localName, transportMap.port());
                break;
            default:
                throw new IOException("KSocketFactory.createClientKsocket(): unknown KTransportProtocol");
        }
        return ksocket;
    }

    public KSocket create(ConnectiveEndpointListener endpointListener, KTransportProtocol preferredTransportProtocol, TransportMap transportMap, String localName) throws IOException {
        // Mirrors the endpoint overload: ClientListener maps to client and ServerListener to
        // server; anything else, including null, raises IOException.
        if (endpointListener instanceof ClientListener) {
            return this.createClientKsocket(preferredTransportProtocol, transportMap, localName);
        } else if (endpointListener instanceof ServerListener) {
            return this.createServerKSocket(preferredTransportProtocol, transportMap, localName);
        } else
            throw new IOException("KSocketFactory.create(): unknown EndpointListener");
    }

    public KSocket createClientKsocket(KTransportProtocol preferredTransportProtocol, TransportMap transportMap, String localName) throws IOException {
        KSocket ksocket;
        switch (preferredTransportProtocol) {
            case RFCOMM:
                // On the client side, localName goes in as the remote name, the peer to reach.
                ksocket = this.createRfCommClientKSocket(localName, transportMap.uuidString());
                break;
            case TCP:
                ksocket = this.createTcpClientKSocket(localName, transportMap.port());
                break;
            default:
                throw new IOException("KSocketFactory.createClientKsocket(): unknown KTransportProtocol");
        }
        return ksocket;
    }

    /**
     * UnknownHostException comes from the TcpServerKSocket constructor and reaches create callers
     * as an IOException subtype.
     */
    protected KSocket createTcpServerKSocket(String localName, int port) throws UnknownHostException {
        return new TcpServerKSocket(localName, port);
    }

    protected KSocket createRfCommServerKSocket(String localName, String uuidString) {
        return new BtBlueCoveServerKSocket(localName, uuidString);
    }

    /**
     * As with the server, TCP construction can throw UnknownHostException, while RFCOMM
     * construction declares no checked exception.
     */
    protected KSocket createTcpClientKSocket(String remoteName, int port) throws UnknownHostException {
        return new TcpClientKSocket(remoteName, port);
    }

    protected KSocket createRfCommClientKSocket(String remoteName, String uuidString) {
        return new BtBlueCoveClientKSocket(remoteName, uuidString);
    }
}
