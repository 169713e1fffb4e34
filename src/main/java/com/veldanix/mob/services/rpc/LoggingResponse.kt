/*
 * Accepts a byte array at construction but neither stores nor parses it.
 */
package com.veldanix.mob.services.rpc

class LoggingResponse(byte: ByteArray)
