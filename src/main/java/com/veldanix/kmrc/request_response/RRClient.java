/*
 * Abstract request-response client built on Client, which wires a transport listener and an
 * RRClientWorker to the same RRListener. Requests go to the worker only while the connection state
 * is CONNECTED. Otherwise they are answered at once with a connection-lost response delivered to
 * the listener. Subclasses supply parseResponse, which the worker calls to turn received bytes
 * into a Response.
 */
package com.veldanix.kmrc.request_response;

import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.request_response.exceptions.RrConnectionLostException;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;

public abstract class RRClient extends Client {

    private final RRClientWorker rrClientWorker;

    private RRListener rrListener;


    public RRClient(RRListener rrListener) {

        // The transport listener is passed to super, and on connect it starts this client's
        // worker.
        super(new RRClientTransportListenerImpl(rrListener));

        this.rrListener = rrListener;

        this.rrClientWorker = new RRClientWorker(rrListener, this);
    }

    protected void pushRequest(Request request){

        if(this.isConnected()) {

            this.rrClientWorker.onNewRequest(request);
        } else {

            // The request gets its own response, built by its responseFactory from the
            // connection-lost result, so callers always receive an answer.
            request.setResponse(request.responseFactory(new RrConnectionLostException("not connected").result()));

            // notify
            request.deployResponse(this.rrListener);

        }

    }


    abstract protected Response  parseResponse(byte[] responseBytes)throws RrSyntaxException, RrProtocolException;


    public void sendRawData(byte[] rawRequest){

        this.pushRequest(new RawRequest(rawRequest));
    }




    public void setRRListener(RRListener rrListener){

        // Both this class and the worker switch to the new listener; the transport listener
        // created in the constructor keeps the original one.
        this.rrListener = rrListener;

        this.rrClientWorker.setRRListener(rrListener);
    }


    RRClientWorker getRrClientWorker() {
        return rrClientWorker;
    }


    boolean isConnected(){

       // Connected means the state reported by Client is exactly CONNECTED.
       return this.state().equals(ConnectionState.CONNECTED);
    }
}
