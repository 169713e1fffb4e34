/*
 * Subtype of ResolverException that passes its ResolverError straight up, so callers can catch
 * this case separately.
 */
package com.veldanix.mob.resolver.exceptions;

import com.veldanix.mob.resolver.ResolverError;

import org.jetbrains.annotations.NotNull;

public class CacheEntryNotFoundException extends ResolverException {
    public CacheEntryNotFoundException (@NotNull ResolverError e) {
        super(e);
    }
}
