/*
 * Holds one resolved response: its base and request URLs, its declared content type, its raw bytes
 * and a timestamp. The timestamp can be changed after construction, as RequestClient does when it
 * stamps status responses. checkContentType compares the received type with the one a caller
 * expected and raises a protocol error (code 960) on a mismatch. toJsonElement and toString decode
 * the bytes as UTF-8 for parsing or display. Implements Serializable, so responses can be
 * serialized.
 */
package com.veldanix.mob.resolver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.veldanix.mob.resolver.exceptions.ResolverException;

import java.io.Serializable;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

public class Result implements Serializable {
    private final URL baseUrl;
    @NotNull
    private final URL requestUrl;
    @NotNull
    private final ContentType contentType;
    /**
     * Not final because setTimestamp overwrites it; values of zero or below are omitted from
     * toString.
     */
    private long timestamp;
    @NotNull
    private final byte[] content;

    public Result(@NotNull URL baseUrl,
                  @NotNull URL requestUrl,
                  @NotNull ContentType contentType,
                  long timestamp,
                  @NotNull byte[] content) {
        this.baseUrl = baseUrl;
        this.requestUrl = requestUrl;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.content = content;
    }

    /**
     * An expected type of UNDEFINED disables the check. Otherwise the received type must be
     * defined, supported and equal. Example: expecting APPLICATION_JSON but receiving IMAGE_PNG
     * throws "expected APPLICATION_JSON but received IMAGE_PNG".
     */
    void checkContentType(ContentType contentType) throws ResolverException {
        if (contentType.equals(ContentType.UNDEFINED)) {
            return;
        }
        switch (this.contentType) {
            case UNDEFINED:
                throw new ResolverException(ResolverError
                    .protocol("content type is undefined in received response"));
            case APPLICATION_JSON:
            case IMAGE_PNG:
            case TEXT_HTML:
                if (!this.contentType.equals(contentType)) {
                    throw new ResolverException(ResolverError
                        .protocol("expected " + contentType + " but received "
                            + this.contentType));
                }
                break;
            case UNSUPPORTED:
                throw new ResolverException(ResolverError
                    .protocol("unsupprted content type " + this.contentType
                        + " received in http response"));
        }
    }

    /**
     * Gson parse exceptions on malformed content propagate to the caller uncaught.
     */
    public JsonElement toJsonElement() {
        return new JsonParser().parse(new String(content, StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each label is left-padded to 14 characters so that the values line up in a column.
        stringBuilder.append(String.format("%-14s", "BaseUrl: "));
        stringBuilder.append(baseUrl.toString());
        stringBuilder.append("\n");
        stringBuilder.append(String.format("%-14s", "Url: "));
        stringBuilder.append(requestUrl.toString());
        stringBuilder.append("\n");
        if (timestamp > 0) {
            stringBuilder.append(String.format("%-14s", "Timestamp: "));
            stringBuilder.append(timestamp);
            stringBuilder.append("\n");
        }
        stringBuilder.append(String.format("%-14s", "Content-Type: "));
        stringBuilder.append(contentType);
        stringBuilder.append("\n");
        stringBuilder.append(String.format("%-14s", "Content:"));
        // JSON and HTML bodies are printed as text, HTML with its byte size; PNG shows only the
        // size, since binary data is not printable.
        switch (contentType) {
            case APPLICATION_JSON:
                new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                                 .setPrettyPrinting().create();
                stringBuilder.append(new String(content, StandardCharsets.UTF_8));
                break;
            case TEXT_HTML:
                stringBuilder.append(String.format("%-14s", "Content-Size: "));
                stringBuilder.append(content.length);
                stringBuilder.append(" byte");
                stringBuilder.append("\n");
                stringBuilder.append(new String(content, StandardCharsets.UTF_8));
                break;
            case IMAGE_PNG:
                stringBuilder.append(String.format("%-14s", "Content-Size: "));
                stringBuilder.append(content.length);
                stringBuilder.append(" byte");
                stringBuilder.append("\n");
                break;
        }
        return stringBuilder.toString();
    }

    public @NotNull URL baseUrl() {
        return baseUrl;
    }

    /**
     * Returns the internal array, not a copy, so changes by a caller alter this result.
     */
    @NotNull
    byte[] getContent() {
        return content;
    }

    @NotNull
    ContentType getContentType() {
        return contentType;
    }

    long getTimestamp() {
        return timestamp;
    }

    public @NotNull URL requestUrl() {
        return requestUrl;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
