/*
 * Enumerates three module type constants that other code can switch on.
 */
package com.veldanix.bikeapp;

public enum ModuleType {
    CCU2_STREET,
    CCU2_OFFROAD,
    LC8
}
