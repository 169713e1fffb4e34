/*
 * Three kinds of result: success, error, or normal.
 */
package com.veldanix.bikeapp.ui.compose.global;

public enum ResultKind {
    SUCCESS,
    ERROR,
    NORMAL
}
