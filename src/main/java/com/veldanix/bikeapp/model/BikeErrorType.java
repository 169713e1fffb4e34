/*
 * Error type: a numeric id paired with a non-null description.
 */
package com.veldanix.bikeapp.model;

import org.jetbrains.annotations.NotNull;

public interface BikeErrorType {

    long getId();

    @NotNull
    String getDescription();
}
