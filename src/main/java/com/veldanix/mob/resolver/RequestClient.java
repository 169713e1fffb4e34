/*
 * Routes each GET request: "file" URLs go to a local server, and others pass through a
 * per-base-URL status check before they resolve. The map allBaseUrlsStates holds one BaseUrlStatus
 * per base URL, whose context moves from UNKNOWN to LOCAL, once a cached status file is read, and
 * then to REMOTE, once the server's status has been fetched. The first remote request for a base
 * URL fetches that status over HTTP and compares its timestamp with the cached one. The result
 * decides whether the cache is purged and rewritten, whether the user's request goes straight to
 * HTTP, and whether a network failure can fall back to the file cache. The HTTP callbacks read and
 * update the same map entries that request() creates.
 */
package com.veldanix.mob.resolver;

import com.veldanix.mob.resolver.datamodel.Status;
import com.veldanix.mob.resolver.exceptions.CacheEntryNotFoundException;
import com.veldanix.mob.resolver.exceptions.ResolverException;
import com.veldanix.mob.resolver.localresolver.LocalRequestServer;
import com.veldanix.mob.utils.MobsdkConfig;
import okhttp3.OkHttpClient;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Hashtable;

class RequestClient {
    /**
     * Status path appended to every base URL; read once from configuration when the class loads.
     */
    private static final String STATUS_API = MobsdkConfig.get("mobsdk.StatusApi");
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final LocalRequestServer localRequestServer = new LocalRequestServer();

    /**
     * Keyed by base URL; clearFileCache replaces the whole table rather than emptying it.
     */
    private Hashtable<URL, BaseUrlStatus> allBaseUrlsStates;

    RequestClient() throws ResolverException {
        allBaseUrlsStates = new Hashtable<>();
    }

    /**
     * Tries to parse the cached status file for baseUrl; on success the returned state is LOCAL
     * with that status, otherwise it is a fresh default BaseUrlStatus. Other resolver failures are
     * rethrown with the same ResolverError.
     */
    private BaseUrlStatus getBaseUrlStatusByFileCache(URL baseUrl) throws ResolverException {
        BaseUrlStatus baseUrlStatus = new BaseUrlStatus();
        try {
            GetRequest getRequest = new GetRequest(baseUrl, STATUS_API, new HashMap<>(), ContentType.APPLICATION_JSON);
            try {
                Result result = getRequest.resolveByFileCacheEntry();
                String json = new String(result.getContent(), StandardCharsets.UTF_8);
                Status status = Resolver.getInstance().fromJson(json, Status.class);
                baseUrlStatus.setStatus(status);
                baseUrlStatus.setContext(BaseUrlStatus.Context.LOCAL);
            } catch (CacheEntryNotFoundException e) {
                // no cached status, context stays UNKNOWN
            }
        } catch (ResolverException e) {
            throw new ResolverException(e.getResolverError());
        }
        return baseUrlStatus;
    }

