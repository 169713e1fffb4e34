/*
 * Outcome of a license check: valid, rejected, or the check itself failed.
 */
package com.veldanix.bikeapp.services;

public enum LicenseCheckResult {
    OK,
    BadLicense,
    CheckFailed
}
