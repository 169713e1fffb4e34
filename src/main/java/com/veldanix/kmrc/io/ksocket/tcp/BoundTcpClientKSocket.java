/*
 * Client-side TCP endpoint whose socket is bound to a local address and port at construction,
 * while the server to reach is supplied later through setServerToConnect. establishConnection
 * refuses to run until both target fields are set, then connect notifies the listener, connects,
 * applies the no-delay flag and wraps the socket streams into the inherited in and out fields.
 * Equality looks only at the configured server target. toString reports the live link, the target
 * or the local binding, depending on state.
 */
package com.veldanix.kmrc.io.ksocket.tcp;

import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * instance used in Client role
 * pre-bound to a local address/port, the server to connect to is set separately
 */
public class BoundTcpClientKSocket extends KSocket {


    /**
     * Stays null until setServerToConnect is called, and establishConnection checks for that null.
     */
    private InetAddress serverInetAddress = null;

    /**
     * Boxed so that null can mean "no port set yet"; a primitive int would default to 0 and pass
     * the check.
     */
    private Integer serverPort = null;

    /**
     * Created unconnected so the constructor can bind it to the local address before connect runs.
     */
    private final Socket transportSocket = new Socket();


    /**
     * constructor
     *
     * @param localAddress  local address where to bind socket
     * @param clientPort local port where to bind socket
     * @throws IOException if binding failed
     */
    public BoundTcpClientKSocket(@NotNull InetAddress localAddress, int clientPort) throws IOException {

        try {
            this.transportSocket.bind(new InetSocketAddress(localAddress, clientPort));
        } catch (IOException e) {
            // On a failed bind the socket is closed before the exception is rethrown, so a failed
            // constructor leaves no open socket behind.
            this.transportSocket.close();
            throw e;
        }
    }


    private void connect(LinkingListener linkingListener) throws IOException {

        // The listener is told before connect, which blocks until the TCP handshake completes or
        // fails.
        linkingListener.linking();

        transportSocket.connect(new InetSocketAddress(this.serverInetAddress, this.serverPort));

        // isNoDelay is not declared here, so it comes from KSocket; the server side always forces
        // true instead.
        transportSocket.setTcpNoDelay(isNoDelay);

        // The inherited in and out streams are only usable after a successful connect.
        this.in = new DataInputStream(transportSocket.getInputStream());
        this.out = new DataOutputStream(transportSocket.getOutputStream());

    }


    @Override
    public boolean equals(Object obj) {

        boolean rc = false;

        if (obj == null) return false;

        if (obj == this) return true;

        if (!(obj instanceof BoundTcpClientKSocket))
            return false;


        BoundTcpClientKSocket tmp = (BoundTcpClientKSocket) obj;

        // Two instances aimed at the same server address and port are equal even when their local
        // bindings differ.
        rc = Objects.equals(this.serverInetAddress, tmp.serverInetAddress) && Objects.equals(this.serverPort, tmp.serverPort);

        return rc;
    }




    @Override
    public void establishConnection(LinkingListener uiNotifier) throws IOException {

        // Guards connect, which would otherwise build an InetSocketAddress from null values.
        if (serverInetAddress == null || serverPort == null)
            throw new IOException("TcpBoundClientKSocket.connect(): server ip address or server port is undefined");

        connect(uiNotifier);
    }



    /**
     * method to specify remote server to talk to (address, port likely tcp port)
     * @param serverInetAddress address of server
     * @param serverPort port on server
     */
    public void setServerToConnect(@NotNull InetAddress serverInetAddress, int serverPort){

        this.serverInetAddress = serverInetAddress;
        // No range check is done here; a port outside 0..65535 fails later, when connect builds
        // its InetSocketAddress.
        this.serverPort = serverPort;
    }


    @Override
    public String toString() {

        if(this.transportSocket.isConnected()) {

            return "tcp://"+this.transportSocket.getLocalAddress().getHostAddress()+":"+ this.transportSocket.getLocalPort()+
                    " -> "+"tcp://"+this.transportSocket.getInetAddress().getHostAddress() +":"+ this.transportSocket.getPort();
        } else {


            if((this.serverInetAddress!=null) && (this.serverPort!=null)){

                return "tcp://"+this.serverInetAddress.getHostAddress()+":"+ this.serverPort;
            } else {

                // With no target set, only the local binding from the constructor can be shown.
                return "tcp://"+this.transportSocket.getLocalAddress().getHostAddress()+":"+ this.transportSocket.getLocalPort();
            }
        }
    }




    @Override
    public void close() throws IOException {

        // Closing the socket also closes the streams obtained from it in connect.
        this.transportSocket.close();
    }


    public Socket getTransportSocket() {
        return transportSocket;
    }
}
