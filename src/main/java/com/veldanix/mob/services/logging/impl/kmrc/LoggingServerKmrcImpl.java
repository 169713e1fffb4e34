/*
 * Turns incoming request bytes into logging request objects for the MobServer side. The base
 * parser is tried first. When it throws MobKeyDoesNotExist, each logging request type is built in
 * turn from the inherited requestMessageAsJS, and the first one that does not throw is returned. A
 * poison response sent with the message is copied onto the chosen request, so the server sees the
 * same poison value the client attached.
 */
package com.veldanix.mob.services.logging.impl.kmrc;

import com.veldanix.kmrc.request_response.Request;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobServer;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.exceptions.MobUnknownRequest;
import com.veldanix.mob.services.logging.LoggingServer;
import com.veldanix.mob.services.logging.LoggingServerListener;
import com.veldanix.mob.services.logging.messages.EraseAllBucketDataRequest;
import com.veldanix.mob.services.logging.messages.GetBucketDataRequest;
import com.veldanix.mob.services.logging.messages.GetCcuModeRequest;
import com.veldanix.mob.services.logging.messages.GetLogStatusRequest;
import com.veldanix.mob.services.logging.messages.SetAutoStartRequest;
import com.veldanix.mob.services.logging.messages.SetCcuModeRequest;
import com.veldanix.mob.services.logging.messages.SetFollowUpTimeRequest;

public class LoggingServerKmrcImpl extends MobServer implements LoggingServer {
    public final LoggingServerListener loggingServerListener;

    public LoggingServerKmrcImpl(LoggingServerListener loggingServerListener) {
        super(loggingServerListener);
        // A public reference to the same listener that was handed to MobServer, never reassigned.
        this.loggingServerListener = loggingServerListener;
    }

    // Output will have available Logging requests
    @Override
    public Request parseRequest(byte[] requestBytes) throws RrSyntaxException, RrProtocolException {
        // A MobKeyDoesNotExist from the base parser means the message is not one of its types. Any
        // other exception from it propagates out of this method.
        try {
            return super.parseRequest(requestBytes);
        } catch (MobKeyDoesNotExist ignore) {
        }

        // Try to construct for available request messages
        try {
            // GetCcuModeRequest is tried first. The order decides which type wins if a message
            // could satisfy more than one constructor.
            Request request = new GetCcuModeRequest(requestMessageAsJS);
            // poisonResponseJS may be null when no poison response arrived with the message. It is
            // read with getAsString only when present; otherwise the request is returned without
            // one.
            if (poisonResponseJS != null) {
                request.setPoisonResponse(poisonResponseJS.getAsString());
            }
            return request;
        } catch (MobKeyDoesNotExist ignore) {
        }
        try {
            Request request = new SetCcuModeRequest(requestMessageAsJS);
            if (poisonResponseJS != null) {
                request.setPoisonResponse(poisonResponseJS.getAsString());
            }
            return request;
        } catch (MobKeyDoesNotExist ignore) {
        }
        try {
            // Each block repeats the same pattern: build the request, copy the poison response if
            // present, return it, or skip to the next type on a missing key.
            Request request = new SetFollowUpTimeRequest(requestMessageAsJS);
            if (poisonResponseJS != null) {
                request.setPoisonResponse(poisonResponseJS.getAsString());
            }
            return request;
        } catch (MobKeyDoesNotExist ignore) {
        }
        try {
            Request request = new SetAutoStartRequest(requestMessageAsJS);
            if (poisonResponseJS != null) {
                request.setPoisonResponse(poisonResponseJS.getAsString());
            }
            return request;
        } catch (MobKeyDoesNotExist ignore) {
        }
        try {
            Request request = new GetLogStatusRequest(requestMessageAsJS);
            if (poisonResponseJS != null) {
                request.setPoisonResponse(poisonResponseJS.getAsString());
            }
            return request;
        } catch (MobKeyDoesNotExist ignore) {
        }
        try {
            Request request = new EraseAllBucketDataRequest(requestMessageAsJS);
            if (poisonResponseJS != null) {
                request.setPoisonResponse(poisonResponseJS.getAsString());
            }
            return request;
        } catch (MobKeyDoesNotExist ignore) {
        }
        try {
            // The last candidate. Falling past it means all seven logging request types lacked
            // their key.
            Request request = new GetBucketDataRequest(requestMessageAsJS);
            if (poisonResponseJS != null) {
                request.setPoisonResponse(poisonResponseJS.getAsString());
            }
            return request;
        } catch (MobKeyDoesNotExist ignore) {
        }

        // The inherited stringed value supplies the text of the unknown-request error.
        throw new MobUnknownRequest("unknown request message received " + stringed);
    }

}
