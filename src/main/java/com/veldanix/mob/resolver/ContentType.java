package com.veldanix.mob.resolver;

/**
 * The content types the resolver requests and accepts.
 */
public enum ContentType {
    UNDEFINED,
    APPLICATION_JSON,
    IMAGE_PNG,
    TEXT_HTML,
    UNSUPPORTED;

    /**
     * The type of an HTTP Content-Type header value (parameters such as charset are ignored).
     */
    static ContentType fromMimeType(String mimeType) {
        if (mimeType == null) {
            return UNDEFINED;
        }
        String type = mimeType.split(";")[0].trim().toLowerCase();
        switch (type) {
            case "application/json":
                return APPLICATION_JSON;
            case "image/png":
                return IMAGE_PNG;
            case "text/html":
                return TEXT_HTML;
            default:
                return UNSUPPORTED;
        }
    }
}
