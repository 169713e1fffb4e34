/*
 * Checked exception that keeps the ResolverError it was built from and uses that error's toString
 * as its message, so handlers can log either one.
 */
package com.veldanix.mob.resolver.exceptions;

import com.veldanix.mob.resolver.ResolverError;

import org.jetbrains.annotations.NotNull;

public class ResolverException extends Exception {
    private ResolverError resolverError;

    public ResolverException (@NotNull ResolverError e) {
        super(e.toString());
        this.resolverError = e;
    }

    @NotNull
    public ResolverError getResolverError() {
        return this.resolverError;
    }
}
