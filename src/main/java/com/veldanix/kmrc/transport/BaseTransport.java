/*
 * Declares a marker type for transports; it has no members.
 */
package com.veldanix.kmrc.transport;

public interface BaseTransport {
}
