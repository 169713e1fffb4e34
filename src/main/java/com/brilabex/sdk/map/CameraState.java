package com.brilabex.sdk.map;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.data.CameraValue;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.Point3F;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * CameraState represents the state of the map at a specific moment. It contains information regarding:<br>
 * <li>zoom level</li>
 * <li>tilt</li>
 * <li>rotation</li>
 * <li>center coordinates</li>
 * <p>
 * <p>
 * Also, the MapCenterSettings are used for the definition of the map center. The unlockedCenter is used
 * when the movement mode is 0, otherwise the lockedCenter is used.
 * </p>
 */
public class CameraState implements Parcelable {

    /**
     * AnimatedElement defines the relevant animation element value.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface AnimatedElement {
        /**
         * These are single-bit flags combined with |. Each value must stay a distinct power of two
         * for the masking in setAnimation and resetAnimation.
         */
        int None = 0;
        int Position = 1;
        int Rotation = 2;
        int ZoomLevel = 4;
        int Tilt = 8;
        int ScreenCenter = 16; // determined by Locked/UnlockedCenter
    }

    /**
     * Atomic group of attributes used when a camera animation request is issued.
     * Contains a combination of the animated elements and the optional map center attributes.
     */
    public static final class AnimatedAttributes {
        /** Animation specification */
        @NonNull
        public MapAnimation mAnimation = MapAnimation.NONE;
        /** Animated elements (see AnimatedElement) */
        @NonNull
        @AnimatedElement
        int mElements = AnimatedElement.None;

        /** Position and orientation attributes */
        @NonNull
        public PositionOrientation mPositionOrientation = new PositionOrientation();
        /** Map center settings */
        @NonNull
        public MapCenter mMapCenter = MapCenter.INVALID;

        /**
         * Get the number of state elements this object describes.
         *
         * @return the number of state elements this object describes
         */
        public int getElementsCount() {

            int cnt = 0;
            // This walks the single-bit flags 1, 2, 4, 8 and 16, and ScreenCenter must stay the
            // highest flag for all of them to be counted. Example: mElements 9 (Position|Tilt)
            // gives 2.
            for (int i = AnimatedElement.Position; i <= AnimatedElement.ScreenCenter; i <<= 1) {
                if ((mElements & i) != 0)
                    cnt++;
            }
            return cnt;
        }

        /**
         * Checks whether this object's content is a valid animated request from the user.
         *
         * @return {@code true} if the content is valid, {@code false}, otherwise
         */
        public boolean isValid() {
            // Valid when at least one element bit is set, whatever the animation.
            return mElements != AnimatedElement.None;
        }
    }

    /**
     * PositionOrientation object groups together the position and orientation of the camera.
     */
    public final static class PositionOrientation {
        /** The geo position of the camera. */
        @NonNull
        public GeoCoordinates position = GeoCoordinates.Invalid;
        /**
         * The rotation of the map relative to the north direction.
         */
        @FloatRange(from = -180.0, to = 180.0)
        public float rotation = 0.0f;
        /**
         * The tilt [0.0, 90.0] of the view to the viewport
         * coordinate system.
         */
        @FloatRange(from = 0.0, to = 90.0)
        public float tilt = 0.0f;
        /**
         * The zoom level of the map.
         */
        @FloatRange(from = 0.0, to = Float.MAX_VALUE)
        public float zoom = 0.0f;

        public PositionOrientation() {
        }

        public PositionOrientation(@NonNull GeoCoordinates position,
                @FloatRange(from = -180.0, to = 180.0) float rotation,
                @FloatRange(from = 0.0, to = 90.0) float tilt,
                @FloatRange(from = 0.0, to = Float.MAX_VALUE) float zoom) {
            this.position = position;
            this.rotation = rotation;
            this.tilt = tilt;
            this.zoom = zoom;
        }
    }

    @Camera.RotationMode
    private int mRotationMode = 0;
    @Camera.MovementMode
    private int mMovementMode = 0;
    @NonNull
    final CameraValue<RectF> mMapPadding = CameraValue.of(new RectF());
    @NonNull
    final CameraValue<MapRectangle> mMapRectangle = CameraValue.of(MapRectangle.INVALID);
    @NonNull
    final CameraValue<Point3F> mLocalRotation = CameraValue.of(new Point3F());
    @NonNull
    final CameraValue<Point3F> mLocalTranslation = CameraValue.of(new Point3F());
    /**
     * Map center settings (represented by camera value state)
     */
    @NonNull
    private MapCenterSettings mMapCenterSettings = MapCenterSettings.INVALID;
    @AnimatedElement
    private int mAnimElements = AnimatedElement.None;
    @NonNull
    private ArrayList<AnimatedAttributes> mAnimAttributes = new ArrayList<>();

    /**
     * Default constructor.
     */
    private CameraState() {
        // Starts with one empty slot that the first setAnimation call reuses instead of appending.
        mAnimAttributes.add(new AnimatedAttributes());
    }

    /**
     * Internal copy constructor.
     *
     * @param state source state
     */
    private CameraState(CameraState state) {
        mRotationMode = state.mRotationMode;
        mMovementMode = state.mMovementMode;
        mMapCenterSettings = state.mMapCenterSettings;
        mMapPadding.value.set(state.mMapPadding.value);
        mLocalRotation.value.set(state.mLocalRotation.value);
        mLocalTranslation.value.set(state.mLocalTranslation.value);
        for (AnimatedAttributes src : state.mAnimAttributes) {
            AnimatedAttributes copy = new AnimatedAttributes();
            copy.mAnimation = src.mAnimation;
            copy.mElements = src.mElements;
            PositionOrientation po = src.mPositionOrientation;
            copy.mPositionOrientation = new PositionOrientation(po.position, po.rotation, po.tilt, po.zoom);
            copy.mMapCenter = src.mMapCenter;
            mAnimAttributes.add(copy);
        }
        mAnimElements = state.mAnimElements;
    }

    /**
     * Constructor.
     *
     * @param cameraModel a reference to {@link Camera.CameraModel} object
     */
    public CameraState(Camera.CameraModel cameraModel) {
        mRotationMode = cameraModel.getRotationMode();
        mMovementMode = cameraModel.getMovementMode();
        mMapCenterSettings = cameraModel.getMapCenterSettings();
        mMapPadding.value = cameraModel.getMapPadding();
        mLocalRotation.value = cameraModel.getLocalRotation();
        mLocalTranslation.value = cameraModel.getLocalTranslation();

        // The field initialiser left the list empty, so this call creates the single slot holding
        // all five elements with no animation. The getters read their values from it.
        AnimatedAttributes attrs = setAnimation(MapAnimation.NONE, AnimatedElement.Position | AnimatedElement.Rotation
                | AnimatedElement.Tilt | AnimatedElement.ZoomLevel | AnimatedElement.ScreenCenter);
        attrs.mPositionOrientation.zoom = cameraModel.getZoomLevel();
        attrs.mPositionOrientation.tilt = cameraModel.getTilt();
        attrs.mPositionOrientation.position = cameraModel.getPosition();
        attrs.mPositionOrientation.rotation = cameraModel.getRotation();
        // This must run after the movement mode and centre settings are assigned, because
        // getMapCenter chooses locked or unlocked by mMovementMode.
        attrs.mMapCenter = getMapCenter();
    }

    /**
     * Constructor.
     *
     * @param mapView the {@link MapView} instance.
     */
    public CameraState(MapView mapView) {
        this(mapView.getCameraModel());
    }

    private CameraState(Parcel in) {
        mAnimAttributes = new ArrayList<>();
        AnimatedAttributes attrs = setAnimation(MapAnimation.NONE, AnimatedElement.Position | AnimatedElement.Rotation
                | AnimatedElement.Tilt | AnimatedElement.ZoomLevel | AnimatedElement.ScreenCenter);

        // Read order must match writeToParcel exactly: zoom, tilt, rotation, position, then the
        // two modes, padding, centre settings, local rotation and local translation.
        attrs.mPositionOrientation.zoom = in.readFloat();
        attrs.mPositionOrientation.tilt = in.readFloat();
        attrs.mPositionOrientation.rotation = in.readFloat();
        attrs.mPositionOrientation.position
                = in.readParcelable(GeoCoordinates.class.getClassLoader());

        mRotationMode = in.readInt();
        mMovementMode = in.readInt();
        mMapPadding.value = in.readParcelable(RectF.class.getClassLoader());
        mMapCenterSettings
                = in.readParcelable(MapCenter.class.getClassLoader());
        mLocalRotation.value = in.readParcelable(Point3F.class.getClassLoader());
        mLocalTranslation.value = in.readParcelable(Point3F.class.getClassLoader());
        // This depends on mMovementMode and mMapCenterSettings, which are read just above.
        attrs.mMapCenter = getMapCenter();
    }

    /**
     * @return the list of animated attributes
     */
    @NonNull
    public ArrayList<AnimatedAttributes> getAnimatedAttributes() {
        return mAnimAttributes;
    }

    public boolean hasAnimatedAttributes() {
        // True while any slot still holds an element, since cleared bits are removed from this
        // union too.
        return mAnimElements != AnimatedElement.None;
    }

    /**
     * Finds the current animated attributes for given elements
     *
     * @param elements integrated {@link AnimatedElement} value
     * @return {@link AnimatedAttributes} referencing the attributes containing the elements
     */
    public AnimatedAttributes getAnimatedAttributes(@AnimatedElement int elements) {

        for (AnimatedAttributes candidate : mAnimAttributes) {
            // This returns the first slot sharing any bit. With a single-bit argument the slot is
            // unique, because each element sits in one slot at most. It returns null when no slot
            // holds the elements.
            if ((candidate.mElements & elements) != 0)
                return candidate;
        }
        return null;
    }

    /**
     * Remove animation for given elements. These are not to be animated anymore.
     *
     * @param elements integrated {@link AnimatedElement} value
     */
    private void resetAnimation(@AnimatedElement int elements) {

        if ((mAnimElements & elements) == 0)
            return; // no point

        // mask out the elements in the mAnimElements, the elements might no longer be animated
        int mask = ~elements;
        mAnimElements &= mask;

        // search particular animated attributes thru the array and delete the elements from them
        for (AnimatedAttributes candidate : mAnimAttributes) {
            // Slots emptied here stay in the list and keep their old values. setAnimation later
            // reuses them as empty slots.
            candidate.mElements &= mask;
        }
    }

    // target position + animation info (time, curve)
    private AnimatedAttributes setAnimation(@NonNull MapAnimation anim, @AnimatedElement int elements) {

        // Each element bit sits in at most one slot, and mAnimElements is the union of all slots.
        // The slot is chosen in this order: one whose animation is the same object (compared by
        // reference, not equals), else the first empty slot, else a new one appended.
        AnimatedAttributes nonAnimated = null, aa = null;
        for (AnimatedAttributes candidate : mAnimAttributes) {
            // pick candidate that already uses the same animation
            if (candidate.mAnimation == anim) {
                aa = candidate;
                break;
            }

            // look for possible empty slot candidate at a time (just a default return value)
            if (nonAnimated == null && candidate.mElements == AnimatedElement.None)
                nonAnimated = candidate;
        }

        // need to delete the elements from possibly animated object in any case
        resetAnimation(elements);

        // reuse an empty slot, otherwise create a new object
        if (aa == null) {
            // The elements were already stripped from every slot above. The slot picked here may
            // be the very one they just left, still chosen because its animation matches.
            aa = nonAnimated;
        }
        if (aa == null) {
            aa = new AnimatedAttributes();
            mAnimAttributes.add(aa);
        }

        // and merge correct animation spec with give elements
        mAnimElements |= elements;
        // Setting the animation covers the reused empty slot and the new slot too. OR-ing keeps
        // the slot's other elements, e.g. slot {Rotation} plus Tilt gives mElements 2|8 = 10.
        aa.mAnimation = anim;
        aa.mElements |= elements;

        return aa;
    }

    /**
     * @return map center.
     */
    @NonNull
    public MapCenter getMapCenter() {
        // Movement mode 0 selects the unlocked centre, and any other value the locked one.
        return mMovementMode == 0
                ? mMapCenterSettings.unlockedCenter
                : mMapCenterSettings.lockedCenter;
    }

    /**
     * @return geo position.
     */
    @NonNull
    public GeoCoordinates getPosition() {
        AnimatedAttributes srcAnim = getAnimatedAttributes(AnimatedElement.Position);
        // After a valid map rectangle has reset Position, no slot holds it and Invalid is
        // returned.
        return srcAnim != null ? srcAnim.mPositionOrientation.position : GeoCoordinates.Invalid ;
    }

    public float getRotation() {
        AnimatedAttributes srcAnim = getAnimatedAttributes(AnimatedElement.Rotation);
        return srcAnim != null ? srcAnim.mPositionOrientation.rotation : 0.0f;
    }

    public float getTilt() {
        AnimatedAttributes srcAnim = getAnimatedAttributes(AnimatedElement.Tilt);
        return srcAnim != null ? srcAnim.mPositionOrientation.tilt : 0.0f;
    }

    public float getZoomLevel() {
        AnimatedAttributes srcAnim = getAnimatedAttributes(AnimatedElement.ZoomLevel);
        return srcAnim != null ? srcAnim.mPositionOrientation.zoom : 0.0f;
    }

    /**
     * Parcelable creator.
     */
    public static final Creator<CameraState> CREATOR = new Creator<CameraState>() {
        @Override
        public CameraState createFromParcel(Parcel in) {
            return new CameraState(in);
        }

        @Override
        public CameraState[] newArray(int size) {
            return new CameraState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values go out through the getters, so an element held by no slot is written as its
        // default (0 or GeoCoordinates.Invalid). Animation specs and the map rectangle are not
        // written, and a restored state has all five elements in one NONE slot.
        dest.writeFloat(getZoomLevel());
        dest.writeFloat(getTilt());
        dest.writeFloat(getRotation());
        dest.writeParcelable(getPosition(), flags);
        dest.writeInt(mRotationMode);
        dest.writeInt(mMovementMode);
        dest.writeParcelable(mMapPadding.value, flags);
        dest.writeParcelable(mMapCenterSettings, flags);
        dest.writeParcelable(mLocalRotation.value, flags);
        dest.writeParcelable(mLocalTranslation.value, flags);
    }

    /**
     * @return camera rotation mode.
     */
    @Camera.RotationMode
    public int getRotationMode() {
        return mRotationMode;
    }

    /**
     * @return camera movement mode.
     */
    @Camera.MovementMode
    public int getMovementMode() {
        return mMovementMode;
    }

    /**
     * @return map padding.
     */
    @NonNull
    public RectF getMapPadding() {
        return mMapPadding.value;
    }

    /**
     * @return map rectangle.
     */
    @NonNull
    public MapRectangle getMapRectangle() {
        return mMapRectangle.value;
    }

    /**
     * @return local rotation.
     */
    @NonNull
    public Point3F getLocalRotation() {
        return mLocalRotation.value;
    }

    /**
     * @return local translation.
     */
    @NonNull
    public Point3F getLocalTranslation() {
        return mLocalTranslation.value;
    }

    /**
     * @return locked center x value.
     */
    private float getLockedCenterX() {
        return mMapCenterSettings.lockedCenter.x;
    }

    /**
     * @return locked center y value.
     */
    private float getLockedCenterY() {
        return mMapCenterSettings.lockedCenter.y;
    }

    /**
     * @return locked curve.
     */
    private int getLockedCurve() {
        return mMapCenterSettings.lockedAnimation.getAnimationCurve();
    }

    /**
     * @return locked duration.
     */
    private long getLockedDuration() {
        return mMapCenterSettings.lockedAnimation.getDuration();
    }

    /**
     * @return unlocked center x value.
     */
    private float getUnlockedCenterX() {
        return mMapCenterSettings.unlockedCenter.x;
    }

    /**
     * @return unlocked center y value.
     */
    private float getUnlockedCenterY() {
        return mMapCenterSettings.unlockedCenter.y;
    }

    /**
     * @return unlocked curve.
     */
    private int getUnlockedCurve() {
        return mMapCenterSettings.unlockedAnimation.getAnimationCurve();
    }

    /**
     * @return unlocked duration.
     */
    private long getUnlockedDuration() {
        return mMapCenterSettings.unlockedAnimation.getDuration();
    }

    @NonNull
    public MapCenterSettings getMapCenterSettings() {
        return mMapCenterSettings;
    }

    /**
     * Builder aids to construct a new {@link CameraState} to apply it to the camera.
     * <p>
     * The animated attributes could be discrete or could share common animation.
     */
    public static class Builder {

        @NonNull
        private final CameraState newState;

        public Builder() {
            newState = new CameraState();
        }

        public Builder(@NonNull CameraState base) {
            // Modes, centre settings, padding, local values and animated slots come from base. The
            // map rectangle keeps its INVALID default.
            newState = new CameraState(base);
        }

        public Builder setRotationMode(@Camera.RotationMode int rotationMode) {
            newState.mRotationMode = rotationMode;
            return this;
        }

        public Builder setMovementMode(@Camera.MovementMode int moveMode) {
            newState.mMovementMode = moveMode;
            return this;
        }

        public Builder setLocalRotation(@NonNull Point3F localRotation) {
            return setLocalRotation(localRotation, MapAnimation.NONE);
        }

        public Builder setLocalRotation(@NonNull Point3F localRotation,
                @NonNull MapAnimation anim) {

            newState.mLocalRotation.animation = anim;
            newState.mLocalRotation.value.set(localRotation);
            return this;
        }

        public Builder setLocalTranslation(@NonNull Point3F localTranslation) {
            return setLocalTranslation(localTranslation, MapAnimation.NONE);
        }

        public Builder setLocalTranslation(@NonNull Point3F localTranslation,
                @NonNull MapAnimation anim) {

            newState.mLocalTranslation.animation = anim;
            newState.mLocalTranslation.value.set(localTranslation);
            return this;
        }

        public Builder setPositionOrientation(@NonNull PositionOrientation poo) {
            return setPositionOrientation(poo, MapAnimation.NONE);
        }

        public Builder setPositionOrientation(@NonNull PositionOrientation poo,
                @NonNull MapAnimation anim) {

            // All four elements move into the one slot for anim, and ScreenCenter stays where it
            // is.
            AnimatedAttributes aa = newState.setAnimation(anim,
                    AnimatedElement.Position | AnimatedElement.Rotation | AnimatedElement.Tilt
                            | AnimatedElement.ZoomLevel);
            // The caller's instance is stored by reference, so later changes to it show in this
            // state.
            aa.mPositionOrientation = poo;
            return this;
        }

        /**
         * Set zoom level animation
         *
         * @param zoomLevel zoom level
         * @return the {@link Builder} object
         */
        public Builder setZoomLevel(@FloatRange(from = 0.0, to = Float.MAX_VALUE) float zoomLevel) {
            return setZoomLevel(zoomLevel, MapAnimation.NONE);
        }

        /**
         * Set zoom level animation
         *
         * @param zoomLevel zoom level
         * @param anim {@link MapAnimation} structure
         * @return the {@link Builder} object
         */
        public Builder setZoomLevel(@FloatRange(from = 0.0, to = Float.MAX_VALUE) float zoomLevel,
                @NonNull MapAnimation anim) {

            AnimatedAttributes aa = newState.setAnimation(anim, AnimatedElement.ZoomLevel);
            aa.mPositionOrientation.zoom = zoomLevel;

            // when zoom is set explicitly, clear map rectangle
            if (zoomLevel >= 0) {
                // Any non-negative zoom, including 0.0, drops the rectangle, while a negative one
                // leaves it. Between zoom or position and the rectangle, whichever is set last
                // wins.
                newState.mMapRectangle.value = MapRectangle.INVALID;
                newState.mMapRectangle.animation = MapAnimation.NONE;
            }

            return this;
        }

        /**
         * Set tilt.
         *
         * @param tilt angle in degrees [0, 90].
         * @return the {@link Builder} object
         */
        public Builder setTilt(@FloatRange(from = 0.0, to = 90.0) float tilt) {
            return setTilt(tilt, MapAnimation.NONE);
        }

        public Builder setTilt(@FloatRange(from = 0.0, to = 90.0) float tilt,
                @NonNull MapAnimation anim) {

            AnimatedAttributes aa = newState.setAnimation(anim, AnimatedElement.Tilt);
            aa.mPositionOrientation.tilt = tilt;
            return this;
        }

        public Builder setRotation(@FloatRange(from = -180.0, to = 180.0) float rotation) {
            return setRotation(rotation, MapAnimation.NONE);
        }

        /**
         * Set rotation animation
         *
         * @param rotation rotation in degrees [-180.0, 180.0]
         * @param anim {@link MapAnimation} structure
         * @return the {@link Builder} object
         */
        public Builder setRotation(@FloatRange(from = -180.0, to = 180.0) float rotation,
                @NonNull MapAnimation anim) {

            AnimatedAttributes aa = newState.setAnimation(anim, AnimatedElement.Rotation);
            aa.mPositionOrientation.rotation = rotation;
            return this;
        }

        public Builder setPosition(@NonNull GeoCoordinates position) {
            return setPosition(position, MapAnimation.NONE);
        }

        public Builder setPosition(@NonNull GeoCoordinates center,
                @NonNull MapAnimation anim) {

            AnimatedAttributes aa = newState.setAnimation(anim, AnimatedElement.Position);
            aa.mPositionOrientation.position = center;

            // when a valid position is set explicitly, clear map rectangle
            if (center.isValid()) {
                // An invalid position still takes the Position slot but leaves the map rectangle
                // in place.
                newState.mMapRectangle.value = MapRectangle.INVALID;
                newState.mMapRectangle.animation = MapAnimation.NONE;
            }
            return this;
        }

        public Builder setMapRectangle(@NonNull MapRectangle mapRectangle) {
            return setMapRectangle(mapRectangle, MapAnimation.NONE);
        }

        public Builder setMapRectangle(@NonNull MapRectangle mapRectangle, @NonNull MapAnimation anim) {
            newState.mMapRectangle.animation = anim;
            newState.mMapRectangle.value = mapRectangle;

            // a valid rectangle drops the position and zoom level animations
            if (mapRectangle.isValid()) {
                // Only slot membership is cleared, and the old values stay in the slot.
                // getPosition and getZoomLevel then return their defaults.
                newState.resetAnimation(AnimatedElement.Position | AnimatedElement.ZoomLevel);
            }

            return this;
        }

        /**
         * Set the map rectangle from a bounding box and relative values.
         *
         * @param mapBoundingBox map bounding box.
         * @param north relative value [0.0, 1.0].
         * @param south relative value [0.0, 1.0].
         * @param west relative value [0.0, 1.0].
         * @param east relative value [0.0, 1.0].
         */
        public Builder setMapRectangle(@NonNull GeoBoundingBox mapBoundingBox,
                @FloatRange(from = 0.0, to = 1.0) float north, @FloatRange(from = 0.0, to = 1.0) float south,
                @FloatRange(from = 0.0, to = 1.0) float west, @FloatRange(from = 0.0, to = 1.0) float east) {
            return setMapRectangle(mapBoundingBox, north, south, west, east, MapAnimation.NONE);
        }

        /**
         * Set the map rectangle from a bounding box and relative values.
         *
         * @param mapBoundingBox map bounding box.
         * @param north relative value [0.0, 1.0].
         * @param south relative value [0.0, 1.0].
         * @param west relative value [0.0, 1.0].
         * @param east relative value [0.0, 1.0].
         * @param anim {@link MapAnimation} structure
         */
        public Builder setMapRectangle(@NonNull GeoBoundingBox mapBoundingBox,
                @FloatRange(from = 0.0, to = 1.0) float north, @FloatRange(from = 0.0, to = 1.0) float south,
                @FloatRange(from = 0.0, to = 1.0) float west, @FloatRange(from = 0.0, to = 1.0) float east,
                @NonNull MapAnimation anim) {
            return setMapRectangle(new MapRectangle(mapBoundingBox, north, south, west, east), anim);
        }

        /**
         * Set the map rectangle from a bounding box and integer values.
         *
         * @param mapBoundingBox map bounding box.
         * @param north north value.
         * @param south south value.
         * @param west west value.
         * @param east east value.
         */
        public Builder setMapRectangle(@NonNull GeoBoundingBox mapBoundingBox, int north, int south, int west, int east) {
            return setMapRectangle(mapBoundingBox, north, south, west, east, MapAnimation.NONE);
        }

        /**
         * Set the map rectangle from a bounding box and integer values.
         *
         * @param mapBoundingBox map bounding box.
         * @param north north value.
         * @param south south value.
         * @param west west value.
         * @param east east value.
         * @param anim {@link MapAnimation} structure
         */
        public Builder setMapRectangle(@NonNull GeoBoundingBox mapBoundingBox, int north, int south, int west, int east,
                @NonNull MapAnimation anim) {
            return setMapRectangle(new MapRectangle(mapBoundingBox, north, south, west, east), anim);
        }

        public Builder setMapCenterSettings(@NonNull MapCenterSettings mapCenterSettings) {
            return setMapCenterSettings(mapCenterSettings, MapAnimation.NONE);
        }

        public Builder setMapCenterSettings(@NonNull MapCenterSettings mapCenterSettings,
                @NonNull MapAnimation anim) {

            if (mapCenterSettings != null) {
                // null centers are replaced with MapCenter.INVALID
                newState.mMapCenterSettings = new MapCenterSettings(
                        mapCenterSettings.lockedCenter != null ? mapCenterSettings.lockedCenter : MapCenter.INVALID,
                        mapCenterSettings.unlockedCenter != null ? mapCenterSettings.unlockedCenter : MapCenter.INVALID,
                        mapCenterSettings.lockedAnimation, mapCenterSettings.unlockedAnimation);

                // This only flags ScreenCenter. The slot's mMapCenter is filled in build, once the
                // movement mode is final.
                newState.setAnimation(anim, AnimatedElement.ScreenCenter);
            }
            return this;
        }

        public Builder setMapPadding(@NonNull RectF mMapPadding) {
            return setMapPadding(mMapPadding, MapAnimation.NONE);
        }

        public Builder setMapPadding(float left, float top, float right, float bottom, @NonNull MapAnimation anim) {
            newState.mMapPadding.animation = anim;
            newState.mMapPadding.value.set(left, top, right, bottom);
            return this;
        }

        public Builder setMapPadding(float left, float top, float right, float bottom) {
            return setMapPadding(left, top, right, bottom, MapAnimation.NONE);
        }

        public Builder setMapPadding(@NonNull RectF mMapPadding, @NonNull MapAnimation anim) {
            newState.mMapPadding.animation = anim;
            newState.mMapPadding.value.set(mMapPadding);
            return this;
        }

        /**
         * Copy zoom level, tilt, rotation, position, modes, padding, map center settings and map rectangle
         *
         * @param cs source {@link CameraState} from which the attributes are loaded
         */
        public Builder replace(CameraState cs) {
            // Order matters here. The rectangle is set last, so a valid one drops the position and
            // zoom just copied. Any non-negative zoom clears the rectangle first, before the
            // copied one is applied.
            return setZoomLevel(cs.getZoomLevel())
                    .setTilt(cs.getTilt())
                    .setRotation(cs.getRotation())
                    .setPosition(cs.getPosition())
                    .setRotationMode(cs.getRotationMode())
                    .setMovementMode(cs.getMovementMode())
                    .setMapPadding(cs.getMapPadding())
                    .setMapCenterSettings(cs.getMapCenterSettings())
                    .setMapRectangle(cs.getMapRectangle());
        }

        /**
         * The builder's own instance is returned, so setter calls made after build still change
         * the returned state.
         */
        public CameraState build() {

            // reset animation if center settings are invalid
            updateMapCenter();

            return newState;
        }

        private void updateMapCenter() {

            AnimatedAttributes srcAnim = newState.getAnimatedAttributes(AnimatedElement.ScreenCenter);
            // Nothing to update when ScreenCenter is not animated.
            if (srcAnim == null)
                return;

            // update the animated map center, or drop the screen center animation when it is invalid
            MapCenter mapCenter = newState.getMapCenter();
            // The check compares by reference against the INVALID constant. The centre is chosen
            // here, so a movement mode set after the centre settings still picks the matching one.
            if (mapCenter != MapCenter.INVALID) {
                srcAnim.mMapCenter = mapCenter;
            } else {
                newState.resetAnimation(AnimatedElement.ScreenCenter);
            }
        }
    }
}
