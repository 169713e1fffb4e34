package com.veldanix.mob;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.veldanix.kmrc.request_response.RRServer;
import com.veldanix.kmrc.request_response.Request;
import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.access.AccessControl;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.exceptions.MobSetPasswordRequired;
import com.veldanix.mob.exceptions.MobUnauthorized;
import com.veldanix.mob.mesages.LoginRequest;

import java.nio.charset.StandardCharsets;

/**
 * The "Slave" side of a service: parses the received JSON, answers the login request itself and
 * lets the service subclass parse its own requests (on MobKeyDoesNotExist) once the peer is
 * logged in. Before that every other request becomes an AccessDeniedRequest.
 */
public class MobServer extends RRServer {

    /**
     * The most recently received request: as text, as JSON, and its optional poison response.
     */
    protected String stringed;
    protected JsonElement requestMessageAsJS;
    protected JsonElement poisonResponseJS;

    protected final AccessControl accessControl;

    public MobServer(AccessControl accessControl) {
        super(accessControl);
        this.accessControl = accessControl;
    }

    @Override
    protected Request parseRequest(byte[] payload) throws RrSyntaxException, RrProtocolException {
        stringed = new String(payload, StandardCharsets.UTF_8);
        try {
            requestMessageAsJS = JsonParser.parseString(stringed);
        } catch (JsonParseException | IllegalStateException e) {
            throw new RrSyntaxException(e.getMessage());
        }
        poisonResponseJS = requestMessageAsJS.isJsonObject()
                ? requestMessageAsJS.getAsJsonObject().get(Request.POISON_RESPONSE_TAG) : null;
        try {
            Request login = new LoginRequest(requestMessageAsJS);
            if (poisonResponseJS != null) {
                login.setPoisonResponse(poisonResponseJS.getAsString());
            }
            return login;
        } catch (MobKeyDoesNotExist e) {
            // not a login: the service's own requests need an authorized peer
        }
        try {
            checkAccess();
        } catch (MobUnauthorized | MobSetPasswordRequired e) {
            return new AccessControl.AccessDeniedRequest(e);
        }
        throw new MobKeyDoesNotExist("not a login request");
    }

    /**
     * Throws when the peer may not send service requests.
     */
    protected void checkAccess() throws MobUnauthorized, MobSetPasswordRequired {
        accessControl.isAuthorized();
    }
}
