package com.brilabex.sdk.map.object.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.TrafficSignFormSettings;
import com.brilabex.sdk.map.TrafficSignSettings;
import com.brilabex.sdk.map.object.MapTrafficSign;
import com.brilabex.sdk.navigation.routeeventnotifications.VehicleAidInfo;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Data for traffic sign map object.
 */
public class TrafficSignData extends ViewObjectData {

    /**
     * Defaults describe a metric, world-signage speed limit sign in simple form, with limit 0 and
     * scale 1, shown from zoom 0 to 21.
     */
    private TrafficSignSettings.SignType signType = TrafficSignSettings.SignType.SpeedLimit;
    private TrafficSignFormSettings.FormType formType = TrafficSignFormSettings.FormType.Simple;
    private TrafficSignSettings.CountrySignage countrySignage = TrafficSignSettings.CountrySignage.World;
    private TrafficSignSettings.RegionUnitSystem unitSystem = TrafficSignSettings.RegionUnitSystem.Metric;

    private float limit = 0f;
    private float scale = 1f;
    private int minZoom = 0;
    private int maxZoom = 21;

    public static final Parcelable.Creator<TrafficSignData> CREATOR = new Parcelable.Creator<TrafficSignData>() {
        @Override
        public TrafficSignData createFromParcel(Parcel source) {
            return new TrafficSignData(source);
        }

        @Override
        public TrafficSignData[] newArray(int size) {
            return new TrafficSignData[size];
        }
    };

