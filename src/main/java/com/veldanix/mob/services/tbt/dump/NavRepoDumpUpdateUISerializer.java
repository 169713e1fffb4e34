package com.veldanix.mob.services.tbt.dump;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes the widgets of an UpdateUIDump as {"TurnIcon": {"Image": .., "Visibility": ..},
 * "TurnDist": {"Text": .., "Visibility": ..}, ...}; unset (null) values and widgets are left out.
 */
public class NavRepoDumpUpdateUISerializer implements JsonSerializer<UpdateUIDump> {

    @Override
    public JsonElement serialize(UpdateUIDump dump, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        add(object, "TurnIcon", dump.turnIcon.Image, "Image", dump.turnIcon.visibility);
        add(object, "TurnDist", dump.turnDist.Text, "Text", dump.turnDist.visibility);
        add(object, "TurnDistUnit", dump.turnDistUnit.Text, "Text", dump.turnDistUnit.visibility);
        add(object, "TurnInfo", dump.turnInfo.Text, "Text", dump.turnInfo.visibility);
        add(object, "TurnRoad", dump.turnRoad.Text, "Text", dump.turnRoad.visibility);
        add(object, "ETA", dump.eta.Text, "Text", dump.eta.visibility);
        add(object, "Dist2Target", dump.dist2Target.Text, "Text", dump.dist2Target.visibility);
        add(object, "NotificationIcon", dump.notificationIcon.Image, "Image", dump.notificationIcon.visibility);
        add(object, "NotificationText", dump.notificationText.Text, "Text", dump.notificationText.visibility);
        add(object, "GpsIcon", dump.gpsIcon.Image, "Image", dump.gpsIcon.visibility);
        return object;
    }

    private static void add(JsonObject parent, String widget, Object content, String contentKey, Object visibility) {
        JsonObject object = new JsonObject();
        if (content != null) {
            object.addProperty(contentKey, content.toString());
        }
        if (visibility != null) {
            object.addProperty("Visibility", visibility.toString());
        }
        if (object.size() > 0) {
            parent.add(widget, object);
        }
    }
}
