package com.veldanix.mob.services.tbt.dump;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.icon.GpsIcon;
import com.veldanix.mob.services.tbt.icon.NotificationIcon;
import com.veldanix.mob.services.tbt.icon.TurnIcon;

import java.lang.reflect.Type;

/**
 * Reads what NavRepoDumpUpdateUISerializer writes; absent widgets and values stay null. An
 * unknown icon or visibility name is a JsonParseException.
 */
public class NavRepoDumpUpdateUiDeserializer implements JsonDeserializer<UpdateUIDump> {

    @Override
    public UpdateUIDump deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        UpdateUIDump dump = new UpdateUIDump();
        dump.turnIcon.Image = enumValue(TurnIcon.class, string(object, "TurnIcon", "Image"));
        dump.turnIcon.visibility = visibility(object, "TurnIcon");
        label(object, "TurnDist", dump.turnDist);
        label(object, "TurnDistUnit", dump.turnDistUnit);
        label(object, "TurnInfo", dump.turnInfo);
        label(object, "TurnRoad", dump.turnRoad);
        label(object, "ETA", dump.eta);
        label(object, "Dist2Target", dump.dist2Target);
        dump.notificationIcon.Image = enumValue(NotificationIcon.class, string(object, "NotificationIcon", "Image"));
        dump.notificationIcon.visibility = visibility(object, "NotificationIcon");
        label(object, "NotificationText", dump.notificationText);
        dump.gpsIcon.Image = enumValue(GpsIcon.class, string(object, "GpsIcon", "Image"));
        dump.gpsIcon.visibility = visibility(object, "GpsIcon");
        return dump;
    }

    private static void label(JsonObject object, String widget, LabelDump label) {
        label.Text = string(object, widget, "Text");
        label.visibility = visibility(object, widget);
    }

    private static Visibility visibility(JsonObject object, String widget) {
        return enumValue(Visibility.class, string(object, widget, "Visibility"));
    }

    private static String string(JsonObject object, String widget, String key) {
        if (!object.has(widget) || !object.get(widget).isJsonObject()) {
            return null;
        }
        JsonObject widgetObject = object.getAsJsonObject(widget);
        return widgetObject.has(key) ? widgetObject.get(key).getAsString() : null;
    }

    private static <E extends Enum<E>> E enumValue(Class<E> type, String name) {
        if (name == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("unknown " + type.getSimpleName() + " " + name);
        }
    }
}
