/*
 * Outcome of an API call: success, bad request, unauthorized or generic failure.
 */
package com.veldanix.bikeapp.services.backend;

public enum ApiStatus {
    OK,
    BadRequest,
    Unauthorized,
    Failed
}
