/*
 * Exception with only a message; PRpcClient throws it when the contract JSON is unavailable.
 */
package com.veldanix.mobsdk.prpc

class ContractJsonException(message: String) : Exception(message)
