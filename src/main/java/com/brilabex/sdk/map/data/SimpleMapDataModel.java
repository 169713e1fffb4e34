/*
 * Keeps a map's state (objects, cluster layers, skins, position indicator settings and map view
 * settings) and passes it to map views through one observable per kind of change. A view
 * subscribes with the observe methods, which mostly replay the current state to the new observer
 * at once. Later setters push each change through the matching observable. Getters ask a
 * subscribed view for a live value and fall back to the stored state when no view is subscribed.
 * Saving writes the state into a Bundle, and a Bundle too large to pass is spilled to a cache file
 * named by a random UUID, which the next restore reads back and deletes.
 */
package com.brilabex.sdk.map.data;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pair;

import com.brilabex.sdk.map.IncidentWarningSettings;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.MapWarningSettings;
import com.brilabex.sdk.map.PositionIndicator;
import com.brilabex.sdk.map.TrafficSignSettings;
import com.brilabex.sdk.map.data.observable.MapObservable;
import com.brilabex.sdk.map.object.ClusterLayer;
import com.brilabex.sdk.map.object.MapObject;
import com.brilabex.sdk.utils.FileExtensionsKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observer;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public class SimpleMapDataModel extends MapView.MapDataModel {
    /**
     * Key under which only the cache file name is stored when the state was spilled to disk; its
     * presence is how the restore path tells a spilled Bundle from a direct one.
     */
    private static final String INSTANCE_STATE_KEY = SimpleMapDataModel.class.getSimpleName() + ".__instance";
    private static final String KEY_MAP_OBJECTS = "mapObjects";
    private static final String KEY_SKINS = "mapSkins";
    private static final String KEY_POSITION_INDICATOR_STATE = "position_indicator_state";
    private static final String KEY_MAP_STATE = "map_state";
    private static final String KEY_CLUSTERS = "clusters";
    /**
     * 204,800 bytes; a marshalled state above this size is written to a file instead of the
     * Bundle.
     */
    private static final int PARCEL_IPC_SIZE_LIMIT = 200 * 1024;

    /**
     * One reusable holder per dynamic data type number, created lazily by getDataHolder; each
     * setter overwrites the holder's value and then pushes the same holder again.
     */
    @NonNull private final SparseArrayCompat<DynamicData<MapView>> mDynamicData = new SparseArrayCompat<>();
    /**
     * Getter containers, created lazily by getCallbackContainer and keyed by the same type numbers
     * as mDynamicData.
     */
    @NonNull private final SparseArrayCompat<DynamicDataContainer<MapView, ?>> mDynamicDataContainer = new SparseArrayCompat<>();

    /**
     * Fallback for the position indicator getters, refreshed from the live indicator by
     * savePositionIndicatorState and replayed to new position indicator observers.
     */
    @NonNull private PositionIndicator.State mPositionIndicatorState = new PositionIndicator.State();
    /**
     * Map view settings recorded by the setters for types 5 to 11; this object is saved, restored
     * and handed to new state observers.
     */
    @NonNull private MapView.State mMapViewState = new MapView.State();

    /**
     * ArraySet, so adding a cluster layer that is already present returns false and sends no
     * notification.
     */
    @NonNull private final Set<ClusterLayer> mClusters = new ArraySet<>();

    /**
     * Each observable carries one kind of change; observers are only ever added and removed
     * through the paired observe and dispose methods or by clear.
     */
    @NonNull private final MapObservable<MapObject> mAddObjectObservable = new MapObservable<>();
    @NonNull private final MapObservable<MapObject> mRemoveObjectObservable = new MapObservable<>();
    @NonNull private final MapObservable<ClusterLayer> mAddClusterObservable = new MapObservable<>();
    @NonNull private final MapObservable<ClusterLayer> mRemoveClusterObservable = new MapObservable<>();
    @NonNull private final MapObservable<List<String>> mSkinObservable = new MapObservable<>();
    @NonNull private final MapObservable<MapView.State> mMapViewStateObservable = new MapObservable<>();
    @NonNull private final MapObservable<PositionIndicator.State> mPositionIndicatorObservable = new MapObservable<>();
    @NonNull private final MapObservable<DynamicData<MapView>> mMapDynamicDataObservable = new MapObservable<>();
    @NonNull private final MapObservable<DynamicDataContainer<MapView, ?>> mCallbackObservable = new MapObservable<>();
    // The file each map view's last save was spilled to; a newer save of that view supersedes it.
    @NonNull private final Map<MapView, File> mStateFiles = new WeakHashMap<>();

    @CallSuper
    @Override
    protected void onSaveInstance(@Nullable Context context, @NonNull MapView mapView, @NonNull Bundle out) {
        // Without a Context there is no cache directory, so the state always goes straight into
        // the Bundle whatever its size.
        if (context == null) {
            onSaveInstance(mapView, out);
            return;
        }
        // Deletes the file from this view's last spill before saving again, so each view keeps at
        // most one state file in the cache.
        File previousFile = mStateFiles.remove(mapView);
        if (previousFile != null) previousFile.delete();
        // Save data located in this class to the temp bundle
        Bundle tempBundle = new Bundle();
        // Calls the overridable two-argument save, so the temp Bundle also holds anything
        // subclasses add there.
        onSaveInstance(mapView, tempBundle);

        // Marshall it to find out its size
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(tempBundle);
            // The marshalled bytes serve two purposes: their length decides the path, and on the
            // file path they are exactly what gets written.
            byte[] bytesToWriteToOut = parcel.marshall();

            // If the Bundle is larger than the limit, save it to a file
            if (bytesToWriteToOut.length > PARCEL_IPC_SIZE_LIMIT) {
                File cacheDir = context.getCacheDir();
                UUID fileName = UUID.randomUUID();
                File file = new File(cacheDir, fileName.toString());
                try {
                    FileExtensionsKt.writeBytes(file, bytesToWriteToOut);
                } catch (IOException e) {
                    // Write the state directly to the output Bundle if file writing fails
                    onSaveInstance(mapView, out);
                    return;
                }
                // Write only the unique file name to the output Bundle
                out.putString(INSTANCE_STATE_KEY, fileName.toString());
                // The file is tracked per view so the next save of the same view can delete it;
                // the WeakHashMap drops the entry once the view itself is collected.
                mStateFiles.put(mapView, file);
            } else {
                // Write the state directly to the output Bundle
                onSaveInstance(mapView, out);
            }
        } finally {
            parcel.recycle();
        }
    }

    @CallSuper
    @Override
    protected void onRestoreInstance(@Nullable Context context, @Nullable Bundle savedInstanceState) {
        // A Bundle without the file name key was written directly by the two-argument save, so it
        // can be restored as it is.
        if (context == null || savedInstanceState == null || !savedInstanceState.containsKey(INSTANCE_STATE_KEY)) {
            // Pass the savedInstanceState to the subclass as is
            onRestoreInstance(savedInstanceState);
            return;
        }

        String fileName = savedInstanceState.getString(INSTANCE_STATE_KEY);
        // The name is resolved inside the cache directory again, matching the directory used when
        // the file was written.
        File file = new File(context.getCacheDir(), fileName);
        // If reading fails, the Bundle passed on holds only the file name key, so the keys the
        // two-argument restore looks for are absent and it restores nothing.
        try {
            byte[] fileData = FileExtensionsKt.readBytes(file);
            // The file is deleted right after reading, so each spilled state can be restored only
            // once.
            file.delete();

            // Restore the full Bundle from the file
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(fileData, 0, fileData.length);
                // unmarshall leaves the read position at the end of the data, so it must be reset
                // to the start before readBundle.
                parcel.setDataPosition(0);
                // The class loader lets the Bundle rebuild the map objects, cluster layers and
                // state Parcelables it contains.
                Bundle restoredBudle = parcel.readBundle(SimpleMapDataModel.class.getClassLoader());
                // Pass the restored Bundle down to subclasses
                onRestoreInstance(restoredBudle);
            } finally {
                parcel.recycle();
            }
        } catch (IOException e) {
            // Pass the savedInstanceState to the subclass as is
            onRestoreInstance(savedInstanceState);
        }
    }

    @CallSuper
    @Override
    protected void onSaveInstance(@NonNull MapView mapView, @NonNull Bundle out) {
        // Refreshes mPositionIndicatorState from the live indicator first, so the saved state
        // holds the indicator's current values rather than older ones.
        savePositionIndicatorState(mapView.getPositionIndicator());
        synchronized (mMapObjectsLock) {
            // Copies the objects into an array while holding the lock, so the list cannot change
            // from code using the same lock halfway through the copy.
            out.putParcelableArray(KEY_MAP_OBJECTS, mMapObjects.toArray(new MapObject[0]));
        }
        // Skins are copied into a new ArrayList because putStringArrayList takes an ArrayList.
        out.putStringArrayList(KEY_SKINS, new ArrayList<>(mSkins));
        out.putParcelableArray(KEY_CLUSTERS, mClusters.toArray(new ClusterLayer[0]));
        out.putParcelable(KEY_POSITION_INDICATOR_STATE, mPositionIndicatorState);
        out.putParcelable(KEY_MAP_STATE, mMapViewState);
    }

    @CallSuper
    @Override
    protected void onRestoreInstance(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) return;

        // Restored objects and clusters are appended to whatever the collections already hold,
        // while skins are replaced and each state object is swapped in only when its key is
        // present.
        Parcelable[] restoredMapObjects = savedInstanceState.getParcelableArray(KEY_MAP_OBJECTS);
        if (restoredMapObjects != null) {
            synchronized (mMapObjectsLock) {
                for (Parcelable parcelable : restoredMapObjects) {
                    // Each element is cast back to the type it was saved as under the same key.
                    mMapObjects.add((MapObject) parcelable);
                }
            }
        }

        List<String> restoredSkins = savedInstanceState.getStringArrayList(KEY_SKINS);
        if (restoredSkins != null) {
            // Clears first so the restored list replaces the current skins instead of extending
            // them.
            mSkins.clear();
            mSkins.addAll(restoredSkins);
        }

        Parcelable[] restoredClusters = savedInstanceState.getParcelableArray(KEY_CLUSTERS);
        if (restoredClusters != null) {
            for (Parcelable c : restoredClusters) {
                mClusters.add((ClusterLayer) c);
            }
        }

        PositionIndicator.State restoredPositionIndicatorState = savedInstanceState.getParcelable(KEY_POSITION_INDICATOR_STATE);
        if (restoredPositionIndicatorState != null) {
            mPositionIndicatorState = restoredPositionIndicatorState;
        }

        MapView.State restoredMapViewState = savedInstanceState.getParcelable(KEY_MAP_STATE);
        if (restoredMapViewState != null) {
            mMapViewState = restoredMapViewState;
        }
    }

    @CallSuper
    protected void clear() {
        // Detaches every observer of every kind before dropping the data; mPositionIndicatorState
        // and mMapViewState are left as they are.
        mAddObjectObservable.deleteObservers();
        mRemoveObjectObservable.deleteObservers();
        mAddClusterObservable.deleteObservers();
        mRemoveClusterObservable.deleteObservers();
        mSkinObservable.deleteObservers();
        mMapViewStateObservable.deleteObservers();
        mPositionIndicatorObservable.deleteObservers();
        mMapDynamicDataObservable.deleteObservers();
        mCallbackObservable.deleteObservers();

        synchronized (mMapObjectsLock) {
            mMapObjects.clear();
        }
        mDynamicData.clear();
        mDynamicDataContainer.clear();
        mClusters.clear();

        mSkins.clear();
        // Skins are reset to the subclass's initial list rather than left empty.
        mSkins.addAll(getInitialSkins());
    }

    protected final boolean isEmpty() {
        synchronized (mMapObjectsLock) {
            // Reads under the same lock that guards every other use of mMapObjects in this class.
            return mMapObjects.isEmpty();
        }
    }

    @Override
    protected final void disposePositionIndicatorChange(@NonNull Observer observer) {
        mPositionIndicatorObservable.deleteObserver(observer);
    }

    @Override
    protected void onPositionIndicatorDestroy(@NonNull PositionIndicator positionIndicator) {
        // Captures the indicator's last values before it goes away, so the getters and the next
        // save can still report them.
        savePositionIndicatorState(positionIndicator);
    }

    @Override
    protected final void observeObjectRemoval(@NonNull Observer observer) {
        mRemoveObjectObservable.addObserver(observer);
    }

    @Override
    protected final void disposeObjectRemoval(@NonNull Observer observer) {
        mRemoveObjectObservable.deleteObserver(observer);
    }

    @Override
    protected final void observeObjectAddition(@NonNull Observer observer) {
        mAddObjectObservable.addObserver(observer);
        // Replays every existing object to the new observer so it starts with the full set; the
        // lock keeps the list stable during the replay.
        synchronized (mMapObjectsLock) {
            for (MapObject object : mMapObjects) {
                observer.update(mAddObjectObservable, object);
            }
        }
    }

    @Override
    protected final void disposeObjectAddition(@NonNull Observer observer) {
        mAddObjectObservable.deleteObserver(observer);
        synchronized (mMapObjectsLock) {
            // Once the last addition observer is gone, each object's id is reset to 0 under the
            // lock.
            if (mAddObjectObservable.countObservers() == 0) {
                for (MapObject object : mMapObjects) {
                    object.setId(0);
                }
            }
        }
    }

    @Override
    protected final void observeClusterLayerAddition(@NonNull Observer observer) {
        mAddClusterObservable.addObserver(observer);

        // Replays existing cluster layers; a layer whose markers fail to be created is dropped
        // from the set and the exception is rethrown, which ends the replay at that layer.
        for (ClusterLayer clusterLayer : mClusters) {
            try {
                observer.update(mAddClusterObservable, clusterLayer);
            } catch (ClusterLayer.MarkerNotAddedException e) {
                // Remove the ClusterLayer object that has failed to get created from the Set of ClusterLayers
                mClusters.remove(clusterLayer);
                throw e;
            }
        }
    }

    @Override
    protected final void disposeClusterAddition(@NonNull Observer observer) {
        mAddClusterObservable.deleteObserver(observer);
    }

    @Override
    protected final void observeClusterLayerRemoval(@NonNull Observer observer) {
        mRemoveClusterObservable.addObserver(observer);
    }

    @Override
    protected final void disposeClusterRemoval(@NonNull Observer observer) {
        mRemoveClusterObservable.deleteObserver(observer);
    }

    @Override
    protected final void observeMapSkinChange(@NonNull Observer observer) {
        mSkinObservable.addObserver(observer);
        // The new observer immediately receives the live skin list itself, not a copy.
        observer.update(mSkinObservable, mSkins);
    }

    @Override
    protected final void disposeMapSkinChange(@NonNull Observer observer) {
        mSkinObservable.deleteObserver(observer);
    }

    @Override
    protected void observeMapViewStateChange(@NonNull Observer observer) {
        mMapViewStateObservable.addObserver(observer);
        // Hands over the live state object, so the observer sees all settings recorded so far for
        // types 5 to 11.
        observer.update(mMapViewStateObservable, mMapViewState);
    }

    @Override
    protected void disposeMapViewStateChange(@NonNull Observer observer) {
        mMapViewStateObservable.deleteObserver(observer);
    }

    @Override
    protected final void observePositionIndicatorChange(@NonNull Observer observer) {
        mPositionIndicatorObservable.addObserver(observer);
        // Gives the new observer the stored indicator state straight away.
        observer.update(mPositionIndicatorObservable, mPositionIndicatorState);
    }

    private boolean isInitialDynamicDataUpdateRequired(int dynamicDataType) {
        // Types 5 to 11 are not replayed from mDynamicData; their setters also record them in
        // mMapViewState, which new state observers receive. Types 0 to 4 are replayed.
        switch (dynamicDataType) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return false;
            default:
                return true;
        }
    }

    @Override
    protected final void observeMapDynamicValues(@NonNull Observer observer) {
        mMapDynamicDataObservable.addObserver(observer);
        // Replays the last value set for each held type, so a value set while no view was
        // subscribed still reaches the next one; for example a stored type 3 holder with value 2
        // is sent to the new observer.
        for (int i = 0; i < mDynamicData.size(); i++) {
            int type = mDynamicData.keyAt(i);
            if (isInitialDynamicDataUpdateRequired(type)) {
                observer.update(mMapDynamicDataObservable, mDynamicData.valueAt(i));
            }
        }
    }

    @Override
    protected final void disposeMapDynamicValues(@NonNull Observer observer) {
        mMapDynamicDataObservable.deleteObserver(observer);
    }

    @Override
    protected final void observeMapCallbackValues(@NonNull Observer observer) {
        mCallbackObservable.addObserver(observer);
    }

    @Override
    protected final void disposeMapCallbackValues(@NonNull Observer observer) {
        mCallbackObservable.deleteObserver(observer);
    }

    private void savePositionIndicatorState(@Nullable PositionIndicator positionIndicator) {
        // Copies only from an indicator that exists and reports itself valid; otherwise the
        // previous stored values stay.
        if (positionIndicator == null || !positionIndicator.isValid()) return;
        mPositionIndicatorState.type = positionIndicator.getIndicatorType();
        mPositionIndicatorState.rotation = positionIndicator.getIndicatorRotation();
        mPositionIndicatorState.color = positionIndicator.getAccuracyIndicatorColor();
        mPositionIndicatorState.accuracyIndicatorVisible = positionIndicator.isAccuracyIndicatorVisible();
        mPositionIndicatorState.visible = positionIndicator.isVisible();
    }

    private <T extends DynamicData<MapView>> T getDataHolder(int dataType) {
        DynamicData<MapView> data = mDynamicData.get(dataType);
        // The switch builds holders for types 0 and 3 to 11; each applyData call forwards the
        // holder's current value to the matching MapView or PositionIndicator method.
        if (data == null) {
            switch (dataType) {
                case 0:
                    data = new SingleDynamicData<MapView, Boolean>() {
                        @Override
                        public void applyData(@NonNull MapView object,
                                @NonNull MapAnimation animProperty) {
                            object.setMapLayerCategoryVisibilityInternal(
                                    MapView.MapLayerCategory.PositionIndicator, value);
                        }
                    };
                    break;
                case 3:
                    data = new SingleDynamicData<MapView, Integer>() {
                        @Override
                        public void applyData(@NonNull MapView object,
                                @NonNull MapAnimation animProperty) {
                            PositionIndicator pi = object.getPositionIndicator();
                            // The indicator may be absent, in which case the value is simply not
                            // applied.
                            if (pi != null)
                                pi.setIndicatorType(value);
                        }
                    };
                    break;
                case 4:
                    data = new SingleDynamicData<MapView, Integer>() {
                        @Override
                        public void applyData(@NonNull MapView object,
                                @NonNull MapAnimation animProperty) {
                            PositionIndicator pi = object.getPositionIndicator();
                            if (pi != null)
                                pi.setIndicatorRotation(value);
                        }
                    };
                    break;
                case 5:
                    data = new SingleDynamicData<MapView, Locale>() {
                        @Override
                        public void applyData(@NonNull MapView object,
                                @NonNull MapAnimation animProperty) {
                            object.setMapLanguageInternal(value);
                        }
                    };
                    break;
                case 6:
                    data = new SingleDynamicData<MapView, Integer>() {
                        @Override
                        public void applyData(@NonNull MapView object,
                                @NonNull MapAnimation animProperty) {
                            object.setMapSpeedUnitsInternal(value);
                        }
                    };
                    break;
                case 7:
                    data = new SingleDynamicData<MapView, Pair<Integer, Boolean>>() {
                        @Override
                        public void applyData(@NonNull MapView object,
                                @NonNull MapAnimation animProperty) {
                            object.setMapLayerCategoryVisibilityInternal(value.first, value.second);
                        }
                    };
                    break;
                case 8:
                    data = new SingleDynamicData<MapView, Pair<Integer, Boolean>>() {
                        @Override
                        public void applyData(@NonNull MapView object,
                                @NonNull MapAnimation animProperty) {
                            object.setWarningsTypeVisibilityInternal(value.first, value.second);
                        }
                    };
                    break;
                case 9:
                    data = new SingleDynamicData<MapView, IncidentWarningSettings>() {
                        @Override
                        public void applyData(@NonNull MapView object,
                                @NonNull MapAnimation animProperty) {
                            object.setIncidentWarningSettingsInternal(value);
                        }
                    };
                    break;
                case 10:
                    data = new SingleDynamicData<MapView, MapWarningSettings>() {
                        @Override
                        public void applyData(@NonNull MapView object,
                                @NonNull MapAnimation animProperty) {
                            object.setMapWarningSettingsInternal(value);
                        }
                    };
                    break;
                case 11:
                    data = new SingleDynamicData<MapView, TrafficSignSettings>() {
                        @Override
                        public void applyData(@NonNull MapView object,
                                @NonNull MapAnimation animProperty) {
                            object.setTrafficSignSettings(value);
                        }
                    };
                    break;
                default:
                    break;
            }
            // The holder is cached whatever the switch produced, so later calls for the type
            // return the same object without building it again.
            mDynamicData.put(dataType, data);
        }
        //noinspection unchecked
        return (T) data;
    }

    /**
     * A new container is built for each call, so it always carries the parameter of that call.
     */
    private <R, S> ParametrizedDynamicDataContainer<R, MapView, S> getParametrizedCallbackContainer(int dataType,
            @NonNull R optionalParameter) {
        DynamicDataContainer<MapView, ?> container = mDynamicDataContainer.get(dataType);
        // A container already held for the type is reused as it is, even when its parameter
        // differs from optionalParameter.
        if (container instanceof ParametrizedDynamicDataContainer)
            //noinspection unchecked
            return (ParametrizedDynamicDataContainer<R, MapView, S>) container;
        else {
            // Only type 8 builds a container here, which asks the view for the visibility of the
            // warnings type given as the parameter; it is returned without being put into
            // mDynamicDataContainer.
            switch (dataType) {
                case 8:
                    //noinspection unchecked
                    container = new ParametrizedDynamicDataContainer<Integer, MapView, Boolean>(
                            (Integer) optionalParameter) {
                        @Override
                        protected Boolean obtainData(@NonNull MapView object,
                                @NonNull Integer optionalParameter) {
                            return object.getWarningsTypeVisibilityInternal(optionalParameter);
                        }
                    };
                    break;
                default:
                    break;
            }
        }
        //noinspection unchecked
        return (ParametrizedDynamicDataContainer<R, MapView, S>) container;
    }

    private <T extends DynamicDataContainer<MapView, ?>> T getCallbackContainer(int dataType) {
        DynamicDataContainer<MapView, ?> container = mDynamicDataContainer.get(dataType);
        // The switch builds getters for types 0 to 4, and each reads from the view's position
        // indicator with false or 0 when there is none.
        if (container == null) {
            switch (dataType) {
                case 0:
                    container = new DynamicDataContainer<MapView, Boolean>() {
                        @Override
                        protected Boolean obtainData(@NonNull MapView object) {
                            return object.getPositionIndicator() != null
                                    && object.getPositionIndicator().isVisible();
                        }
                    };
                    break;
                case 1:
                    container = new DynamicDataContainer<MapView, Integer>() {
                        @Override
                        protected Integer obtainData(@NonNull MapView object) {
                            return object.getPositionIndicator() != null
                                    ? object.getPositionIndicator().getAccuracyIndicatorColor() : 0;
                        }
                    };
                    break;
                case 2:
                    container = new DynamicDataContainer<MapView, Boolean>() {
                        @Override
                        protected Boolean obtainData(@NonNull MapView object) {
                            return object.getPositionIndicator() != null
                                    && object.getPositionIndicator().isAccuracyIndicatorVisible();
                        }
                    };
                    break;
                case 3:
                    container = new DynamicDataContainer<MapView, Integer>() {
                        @Override
                        protected Integer obtainData(@NonNull MapView object) {
                            return object.getPositionIndicator() != null
                                    ? object.getPositionIndicator().getIndicatorType()
                                    : 0;
                        }
                    };
                    break;
                case 4:
                    container = new DynamicDataContainer<MapView, Integer>() {
                        @Override
                        protected Integer obtainData(@NonNull MapView object) {
                            return object.getPositionIndicator() != null
                                    ? object.getPositionIndicator().getIndicatorRotation()
                                    : 0;
                        }
                    };
                    break;
                case 5:
                case 6:
                case 7:
                case 9:
                case 10:
                case 11:
                    // Types whose value lives in mMapViewState have no getter, so asking for one
                    // is rejected with an exception.
                    throw new IllegalArgumentException(
                            "No getter defined for DynamicDataType " + dataType);
                default:
                    break;
            }
            // Caches the container for the type so later getter calls reuse it.
            mDynamicDataContainer.put(dataType, container);
        }
        //noinspection unchecked
        return (T) container;
    }

    private boolean setDynamicValue(@NonNull DynamicData<MapView> dynamicDataHolder) {
        // With no dynamic value observer the value is only kept in its holder and false is
        // returned; the caller learns that no view has applied it yet.
        if (mMapDynamicDataObservable.countObservers() == 0) {
            return false;
        }
        mMapDynamicDataObservable.setNext(dynamicDataHolder);
        return true;
    }

    private <T> T getCallbackValue(DynamicDataContainer<MapView, T> container, T defaultValue) {
        if (mCallbackObservable.countObservers() == 0) {
            return defaultValue;
        }
        // The value is read from the container right after setNext, so it is only picked up if an
        // observer fills dataValue during that call.
        mCallbackObservable.setNext(container);
        T fetchedValue = container.dataValue;
        // A null answer also falls back, so with no observers getPositionIndicatorType returns
        // mPositionIndicatorState.type.
        return fetchedValue != null ? fetchedValue : defaultValue;
    }

    @Override
    public final boolean removeMapObject(@NonNull MapObject mapObject) {
        // Observers are told only when the superclass actually removed the object.
        if (super.removeMapObject(mapObject)) {
            mRemoveObjectObservable.setNext(mapObject);
            return true;
        }
        return false;
    }

    @Override
    public final boolean addMapObject(@NonNull MapObject mapObject) {
        // Observers are told only when the superclass actually accepted the object.
        if (super.addMapObject(mapObject)) {
            mAddObjectObservable.setNext(mapObject);
            return true;
        }
        return false;
    }

    @Override
    public final boolean addClusterLayer(@NonNull ClusterLayer clusterLayer) {
        try {
            // The exception can come from an observer during setNext; the layer is then taken out
            // of the set again before the exception is passed on, so the set never holds a layer
            // that failed.
            if (mClusters.add(clusterLayer)) {
                mAddClusterObservable.setNext(clusterLayer);
                return true;
            }
            return false;
        } catch (ClusterLayer.MarkerNotAddedException e) {
            mClusters.remove(clusterLayer);
            throw e;
        }
    }

    @Override
    public final boolean removeClusterLayer(@NonNull ClusterLayer clusterLayer) {
        // Only a layer actually present in the set causes a removal notification.
        if (mClusters.remove(clusterLayer)) {
            mRemoveClusterObservable.setNext(clusterLayer);
            return true;
        }
        return false;
    }

    @Override
    public final void setSkin(@NonNull List<String> skins) {
        mSkins.clear();
        mSkins.addAll(skins);
        // Observers get a read-only view of the live list, so it reflects later changes to mSkins.
        mSkinObservable.setNext(Collections.unmodifiableList(mSkins));
    }

    public final @NonNull List<String> getSkin() {
        // Read-only view of the live list, not a snapshot.
        return Collections.unmodifiableList(mSkins);
    }

    @Override
    public final boolean setPositionIndicatorType(@PositionIndicator.Type int type) {
        // Position indicator setters only update the dynamic holder, not mPositionIndicatorState;
        // the stored state catches up when savePositionIndicatorState next reads the live
        // indicator.
        SingleDynamicData<MapView, Integer> data = getDataHolder(3);
        data.value = type;
        return setDynamicValue(data);
    }

    @Override
    public final @PositionIndicator.Type int getPositionIndicatorType() {
        // Asks a subscribed view for the indicator's current type and uses the stored type when
        // there is none.
        return getCallbackValue(
                getCallbackContainer(3),
                mPositionIndicatorState.type);
    }

    @Override
    public final boolean setPositionIndicatorVisible(boolean visible) {
        SingleDynamicData<MapView, Boolean> data = getDataHolder(0);
        data.value = visible;
        return setDynamicValue(data);
    }

    @Override
    public final boolean isPositionIndicatorVisible() {
        return getCallbackValue(
                getCallbackContainer(0),
                mPositionIndicatorState.visible);
    }

    @Override
    public final boolean setPositionIndicatorRotation(@PositionIndicator.Rotation int rotation) {
        SingleDynamicData<MapView, Integer> data = getDataHolder(4);
        data.value = rotation;
        return setDynamicValue(data);
    }

    @Override
    public final @PositionIndicator.Rotation int getPositionIndicatorRotation() {
        return getCallbackValue(
                getCallbackContainer(4),
                mPositionIndicatorState.rotation);
    }

    @Override
    public final boolean setPositionIndicatorAccuracyVisible(boolean visible) {
        SingleDynamicData<MapView, Boolean> data = getDataHolder(2);
        data.value = visible;
        return setDynamicValue(data);
    }

    @Override
    public final boolean isPositionIndicatorAccuracyVisible() {
        return getCallbackValue(getCallbackContainer(2),
                mPositionIndicatorState.accuracyIndicatorVisible);
    }

    @Override
    public final boolean setPositionIndicatorAccuracyColor(@ColorInt int color) {
        SingleDynamicData<MapView, Integer> data = getDataHolder(1);
        data.value = color;
        return setDynamicValue(data);
    }

    @Override
    public final @ColorInt int getPositionIndicatorAccuracyColor() {
        return getCallbackValue(getCallbackContainer(1),
                mPositionIndicatorState.color);
    }

    @Override
    public boolean setMapLanguage(@NonNull Locale locale) {
        // The map view state is updated before pushing, so the setting is kept and saved even when
        // no observer is subscribed and false is returned.
        mMapViewState.locale = locale;
        SingleDynamicData<MapView, Locale> data = getDataHolder(5);
        data.value = locale;
        return setDynamicValue(data);
    }

    @Override
    public boolean setMapSpeedUnits(@MapView.SpeedUnits int speedUnits) {
        mMapViewState.speedUnits = speedUnits;
        SingleDynamicData<MapView, Integer> data = getDataHolder(6);
        data.value = speedUnits;
        return setDynamicValue(data);
    }

    @Override
    public boolean setMapLayerCategoryVisibility(@MapView.MapLayerCategory int mapLayerCategory, boolean visible) {
        // Visibility is stored per layer category, so setting one category leaves the others as
        // they were.
        mMapViewState.mapLayerCategoryVisibility.put(mapLayerCategory, visible);
        SingleDynamicData<MapView, Pair<Integer, Boolean>> data = getDataHolder(7);
        data.value = new Pair<>(mapLayerCategory, visible);
        return setDynamicValue(data);
    }

    @Override
    public boolean setWarningsTypeVisibility(@MapView.WarningsType int warningsType, boolean visible) {
        mMapViewState.warningTypeVisibility.put(warningsType, visible);
        SingleDynamicData<MapView, Pair<Integer, Boolean>> data = getDataHolder(8);
        data.value = new Pair<>(warningsType, visible);
        return setDynamicValue(data);
    }

    @Override
    public boolean setIncidentWarningSettings(@NonNull IncidentWarningSettings incidentWarningSettings) {
        // Settings are stored per usage, and a later call with the same usage replaces the earlier
        // one.
        mMapViewState.incidentWarningSettings.put(incidentWarningSettings.getUsage(), incidentWarningSettings);
        SingleDynamicData<MapView, IncidentWarningSettings> data = getDataHolder(9);
        data.value = incidentWarningSettings;
        return setDynamicValue(data);
    }

    @Override
    public boolean setMapWarningSettings(@NonNull MapWarningSettings mapWarningSettings) {
        mMapViewState.mapWarningSettings = mapWarningSettings;
        SingleDynamicData<MapView, MapWarningSettings> data = getDataHolder(10);
        data.value = mapWarningSettings;
        return setDynamicValue(data);
    }

    @Override
    public boolean setTrafficSignSettings(@NonNull TrafficSignSettings trafficSignSettings) {
        // Traffic sign settings are kept in two levels, by sign type and then by country signage,
        // and the inner map is created the first time a sign type is seen.
        HashMap<TrafficSignSettings.CountrySignage, TrafficSignSettings> settings = mMapViewState.trafficSignSettings.get(
                trafficSignSettings.getSignType());
        if (settings == null) {
            settings = new HashMap<>();
            mMapViewState.trafficSignSettings.put(trafficSignSettings.getSignType(), settings);
        }
        // A later call with the same sign type and country signage replaces the earlier entry.
        settings.put(trafficSignSettings.getCountrySignage(), trafficSignSettings);

        SingleDynamicData<MapView, TrafficSignSettings> data = getDataHolder(11);
        data.value = trafficSignSettings;
        return setDynamicValue(data);
    }

    @Override
    public final boolean isWarningsTypeVisible(@MapView.WarningsType int warningsType) {
        ParametrizedDynamicDataContainer<Integer, MapView, Boolean> container = getParametrizedCallbackContainer(
                8, warningsType);
        // The fallback is the visibility last recorded for this warnings type by
        // setWarningsTypeVisibility.
        return getCallbackValue(container, mMapViewState.warningTypeVisibility.get(warningsType));
    }
}
