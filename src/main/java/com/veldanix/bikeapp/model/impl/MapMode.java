/*
 * Four map modes; UNDEFINED is declared first, so its ordinal is 0.
 */
package com.veldanix.bikeapp.model.impl;

public enum MapMode {
    UNDEFINED,
    BASIC,
    ADVANCED,
    PRO
}
