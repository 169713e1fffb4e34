/*
 * Holds a data type name and its size, and returns both unchanged through the DataType interface.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc

import com.veldanix.mobsdk.transport.ble.models.rpc.core.models.DataType

class MyDataType(val datatype: String, val size: Int) : DataType  {
    override fun getDataSize(): Int {
        return size;
    }
    override fun getDataType(): String {
        return datatype;
    }
}
