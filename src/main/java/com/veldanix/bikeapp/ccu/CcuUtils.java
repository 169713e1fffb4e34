/*
 * Declares a final class with no fields or methods.
 */
package com.veldanix.bikeapp.ccu;

public final class CcuUtils {
}
