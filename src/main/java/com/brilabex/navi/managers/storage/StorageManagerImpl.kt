/*
 * Answers storage queries from one StatFsHolder and converts byte counts to the requested unit; a
 * null from the holder passes through as null.
 */
package com.brilabex.navi.managers.storage

class StorageManagerImpl(private val statHolder: StatFsHolder) : StorageManager {
    override fun getAvailableSpaceInBytes(): Long? {
        // Restats first so free space reflects current usage rather than the values cached when
        // StatFs was created.
        statHolder.restat()
        return statHolder.getAvailableBytes()
    }

    override fun getAvailableSpaceInSizeUnit(sizeUnit: StorageManager.SizeUnit): Float? {
        return getAvailableSpaceInBytes()?.let {
            sizeUnit.convertFromBytes(it)
        }
    }

    override fun getTotalSpaceInSizeUnit(sizeUnit: StorageManager.SizeUnit): Float? {
        return getTotalSpaceInBytes()?.let {
            sizeUnit.convertFromBytes(it)
        }
    }

    /**
     * Does not restat, so the total comes from the last construction or refresh.
     */
    override fun getTotalSpaceInBytes(): Long? {
        return statHolder.getTotalBytes()
    }

}
