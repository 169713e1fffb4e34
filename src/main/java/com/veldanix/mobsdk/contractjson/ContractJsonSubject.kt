/*
 * Holds a named subject together with its list of contract datapoints.
 */
package com.veldanix.mobsdk.contractjson

data class ContractJsonSubject(val name: String, val datapoints: List<ContractJsonDatapoint>)
