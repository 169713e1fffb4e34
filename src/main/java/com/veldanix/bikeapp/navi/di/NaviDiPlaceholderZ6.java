/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.veldanix.bikeapp.navi.di;

public final class NaviDiPlaceholderZ6 {
}
