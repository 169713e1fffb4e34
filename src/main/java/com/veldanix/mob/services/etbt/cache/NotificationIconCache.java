/*
 * Keeps a staged notification icon type next to the visibility inherited from VisibiltyCache, and
 * renders either the modified pair or the result pair as a JSON object. commit and reset run the
 * parent's step first and then the icon's, so both parts move together. isModified reports a
 * change in either part.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.staging.StagedValue;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public class NotificationIconCache extends VisibiltyCache {

    @Expose
    private final StagedValue<NotificationIconType> iconType = new StagedValue<>();

    /**
     * Adds Image and Visibility only for non-null arguments, so with nothing set the result is an
     * empty object, which NavCache.Serializer omits.
     */
    private JsonElement toJson(NotificationIconType icon,
                               Visibility           visibility) {

        JsonObject j = new JsonObject();

        if(icon != null) j.addProperty("Image", icon.toString());
        if(visibility != null) j.addProperty("Visibility", visibility.toString());

        return j;
    }

    @Override
    public void commit() {
        super.commit();
        iconType.commit();
    }

    @Override
    public void reset() {
        super.reset();
        iconType.reset();
    }

    /**
     * Package-private; changes only the icon type and leaves the staged visibility as it was.
     */
    void set(NotificationIconType iconType) {
        this.iconType.set(iconType);
    }

    public void set(NotificationIconType iconType, Visibility visibility) {
        this.iconType.set(iconType);
        this.visibility.set(visibility);
    }

    @Override
    public boolean hasValues() {
        // True when either the icon or the inherited visibility part has a result value.
        return (iconType.result() != null) || super.hasValues();
    }

    @Nullable
    public NotificationIconType iconType() {
        return iconType.result();
    }

    public boolean isModified() {

        // A non-null modified icon type, or a modified visibility, counts as a change.
        return (iconType.modified() != null) || isVisibilityModified();
    }

    public static class ModifiedSerializer implements JsonSerializer<NotificationIconCache> {

        @Override
        public JsonElement serialize(NotificationIconCache src, Type typeOfSrc, JsonSerializationContext context) {
            return src.toJson(src.iconType.modified(), src.visibility.modified());
        }
    }
    public static class ResultSerializer implements JsonSerializer<NotificationIconCache> {

        @Override
        public JsonElement serialize(NotificationIconCache src, Type typeOfSrc, JsonSerializationContext context) {
            return src.toJson(src.iconType.result(), src.visibility.result());
        }
    }

}
