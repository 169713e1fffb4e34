package com.zenribex.ktmsync.classes

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * CUO ride logs (BCL files) as CUODecoder reads them: two header bytes, the version (major, minor), then one block per
 * sample (its size, a header value, then each field's id and value as the 1.05 master JSON numbers them), an empty
 * block at the end.
 */
internal object BclLog {

    /** Position on an oval track (two 400 m straights, 100 m bends) after [meters] of riding. */
    fun ovalPosition(meters: Double): Pair<Double, Double> {
        val r = 100.0
        val straight = 400.0
        val lap = 2 * straight + 2 * Math.PI * r
        val d = meters % lap
        val (x, y) = when {
            d < straight -> d to 0.0
            d < straight + Math.PI * r -> ((d - straight) / r).let { a -> straight + r * Math.sin(a) to r - r * Math.cos(a) }
            d < 2 * straight + Math.PI * r -> (straight - (d - straight - Math.PI * r)) to 2 * r
            else -> ((d - 2 * straight - Math.PI * r) / r).let { a -> -r * Math.sin(a) to r + r * Math.cos(a) }
        }
        val lat0 = 48.0
        return (lat0 + y / 111_320.0) to (16.0 + x / (111_320.0 * Math.cos(Math.toRadians(lat0))))
    }

    /** One sample block: time (ms), position, speed, acceleration, gear, rpm, throttle. */
    private fun block(out: ByteArrayOutputStream, tsMillis: Long, lat: Double, lon: Double, gear: Int, throttle: Float) {
        val body = ByteBuffer.allocate(200).order(ByteOrder.LITTLE_ENDIAN)
        body.putLong(0L) // block header value
        body.putShort(1).putLong(tsMillis)
        body.putShort(2).putDouble(lat).putDouble(lon)
        body.putShort(3).putFloat(20f)
        body.putShort(14).putFloat(12.5f) // a field the decoder skips
        body.putShort(8).put(gear.toByte())
        body.putShort(6).putShort(6000)
        body.putShort(7).putFloat(throttle)
        // acceleration last: a sample is complete once time, position, speed and it are read
        body.putShort(4).putFloat(3f).putFloat(4f).putFloat(0f)
        val size = body.position()
        out.write(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(size.toShort()).array())
        out.write(body.array(), 0, size)
    }

    /** A log of the samples at [timestamps] (ms) round the oval at 25 m/s from the first of [rideStart] (ms, default the first sample). */
    fun file(major: Int, minor: Int, timestamps: List<Long>, gearAt: (Int) -> Int, throttle: Float, rideStart: Long = timestamps.first()): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x42, 0x43))
        out.write(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(major.toShort()).array())
        out.write(minor)
        timestamps.forEachIndexed { i, ts ->
            val (lat, lon) = ovalPosition((ts - rideStart) / 1000.0 * 25.0)
            block(out, ts, lat, lon, gearAt(i), throttle)
        }
        out.write(byteArrayOf(0, 0)) // end marker: an empty block
        return out.toByteArray()
    }

    /**
     * A ride of [seconds] round the oval from [start] (ms), a sample each 50 ms, at a quarter throttle, logged by the
     * CUO (version 1.05) in [parts] files of equal length.
     */
    fun ride(start: Long, seconds: Int, parts: Int = 1): List<ByteArray> {
        val samples = (0 until seconds * 20).map { start + it * 50L }
        return samples.chunked((samples.size + parts - 1) / parts).map { file(1, 5, it, { 3 }, 25f, start) }
    }
}
