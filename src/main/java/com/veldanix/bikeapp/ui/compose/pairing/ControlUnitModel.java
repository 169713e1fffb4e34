/*
 * Five control unit model identifiers in the pairing package.
 */
package com.veldanix.bikeapp.ui.compose.pairing;

public enum ControlUnitModel {
    CCU2S,
    CCU2O,
    LC8,
    CUO,
    BCCU
}
