package com.brilabex.sdk.map.data.observer;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.IncidentWarningSettings;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.TrafficSignSettings;
import com.brilabex.sdk.map.data.observable.Observer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Observable;

/**
 * Applies a map view state kept by the map data model (language, speed units, layer and warning
 * visibility, warning and traffic sign settings) to the map view.
 */
public class MapViewStateObserver implements Observer<MapView.State> {

    private final WeakReference<MapView> mMapView;

    public MapViewStateObserver(@NonNull MapView mapView) {
        mMapView = new WeakReference<>(mapView);
    }

    @Override
    public void update(MapView.State state, Observable o) {
        MapView mapView = mMapView.get();
        if (state == null || mapView == null || !mapView.isValid()) {
            return;
        }
        mapView.setMapLanguageInternal(state.locale);
        mapView.setMapSpeedUnitsInternal(state.speedUnits);
        for (int i = 0; i < state.mapLayerCategoryVisibility.size(); i++) {
            mapView.setMapLayerCategoryVisibilityInternal(state.mapLayerCategoryVisibility.keyAt(i),
                    state.mapLayerCategoryVisibility.valueAt(i));
        }
        for (int i = 0; i < state.warningTypeVisibility.size(); i++) {
            mapView.setWarningsTypeVisibilityInternal(state.warningTypeVisibility.keyAt(i),
                    state.warningTypeVisibility.valueAt(i));
        }
        for (int i = 0; i < state.incidentWarningSettings.size(); i++) {
            IncidentWarningSettings settings = state.incidentWarningSettings.valueAt(i);
            mapView.setIncidentWarningSettingsInternal(settings);
        }
        mapView.setMapWarningSettingsInternal(state.mapWarningSettings);
        for (HashMap<TrafficSignSettings.CountrySignage, TrafficSignSettings> signage : state.trafficSignSettings.values()) {
            for (TrafficSignSettings settings : signage.values()) {
                mapView.setTrafficSignSettings(settings);
            }
        }
    }
}
