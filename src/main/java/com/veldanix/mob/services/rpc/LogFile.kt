/*
 * Parses a raw log buffer into a five-byte header and a list of rows. Each row has a two-byte
 * length and an eight-byte timestamp, followed by entries. Each entry is a two-byte datapoint id
 * plus a value whose byte size comes from DataManager. All parsing runs eagerly in the
 * constructor, so an unknown id or a buffer that is too short throws during construction.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.MyDataPoint
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToLongs
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToShorts
import com.veldanix.mob.services.rpc.models.rpc.core.utils.decodeDatapointValue
import com.veldanix.mob.services.rpc.models.rpc.core.utils.sizeof

class LogFile(private val rawLogData: ByteArray, val fileName: String = "", val size: Int = -1) {


    data class Header(val type: Byte, val variant: Byte, val majVer: ByteArray, val minVer: Byte)

    data class Row(val length: Short, val timestamp: Long, val entries: MutableList<Entry>)
    data class Entry(val dataPointId: Short, val data: List<Any>, val rawData: ByteArray)


    val header: Header
    val rows: MutableList<Row> = ArrayList()


    init {
        // Input shorter than five bytes makes copyOfRange throw here.
        val rawHeaderData = rawLogData.copyOfRange(0, 5)
        //parse header
        header = Header(rawHeaderData[0], rawHeaderData[1], rawHeaderData.copyOfRange(2, 4), rawHeaderData[4])

        //parse rows
        var rawRows = rawLogData.copyOfRange(rawHeaderData.size, rawLogData.size)
        while (rawRows.isNotEmpty()) {
            // The length counts from the row start, including the ten-byte length and timestamp
            // prefix, because entries are read while i stays below it starting from offset 10.
            val rowLength = byteArrayToShorts(rawRows.copyOfRange(0, 2))[0]
            val timeStamp = byteArrayToLongs(rawRows.copyOfRange(2, 10))[0]
            val currentRow = Row(rowLength, timeStamp, ArrayList())

            //parse entries: each entry is a 2 byte datapoint id followed by its value
            var nextEntryIdx = 10
            var i = 10
            while (i < rowLength) {
                val rawEntryLengthID = rawRows.copyOfRange(i, i + 2)
                val currentId = byteArrayToShorts(rawEntryLengthID)[0]
                //check in DataManager
                val dataPoint: MyDataPoint = DataManager.dataPoints.find { it.id == currentId } ?: throw IllegalArgumentException("Datapoint with ID $currentId does not exist")

                //get value and decode
                val valueLength = sizeof(dataPoint.type) * dataPoint.size
                // The value size is the type size times the element count. For example, a
                // four-byte type with size 3 takes 12 bytes, so the entry spans 14 bytes with its
                // id.
                val rawValue = rawRows.copyOfRange(i + 2, i + 2 + valueLength)
                val entryLength = valueLength + 2
                // This advances in step with i, so after the loop it marks where the last entry
                // ended.
                nextEntryIdx += entryLength
                val decodedValue = rawValue.decodeDatapointValue(dataPoint).toList()
                currentRow.entries.add(Entry(currentId, decodedValue, rawValue))
                i += entryLength
            }

            rows.add(currentRow)
            // The next row starts right after the last parsed entry. Leftover bytes fewer than ten
            // make the prefix reads throw.
            rawRows = rawRows.copyOfRange(nextEntryIdx, rawRows.size)

        }
    }
}
