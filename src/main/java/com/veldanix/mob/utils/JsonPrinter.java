/*
 * Serialises objects to pretty-printed JSON through one shared Gson instance that writes only
 * fields marked @Expose and leaves characters such as < and > unescaped.
 */
package com.veldanix.mob.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonPrinter {

    private static Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        builder.setPrettyPrinting();
        builder.disableHtmlEscaping();
        gson = builder.create();
    }

    public static String toJson(Object object)
    {
        return gson.toJson(object);
    }

}
