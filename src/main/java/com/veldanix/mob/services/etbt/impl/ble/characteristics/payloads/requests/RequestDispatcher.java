/*
 * Turns a received byte buffer into one of twelve typed request objects and passes it to the
 * matching Processor callback, returning that callback's list of BlePayload responses. process
 * first rejects buffers shorter than three bytes and then tries each request's parsing constructor
 * in a fixed order. The first constructor that does not throw IllegalArgumentException picks the
 * callback and ends the search, and a buffer that no type accepts ends in IOException.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RequestDispatcher {


    /**
     * receivedData must be non-null, because reading its length dereferences it; processor is
     * annotated NotNull and gets exactly one call for each buffer that is accepted.
     */
    public static List<BlePayload> process(byte[] receivedData, @NotNull Processor processor) throws IOException {

        List<BlePayload> responseBytes;

        // Three bytes is the longest layout shown: StopNavigationRequest writes a type code plus
        // two 0xff bytes, and the waypoint and category requests read indices 1 and 2. A 2-byte
        // buffer, for example, fails here before any constructor runs.
        if (receivedData.length < 3) {
            throw new IOException("buffer too small");
        }

        // each request type rejects a buffer of another type with IllegalArgumentException, so try them in turn
        try {
            try {
                // Order runs from StartNavigation first to VolumeUnMute last; each success returns
                // at once, so no later type is tried once a constructor accepts the buffer.
                responseBytes = processor.onStartNavigation(new StartNavigationRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onStopNavigation(new StopNavigationRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onSkipWaypoint(new SkipActiveWaypointRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onGetLastDestinations(new GetLastDestinationsRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onGetFavorites(new GetFavoritesRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onGetPoiCategories(new GetPoiCategoriesRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onGetPoisOfCategory(new GetPOIsByCategoryRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onGetActiveWaypoint(new GetActiveWaypointRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onVolumeUp(new VolumeUpRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onVolumeDown(new VolumeDownRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onVolumeMute(new VolumeMuteRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
            try {
                responseBytes = processor.onVolumeUnMute(new VolumeUnMuteRequest(receivedData));
                return responseBytes;
            } catch (IllegalArgumentException ignored) {
            }
        } catch (NoSuchFieldError e) {
            // A NoSuchFieldError raised while trying the types is reported with the same
            // IOException as a buffer that no type matched.
            throw new IOException("buffer does not contain a valid request");
        }

        // Reached when all twelve constructors threw IllegalArgumentException.
        throw new IOException("buffer does not contain a valid request");
    }

    /**
     * There is one callback for each request class, and process returns the chosen callback's list
     * unchanged.
     */
    public interface Processor {
        List<BlePayload> onStartNavigation(StartNavigationRequest message);

        List<BlePayload> onStopNavigation(StopNavigationRequest message);

        List<BlePayload> onSkipWaypoint(SkipActiveWaypointRequest message);

        List<BlePayload> onGetLastDestinations(GetLastDestinationsRequest message);

        List<BlePayload> onGetFavorites(GetFavoritesRequest message);

        List<BlePayload> onGetPoiCategories(GetPoiCategoriesRequest message);

        List<BlePayload> onGetPoisOfCategory(GetPOIsByCategoryRequest message);

        List<BlePayload> onGetActiveWaypoint(GetActiveWaypointRequest message);

        List<BlePayload> onVolumeUp(VolumeUpRequest message);

        List<BlePayload> onVolumeDown(VolumeDownRequest message);

        List<BlePayload> onVolumeMute(VolumeMuteRequest message);

        List<BlePayload> onVolumeUnMute(VolumeUnMuteRequest message);
    }

}
