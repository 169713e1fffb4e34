/*
 * Five display states an input field can take, including error and hint.
 */
package com.veldanix.bikeapp.ui.compose.global;

public enum FieldState {
    ACTIVE,
    INACTIVE,
    ERROR,
    HINT,
    NONE
}
