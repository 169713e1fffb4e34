package com.veldanix.mob.resolver;

/**
 * Receives the outcome of one GetRequest.
 */
public interface ResultApi {
    void onResponse(Result result);

    void onError(ResolverError resolverError);
}
