/*
 * Base for service requests. It records which response class a request expects and serializes the
 * request's @Expose fields as JSON bytes. setResponse normalizes any incoming response: an exact
 * match is stored, and a service reply of the wrong type is rewrapped through the subclass's
 * responseFactory. Subclasses supply responseFactory to wrap a Result in their own response type.
 */
package com.veldanix.mob.mesages;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.request_response.Request;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.MobResponseCodes;

public abstract class ServiceRequest extends Request {
    private final Class<?> expectedResponseClass;

    public ServiceRequest(Class<?> expectedResponseClass) {
        this.expectedResponseClass = expectedResponseClass;
    }

    private String toJson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();
        // Passing the runtime class makes Gson serialize the subclass's exposed fields, such as
        // LoginRequest's ApplicationPW.
        return gson.toJson(this, this.getClass());
    }

    public void setResponse(Response myResponse) {
        // Only an exact class match counts; a subclass of the expected class falls through to the
        // later branches.
        if(myResponse.getClass().equals(this.expectedResponseClass)) {
            this.response = myResponse;
        } else if(myResponse.getClass().getSuperclass() != null && myResponse.getClass().getSuperclass().equals(ServiceResponse.class)) {
            this.response = this.responseFactory(new Result(MobResponseCodes.RESPONSE_PROTOCOL, "response type missmatch, expected " + this.expectedResponseClass.getSimpleName() + " but received " + myResponse.getClass().getSimpleName()));
        } else if(myResponse instanceof ServiceResponse) {
            this.response = this.responseFactory(myResponse.result());
        } else {
            // Anything that is not a service reply gets an INTERNAL result, stored in a plain
            // ServiceResponse rather than a responseFactory product.
            this.response = new ServiceResponse(new Result(RrResponseCodes.INTERNAL, "internal error in " + this.getClass().getSimpleName() + ".setMyResponse()"));
        }

    }

    public abstract Response responseFactory(Result result);

    public byte[] toBytes() {
        return this.toJson().getBytes();
    }
}
