/*
 * Stages the list of available POI category names and encodes it two ways: as JSON through its two
 * adapters, or as a single BLE message for a fixed characteristic UUID. The modified side and the
 * result side share one encoder, serializeToBle.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.staging.StagedValue;
import com.veldanix.mob.services.etbt.impl.ble.BleMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class PoiCategoriesCache {

    private final static String UUID = "71ced1ac-070e-44f5-9454-806ff70b3e02";

    @Expose
    private StagedValue<List<String>> poiCategories = new StagedValue<>();

    /**
     * Layout is one count byte, then a length byte and the UTF-8 bytes for each category; e.g.
     * ["Fuel", "Parking"] gives 02 04 'Fuel' 07 'Parking', 14 bytes in all. A null or empty list
     * yields no message.
     */
    private List<BleMessage> serializeToBle(List<String> categories) throws IOException {

        List<BleMessage> ble = new ArrayList<>();

        if( (categories == null) || (categories.size() == 0) ) return ble;

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data       = new DataOutputStream(bytes);

        // The count byte holds the list size modulo 256.
        data.write((byte)(categories.size() & 0xFF));

        for(String c : categories) {

            String title;
            // Names over 32 characters become their first 32 characters plus "...", 35 characters
            // in all; the following length byte counts UTF-8 bytes, not characters.
            if(c.length() > 32) {
                title = c.substring(0, 32) + "...";
            } else {
                title = c;
            }

            byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);
            data.write((byte)(titleBytes.length & 0xFF));
            data.write(titleBytes);
        }

        ble.add(new BleMessage(UUID, bytes.toByteArray()));

        return ble;
    }

    public void commit() {
        poiCategories.commit();
    }

    public boolean hasValues() {
        return poiCategories.result() != null;
    }

    public void reset() {
        poiCategories.reset();
    }

    public List<BleMessage> serializeModifiedToBle() throws IOException {
        return serializeToBle(poiCategories.modified());
    }

    public List<BleMessage> serializeResultToBle() throws IOException {
        return serializeToBle(poiCategories.result());
    }

    public void set(List<String> categories) {
        poiCategories.set(categories);
    }

    /**
     * Returns the result-side list, or null when nothing is there.
     */
    @Nullable
    public List<String> level() {
        return poiCategories.result();
    }

    public static class ModifiedSerializer implements JsonSerializer<PoiCategoriesCache> {

        @Override
        public JsonElement serialize(PoiCategoriesCache src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src.poiCategories.modified());
        }

    }

    public static class ResultSerializer implements JsonSerializer<PoiCategoriesCache> {

        @Override
        public JsonElement serialize(PoiCategoriesCache src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src.poiCategories.result());
        }

    }
}
