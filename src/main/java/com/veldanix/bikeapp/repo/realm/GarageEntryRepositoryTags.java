/*
 * Holds one private tag string and has no instances, methods or public members.
 */
package com.veldanix.bikeapp.repo.realm;

import org.jetbrains.annotations.NotNull;

public final class GarageEntryRepositoryTags {
    @NotNull
    private static final String TAG = "GarageEntryRepository";
}
