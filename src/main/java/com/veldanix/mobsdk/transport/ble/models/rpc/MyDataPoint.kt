/*
 * Describes one data point: its id, type, size, scaling and attribute flags, exposed through the
 * DataPoint interface. The access flags come from looking up the marker strings from MyDataPointKt
 * in the attributes array. The subject decides whether calculateECUValue applies scale and offset.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc

import com.veldanix.mobsdk.transport.ble.models.rpc.core.models.DataPoint

class MyDataPoint : DataPoint {

    val id: Short
    val name: String
    val type: String
    val size: Int
    val samplerate: Int
    val scale: Int
    val offset: Int
    val description: String
    val attributes: Array<String>

    var subject = ""

    override val ID: Short
        get() {
            return id
        }

    /**
     * Only the exact subject "userSettings" scales and then offsets the value. For example, value
     * 10, scale 2 and offset 5 give 25. The product is cut to 32 bits before the offset is added.
     * Any other subject returns the value unchanged.
     */
    fun calculateECUValue(value: Long): Long {
        return if (subject == "userSettings") {
            ((value * this.scale).toInt() + this.offset).toLong()
        } else {
            value
        }
    }

    /**
     * Each flag needs an attributes entry equal to the whole marker, with case counting.
     */
    override val isLoggable: Boolean
        get() {
            return attributes.contains(IS_LOGGABLE)
        }
    override val isReadable: Boolean
        get() {
            return attributes.contains(IS_READABLE)
        }
    override val isWriteable: Boolean
        get() {
            return attributes.contains(IS_WRITEABLE)
        }

    override val dataPointSize: Int
        get() {
            return size
        }
    override val dataPointType: String
        get() {
            return type
        }

    constructor(
        id: Short,
        name: String,
        type: String,
        size: Int,
        samplerate: Int,
        scale: Int,
        offset: Int,
        description: String,
        attributes: Array<String>,
        subject: String
    ) {
        this.id = id
        this.name = name
        this.type = type
        this.size = size
        this.samplerate = samplerate
        this.scale = scale
        this.offset = offset
        this.description = description
        this.attributes = attributes
        this.subject = subject
    }
}
