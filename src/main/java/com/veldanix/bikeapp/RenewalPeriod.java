/*
 * Names how often something renews: never, monthly or annually.
 */
package com.veldanix.bikeapp;

public enum RenewalPeriod {
    NONE,
    MONTHLY,
    ANNUALLY
}