    /**
     * Precondition: request() must already have stored an entry for the base URL, because both
     * callbacks call allBaseUrlsStates.get(...) and dereference the result without a null check.
     */
    private void getBaseUrlStatusByHttpRequest(GetRequest userGetRequest,
                                               ResultApi userResultApi) {
        try {
            GetRequest statusGetRequest =
                new GetRequest(userGetRequest.baseUrl(), STATUS_API,
                    new HashMap<>(), ContentType.APPLICATION_JSON);
            statusGetRequest.resolveByHttpRequest(okHttpClient, new ResultApi() {
                @Override
                public void onError(ResolverError resolverError) {
                    // Only network errors may fall back to the cache; protocol, JSON or HTTP
                    // errors go straight to the caller.
                    if (!resolverError.getLevel().equals(ResolverError.Level.NETWORK_ERROR)) {
                        userResultApi.onError(resolverError);
                    } else {
                        BaseUrlStatus baseUrlStatus = allBaseUrlsStates
                            .get(statusGetRequest.baseUrl());
                        if (baseUrlStatus.context().equals(BaseUrlStatus.Context.UNKNOWN)) {
                            // no local cache available
                            userResultApi.onError(resolverError);
                        } else {
                            // A LOCAL context means a cached status exists, so the user's own
                            // request is tried from the file cache.
                            Resolver.getInstance().log(statusGetRequest
                                .requestUrl().toString() + " network error, try to resolve "
                                + "request by file cache entry. (" + resolverError + ")");
                            try {
                                Result result = userGetRequest.resolveByFileCacheEntry();
                                userResultApi.onResponse(result);
                            } catch (CacheEntryNotFoundException e) {
                                // On a cache miss the caller gets the original network error, not
                                // the cache-miss exception.
                                userResultApi.onError(resolverError);
                            } catch (ResolverException e) {
                                userResultApi.onError(e.getResolverError());
                            }
                        }
                    }
                }

                @Override
                public void onResponse(Result result) {
                    try {
                        String json = new String(result.getContent(), StandardCharsets.UTF_8);
                        Status status = Resolver.getInstance().fromJson(json, Status.class);
                        long remoteTimestamp = status.timestamp;
                        // Stamps the status result with the server timestamp before it is cached
                        // or handed back.
                        result.setTimestamp(remoteTimestamp);
                        Resolver.getInstance().log(statusGetRequest.baseUrl().toString()
                            + " remote timestamp " + remoteTimestamp);

                        BaseUrlStatus baseUrlStatus = allBaseUrlsStates
                            .get(statusGetRequest.baseUrl());
                        // Set only when the cached and remote timestamps match; it selects the
                        // general resolve path for the user request instead of a forced HTTP
                        // request.
                        boolean block = false;
                        if (baseUrlStatus.context().equals(BaseUrlStatus.Context.UNKNOWN)) {
                            // no local cache, so create file cache entry with remote timestamp
                            Resolver.getInstance().log(statusGetRequest.baseUrl().toString()
                                + " status was not resolved before, create cache entry"
                                + " of remote status");
                            baseUrlStatus = allBaseUrlsStates.get(statusGetRequest.baseUrl());
                            baseUrlStatus.setStatus(status);
                            // Stores the remote status so later timestamp comparisons have a
                            // baseline, and caches the status response itself.
                            statusGetRequest.createFileCacheEntry(result);
                        } else {
                            // Example: cached timestamp 100 and remote 105 store the new status,
                            // write a new cache entry and purge the base URL's cache directory,
                            // passing 105.
                            if (remoteTimestamp != baseUrlStatus.status().timestamp) {
                                // remote timestamp changed, clear obsolete files,
                                // create new cache entry and deliver http response
                                Resolver.getInstance().log(statusGetRequest.baseUrl().toString()
                                    + " remote timestamp has changed, purging file"
                                    + " cache and create cache entry");
                                baseUrlStatus = allBaseUrlsStates.get(statusGetRequest.baseUrl());
                                baseUrlStatus.setStatus(status);
                                statusGetRequest.createFileCacheEntry(result);

                                // Runs after the new status entry has been written, with the
                                // remote timestamp as the reference.
                                FileCacheHandler.purgeCacheDirectory(
                                    Resolver.getInstance().fileCacheDir(),
                                    statusGetRequest.baseUrl().toString(), remoteTimestamp);
                            } else {
                                // both timestamps are equal
                                Resolver.getInstance().log(statusGetRequest.baseUrl().toString()
                                    + " file cache timestamp and backend timestamp in sync");
                                block = true;
                            }
                        }

                        // From now on, request() skips the status round trip for this base URL and
                        // resolves directly with the stored timestamp.
                        baseUrlStatus.setContext(BaseUrlStatus.Context.REMOTE);

                        // When the user asked for the status URL itself, the fetched result is
                        // returned, which avoids a second identical request.
                        if (userGetRequest.requestUrl().equals(statusGetRequest.requestUrl())) {
                            // user requested status information, so return result instead
                            // of resolving GetRequest
                            userResultApi.onResponse(result);
                        } else {
                            // resolve users GetRequest
                            if (!block) {
                                // The timestamp passed is the one just stored from the server, so
                                // the request is tied to the current remote version.
                                userGetRequest.resolveByHttpRequest(okHttpClient,
                                    allBaseUrlsStates.get(userGetRequest.baseUrl())
                                        .status().timestamp, userResultApi);
                            } else {
                                userGetRequest.resolve(okHttpClient,
                                    allBaseUrlsStates.get(userGetRequest.baseUrl()).status()
                                        .timestamp, userResultApi);
                            }
                        }
                    } catch (ResolverException e) {
                        userResultApi.onError(e.getResolverError());
                    }
                }
            });
        } catch (ResolverException e) {
            userResultApi.onError(e.getResolverError());
        }
    }

