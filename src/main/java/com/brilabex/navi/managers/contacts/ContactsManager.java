package com.brilabex.navi.managers.contacts;

import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.sdk.position.GeoCoordinates;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * getContacts() is asynchronous, but the GeoCoordinates overload returns a List directly and runs
 * on the caller's thread.
 */
public interface ContactsManager {

    /**
     * Emits the ContactData of a contact that should be saved.
     */
    @NotNull
    Observable<ContactData> onSaveContact();

    /**
     * Counterpart of onSaveContact. Emits the ContactData of a contact that should be removed.
     */
    @NotNull
    Observable<ContactData> onRemoveContact();

    /**
     * @return List of [ContactData] objects.
     */
    @NotNull
    Single<List<ContactData>> getContacts();

    /**
     * @param geoCoordinates [GeoCoordinates] of the relevant map area.
     * @return List of [ContactData] for the given [geoCoordinates].
     */
    @NotNull
    List<ContactData> getContacts(@NotNull GeoCoordinates geoCoordinates);

    /**
     * Gets PoiData object for specific [ContactData].
     */
    @NotNull
    Single<PoiData> getContactPoiData(@NotNull ContactData contactData);
}
