/*
 * Contract for a datatype that reports its name and its size.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.datamanager

interface DataType {
    fun getDataType(): String
    fun getDataSize(): Int
}
