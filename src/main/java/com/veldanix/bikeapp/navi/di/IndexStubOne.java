/*
 * Declares a final class that has no members and holds no state.
 */
package com.veldanix.bikeapp.navi.di;

public final class IndexStubOne {
}
