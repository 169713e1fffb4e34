/*
 * Open base type for the connection failures passed to onConnectFailed.
 */
package com.veldanix.mob

open class ConnectionError
