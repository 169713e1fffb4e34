/*
 * Backend call result: success, bad request, unauthorized or any other failure.
 */
package com.veldanix.bikeapp.services.backend;

public enum BackendStatus {
    OK,
    BadRequest,
    Unauthorized,
    Failed
}
