package com.veldanix.bikeapp.services.ridingcoach

/**
 * Log tag naming the sync service rather than this file.
 */
private const val TAG = "[RidingCoachSyncService]"

// Drops the ".bcl" suffix and all underscores, then parses the rest as a number.
fun parseTimestampFromFilename(filename: String): Long =
    filename.removeSuffix(".bcl").replace("_", "").toLong()
