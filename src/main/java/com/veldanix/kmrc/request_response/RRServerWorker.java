/*
 * Runs received requests one at a time on a single background thread. onRequestMessageReceived
 * logs the bytes and parses them through rrServer.parseRequest. It then either hands the request
 * to the worker by setting isProcessingRequest and notifying busyLock, or answers a parse failure
 * at once with the listener's error response. The worker waits on busyLock, sleeps for the
 * server's processing delay, and then either sends the request's poison text as it is or runs
 * process and sends the resulting Response. A message that arrives while one is still pending is
 * dropped with an error message. stop interrupts the worker and joins it.
 */
package com.veldanix.kmrc.request_response;

import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

class RRServerWorker
{
    /**
     * Loop body of the worker thread. Sending a reply and clearing the busy flag happen together
     * under busyLock, so onRequestMessageReceived sees either the old request still pending or a
     * worker ready for the next one.
     */
    private class Worker implements Runnable
    {
        @Override
        public void run()
        {
            Thread.currentThread().setName("RRServerWorker");
            for (;;)
            {
                try
                {
                    synchronized (busyLock)
                    {
                        // The while loop rechecks the flag after each wakeup, so a spurious wakeup
                        // does not start processing.
                        while (isProcessingRequest == false)
                        {
                            try
                            {
                                busyLock.wait();
                            } catch (InterruptedException e)
                            {
                                // An interrupt while idle ends the thread without handling
                                // anything more.
                                return;
                            }
                        }
                    }
                    // The sleep happens outside busyLock, so messages arriving during the delay
                    // are still checked and rejected as busy. An interrupt here reaches the outer
                    // catch and ends the loop.
                    if (rrServer.getProcessingDelay() > 0)
                    {
                        Thread.sleep(rrServer.getProcessingDelay());
                    }
                    // A request carrying a poison response skips process entirely; that text is
                    // sent as the reply.
                    if (currentRequest.getPoisonResponse() != null)
                    {
                        try
                        {
                            synchronized (busyLock)
                            {
                                rrServer.sendMsg(currentRequest.getPoisonResponse().getBytes());
                                rrListener
                                        .onServiceMsg(String.format("%-2s %-18s %s",
                                                                    "->",
                                                                    "response sent",
                                                                    currentRequest.getPoisonResponse()));
                                isProcessingRequest = false;
                            }
                        } catch (IOException eSend)
                        {
                            rrListener.onServiceErrorMsg("error sending response, " + eSend.getMessage());
                        }
                    } else
                    {
                        // process runs without holding busyLock, so a slow request does not block
                        // the receive path. process is expected to set the Response that
                        // getResponse returns.
                        currentRequest.process(rrListener);
                        synchronized (busyLock)
                        {
                            // sendResponse handles its own IOException, so the flag below is
                            // cleared even when the send fails.
                            sendResponse(currentRequest.getResponse());
                            isProcessingRequest = false;
                        }
                    }
                } catch (InterruptedException e)
                {
                    // Restores the interrupt flag that the caught exception cleared before leaving
                    // the loop.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
    }

    /**
     * Written only under busyLock while isProcessingRequest is false, and read by the worker after
     * it sees the flag set.
     */
    private Request currentRequest;
    private Thread requestWorkerThread;
    private final Object busyLock = new Object();

    private final RRListener rrListener;

    private final RRServer rrServer;

    /**
     * True from a successful parse until the reply is sent; guarded by busyLock.
     */
    private boolean isProcessingRequest;

    RRServerWorker(RRListener rrListener, RRServer rrServer)
    {
        this.rrListener = rrListener;
        this.rrServer = rrServer;
        isProcessingRequest = false;
    }

    /**
     * Sends the bytes, logs them decoded as UTF-8, and runs any post-send action in finally. The
     * action therefore runs even when sendMsg threw.
     */
    private void sendResponse(Response response)
    {
        try
        {
            rrServer.sendMsg(response.toBytes());
            rrListener.onServiceMsg(String.format("%-2s %-18s %s", "->", "response sent", new String(response
                    .toBytes(), StandardCharsets.UTF_8)));
        } catch (IOException eSend)
        {
            rrListener.onServiceErrorMsg("error sending response, " + eSend.getMessage());
        } finally
        {
            if (response.postSendResponseAction() != null)
            {
                response.postSendResponseAction().postSendAction(rrServer, response.actionType());
            }
        }

    }

    /**
     * Called on the receive path; the whole busy check, parse and hand-off happen under busyLock.
     */
    void onRequestMessageReceived(byte[] bytes)
    {
        rrListener.onServiceMsg(String.format("%-2s %-18s %s", "<-", "request received", new String(bytes,
                                                                                                   StandardCharsets.UTF_8)));
        synchronized (busyLock)
        {
            if (isProcessingRequest)
            {
                rrListener
                        .onServiceErrorMsg("request message received while processing request, message dropped, no response will be sent");
            } else
            {
                RrException rrException;
                try
                {
                    currentRequest = rrServer.parseRequest(bytes);
                    isProcessingRequest = true;
                    busyLock.notifyAll();
                    // Returning here skips the error reply below; the worker will answer this
                    // request.
                    return;
                } catch (RrSyntaxException e)
                {
                    rrException = e;
                } catch (RrProtocolException e)
                {
                    rrException = e;
                }
                // Builds the reply from the exception's Result, which holds its code and message,
                // and sends it on the caller's thread while still holding busyLock.
                sendResponse(rrListener.errroResponseFactory(rrException.result()));
            }
        }
    }

    void start()
    {
        requestWorkerThread = new Thread(new Worker());
        requestWorkerThread.start();
    }

    /**
     * Interrupts only a live thread but always joins. If the calling thread is itself interrupted,
     * the failed join is logged and the reference is dropped anyway.
     */
    void stop()
    {
        if (requestWorkerThread != null)
        {
            if (requestWorkerThread.isAlive())
            {
                requestWorkerThread.interrupt();
            }
            try
            {
                requestWorkerThread.join();
            } catch (InterruptedException e)
            {
                rrListener.onServiceErrorMsg("RRServerWorker.join() failed");
            }
            requestWorkerThread = null;
        }
    }

}
