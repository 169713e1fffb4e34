/*
 * Holds a fixed, ordered array of ten column-name strings, package-visible so classes in this
 * package can share it.
 */
package com.brilabex.navi.managers.contacts;

import org.jetbrains.annotations.NotNull;

public final class ContactsManagerImplKt {
    @NotNull
    static final String[] CONTACTS_PROJECTION_ROWS = {
            "_id",
            "data2",
            "display_name",
            "display_name_alt",
            "data4",
            "data8",
            "data7",
            "data9",
            "data10",
            "photo_uri"
    };
}
