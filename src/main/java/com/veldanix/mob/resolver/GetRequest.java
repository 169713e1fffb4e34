package com.veldanix.mob.resolver;

import com.veldanix.mob.resolver.exceptions.ResolverException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * One GET of a resource below a base URL (path relative to it, optional query parameters), with
 * the content type the caller expects. It is answered over HTTP or from its file cache entry; an
 * answer over HTTP is stored as the new cache entry, stamped with the base URL's status
 * timestamp.
 */
public class GetRequest {
    private final URL baseUrl;
    private final URL requestUrl;
    private final ContentType desiredContentType;
    private int delay;

    GetRequest(@NotNull URL baseUrl, @NotNull String path, @NotNull HashMap<String, String> parameters,
               @NotNull ContentType desiredContentType) throws ResolverException {
        this.baseUrl = baseUrl;
        this.desiredContentType = desiredContentType;
        this.requestUrl = buildUrl(baseUrl, path, parameters);
    }

    GetRequest(@NotNull URL baseUrl, @NotNull String path, @NotNull ContentType desiredContentType, int delay)
            throws ResolverException {
        this(baseUrl, path, new HashMap<>(), desiredContentType);
        this.delay = delay;
    }

    GetRequest(@NotNull URL baseUrl, @NotNull String path, int delay) throws ResolverException {
        this(baseUrl, path, ContentType.APPLICATION_JSON, delay);
    }

    private static URL buildUrl(URL baseUrl, String path, Map<String, String> parameters) throws ResolverException {
        String base = baseUrl.toString();
        StringBuilder url = new StringBuilder(base.endsWith("/") ? base : base + "/");
        url.append(path.startsWith("/") ? path.substring(1) : path);
        String separator = "?";
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            url.append(separator).append(encode(parameter.getKey())).append('=').append(encode(parameter.getValue()));
            separator = "&";
        }
        try {
            return new URL(url.toString());
        } catch (MalformedURLException e) {
            throw new ResolverException(ResolverError.badRequest("malformed request URL " + url + ": " + e.getMessage()));
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public URL baseUrl() {
        return baseUrl;
    }

    public URL requestUrl() {
        return requestUrl;
    }

    public ContentType getDesiredContentType() {
        return desiredContentType;
    }

    public int getDelay() {
        return delay;
    }

    void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * The cache entry of this request URL; CacheEntryNotFoundException when there is none.
     */
    Result resolveByFileCacheEntry() throws ResolverException {
        Result result = FileCacheHandler.readEntry(Resolver.getInstance().fileCacheDir(), requestUrl);
        result.checkContentType(desiredContentType);
        return result;
    }

    void createFileCacheEntry(Result result) throws ResolverException {
        FileCacheHandler.writeEntry(Resolver.getInstance().fileCacheDir(), result);
    }

    /**
     * From the cache when its entry carries the current timestamp, else over HTTP.
     */
    void resolve(OkHttpClient okHttpClient, long timestamp, ResultApi resultApi) {
        try {
            Result cached = resolveByFileCacheEntry();
            if (cached.getTimestamp() == timestamp) {
                Resolver.getInstance().log(requestUrl + " resolved by file cache entry");
                resultApi.onResponse(cached);
                return;
            }
        } catch (ResolverException e) {
            // no usable cache entry: ask the backend
        }
        resolveByHttpRequest(okHttpClient, timestamp, resultApi);
    }

    /**
     * Over HTTP; the answer is cached with the given timestamp.
     */
    void resolveByHttpRequest(OkHttpClient okHttpClient, long timestamp, ResultApi resultApi) {
        http(okHttpClient, new ResultApi() {
            @Override
            public void onResponse(Result result) {
                result.setTimestamp(timestamp);
                try {
                    createFileCacheEntry(result);
                } catch (ResolverException e) {
                    resultApi.onError(e.getResolverError());
                    return;
                }
                resultApi.onResponse(result);
            }

            @Override
            public void onError(ResolverError resolverError) {
                resultApi.onError(resolverError);
            }
        });
    }

    /**
     * Over HTTP, without touching the cache (the status request: its caller caches it).
     */
    void resolveByHttpRequest(OkHttpClient okHttpClient, ResultApi resultApi) {
        http(okHttpClient, resultApi);
    }

    private void http(OkHttpClient okHttpClient, ResultApi resultApi) {
        HttpUrl url = HttpUrl.get(requestUrl);
        if (url == null) {
            resultApi.onError(ResolverError.badRequest("not an http URL " + requestUrl));
            return;
        }
        Resolver.getInstance().log("GET " + requestUrl);
        okHttpClient.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                resultApi.onError(ResolverError.network(requestUrl + ": " + e.getMessage()));
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        resultApi.onError(new ResolverError(ResolverError.Level.HTTP_ERROR, response.code(),
                                response.message(), requestUrl.toString()));
                        return;
                    }
                    byte[] content = body != null ? body.bytes() : new byte[0];
                    Result result = new Result(baseUrl, requestUrl,
                            ContentType.fromMimeType(response.header("Content-Type")), 0L, content);
                    result.checkContentType(desiredContentType);
                    resultApi.onResponse(result);
                } catch (IOException e) {
                    resultApi.onError(ResolverError.network(requestUrl + ": " + e.getMessage()));
                } catch (ResolverException e) {
                    resultApi.onError(e.getResolverError());
                }
            }
        });
    }
}
