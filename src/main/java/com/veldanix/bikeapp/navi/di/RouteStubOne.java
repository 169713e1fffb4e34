/*
 * An empty final class with no fields, methods or declared constructors.
 */
package com.veldanix.bikeapp.navi.di;

public final class RouteStubOne {
}
