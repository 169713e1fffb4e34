/*
 * Serialises request-response traffic: requests are queued, and one worker thread sends them one
 * at a time, each time blocking until the matching response arrives from the transport thread. The
 * isWaitingForResponse flag is the handshake: the worker sets it after taking a request, and
 * onResponseMessageReceived accepts bytes only while it is set, clearing it atomically so at most
 * one response is queued per request. The one-slot responseQueue carries the parsed response, or
 * an error response, back to the worker. start must come before traffic. stop interrupts the
 * thread, which then fails the pending and queued requests with a connection error.
 */
package com.veldanix.kmrc.request_response;

import com.veldanix.kmrc.request_response.exceptions.RrConnectionErrrorException;
import com.veldanix.kmrc.request_response.exceptions.RrException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

class RRClientWorker {

    private final RRClient rrClient;

    /**
     * Unbounded, so callers of onNewRequest do not wait for the worker.
     */
    private BlockingQueue<Request> requestQueue = new LinkedBlockingDeque<>();

    /**
     * Capacity 1 is enough because the flag handshake admits one response per sent request.
     */
    private BlockingQueue<Response> responseQueue = new LinkedBlockingDeque<>(1);

    /**
     * True only between taking a request and receiving its response; shared by the worker and
     * transport threads.
     */
    private AtomicBoolean isWaitingForResponse = new AtomicBoolean(false);

    private Thread requestWorkerThread;

    private  RRListener rrListener;


    RRClientWorker(RRListener rrListener, RRClient rrClient) {

        this.rrListener = rrListener;

        this.rrClient = rrClient;
    }


    /**
     * The error becomes the request's own response type through responseFactory and is delivered
     * like a normal reply.
     */
    private void deployLocalError(Request request, RrException localError) {

        request.setResponse(request.responseFactory(localError.result()));

        // notify
        request.deployResponse(this.rrListener);

    }


    private class Worker implements Runnable {


        @Override
        public void run() {

            // Naming the thread makes it easy to find in thread dumps and logs.
            Thread.currentThread().setName("RRClientWorker");

            Request currentRequest = null;

            try {

                while (true) {

                    // Cleared at the top of every loop so a late response arriving between
                    // requests is dropped.
                    isWaitingForResponse.set(false);

                    currentRequest = null;

                    Request tmp = requestQueue.take(); // <<-- BLOCKING
                    currentRequest = tmp; // keep local reference in case something fails to send error to upper layer

                    // Set before sending, so a response that arrives while sendMsg is still
                    // returning is not dropped.
                    isWaitingForResponse.set(true);

                    // send request
                    try {

                        // Runs on the worker thread, so a slow send delays only the request queue.
                        rrClient.sendMsg(currentRequest.toBytes());

                    } catch (IOException e) {

                        // The failed request gets a local error response and the worker moves on
                        // to the next queued request.
                        isWaitingForResponse.set(false);

                        rrListener.onServiceErrorMsg("error sending request, " + e.getMessage());

                        // The failed request is answered with a connection error and the loop
                        // moves on to the next request.
                        deployLocalError(currentRequest, new RrConnectionErrrorException(e.getMessage()));

                        continue;
                    }

                    // The format pads columns, e.g. "->" to 2 and "request sent" (12 chars) to 18,
                    // giving "-> request sent       " followed by the payload.
                    rrListener.onServiceMsg(String.format("%-2s %-18s %s", "->", "request sent", new String(currentRequest.toBytes(), StandardCharsets.UTF_8)));

                    // wait for response from callback, exceptions are handled in the callback
                    Response currentResponse = responseQueue.take(); // <<-- BLOCKING

                    // Also cleared by onResponseMessageReceived; set again here so the state is
                    // plain before the next take.
                    isWaitingForResponse.set(false);

                    currentRequest.setResponse(currentResponse);

                    // notify
                    currentRequest.deployResponse(rrListener);


                }

            } catch (InterruptedException e) {

                // Interrupt usually comes from stop, while the worker waits on take for a request
                // or a response.
                isWaitingForResponse.set(false);

                // drop a response that was queued but not taken
                responseQueue.clear();

                // interrupted while a request was pending, report error for it
                if (currentRequest != null) {

                    // The request that was in flight, if any, gets a connection error, since its
                    // response will never be taken.
                    deployLocalError(currentRequest, new RrConnectionErrrorException(e.getMessage()));

                }

                // fetch/process remaining requests and return error
                while (requestQueue.size() > 0) {

                    try {

                        // The queue is non-empty, so take returns at once; the loop drains it,
                        // failing each request.
                        Request tmp = requestQueue.take();

                        deployLocalError(tmp, new RrConnectionErrrorException(e.getMessage()));
                    } catch (InterruptedException e1) {

                        rrListener.onServiceErrorMsg("RRClientWorker cleanup was interrupted");

                        break;
                    }

                }


            }


            // Restores the interrupt status before the thread ends, so the caller that joins it
            // can tell why it ended.
            Thread.currentThread().interrupt();
        }
    }


    void onNewRequest(Request request) {

        try {

            // The queue is unbounded, so put does not wait for space.
            this.requestQueue.put(request);

        } catch (InterruptedException e) {

            this.rrListener.onServiceErrorMsg("RRClientWorker.onNewRequest was interrupted");
        }
    }


    void onResponseMessageReceived(byte[] responseBytes) {

        // Logged before the flag check, so even dropped messages appear in the service log.
        rrListener.onServiceMsg(String.format("%-2s %-18s %s", "<-", "response received", new String(responseBytes, StandardCharsets.UTF_8)));

        // Atomic test-and-clear: a second response for the same request, or one with no request,
        // is dropped here.
        if (!this.isWaitingForResponse.compareAndSet(true, false)) {

            this.rrListener.onServiceErrorMsg("response message received without pending request, message dropped");

            return;
        }


        try {

            // Parse failures become error responses, so the worker waiting on responseQueue is
            // always released.
            this.responseQueue.put(this.rrClient.parseResponse(responseBytes));
        } catch (RrException  e){

            try {
                // errroResponseFactory on the listener builds the error response from the
                // exception's result.
                this.responseQueue.put(this.rrListener.errroResponseFactory(e.result()));
            } catch (InterruptedException ex) {
                    this.rrListener.onServiceErrorMsg("RRClientWorker.onNewRequest was interrupted");
            }

        } catch (InterruptedException e) {

            try {
                // Even when interrupted, an error response is queued so the worker does not wait
                // forever.
                this.responseQueue.put(this.rrListener.errroResponseFactory(new Result(RrResponseCodes.THREAD_INTERRUPTED, "RRServerWorker was interrupted")));
            } catch (InterruptedException ex) {
                this.rrListener.onServiceErrorMsg("RRClientWorker.onNewRequest was interrupted");
            }
        }

    }


    void start() {

        // A fresh thread is created on each start, since stop discards the old one.
        this.requestWorkerThread = new Thread(new Worker());

        this.requestWorkerThread.start();
    }


    void stop() {

        if(this.requestWorkerThread!=null){


            try{

                if(this.requestWorkerThread.isAlive()){

                    // Interrupting breaks the worker out of its blocking take and into the cleanup
                    // branch.
                    this.requestWorkerThread.interrupt();
                }

                // join, wait for thread to finish
                this.requestWorkerThread.join();

            } catch (InterruptedException e){

                this.rrListener.onServiceErrorMsg("RRClientWorker.join"+"() failed");
            }

            // Cleared so a later start creates a new thread and a repeated stop does nothing.
            this.requestWorkerThread=null;
        }

    }



    void setRRListener(RRListener rrListener) {
        this.rrListener = rrListener;
    }
}
