/*
 * Named transport protocol entry: a numeric id and a non-null name.
 */
package com.veldanix.bikeapp.model;

import org.jetbrains.annotations.NotNull;

public interface TransportProtocolEntry {

    long getId();

    @NotNull
    String getName();
}
