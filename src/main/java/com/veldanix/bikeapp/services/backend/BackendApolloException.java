/*
 * Apollo GraphQL exception type for backend calls; callers can tell it apart from other Apollo
 * errors only by its class.
 */
package com.veldanix.bikeapp.services.backend;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo3.exception.ApolloException;

@StabilityInferred(parameters = 0)
public final class BackendApolloException extends ApolloException {
    public static final int $stable = 0;

    public BackendApolloException() {
        // Uses the default message and cause
        super();
    }
}
