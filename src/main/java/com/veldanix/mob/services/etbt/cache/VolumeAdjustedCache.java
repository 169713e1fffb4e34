/*
 * Holds one staged integer level and forwards commit, reset and set to its StagedValue. The two
 * nested Gson serializers turn the cache into a JSON object: ModifiedSerializer writes the staged
 * modified level and ResultSerializer writes the result, so the output depends on which one is
 * registered with Gson.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.staging.StagedValue;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public class VolumeAdjustedCache {
    private static final String UUID = "71ced1ac-0710-44f5-9454-806ff70b3e02";
    @Expose
    private StagedValue<Integer> level = new StagedValue<>();

    /**
     * Builds {"Level": n} for a value, or an empty object {} when the value is null; for example,
     * 7 gives {"Level":7}.
     */
    private JsonElement toJson(Integer level) {
        JsonObject hash = new JsonObject();
        if (level != null) {
            hash.addProperty("Level", level);
        }
        return hash;
    }

    public void commit() {
        this.level.commit();
    }

    public boolean hasValues() {
        return this.level.result() != null;
    }

    public boolean isLevelModified() {
        return this.level.modified() != null;
    }

    @Nullable
    public Integer level() {
        return this.level.result();
    }

    public void reset() {
        this.level.reset();
    }

    /**
     * The int is boxed to an Integer for the staged value, so this setter cannot stage null.
     */
    public void set(int level) {
        this.level.set(level);
    }

    public static class ModifiedSerializer implements JsonSerializer<VolumeAdjustedCache> {
        @Override
        public JsonElement serialize(VolumeAdjustedCache src, Type typeOfSrc, JsonSerializationContext context) {
            return src.toJson(src.level.modified());
        }
    }

    public static class ResultSerializer implements JsonSerializer<VolumeAdjustedCache> {
        @Override
        public JsonElement serialize(VolumeAdjustedCache src, Type typeOfSrc, JsonSerializationContext context) {
            return src.toJson(src.level.result());
        }
    }
}
