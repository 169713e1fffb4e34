package com.veldanix.kmrc.exceptions;

import org.jetbrains.annotations.NotNull;

/**
 * Checked base for every kmrc exception; catching it also catches all subclasses.
 */
public class KException extends Exception {

    /**
     * The most basic root Exception for this project
     */
    public KException(@NotNull String message) {
        super(message);
    }
}
