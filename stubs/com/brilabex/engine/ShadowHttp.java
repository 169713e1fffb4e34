// Stand-in for the native navigation engine libbrilabex (not rebuilt): the receiving side of the SDK's Http class.
// The engine asks Http for requests; the responses and errors it gets back are kept here, in
// order, for whoever drives the engine side (e.g. a test) to read.
package com.brilabex.engine;

import com.brilabex.sdk.http.Http;
import com.brilabex.sdk.http.Response;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

@Implements(value = Http.class, isInAndroidSdk = false)
public class ShadowHttp {

    /** A response with the body read by the engine. */
    public static final class Received {
        public final long callbackData;
        public final int statusCode;
        public final byte[] body;

        Received(long callbackData, int statusCode, byte[] body) {
            this.callbackData = callbackData;
            this.statusCode = statusCode;
            this.body = body;
        }
    }

    /** A failed request: the SDK's error code (http.ErrorCode) and message. */
    public static final class Failed {
        public final long callbackData;
        public final int errorCode;
        public final String uri;
        public final String message;

        Failed(long callbackData, int errorCode, String uri, String message) {
            this.callbackData = callbackData;
            this.errorCode = errorCode;
            this.uri = uri;
            this.message = message;
        }
    }

    public static final BlockingQueue<Object> RESULTS = new LinkedBlockingQueue<>();

    @Implementation
    protected void DataReceived(long callbackData, long responseCallback, Response response) {
        try {
            RESULTS.add(new Received(callbackData, response.getResponseCode(), response.getContentData()));
        } catch (java.io.IOException e) {
            RESULTS.add(new Failed(callbackData, -1, response.getUri(), e.getMessage()));
        }
    }

    @Implementation
    protected void RequestError(long callbackData, long errorCallback, int errorCode, String uri, String errorMessage) {
        RESULTS.add(new Failed(callbackData, errorCode, uri, errorMessage));
    }
}
