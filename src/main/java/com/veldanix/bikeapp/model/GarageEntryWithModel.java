package com.veldanix.bikeapp.model;

import com.veldanix.bikeapp.model.realm.GarageEntry;
import com.veldanix.mob.resolver.datamodel.BikeModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GarageEntryWithModel {

    @NotNull
    String getTitle();

    /**
     * Only the model may be null; the title and the garage entry are declared non-null.
     */
    @Nullable
    BikeModel getModel();

    @NotNull
    GarageEntry getGarageEntry();
}