    /**
     * Checks the same fields that hashCode mixes in, so a new field has to go into both.
     */
    @Override
    @CallSuper
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TrafficSignData that = (TrafficSignData) o;
        if (!signType.equals(that.signType)) return false;
        if (!formType.equals(that.formType)) return false;
        if (!countrySignage.equals(that.countrySignage)) return false;
        if (unitSystem != that.unitSystem) return false;
        if (limit != that.limit) return false;
        if (scale != that.scale) return false;
        if (minZoom != that.minZoom) return false;
        if (maxZoom != that.maxZoom) return false;
        return true;
    }

    @Override
    @CallSuper
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + signType.hashCode();
        result = 31 * result + formType.hashCode();
        result = 31 * result + countrySignage.hashCode();
        result = 31 * result + unitSystem.hashCode();
        result = 31 * result + Float.floatToIntBits(limit);
        result = 31 * result + Float.floatToIntBits(scale);
        // The factor 17 only spreads hash values, so equal objects still hash alike.
        result = 31 * result + minZoom * 17;
        result = 31 * result + maxZoom;
        return result;
    }

    /**
     * Build traffic sign data.
     */
    public static class Builder extends ViewObjectDataBuilder<Builder, MapTrafficSign, TrafficSignData> {
        /**
         * Instantiates a new Traffic sign data builder.
         *
         * @param point position where to place traffic sign
         */
        public Builder(@NonNull GeoCoordinates point, @NonNull ObjectCreator<MapTrafficSign, TrafficSignData> objectCreator) {
            // Each builder creates a fresh data object, and the with* methods mutate it in place.
            super(new TrafficSignData(point), objectCreator);
        }

        /**
         * Instantiates a new Traffic sign data builder.
         *
         * @param point position where to place traffic sign
         */
        public Builder(@NonNull Point point, @NonNull ObjectCreator<MapTrafficSign, TrafficSignData> objectCreator) {
            super(new TrafficSignData(point), objectCreator);
        }

        /**
         * Instantiates a new Traffic sign data builder.
         *
         * @param info vehicle aid road restriction used to
         * display restriction using map traffic sign
         */
        public Builder(@NonNull VehicleAidInfo info, @NonNull ObjectCreator<MapTrafficSign, TrafficSignData> objectCreator) {
            super(new TrafficSignData(info), objectCreator);
        }

        /**
         * Defines the minimum zoom at which the traffic sign is shown.
         *
         * @see TrafficSignData.Builder#withMaxZoom(int)
         *
         * @param minZoom minimum zoom level
         * @return this builder
         */
        public Builder withMinZoom(int minZoom) {
            // The value is stored as given, and nothing here checks it against maxZoom.
            mData.minZoom = minZoom;
            return this;
        }

        /**
         * Defines the maximum zoom at which the traffic sign is shown.
         *
         * @see TrafficSignData.Builder#withMinZoom(int)
         *
         * @param maxZoom maximum zoom level
         * @return this builder
         */
        public Builder withMaxZoom(int maxZoom) {
            // The value is stored as given, and nothing here checks it against minZoom.
            mData.maxZoom = maxZoom;
            return this;
        }

        /**
         * Builds {@link TrafficSignData}
         *
         * @param signType the traffic sign type
         * @return this builder
         * @deprecated Use {@link #withSignType(TrafficSignSettings.SignType)} instead
         */
        @Deprecated
        public Builder withSignType(SignType signType) {
            mData.signType = TrafficSignSettings.SignType.SpeedLimit;
            return this;
        }

        /**
         * Builds {@link TrafficSignData}
         *
         * @param signType the traffic sign type
         * @return this builder
         */
        public Builder withSignType(TrafficSignSettings.SignType signType) {
            mData.signType = signType;
            return this;
        }

        /**
         * Builds {@link TrafficSignData}
         *
         * @param countrySignage the country signage type
         * @return this builder
         */
        public Builder withCountrySignage(TrafficSignSettings.CountrySignage countrySignage) {
            mData.countrySignage = countrySignage;
            return this;
        }

        /**
         * Builds {@link TrafficSignData}
         *
         * @param formType the form type
         * @return this instance
         */
        public Builder withForm(TrafficSignFormSettings.FormType formType) {
            mData.formType = formType;
            return this;
        }

        /**
         * Builds {@link TrafficSignData}
         *
         * @param unitSystem the region's unit system
         * @return this instance
         */
        public Builder withUnitSystem(TrafficSignSettings.RegionUnitSystem unitSystem) {
            mData.unitSystem = unitSystem;
            return this;
        }

        /**
         * Builds {@link TrafficSignData}
         *
         * @param limit the value of sign's limit
         * @return this instance
         */
        public Builder withLimit(float limit) {
            // The limit is stored unchanged and is 0 unless set. The VehicleAidInfo constructor
            // fills it from the restriction value.
            mData.limit = limit;
            return this;
        }

        /**
         * Builds {@link TrafficSignData}
         *
         * @param scale The scale value of sign
         * @return this instance
         */
        public Builder withScale(float scale) {
            mData.scale = scale;
            return this;
        }
    }

    public TrafficSignData(@NonNull ViewObjectData.Point point) {
        super(point);
    }

    public TrafficSignData(@NonNull GeoCoordinates position) {
        super(position);
    }

    public TrafficSignData(@NonNull Parcel parcel) {
        super(parcel);
        // Read in the order writeToParcel writes: after the base fields, the four types by
        // ordinal, then limit, scale and the zoom range.
        signType = TrafficSignSettings.SignType.values()[parcel.readInt()];
        formType = TrafficSignFormSettings.FormType.values()[parcel.readInt()];
        countrySignage = TrafficSignSettings.CountrySignage.values()[parcel.readInt()];
        unitSystem = TrafficSignSettings.RegionUnitSystem.values()[parcel.readInt()];
        limit = parcel.readFloat();
        scale = parcel.readFloat();
        minZoom = parcel.readInt();
        maxZoom = parcel.readInt();
    }

    @CallSuper
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(signType.ordinal());
        dest.writeInt(formType.ordinal());
        dest.writeInt(countrySignage.ordinal());
        dest.writeInt(unitSystem.ordinal());
        dest.writeFloat(limit);
        dest.writeFloat(scale);
        dest.writeInt(minZoom);
        dest.writeInt(maxZoom);
    }

    /**
     * Position and limit come from the restriction, the sign type is derived from the info, the
     * form is TruckAid, and visibility is narrowed to zoom 10 through 20. Country signage, unit
     * system and scale keep their field defaults.
     */
    public TrafficSignData(@NonNull VehicleAidInfo info) {
        super(info.getRestrictionPosition());
        this.signType = TrafficSignSettings.SignType.Companion.fromVehicleAidInfo(info);
        this.formType = TrafficSignFormSettings.FormType.TruckAid;
        this.limit = info.getRestriction().getValue();
        this.minZoom = 10;
        this.maxZoom = 20;
    }

    /**
     * @return The country signage type of sign
     */
    public TrafficSignSettings.CountrySignage getCountrySignage() {
        return countrySignage;
    }

    /**
     * @return The form type of sign
     */
    public TrafficSignFormSettings.FormType getFormType() {
        return formType;
    }

    /**
     * @return The sign limit
     */
    public float getLimit() {
        return limit;
    }

    /**
     * @return The maximum zooming level for showing the sign
     */
    public int getMaxZoom() {
        return maxZoom;
    }

    /**
     * @return The minimum zooming level for showing the sign
     */
    public int getMinZoom() {
        return minZoom;
    }

    /**
     * @return The traffic sign scale value
     */
    public float getScale() {
        return scale;
    }

    /**
     * @return the sign type
     * @deprecated Use {@link #getTrafficSignType()} instead
     */
    @Deprecated
    public SignType getSignType() {
        // The deprecated enum has a single constant, so this always reports SpeedLimit. The real
        // type is returned by getTrafficSignType.
        return SignType.SpeedLimit;
    }

    /**
     * @return The traffic sign type
     */
    public TrafficSignSettings.SignType getTrafficSignType() {
        return signType;
    }

    /**
     * @return The unit system of sign
     */
    public TrafficSignSettings.RegionUnitSystem getUnitSystem() {
        return unitSystem;
    }

    /**
     * Type of MapTrafficSign, replaced by {@link TrafficSignSettings.SignType}.
     */
    public enum SignType {
        /**
         * This is the sole constant, and the deprecated getter always returns it.
         */
        SpeedLimit(0);

        private final int value;

        SignType(int value) {
            this.value = value;
        }
    }
}
