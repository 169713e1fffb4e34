/*
 * Stages the list of route plan descriptors and encodes it as JSON through its two adapters, or as
 * BLE messages, one per plan, for a fixed characteristic UUID. The modified side and the result
 * side both go through serializeToBle. That method returns no messages for a null or empty list.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.staging.StagedValue;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.impl.ble.BleMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RoutePlansCache {

    private final static String UUID = "71ced1ac-070c-44f5-9454-806ff70b3e02";

    @Expose
    private StagedValue<List<RoutePlanDescriptor>> routePlans = new StagedValue<>();

    private List<BleMessage> serializeToBle(List<RoutePlanDescriptor> descriptors) throws IOException {

        List<BleMessage> ble = new ArrayList<>();

        if( (descriptors == null) || (descriptors.size() == 0) ) return ble;

        // number of plans still to follow, sent in the low nibble of each header
        int remaining = descriptors.size();

        for(RoutePlanDescriptor rpd : descriptors) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream      data = new DataOutputStream(bytes);

            // In the header byte, bits 7-5 hold the low three bits of the classification ordinal,
            // bit 4 marks a routable plan, and bits 3-0 hold how many plans follow this one. E.g.
            // with three plans, a routable first plan of ordinal 2 gives 0x40 | 0x10 | 2 = 0x52,
            // and the last plan carries 0 in the low nibble.
            byte header = (byte)(((rpd.classification().ordinal() & 0x07) << 5) & 0xFF);
            if (rpd.isRoutable()) {
                header |= 0x10;
            }

            // Decremented before the header is written, so the count excludes the current plan.
            remaining--;

            data.write((byte)(header | (remaining & 0x0F)));

            // The id, title and optional description are each written as a length byte followed by
            // their UTF-8 bytes, and the length byte keeps only the low 8 bits of the byte count.
            data.write((byte)(rpd.id().getBytes(StandardCharsets.UTF_8).length & 0xFF));
            data.write(rpd.id().getBytes(StandardCharsets.UTF_8));


            String title;
            // Titles, and descriptions below, that run over 32 characters become their first 32
            // characters plus "...".
            if(rpd.title().length() > 32) {
                title = rpd.title().substring(0, 32) + "...";
            } else {
                title = rpd.title();
            }

            data.write((byte)(title.getBytes(StandardCharsets.UTF_8).length & 0xFF));
            data.write(title.getBytes(StandardCharsets.UTF_8));

            // A null description writes nothing, not even a length byte, so the message ends right
            // after the title.
            if(rpd.description() != null) {

                String description;
                if(rpd.description().length() > 32) {
                    description = rpd.description().substring(0, 32) + "...";
                } else {
                    description = rpd.description();
                }

                data.write((byte)(description.getBytes(StandardCharsets.UTF_8).length & 0xFF));
                data.write(description.getBytes(StandardCharsets.UTF_8));
            }

            ble.add(new BleMessage(UUID, bytes.toByteArray()));
        }

        if(remaining != 0) throw new IOException("internal error when serializing rout plans for BLE");
        return ble;
    }

    public void commit() {
        routePlans.commit();
    }

    public boolean hasValues() {
        return routePlans.result() != null;
    }

    public void reset() {
        routePlans.reset();
    }

    public List<BleMessage> serializeModifiedToBle() throws IOException {
        return serializeToBle(routePlans.modified());
    }

    public List<BleMessage> serializeResultToBle() throws IOException {
        return serializeToBle(routePlans.result());
    }

    public void set(List<RoutePlanDescriptor> routePlans) {
        this.routePlans.set(routePlans);
    }

    @Nullable
    public List<RoutePlanDescriptor> level() {
        return routePlans.result();
    }

    public static class ModifiedSerializer implements JsonSerializer<RoutePlansCache> {

        @Override
        public JsonElement serialize(RoutePlansCache src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src.routePlans.modified());
        }

    }

    public static class ResultSerializer implements JsonSerializer<RoutePlansCache> {

        @Override
        public JsonElement serialize(RoutePlansCache src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src.routePlans.result());
        }
    }
}
