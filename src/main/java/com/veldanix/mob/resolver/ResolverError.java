package com.veldanix.mob.resolver;

import org.jetbrains.annotations.NotNull;

public class ResolverError {
    /**
     * Type of related error. This category make it more comfortable to identify errors
     * for calling service
     */
    public enum Level {
        /**
         * Network error, e.g. socket timeout, no connection (airplane mode). Look at field code
         * for more details.
         * Code 900 : IOException (socket error, timeout)
         */
        NETWORK_ERROR,
        /**
         * Bad request by calling client.
         * Code 400 : Bad request ..
         */
        BAD_REQUEST,
        /**
         * Message returned by service with related code.
         */
        HTTP_ERROR,
        /**
         * Error while handling by services accessed data.
         * Code 960 : Protocol Error
         * Code 970 : Json Parsing Error
         */
        BAD_RESPONSE,
        /**
         * Problems while accessing local file cache
         */
        CACHE_ERROR,
        RUNTIME
    }

    private int code;
    @NotNull
    private String phrase;
    @NotNull
    private Level level;
    @NotNull
    private String errorMsg;

    /**
     * The code is not checked against the level. Any int is kept as given.
     */
    public ResolverError(@NotNull ResolverError.Level level,
                         int code,
                         @NotNull String phrase,
                         @NotNull String errorMsg) {
        this.code = code;
        this.phrase = phrase;
        this.level = level;
        this.errorMsg = errorMsg;
    }

    /**
     * Each factory fixes level, code and phrase together. Only protocol() is public.
     */
    static ResolverError badRequest(@NotNull String errorMsg) {
        return new ResolverError(Level.BAD_REQUEST, 400, "Bad Request", errorMsg);
    }

    static ResolverError json(@NotNull String errorMsg) {
        return new ResolverError(Level.BAD_RESPONSE, 970, "Json", errorMsg);
    }

    static ResolverError network(@NotNull String errorMsg) {
        return new ResolverError(Level.NETWORK_ERROR, 900, "IO Exception", errorMsg);
    }

    static ResolverError notFound(@NotNull String errorMsg) {
        // 404 is filed under BAD_RESPONSE, not HTTP_ERROR. Filtering on level alone therefore
        // groups it with parsing and protocol failures.
        return new ResolverError(Level.BAD_RESPONSE, 404, "Not Found", errorMsg);
    }

    public static ResolverError protocol(@NotNull String errorMsg) {
        return new ResolverError(Level.BAD_RESPONSE, 960, "Protocol", errorMsg);
    }

    public int getCode() {
        return code;
    }

    public @NotNull String getErrorMsg() {
        return errorMsg;
    }

    public @NotNull Level getLevel() {
        return level;
    }

    public @NotNull String getPhrase() {
        return phrase;
    }

    @Override
    public String toString() {
        // Comma-separated, e.g. badRequest("no id") prints "BAD_REQUEST, 400, Bad Request, no id".
        return level + ", " + code + ", "
            + phrase + ", " + errorMsg;
    }
}
