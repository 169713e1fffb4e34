/*
 * Callback that receives the ContactData of a clicked contact; the argument is annotated non-null.
 */
package com.brilabex.navi.favorites.listener;

import com.brilabex.navi.managers.contacts.ContactData;

import org.jetbrains.annotations.NotNull;

public interface ContactOnClickListener {
    void onContactClick(@NotNull ContactData contactDetails);
}
