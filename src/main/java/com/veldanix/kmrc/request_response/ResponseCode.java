/*
 * Contract for response codes: an external code, a readable description and an internal code
 * string.
 */
package com.veldanix.kmrc.request_response;

public interface ResponseCode
{
    public String code();

    public String description();
    
    public String internalCode();

}
