package com.brilabex.navi.managers.storage;

import org.jetbrains.annotations.Nullable;

/**
 * Manager which handles storage path to app's data.
 *
 */
public interface AppDataStorageManager {

    /**
     * Returns path to storage which is currently used for storing app's data.
     * @return current storage path
     */
    @Nullable
    String getCurrentPath();
}
