/*
 * Abstract request-response server on top of Server, which pairs a transport listener and an
 * RRServerWorker with the same RRListener. Subclasses implement parseRequest to turn received
 * bytes into a Request. A processing delay is stored here with a getter and setter, defaulting to
 * zero.
 */
package com.veldanix.kmrc.request_response;

import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;

public abstract class RRServer extends Server {


     /**
      * The default of 0 means no processing delay.
      */
     public static final int DEFAULT_PROCESSING_DELAY = 0;

    private final RRServerWorker rrServerWorker;
    /**
     * Any int is accepted; no range check is made here.
     */
    private int processingDelay = DEFAULT_PROCESSING_DELAY;


    public RRServer(RRListener rrListener) {

        // The transport listener is handed to super; it starts and stops this server's worker as
        // connections come and go.
        super(new RRServerTransportListenerImpl(rrListener));

        this.rrServerWorker = new RRServerWorker(rrListener, this);
    }


    public int getProcessingDelay() {
        return processingDelay;
    }

    public void setProcessingDelay(int processingDelay) {
        this.processingDelay = processingDelay;
    }




    RRServerWorker getRrServerWorker() {
        return this.rrServerWorker;
    }


    protected abstract Request parseRequest(byte[] requestBytes) throws RrSyntaxException, RrProtocolException;

}
