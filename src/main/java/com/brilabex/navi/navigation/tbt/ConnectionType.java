/*
 * Three connection states: NONE, TBT or TBT_PLUS, with no attached behaviour.
 */
package com.brilabex.navi.navigation.tbt;

public enum ConnectionType {
    NONE,
    TBT,
    TBT_PLUS
}
