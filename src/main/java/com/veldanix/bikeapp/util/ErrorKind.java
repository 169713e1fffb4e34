/*
 * Three error categories: offline, general error and incomplete.
 */
package com.veldanix.bikeapp.util;

public enum ErrorKind {
    OFFLINE,
    ERROR,
    INCOMPLETE
}
