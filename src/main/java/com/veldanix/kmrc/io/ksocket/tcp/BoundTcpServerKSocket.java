/*
 * Server-side TCP endpoint that listens on one local interface and port and serves a single
 * client. establishConnection calls accept, which notifies the listener, blocks until a client
 * connects, enables TCP no-delay, wraps the streams into the inherited in and out fields and then
 * closes the listening socket. No second client can connect. close releases the accepted socket,
 * if any, and the listener.
 */
package com.veldanix.kmrc.io.ksocket.tcp;

import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.jetbrains.annotations.NotNull;

public class BoundTcpServerKSocket extends KSocket {


    /**
     * Stays null until accept returns a client, which is why close, getPeerAddress and toString
     * check it.
     */
    private Socket transportSocket= null;

    private final ServerSocket serverSocket;


	/**
	 * constructor
	 * @param localInetAddress local interface where to bind service port
	 * @param servicePort service port TCP
	 * @throws IOException Exception if initial interface setup failed
	 */
	public BoundTcpServerKSocket(@NotNull InetAddress localInetAddress, int servicePort) throws IOException {

        // A backlog of 1 asks the system to queue at most one pending connection, matching the
        // single-client design.
        this.serverSocket =new ServerSocket(servicePort,1 , localInetAddress);


    }

	protected void accept(@NotNull LinkingListener uiNotifier) throws IOException {

        uiNotifier.linking();

	    // Blocks the calling thread until a client connects or the server socket is closed.
	    this.transportSocket = this.serverSocket.accept();

        // No-delay is forced on for every accepted connection, without consulting isNoDelay.
        this.transportSocket.setTcpNoDelay(true);

	    this.in = new DataInputStream(this.transportSocket.getInputStream());
        this.out = new DataOutputStream(this.transportSocket.getOutputStream());

		// Closing the listener right after the first accept means this instance cannot accept
		// again.
		this.serverSocket.close();
    }



    @Override
	public void close() throws IOException {

        // close may run before any client was accepted, when transportSocket is still null.
        if(this.transportSocket!=null)
            this.transportSocket.close();

        this.serverSocket.close();
	}




	@Override
	public boolean equals(Object obj) {

	    if(obj==null)
            return false;

	    if(obj==this)
	        return true;

	    if(!(obj instanceof BoundTcpServerKSocket))
            return false;

	    BoundTcpServerKSocket tmp = (BoundTcpServerKSocket) obj;

	    // Only the bound local address is compared, so two servers on the same interface but
	    // different ports are equal.
	    return this.serverSocket.getInetAddress().equals(tmp.serverSocket.getInetAddress());

    }


	public InetSocketAddress getPeerAddress(){

        // Returns null while no client has been accepted.
        if(this.transportSocket!=null && this.transportSocket.isConnected()){

            return (InetSocketAddress) this.transportSocket.getRemoteSocketAddress();
        } else {

            return null;
        }

    }


    @Override
    public void establishConnection(LinkingListener uiNotifier) throws IOException {

	    this.accept(uiNotifier);
    }


    public ServerSocket getServerSocket() {
        return serverSocket;
    }

    @Override
    public String toString() {
        if(this.transportSocket!=null && this.transportSocket.isConnected()){
            return "tcp://"+this.transportSocket.getLocalAddress().getHostAddress()+":"+this.transportSocket.getLocalPort()+" -> tcp://"+
                    this.transportSocket.getInetAddress().getHostAddress()+":"+this.transportSocket.getPort();
        } else {

            return "tcp://"+this.serverSocket.getLocalSocketAddress().toString();
        }
    }






}
