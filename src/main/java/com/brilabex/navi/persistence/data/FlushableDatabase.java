package com.brilabex.navi.persistence.data;

/**
 * An interface whose implementers must provide a flush mechanism which persists all buffered data in database.
 */
public interface FlushableDatabase {

    /**
     * Flushes any pending changes in the database which are cached in memory to physical storage device.
     */
    void flush();
}
