/*
 * A request–response client that sends login requests and turns each raw reply into a
 * LoginResponse. login queues a LoginRequest through pushRequest. parseResponse decodes the reply
 * bytes as UTF-8 JSON and maps every parse or content failure onto a Mob response exception.
 */
package com.veldanix.mob;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.veldanix.kmrc.request_response.RRClient;
import com.veldanix.kmrc.request_response.Request;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.access.AccessControlResult;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.exceptions.MobResponseProtocol;
import com.veldanix.mob.exceptions.MobResponseSyntax;
import com.veldanix.mob.exceptions.MobUnknownResponse;
import com.veldanix.mob.mesages.LoginRequest;
import com.veldanix.mob.mesages.LoginResponse;

import java.nio.charset.StandardCharsets;

/**
 * A "Master" connection initiator implementation to log-in an ECU.
 */
public class MobClient extends RRClient implements Loginable{

    /**
     * These hold the text and JSON of the most recent reply; each call to parseResponse overwrites
     * them.
     */
    protected String stringed;
    protected JsonElement responseJsonElement;

    @Override
    public void login(String authCode) {
        pushRequest(new LoginRequest(authCode));
    }

    @Override
    protected Response parseResponse(byte[] plainData) throws RrSyntaxException, RrProtocolException {
        stringed = new String(plainData, StandardCharsets.UTF_8);
        try{
            // Malformed JSON becomes MobResponseSyntax, while an IllegalArgumentException from
            // parsing becomes MobResponseProtocol.
            responseJsonElement = new JsonParser().parse(stringed);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException je) {
            throw new MobResponseSyntax(je.getMessage());
        } catch (IllegalArgumentException ia){
            throw new MobResponseProtocol(ia.getMessage());
        }

        try {
            // Any well-formed JSON reply is read as a LoginResponse. Data or argument errors
            // become MobResponseProtocol, and any other protocol error becomes MobUnknownResponse
            // with a fixed message.
            return new LoginResponse(responseJsonElement);
        } catch (MobProtocolData | MobProtocolArg ex) {
            // Catching response JSON data Exceptions, potentially depicting an ECU-side problem
            throw new MobResponseProtocol(ex.getMessage());
        } catch (RrProtocolException e) {
            throw new MobUnknownResponse("unknown response");
        }
    }

    // Pushes a login request that carries a poison response.
    @Override
    public void login(String secretToken, String poisonResponse) {
        Request poisonRequest = new LoginRequest(secretToken);
        poisonRequest.setPoisonResponse(poisonResponse);
        pushRequest(poisonRequest);
    }

    /**
     * The access control result is handed unchanged to RRClient.
     */
    public MobClient(AccessControlResult acr) {
        super(acr);
    }
    
}
