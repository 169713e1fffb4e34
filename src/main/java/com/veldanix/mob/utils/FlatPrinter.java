/*
 * Renders a Gson JsonObject as indented text in which arrays stay compact. printer walks the
 * object recursively, indenting nested objects by two spaces per level through one shared
 * StringBuilder. It hands each array to printArray, which right-aligns scalar elements to a common
 * width and puts nested arrays and objects on continuation lines. toString drives this into an
 * in-memory stream and returns the text.
 */
package com.veldanix.mob.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.Set;

public class FlatPrinter {

    /**
     * Finds the widest element text, looking into nested arrays, so scalars at any depth pad to
     * the same width; e.g. [1, 100, [22]] gives 3.
     */
    private static int maxWidth(JsonArray array) {
        int max = 0;
        int elementWidth;
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).isJsonArray())
                elementWidth = maxWidth(array.get(i).getAsJsonArray());
            else
                elementWidth = array.get(i).toString().length();
            if (elementWidth > max)
                max = elementWidth;
        }
        return max;
    }

    private static void printArray(String key, JsonArray array, StringBuilder indent, PrintStream out ) {
        StringBuilder sb = new StringBuilder();
        // An extra indent of key length plus 5 matches the width of the prefix "key": [, so
        // continuation lines start just after the opening bracket.
        for (int i = 0; i < key.length() + 1 + 4; i++) {
            sb.append(" ");
        }
        out.print(printArrayElements(array, maxWidth(array), indent.toString() + sb.toString()));
    }

    private static String printArrayElements(JsonArray array, int maxWidth, String indentString) {
        String output = "[";
        for (int i = 0; i < array.size(); i++) {
            // Scalars are left-padded to maxWidth and joined by commas without spaces, e.g. 1 and
            // 100 at width 3 print [  1,100]; nested arrays and objects end their line instead.
            if (array.get(i).isJsonArray())
                output += printArrayElements(array.get(i).getAsJsonArray(), maxWidth, indentString) + ((i != array.size()-1) ? ",\n" + indentString : "");
            else if (array.get(i).isJsonObject())
                output += array.get(i).getAsJsonObject().toString() + ((i != array.size()-1) ? ",\n" + indentString : "");
            else
                output += String.format("%"+maxWidth+"s", array.get(i).toString()) + ((i != array.size()-1) ? "," : "");
        }
        output += "]";
        return output;
    }

    private static void printer(JsonObject obj, StringBuilder indent, PrintStream out) {
        Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
        out.println("{");
        int entriesCount = entries.size();
        // The indent is shared with callers, so the two spaces added here are removed before
        // returning to restore the caller's level.
        indent.append("  ");
        int i = 0;
        for (Map.Entry<String, JsonElement> entry: entries) {
            ++i;
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {

                out.print(indent.toString() + "\"" + key + "\": ");
                printer(value.getAsJsonObject(), indent, out);
                out.print(((i != entriesCount) ? ",\n" : "\n"));

            } else if (value.isJsonArray())
            {
                out.print(indent.toString() + "\"" + key + "\": ");
                printArray(key, value.getAsJsonArray(), indent, out);
                out.println(((i != entriesCount) ? "," : ""));


            } else
            {
                out.println(indent.toString() + "\"" + key + "\": " + value.toString() + ((i != entriesCount) ? "," : ""));
            }
        }

        indent.deleteCharAt(indent.length()-1);
        indent.deleteCharAt(indent.length()-1);
        out.print(indent.toString() + "}");
    }

    public static String toString(JsonObject obj) {

        // An empty top-level object short-circuits to {} instead of printing braces on separate
        // lines.
        if (obj.entrySet().size() == 0)
            return "{}";

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(outputStream);
        printer(obj, new StringBuilder(), out);
        return outputStream.toString();
    }

}
