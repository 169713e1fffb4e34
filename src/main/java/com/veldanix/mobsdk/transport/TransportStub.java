/*
 * Declares an empty final class with no fields or methods.
 */
package com.veldanix.mobsdk.transport;

public final class TransportStub {
}
