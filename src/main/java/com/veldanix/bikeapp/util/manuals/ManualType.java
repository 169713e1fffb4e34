/*
 * Lists the kinds of manual, each tied to the folder-name string returned by getFolderName.
 */
package com.veldanix.bikeapp.util.manuals;

import org.jetbrains.annotations.NotNull;

public enum ManualType {
    OWNERS_MANUAL(""),
    CUO_MANUAL("cuo_manual");

    @NotNull
    private final String folderName;

    private ManualType(String folderName) {
        this.folderName = folderName;
    }

    @NotNull
    public final String getFolderName() {
        return this.folderName;
    }
}
