package com.veldanix.mob.services.rpc.models.rpc.core.datamanager

class MyDataPoint (
    val id: Short,

    val name: String,            // name of datapoint
    val type: String,        // datatype

    val size: Int,           // size of datatype
    val samplerate: Int,
    var scale: Int,
    val offset: Int,         //offset of datapoint
    val description: String, // description of datapoint
    val attributes: Array<String>, //list of attributes of datapoint

    var subject: String // name of the subject the datapoint belongs to

) {
    fun getID() = id
    fun getDataPointSize() = size
    fun getDataPointType() = type

    /** values of user settings are converted to the ECU value as (value * scale) + offset,
     * all other values are returned unchanged
     */
    fun calculateECUValue(value: Long): Long {
        // The subject compare is case-sensitive. With scale 10 and offset 5, value 3 gives 35; the
        // product is cut to Int before the offset is added.
        return if (!subject.equals("userSettings"))
            value
        else ((value * scale).toInt() + offset).toLong()
    }

    // checks for the attributes of the datapoint
    fun isLoggable() = attributes.contains(IS_LOGGABLE)
    fun isReadable() = attributes.contains(IS_READABLE)
    fun isTelemetryable() = attributes.contains(IS_TELEMETRYABLE)
    fun isWriteable() = attributes.contains(IS_WRITEABLE)

    override fun toString(): String {
        return "$name (id=$id, attributes=${attributes.joinToString()})"
    }
}