    /**
     * Also forgets every base URL state, so each base URL's next request starts again from the
     * file-cache check.
     */
    public synchronized void clearFileCache(File fileCacheDir)
        throws ResolverException {
        FileCacheHandler.clearFileCache(fileCacheDir);
        allBaseUrlsStates = new Hashtable<>();
    }

    /**
     * Unseen or UNKNOWN base URLs yield a new default object, never null; otherwise the stored
     * instance itself is returned.
     */
    public synchronized BaseUrlStatus getBaseUrlStatus(URL baseUrl) {
        if (allBaseUrlsStates.get(baseUrl) == null || allBaseUrlsStates.get(baseUrl).context()
                                                                       .equals(BaseUrlStatus
                                                                           .Context.UNKNOWN)) {
            return new BaseUrlStatus();
        }
        return allBaseUrlsStates.get(baseUrl);
    }

    public synchronized void request(GetRequest userGetRequest,
                                     ResultApi userResultApi) {

        // Local file URLs bypass all status and timestamp handling.
        if (userGetRequest.requestUrl().getProtocol().equals("file")) {
            localRequestServer.resolve(userGetRequest, userResultApi);
            return;
        }

        URL baseUrl = userGetRequest.baseUrl();
        if (!allBaseUrlsStates.containsKey(baseUrl)) {
            Resolver.getInstance()
                    .log(userGetRequest.requestUrl().toString()
                             + " first request to baseUrl " + baseUrl);
            // The placeholder ensures that the HTTP callbacks find an entry for this base URL.
            allBaseUrlsStates.put(baseUrl, new BaseUrlStatus());
        }
        try {
            // The file cache is consulted only while the state is still UNKNOWN; a miss leaves it
            // UNKNOWN, so the next request checks again.
            if (allBaseUrlsStates.get(baseUrl).context().equals(BaseUrlStatus.Context.UNKNOWN)) {
                allBaseUrlsStates.put(baseUrl, getBaseUrlStatusByFileCache(baseUrl));
                if (allBaseUrlsStates.get(baseUrl).context().equals(BaseUrlStatus.Context.LOCAL)) {
                    Resolver.getInstance()
                            .log(baseUrl + " file cache timestamp "
                                     + allBaseUrlsStates.get(baseUrl).status().timestamp);
                }
            }

            // Both UNKNOWN and LOCAL trigger a status fetch, so even a cached status is verified
            // once against the server before it is relied on.
            if (!allBaseUrlsStates.get(baseUrl).context().equals(BaseUrlStatus.Context.REMOTE)) {
                // status not yet requested by remote server, so do a http request first
                getBaseUrlStatusByHttpRequest(userGetRequest, userResultApi);
            } else {
                userGetRequest.resolve(okHttpClient, allBaseUrlsStates
                    .get(baseUrl).status().timestamp, userResultApi);
            }
        } catch (ResolverException e) {
            userResultApi.onError(e.getResolverError());
        }
    }

    /**
     * Returns the field itself; after clearFileCache a previously returned table no longer
     * reflects new state.
     */
    public Hashtable<URL, BaseUrlStatus> getResolverState() {
        return allBaseUrlsStates;
    }
}
