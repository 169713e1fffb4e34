package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.navigation.traffic.TrafficInfo;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoPolyline;
import com.brilabex.sdk.utils.Annotations;
import com.brilabex.sdk.utils.ParcelableUtils;
import com.brilabex.sdk.vehicletraits.HazmatSettings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Class represents group of parameters that can be defined for routing.
 *
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class RoutingOptions extends BaseNativeParcelable {

    // The constants in these IntDef groups are plain ints. writeToParcel carries only the number,
    // and toString turns the number back into the constant's name, so renumbering a constant
    // changes what a stored or parcelled number means.
    @Retention(RetentionPolicy.CLASS)
    @IntDef({RoutingType.Shortest, RoutingType.Fastest, RoutingType.Economic})
    public @interface RoutingType {
        int Shortest = 0;
        int Fastest = 1;
        int Economic = 2;
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({TransportMode.Unknown, TransportMode.Pedestrian, TransportMode.Car, TransportMode.Bus, TransportMode.TransportTruck,
            TransportMode.DeliveryTruck, TransportMode.Camper, TransportMode.GarbageTruck, TransportMode.Motorcycle})
    public @interface TransportMode {
        int Unknown = 0;
        int Pedestrian = 1;
        int Car = 2;
        int Bus = 3;
        int TransportTruck = 4;
        int DeliveryTruck = 5;
        int Camper = 6;
        int GarbageTruck = 7;
        int Motorcycle = 8;
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({RoutingService.Offline, RoutingService.Online, RoutingService.Automatic})
    public @interface RoutingService {
        int Offline = 0;
        int Online = 1;
        int Automatic = 2;
    }


    @Retention(RetentionPolicy.CLASS)
    @IntDef({RouteAvoid.Unknown, RouteAvoid.BoatFerry, RouteAvoid.UnpavedRoad, RouteAvoid.Highway, RouteAvoid.TollRoad, RouteAvoid.SpecialArea, RouteAvoid.Country})
    public @interface RouteAvoid {
        int Unknown = 0;
        int BoatFerry = 1;
        int UnpavedRoad = 2;
        int Highway = 3;
        int TollRoad = 4;
        int SpecialArea = 5;
        int Country = 6;
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({VehicleFuelType.Diesel, VehicleFuelType.Petrol, VehicleFuelType.LPG, VehicleFuelType.LNG})
    public @interface VehicleFuelType {
        int Diesel = 0;
        int Petrol = 1;
        int LPG = 2;
        int LNG = 3;
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({EuropeanEmissionStandard.Euro1, EuropeanEmissionStandard.Euro2, EuropeanEmissionStandard.Euro3, EuropeanEmissionStandard.Euro4, EuropeanEmissionStandard.Euro5, EuropeanEmissionStandard.Euro6})
    public @interface EuropeanEmissionStandard {
        int Euro1 = 0;
        int Euro2 = 1;
        int Euro3 = 2;
        int Euro4 = 3;
        int Euro5 = 4;
        int Euro6 = 5;
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({VehicleRestrictions.None, VehicleRestrictions.TotalWeight, VehicleRestrictions.TotalLength,
            VehicleRestrictions.AxleWeight, VehicleRestrictions.TandemWeight, VehicleRestrictions.TridemWeight,
            VehicleRestrictions.OtherWeight, VehicleRestrictions.UnladenWeight, VehicleRestrictions.TotalLength,
            VehicleRestrictions.AxleLength, VehicleRestrictions.TrailerLength, VehicleRestrictions.TractorLength,
            VehicleRestrictions.KingpinLastAxle, VehicleRestrictions.KingpinLastTandem, VehicleRestrictions.KingpinEndTrailer,
            VehicleRestrictions.OtherLength, VehicleRestrictions.Width, VehicleRestrictions.Height, VehicleRestrictions.TotalCombinationWeight})
    public @interface VehicleRestrictions {
        // None is -1, which is outside the 0 to 16 range used by the real restriction kinds.
        int None = -1;
        int TotalWeight = 0;
        int AxleWeight = 1;
        int TandemWeight = 2;
        int TridemWeight = 3;
        int OtherWeight = 4;
        int UnladenWeight = 5;
        int TotalLength = 6;
        int AxleLength = 7;
        int TrailerLength = 8;
        int TractorLength = 9;
        int KingpinLastAxle = 10;
        int KingpinLastTandem = 11;
        int KingpinEndTrailer = 12;
        int OtherLength = 13;
        int Width = 14;
        int Height = 15;
        int TotalCombinationWeight = 16;
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({NearestAccessiblePointStrategy.Disabled, NearestAccessiblePointStrategy.ChangeWaypointTargetRoads,
            NearestAccessiblePointStrategy.UsePedestrianArtificialRouteParts})
    public @interface NearestAccessiblePointStrategy {
        int Disabled = 0;
        int ChangeWaypointTargetRoads = 1;
        int UsePedestrianArtificialRouteParts = 2;
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({TurnPreference.NoPreference, TurnPreference.CrossoverLineTurn, TurnPreference.AdjacentRoadTurn })
    public @interface TurnPreference
    {
        int NoPreference = 0;
        int CrossoverLineTurn = 1;
        int AdjacentRoadTurn = 2;
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({PreferredRoad.None, PreferredRoad.BDouble, PreferredRoad.BTriple, PreferredRoad.STAA, PreferredRoad.LHV })
    public @interface PreferredRoad
    {
        int None = 0;
        int BDouble = 1;
        int BTriple = 2;
        int STAA = 3;
        int LHV = 4;
    }

    @RoutingType
    private int mRoutingType;
    @TransportMode
    private int mTransportMode;
    @RoutingService
    private int mRoutingService;
    @NearestAccessiblePointStrategy
    private int mNAPStrategy;
    private boolean mGenerateExtendedInfo;
    private boolean mUseSpeedProfiles;
    private int mMaxSpeed;
    private boolean mUseEndpointProtection;
    @Nullable
    private Date mDepartureTime;
    @VehicleFuelType
    private int mVehicleFuelType;
    @EuropeanEmissionStandard
    private int mEmissionStandard;
    private int mVehicleYear;

    // Keys are ISO country codes, and values are sets of RouteAvoid numbers. The null key holds
    // the avoids that apply everywhere; the overloads without an iso write them there.
    @NonNull
    private final Map<String, Set<Integer>> mAvoids;
    // Same shape as mAvoids, but it records which avoid options are offered per country. It is
    // filled only through the constructors, and this class only reads it.
    private final Map<String, Set<Integer>> mAvoidables;

    // These initializers are needed because the private constructor calls addAll on the lists. The
    // Parcel constructor replaces them with the lists it reads.
    @NonNull
    private List<GeoBoundingBox> mGeoRectangleAvoids = new ArrayList<>();
    @NonNull
    private List<GeoPolyline> mGeoPolylineAvoids = new ArrayList<>();
    @NonNull
    private final Map<Integer, Integer> mVehicleRestrictions;
    @NonNull
    private HazmatSettings mHazmatSettings;
    @NonNull
    private Set<TrafficInfo> mTrafficAvoids = new HashSet<>();
    @Nullable
    private String mURLOverride;

    @TurnPreference
    private int mTurnPreference;
    @PreferredRoad
    private int mPreferredRoad;

    @NonNull
    private ConsumptionData mConsumptionData;

    // Defaults: fastest car routing, automatic service, petrol Euro5 vehicle of 2017, no extended
    // info, speed profiles and endpoint protection on, and max speed 255 (the top of the range
    // setMaxspeed allows).
    public RoutingOptions() {
        this(RoutingType.Fastest, TransportMode.Car, RoutingService.Automatic, NearestAccessiblePointStrategy.ChangeWaypointTargetRoads,
                new HashMap<String, Set<Integer>>(), new HashMap<String, Set<Integer>>(),
                VehicleFuelType.Petrol, EuropeanEmissionStandard.Euro5, 2017, new HashMap<Integer, Integer>(),
                false, true, true, 255, Collections.<GeoPolyline>emptyList(), Collections.<GeoBoundingBox>emptyList(),
                new HashSet<TrafficInfo>(), null, new HazmatSettings(), TurnPreference.NoPreference, PreferredRoad.None, new ConsumptionData());
    }

    // Lists and the traffic set are copied into this object's own collections with addAll, so
    // callers may pass immutable ones such as Collections.emptyList. Maps and the settings objects
    // are stored as given. Departure time is not a parameter, so it stays null here.
    private RoutingOptions(@RoutingType int routingType, @TransportMode int transportMode,
                           @RoutingService int service, @NearestAccessiblePointStrategy int napStrategy,
                           @NonNull Map<String, Set<Integer>> avoids,
                           @NonNull Map<String, Set<Integer>> avoidables,
                           @VehicleFuelType int fuelType,
                           @EuropeanEmissionStandard int emissionStandard,
                           int vehicleYear,
                           @NonNull Map<Integer, Integer> vehicleRestrictions,
                           boolean generateExtendedInfo,
                           boolean useSpeedProfiles,
                           boolean useEndpointProtection,
                           int maxSpeed,
                           List<GeoPolyline> polylines,
                           List<GeoBoundingBox> rectangles,
                           Set<TrafficInfo> trafficInfos,
                           @Nullable String urlOverride,
                           @NonNull HazmatSettings hazmatSettings,
                           @TurnPreference int turnPreference,
                           @PreferredRoad int preferredRoad,
                           @NonNull ConsumptionData consumptionData) {
        mRoutingType = routingType;
        mTransportMode = transportMode;
        mRoutingService = service;
        mNAPStrategy = napStrategy;
        mAvoids = avoids;
        mAvoidables = avoidables;
        mVehicleFuelType = fuelType;
        mEmissionStandard = emissionStandard;
        mVehicleYear = vehicleYear;
        mVehicleRestrictions = vehicleRestrictions;
        mGenerateExtendedInfo = generateExtendedInfo;
        mUseSpeedProfiles = useSpeedProfiles;
        mUseEndpointProtection = useEndpointProtection;
        mMaxSpeed = maxSpeed;
        mGeoPolylineAvoids.addAll(polylines);
        mGeoRectangleAvoids.addAll(rectangles);
        mTrafficAvoids.addAll(trafficInfos);
        mURLOverride = urlOverride;
        mHazmatSettings = hazmatSettings;
        mTurnPreference = turnPreference;
        mPreferredRoad = preferredRoad;
        mConsumptionData = consumptionData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Fields must be read in exactly the order writeToParcel writes them. A mismatch shifts every
    // later field onto the wrong value.
    protected RoutingOptions(Parcel parcel) {
        mRoutingType = parcel.readInt();
        mTransportMode = parcel.readInt();
        mRoutingService = parcel.readInt();
        mNAPStrategy = parcel.readInt();
        mVehicleFuelType = parcel.readInt();
        mEmissionStandard = parcel.readInt();
        mVehicleYear = parcel.readInt();
        mAvoids = ParcelableUtils.readToStringMap(parcel);
        mAvoidables = ParcelableUtils.readToStringMap(parcel);
        mVehicleRestrictions = ParcelableUtils.readToIntegerMap(parcel);
        // This replaces the list created by the field initializer. Elements are loaded with the
        // element class's own class loader.
        mGeoRectangleAvoids = parcel.readArrayList(GeoBoundingBox.class.getClassLoader());
        mGeoPolylineAvoids = parcel.readArrayList(GeoPolyline.class.getClassLoader());
        mTrafficAvoids = ParcelableUtils.readParcelableSet(parcel, TrafficInfo.CREATOR);
        // Booleans travel as ints, and any non-zero value reads as true.
        mGenerateExtendedInfo = (parcel.readInt() != 0);
        mUseSpeedProfiles = (parcel.readInt() != 0);
        // A null departure time was written as a null serializable and comes back as null.
        mDepartureTime = (Date) parcel.readSerializable();
        mUseEndpointProtection = (parcel.readInt() != 0);
        mMaxSpeed = parcel.readInt();
        mHazmatSettings = parcel.readParcelable(HazmatSettings.class.getClassLoader());
        mTurnPreference = parcel.readInt();
        mPreferredRoad = parcel.readInt();
        mConsumptionData = parcel.readParcelable(ConsumptionData.class.getClassLoader());
    }

    // This order is the wire format that the Parcel constructor reads back. A new field has to be
    // added at the same position in both methods.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRoutingType);
        dest.writeInt(mTransportMode);
        dest.writeInt(mRoutingService);
        dest.writeInt(mNAPStrategy);
        dest.writeInt(mVehicleFuelType);
        dest.writeInt(mEmissionStandard);
        dest.writeInt(mVehicleYear);
        ParcelableUtils.writeStringMapToParcel(mAvoids, dest, flags);
        ParcelableUtils.writeStringMapToParcel(mAvoidables, dest, flags);
        ParcelableUtils.writeIntegerMapToParcel(mVehicleRestrictions, dest, flags);
        dest.writeList(mGeoRectangleAvoids);
        dest.writeList(mGeoPolylineAvoids);
        ParcelableUtils.writeParcelableSet(mTrafficAvoids, new TrafficInfo[0], dest, flags);
        // Booleans are written as 1 for true and 0 for false, which matches the != 0 test on read.
        dest.writeInt(mGenerateExtendedInfo ? 1 : 0);
        dest.writeInt(mUseSpeedProfiles ? 1 : 0);
        dest.writeSerializable(mDepartureTime);
        dest.writeInt(mUseEndpointProtection ? 1 : 0);
        dest.writeInt(mMaxSpeed);
        dest.writeParcelable(mHazmatSettings, flags);
        dest.writeInt(mTurnPreference);
        dest.writeInt(mPreferredRoad);
        dest.writeParcelable(mConsumptionData, flags);
    }

    public static final Parcelable.Creator<RoutingOptions> CREATOR = new Parcelable.Creator<RoutingOptions>() {
        @Override
        public RoutingOptions createFromParcel(Parcel source) {
            return new RoutingOptions(source);
        }

        @Override
        public RoutingOptions[] newArray(int size) {
            return new RoutingOptions[size];
        }
    };

    /**
     * RoutingOptions clone constructor
     *
     * @param route RoutingOptions to be cloned
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public RoutingOptions(@NonNull RoutingOptions route) {
        // The maps go through the ParcelableUtils clone helpers instead of being shared directly.
        // The lists and traffic set are copied by the private constructor. HazmatSettings and
        // ConsumptionData are passed on as the same instances.
        this(route.mRoutingType, route.mTransportMode, route.mRoutingService, route.mNAPStrategy,
                ParcelableUtils.cloneMap(route.mAvoids), ParcelableUtils.cloneMap(route.mAvoidables),
                route.mVehicleFuelType, route.mEmissionStandard, route.mVehicleYear, ParcelableUtils.cloneIntegerMap(route.mVehicleRestrictions),
                route.mGenerateExtendedInfo, route.mUseSpeedProfiles, route.mUseEndpointProtection,
                route.mMaxSpeed, route.mGeoPolylineAvoids, route.mGeoRectangleAvoids, route.mTrafficAvoids,
                route.mURLOverride, route.mHazmatSettings, route.mTurnPreference, route.mPreferredRoad,
                route.mConsumptionData);

        // The private constructor has no departure-time parameter, so it is copied here. A new
        // Date keeps a later setTime on either object from reaching the other.
        if (route.mDepartureTime != null) {
            mDepartureTime = new Date(route.mDepartureTime.getTime());
        }
    }

    /**
     * Gets routing type
     *
     * @return routing type
     */
    @RoutingType
    public int getRoutingType() {
        return mRoutingType;
    }

    /**
     * Gets transport mode
     *
     * @return transport mode.
     */
    @TransportMode
    public int getTransportMode() {
        return mTransportMode;
    }

    /**
     * Get routing service.
     *
     * @return routing service.
     */
    @RoutingService
    public int getRoutingService() {
        return mRoutingService;
    }

    /**
     * Gets nearest accessible point strategy ({@link RoutingOptions.NearestAccessiblePointStrategy}).
     * This option determines whether, in case the waypoint (position) is not on an accessible road network for given routing parameters (routing type and/or the transport mode),
     * then the nearest accessible point (position) is searched on the road network which follows given routing parameters.
     *
     * @return whether the nearest point search is enabled.
     */
    @NearestAccessiblePointStrategy
    public int getNAPStrategy() {
        return mNAPStrategy;
    }

    /**
     * Returns turn preference.
     * This option determines whether, turns preference can be customized or not.
     *
     * @return turn preference.
     */
    @TurnPreference
    public int getTurnPreference() {
        return mTurnPreference;
    }

    /**
     * Returns Preferred Road
     *
     * @return Preferred Road.
     */
    @PreferredRoad
    public int getPreferredRoad() {
        return mPreferredRoad;
    }

    /**
     * Check whether generating of extended info is enabled. Disabled by default.
     * This flag allows application to disable generating bunch of information which is used only for simulation (including
     * building tree of cities and street addresses).
     *
     * @return whether generating of extended info is enabled.
     */
    public boolean generateExtendedInfo() {
        return mGenerateExtendedInfo;
    }

    /**
     * Adds dimension restriction to the dimension restriction list of the vehicle. This is necessary if
     * some attribute of the {@link RoutingOptions.VehicleRestrictions} is not zero or there is no condition
     * for the current attribute.
     *
     * @param attribute the attribute of the dimension.
     * @param value     the value of the dimension.
     */
    public void addDimensionalRestriction(@VehicleRestrictions int attribute, int value) {
        // put replaces any value already stored for this attribute, so there is at most one value
        // per restriction kind.
        mVehicleRestrictions.put(attribute, value);
    }

    /**
     * Adds geo polyline to the list of avoidances.
     *
     * @param polyline GeoPolyline which should be avoided during routing.
     */
    public void addGeoPolylineAvoid(GeoPolyline polyline) {
        // A null polyline is ignored. A duplicate is added again, and the list keeps insertion
        // order.
        if (polyline != null) {
            mGeoPolylineAvoids.add(polyline);
        }
    }

    /**
     * Adds geo rectangle to the list of avoidances.
     *
     * @param box Geo rectangle which should be avoided during routing.
     */
    public void addGeoRectangleAvoid(GeoBoundingBox box) {
        if (box != null) {
            mGeoRectangleAvoids.add(box);
        }
    }

    /**
     * Adds traffic info to the list of avoidances.
     *
     * @param trafficInfo to be avoided during routing.
     */
    public void addTrafficAvoid(TrafficInfo trafficInfo) {
        // mTrafficAvoids is a set, so adding an equal TrafficInfo twice keeps a single entry.
        if (trafficInfo != null) {
            mTrafficAvoids.add(trafficInfo);
        }
    }

    /**
     * Returns ISO codes of the countries which are avoided on route.
     *
     * @return ISO codes of the countries which are avoided on route.
     */
    @NonNull
    public List<String> getAvoidedCountries() {
        // Only keys whose set contains Country are returned. A country whose avoid was switched
        // off keeps an empty set and is skipped.
        List<String> countries = new ArrayList<>();
        for (String iso : mAvoids.keySet()) {
            // setAvoidForIso never stores a null set, so every key it created maps to a set.
            Set<Integer> avoids = mAvoids.get(iso);
            if (avoids.contains(RoutingOptions.RouteAvoid.Country)) {
                countries.add(iso);
            }
        }
        return countries;
    }

    /**
     * Returns restriction value for the given restriction
     *
     * @param restriction restriction type value
     * @return restriction value for given restriction
     */
    public int getDimensionalRestriction(@VehicleRestrictions int restriction) {
        // A missing restriction returns 0, so callers cannot tell an explicit 0 from an absent
        // entry.
        if (mVehicleRestrictions.containsKey(restriction)) {
            return mVehicleRestrictions.get(restriction);
        } else {
            return 0;
        }
    }

    /**
     * Returns departure time option. Can be null.
     *
     * @return departure time option。Can be null.
     */
    @Nullable
    public Date getDepartureTime() {
        return mDepartureTime;
    }

    /**
     * Gets {@link HazmatSettings}.
     *
     * @return vehicle {@link HazmatSettings}.
     */
    @NonNull
    public HazmatSettings getHazmatSettings() {
        return mHazmatSettings;
    }

    /**
     * Returns maximal speed of the vehicle.
     *
     * @return Returns maximal speed of the vehicle.
     */
    public int getMaxSpeed() {
        return mMaxSpeed;
    }

    // This returns the live map, unlike the list and set getters below, which return read-only
    // views. Changes made through it change these options.
    public Map<String, Set<Integer>> getRouteAvoids() {
        return mAvoids;
    }

    public Set<TrafficInfo> getTrafficAvoids() {
        // This is a read-only view, so it reflects later add and remove calls on this object.
        return Collections.unmodifiableSet(mTrafficAvoids);
    }

    public List<GeoPolyline> getGeoPolylineAvoids() {
        return Collections.unmodifiableList(mGeoPolylineAvoids);
    }

    public List<GeoBoundingBox> getGeoRectangleAvoids() {
        return Collections.unmodifiableList(mGeoRectangleAvoids);
    }

    /**
     * Returns the V3 URL override. If there is no override set, then the value may be null.
     *
     * @return the V3 URL override. If there is no override set, then the value may be null.
     */
    @Nullable
    public String getURLOverride() {
        return mURLOverride;
    }

    /**
     * Returns the type of the vehicle's fuel
     *
     * @return the type of the vehicle's fuel
     */
    @VehicleFuelType
    public int getVehicleFuelType() {
        return mVehicleFuelType;
    }

    /**
     * Returns the manufacturing year of the vehicle
     *
     * @return the manufacturing year of the vehicle
     */
    public int getVehicleManufacturingYear() {
        return mVehicleYear;
    }

    /**
     * Returns the emission standard of the vehicle.
     *
     * @return the emission standard of the vehicle.
     */
    @EuropeanEmissionStandard
    public int getEmissionStandard() {
        return mEmissionStandard;
    }

    /**
     * Gets the set of which country can be avoided.
     *
     * @return set of which country can be avoided.
     */
    public Set<String> getAvoidableCountries() {
        // This is a read-only view of the key set, so it follows any later change to mAvoidables.
        return Collections.unmodifiableSet(mAvoidables.keySet());
    }

    // A null iso reads the global entry. An iso with no entry yields false.
    private boolean getAvoidForIso(String iso, @RouteAvoid int type) {
        Set<Integer> isoSet = mAvoids.get(iso);

        return isoSet != null && isoSet.contains(type);
    }

    private boolean getAvoidableForIso(String iso, @RouteAvoid int type) {
        Set<Integer> isoSet = mAvoidables.get(iso);

        return isoSet != null && isoSet.contains(type);
    }

    // Precondition: iso must already be a key in mAvoids, for example one taken from getIsoCodes.
    // For an absent key the set is null and size() throws NullPointerException. Array order
    // follows the set's iteration order.
    private int[] getAvoidsForIso(String iso) {
        Set<Integer> list = mAvoids.get(iso);
        int[] array = new int[list.size()];
        int i = 0;
        for (Integer value : list) {
            array[i++] = value;
        }
        return array;
    }

    // Returns the delay from now until departure in milliseconds, clamped to 0. Example: a
    // departure 90 s ahead gives 90000. A departure 5 s in the past, or no departure time, gives
    // 0.
    private long getDepartureTimeInMS() {
        if (mDepartureTime == null) {
            return 0;
        }
        Date now = Calendar.getInstance().getTime();
        long time = mDepartureTime.getTime() - now.getTime();
        return time > 0 ? time : 0;
    }

    private int[] getDimensionalRestrictions() {
        // The loop iterates a clone made by ParcelableUtils instead of the field itself.
        Map<Integer, Integer> restrictions = ParcelableUtils.cloneIntegerMap(mVehicleRestrictions);
        // Entries are flattened into key, value pairs, so the length is always twice the entry
        // count. Example: {TotalWeight(0)=40000, Height(15)=400} gives [0, 40000, 15, 400]. The
        // pair order follows map iteration.
        int[] array = new int[restrictions.size() * 2];
        int i = 0;
        for (Map.Entry<Integer, Integer> entry : restrictions.entrySet()) {
            array[i * 2] = entry.getKey();
            array[i * 2 + 1] = entry.getValue();
            i++;
        }
        return array;
    }

    private String[] getIsoCodes() {
        // The result includes a null entry when a global avoid was ever set. It also includes
        // countries whose avoid set has since become empty.
        Set<String> keys = mAvoids.keySet();
        return keys.toArray(new String[keys.size()]);
    }

    /**
     * Gets consumption data.
     *
     * @return consumption data.
     */
    @NonNull
    public ConsumptionData getConsumptionData() {
        return mConsumptionData;
    }

    /**
     * Gets information if given country is avoided on route.
     *
     * @param iso ISO code of country.
     * @return information if given country is avoided on route.
     */
    public boolean isCountryAvoided(@NonNull String iso) {
        return getAvoidForIso(iso, RoutingOptions.RouteAvoid.Country);
    }

    // The set is created on first use. Disabling removes the type but leaves the key with an empty
    // set. That key still appears in getIsoCodes, and equals treats it as different from a country
    // that was never touched.
    private void setAvoidForIso(String iso, @RouteAvoid int type, boolean enabled) {
        Set<Integer> isoSet = mAvoids.get(iso);
        if (isoSet == null) {
            isoSet = new HashSet<>();
            mAvoids.put(iso, isoSet);
        }

        if (enabled) {
            isoSet.add(type);
        } else {
            isoSet.remove(type);
        }
    }

    /**
     * Removes given polyline from the list of avoidances.
     *
     * @param polyline to be removed.
     */
    public void removeGeoPolylineAvoid(GeoPolyline polyline) {
        if (polyline != null) {
            // List.remove(Object) removes only the first equal occurrence; a polyline added twice
            // needs two calls.
            mGeoPolylineAvoids.remove(polyline);
        }
    }

    /**
     * Removes given rectangle from the list of avoidances.
     *
     * @param rectangle to be removed.
     */
    public void removeGeoRectangleAvoid(GeoBoundingBox rectangle) {
        if (rectangle != null) {
            mGeoRectangleAvoids.remove(rectangle);
        }
    }

    /**
     * Removes given traffic from the list of avoidances.
     *
     * @param trafficInfo to be avoided during routing.
     */
    public void removeTrafficAvoid(TrafficInfo trafficInfo) {
        if (trafficInfo != null) {
            mTrafficAvoids.remove(trafficInfo);
        }
    }

    /**
     * Sets consumption data.
     *
     * @param consumptionData to be set.
     */
    public void setConsumptionData(ConsumptionData consumptionData) {
        // equals and hashCode call methods on mConsumptionData, so the value given here must not
        // be null.
        mConsumptionData = consumptionData;
    }

    /**
     * Sets if country should be avoided on route.
     *
     * @param iso       ISO code of country.
     * @param isAvoided true if country should be avoided on route, false if otherwise.
     */
    public void setCountryAvoided(@NonNull String iso, boolean isAvoided) {
        setAvoidForIso(iso, RoutingOptions.RouteAvoid.Country, isAvoided);
    }

    /**
     * Sets departure time option
     *
     * @param departureTime departure time option.
     */
    public void setDepartureTime(@Nullable Date departureTime) {
        mDepartureTime = departureTime;
    }

    /**
     * Sets the emission standard of the vehicle
     *
     * @param emissionStandard the emission standard of the vehicle
     */
    public void setEmissionStandard(@EuropeanEmissionStandard int emissionStandard) {
        mEmissionStandard = emissionStandard;
    }

    /**
     * Enables or disables generating of extended info. Disabled by default.
     *
     * @param generateStreetSigns is true if extended info should be loaded, otherwise false.
     */
    public void setGenerateExtendedInfo(boolean generateStreetSigns) {
        mGenerateExtendedInfo = generateStreetSigns;
    }

    /**
     * Sets {@link HazmatSettings} of the vehicle.
     *
     * @param hazmatSettings {@link HazmatSettings}.
     */
    public void setHazmatSettings(HazmatSettings hazmatSettings) {
        // equals and hashCode call methods on mHazmatSettings, so the value given here must not be
        // null.
        mHazmatSettings = hazmatSettings;
    }

    /**
     * Sets if boat ferry roads should be avoided.
     *
     * @param isAvoided true if boat ferry roads should be avoided, false if otherwise.
     */
    public void setBoatFerryAvoided(boolean isAvoided) {
        // A null iso stores the avoid under the global entry, not under any country.
        setAvoidForIso(null, RoutingOptions.RouteAvoid.BoatFerry, isAvoided);
    }

    /**
     * Sets if boat ferry roads should be avoided for country with given ISO code.
     *
     * @param iso       ISO code.
     * @param isAvoided true if boat ferry roads should be avoided, false if otherwise.
     */
    public void setBoatFerryAvoided(@NonNull String iso, boolean isAvoided) {
        setAvoidForIso(iso, RoutingOptions.RouteAvoid.BoatFerry, isAvoided);
    }

    /**
     * Gets information if boat ferry roads are avoided on route.
     *
     * @return true if boat ferry roads are avoided, false if otherwise.
     */
    public boolean isBoatFerryAvoided() {
        return getAvoidForIso(null, RoutingOptions.RouteAvoid.BoatFerry);
    }

    /**
     * Gets information if boat ferry roads are avoided for country with given ISO code.
     *
     * @param iso ISO code.
     * @return true if boat ferry roads are avoided, false if otherwise.
     */
    public boolean isBoatFerryAvoided(String iso) {
        return getAvoidForIso(iso, RoutingOptions.RouteAvoid.BoatFerry);
    }

    /**
     * Check if country avoid option is enabled for given country.
     *
     * @param countryIso Country ISO.
     * @return True if country avoid option is enabled, false otherwise.
     */
    public boolean isCountryAvoidable(@NonNull String countryIso) {
        return getAvoidableForIso(countryIso, RoutingOptions.RouteAvoid.Country);
    }

    /**
     * Returns if the boat avoid option is enabled for given country.
     *
     * @param countryIso Country ISO.
     * @return True if boat avoid option is enabled, false otherwise.
     */
    public boolean isBoatFerryAvoidable(String countryIso) {
        return getAvoidableForIso(countryIso, RoutingOptions.RouteAvoid.BoatFerry);
    }

    /**
     * Sets if highways should be avoided.
     *
     * @param isAvoided true if highways should be avoided, false if otherwise.
     */
    public void setHighwayAvoided(boolean isAvoided) {
        setAvoidForIso(null, RoutingOptions.RouteAvoid.Highway, isAvoided);
    }

    /**
     * Sets if highways should be avoided for country with given ISO code.
     *
     * @param iso       ISO code.
     * @param isAvoided true if highways should be avoided, false if otherwise.
     */
    public void setHighwayAvoided(@NonNull String iso, boolean isAvoided) {
        setAvoidForIso(iso, RoutingOptions.RouteAvoid.Highway, isAvoided);
    }

    /**
     * Gets information if highways are avoided on route.
     *
     * @return true if highways are avoided, false if otherwise.
     */
    public boolean isHighwayAvoided() {
        return getAvoidForIso(null, RoutingOptions.RouteAvoid.Highway);
    }

    /**
     * Gets information if highways are avoided for country with given ISO code.
     *
     * @param iso ISO code.
     * @return true if highways are avoided, false if otherwise.
     */
    public boolean isHighwayAvoided(@NonNull String iso) {
        return getAvoidForIso(iso, RoutingOptions.RouteAvoid.Highway);
    }

    /**
     * Returns if the highway avoid option is enabled for given country.
     *
     * @param countryIso Country ISO.
     * @return True if highway avoid option is enabled, false otherwise.
     */
    public boolean isHighwayAvoidable(@NonNull String countryIso) {
        return getAvoidableForIso(countryIso, RoutingOptions.RouteAvoid.Highway);
    }

    /**
     * Sets maximal speed of the vehicle.
     *
     * @param maxSpeed maximal speed of the vehicle.
     */
    public void setMaxspeed(int maxSpeed) {
        // Values outside 0..255 become 255, not the nearest bound. For example, 300 gives 255, -1
        // gives 255, and 0 stays 0.
        if (maxSpeed > 255 || maxSpeed < 0) {
            maxSpeed = 255;
        }
        mMaxSpeed = maxSpeed;
    }

    /**
     * Sets of the near accessible point should be calculated.
     *
     * @param strategy can be any value of ({@link RoutingOptions.NearestAccessiblePointStrategy}), only {@link RoutingOptions.NearestAccessiblePointStrategy#Disabled} value makes it disabled.
     */
    public void setNAPStrategy(@NearestAccessiblePointStrategy int strategy) {
        mNAPStrategy = strategy;
    }

    /**
     * Sets of the turn preference used.
     *
     * @param preference can be any value of ({@link RoutingOptions.TurnPreference}), only {@link RoutingOptions.TurnPreference#NoPreference} value makes it disabled.
     */
    public void setTurnPreference(@TurnPreference int preference) {
        mTurnPreference = preference;
    }

    /**
     * Sets of the preferred road.
     *
     * @param preference can be any value of ({@link RoutingOptions.PreferredRoad}), only {@link RoutingOptions.PreferredRoad#None} value makes it disabled.
     */
    public void setPreferredRoad(@PreferredRoad int preference) {
        mPreferredRoad = preference;
    }

    /**
     * Sets if special areas should be avoided.
     *
     * @param isAvoided true if special areas should be avoided, false if otherwise.
     */
    public void setSpecialAreaAvoided(boolean isAvoided) {
        setAvoidForIso(null, RoutingOptions.RouteAvoid.SpecialArea, isAvoided);
    }

    /**
     * Sets if special areas should be avoided for country with given ISO code.
     *
     * @param iso       ISO code.
     * @param isAvoided true if special areas should be avoided, false if otherwise.
     */
    public void setSpecialAreaAvoided(@NonNull String iso, boolean isAvoided) {
        setAvoidForIso(iso, RoutingOptions.RouteAvoid.SpecialArea, isAvoided);
    }

    /**
     * Gets information if special areas are avoided on route.
     *
     * @return true if special areas are avoided, false if otherwise.
     */
    public boolean isSpecialAreaAvoided() {
        return getAvoidForIso(null, RoutingOptions.RouteAvoid.SpecialArea);
    }

    /**
     * Gets information if special areas are avoided for country with given ISO code.
     *
     * @param iso ISO code.
     * @return true if special areas are avoided, false if otherwise.
     */
    public boolean isSpecialAreaAvoided(@NonNull String iso) {
        return getAvoidForIso(iso, RoutingOptions.RouteAvoid.SpecialArea);
    }

    /**
     * Returns if the special area avoid option is enabled for given country.
     *
     * @param countryIso Country ISO.
     * @return True if special area avoid option is enabled, false otherwise.
     */
    public boolean isSpecialAreaAvoidable(@NonNull String countryIso) {
        return getAvoidableForIso(countryIso, RoutingOptions.RouteAvoid.SpecialArea);
    }

    /**
     * Sets if toll roads should be avoided.
     *
     * @param isAvoided true if toll roads should be avoided, false if otherwise.
     */
    public void setTollRoadAvoided(boolean isAvoided) {
        setAvoidForIso(null, RoutingOptions.RouteAvoid.TollRoad, isAvoided);
    }

    /**
     * Sets if toll roads should be avoided for country with given ISO code.
     *
     * @param iso       ISO code.
     * @param isAvoided true if toll roads should be avoided, false if otherwise.
     */
    public void setTollRoadAvoided(@NonNull String iso, boolean isAvoided) {
        setAvoidForIso(iso, RoutingOptions.RouteAvoid.TollRoad, isAvoided);
    }

    /**
     * Gets information if toll roads are avoided on route.
     *
     * @return true if toll roads are avoided, false if otherwise.
     */
    public boolean isTollRoadAvoided() {
        return getAvoidForIso(null, RoutingOptions.RouteAvoid.TollRoad);
    }

    /**
     * Gets information if toll roads are avoided for country with given ISO code.
     *
     * @param iso ISO code.
     * @return true if toll roads are avoided, false if otherwise.
     */
    public boolean isTollRoadAvoided(@NonNull String iso) {
        return getAvoidForIso(iso, RoutingOptions.RouteAvoid.TollRoad);
    }

    /**
     * Returns if the toll road avoid option is enabled for given country.
     *
     * @param countryIso Country ISO.
     * @return True if toll road avoid option is enabled, false otherwise.
     */
    public boolean isTollRoadAvoidable(@NonNull String countryIso) {
        return getAvoidableForIso(countryIso, RoutingOptions.RouteAvoid.TollRoad);
    }

    /**
     * Sets if unpaved roads should be avoided.
     *
     * @param isAvoided true if unpaved roads should be avoided, false if otherwise.
     */
    public void setUnpavedRoadAvoided(boolean isAvoided) {
        setAvoidForIso(null, RoutingOptions.RouteAvoid.UnpavedRoad, isAvoided);
    }

    /**
     * Sets if unpaved roads should be avoided for country with given ISO code.
     *
     * @param iso       ISO code.
     * @param isAvoided true if unpaved roads should be avoided, false if otherwise.
     */
    public void setUnpavedRoadAvoided(@NonNull String iso, boolean isAvoided) {
        setAvoidForIso(iso, RoutingOptions.RouteAvoid.UnpavedRoad, isAvoided);
    }

    /**
     * Gets information if unpaved roads are avoided on route.
     *
     * @return true if unpaved roads are avoided, false if otherwise.
     */
    public boolean isUnpavedRoadAvoided() {
        return getAvoidForIso(null, RoutingOptions.RouteAvoid.UnpavedRoad);
    }

    /**
     * Gets information if unpaved roads are avoided for country with given ISO code.
     *
     * @param iso ISO code.
     * @return true if unpaved roads are avoided, false if otherwise.
     */
    public boolean isUnpavedRoadAvoided(@NonNull String iso) {
        return getAvoidForIso(iso, RoutingOptions.RouteAvoid.UnpavedRoad);
    }

    /**
     * Returns if the unpaved road avoid option is enabled for given country.
     *
     * @param countryIso Country ISO.
     * @return True if unpaved road avoid option is enabled, false otherwise.
     */
    public boolean isUnpavedRoadAvoidable(@NonNull String countryIso) {
        return getAvoidableForIso(countryIso, RoutingOptions.RouteAvoid.UnpavedRoad);
    }

    /**
     * Sets the type of the vehicle's fuel
     *
     * @param vehicleFuelType the type of the vehicle's fuel
     */
    public void setVehicleFuelType(@VehicleFuelType int vehicleFuelType) {
        mVehicleFuelType = vehicleFuelType;
    }

    /**
     * Sets the manufacturing year of the vehicle
     *
     * @param year the manufacturing year of the vehicle
     */
    public void setVehicleManufacturingYear(int year) {
        mVehicleYear = year;
    }

    /**
     * Sets routing type.
     *
     * @param routingType routing type that can be a value of {@link RoutingOptions.RoutingType}.
     */
    public void setRoutingType(@RoutingType int routingType) {
        mRoutingType = routingType;
    }

    /**
     * Sets routing service.
     *
     * @param routingService routing service that can be a value of {@link RoutingOptions.RoutingService}.
     */
    public void setRoutingService(@RoutingService int routingService) {
        mRoutingService = routingService;
    }

    /**
     * Sets transport mode.
     *
     * @param transportMode transport mode that can be a value of {@link RoutingOptions.TransportMode}.
     */
    public void setTransportMode(@TransportMode int transportMode) {
        mTransportMode = transportMode;
    }

    /**
     * Returns if the endpoint protection option is enabled.
     *
     * @return True if endpoint protection option is enabled, false otherwise.
     */
    public boolean useEndpointProtection() {
        return mUseEndpointProtection;
    }

    /**
     * Enables or disables endpoint protection.
     * This option determines if, in cases where the road network close to source position allows for turn-around,
     * the routing should move backward to the start/ next segment and depart in the direction w.r.t. the departure side.
     * In the case that you need to depart in any direction (heading information not known) simply disables the option.
     *
     * @param useEndpointProtection endpoint protection option.
     */
    public void setUseEndpointProtection(boolean useEndpointProtection) {
        mUseEndpointProtection = useEndpointProtection;
    }

    /**
     * Sets V3 URL override. Override option is used to modify certain values of the standard V3 URL without the need to specify the entire URL.
     * The overridden URL has the same format as the normal v3StringParameters: the keys are first and the values are after the “=” sign.
     * The keys must be valid. Each key is followed by a value (or more if the key has a list of values). If one key is assigned more than 1 value,
     * they must all be separated by a comma and there must be no spaces in the string.The key must be separated from its values by the exact
     * same symbol as in a normal V3 URL: Many keys have only a boolean value, this is usually indicated by the key having "noresponse"/"nocoord"-
     * like counterpart. It is enough to set only the negative value and the usual key will be enabled. The remaining keys need to be followed by
     * an "=" sign and then their value(s) is/are listed. If multiple keys are overridden, semicolons should be used between them.
     *
     * @param url V3 URL override.
     */
    public void setURLOverride(@Nullable String url) {
        mURLOverride = url;
    }

    /**
     * Enables or disables using speed profiles for road elements during routing. Enabled by default.
     * <p>
     * Speed profiles are file included in each map containing typical speed values for different types of the road elements.
     *
     * @param useSpeedProfiles is true if speed profiles should be used for routing, otherwise false.
     */
    public void setUseSpeedProfiles(boolean useSpeedProfiles) {
        mUseSpeedProfiles = useSpeedProfiles;
    }

    /**
     * Check if speed profiles should be used during routing.
     * Returns true by default.
     *
     * @return true if speed profiles should be used for routing, otherwise false.
     */
    public boolean useSpeedProfiles() {
        return mUseSpeedProfiles;
    }


    // Each element is unboxed, so a null element throws NullPointerException. The result has the
    // same length and order as the list.
    private static int[] toPrimitives(List<Integer> integerList) {
        int[] ret = new int[integerList.size()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = integerList.get(i);
        return ret;
    }

    // The list comparisons are order-sensitive, so the same avoids added in a different order are
    // not equal. The per-country sets compare as sets.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoutingOptions that = (RoutingOptions) o;
        if (mRoutingType != that.mRoutingType)
            return false;
        if (mTransportMode != that.mTransportMode)
            return false;
        if (mRoutingService != that.mRoutingService)
            return false;
        if (mNAPStrategy != that.mNAPStrategy)
            return false;
        if (mGenerateExtendedInfo != that.mGenerateExtendedInfo)
            return false;
        if (mUseSpeedProfiles != that.mUseSpeedProfiles)
            return false;
        if (mVehicleFuelType != that.mVehicleFuelType)
            return false;
        if (mEmissionStandard != that.mEmissionStandard)
            return false;
        if (mVehicleYear != that.mVehicleYear)
            return false;
        if (mUseEndpointProtection != that.mUseEndpointProtection)
            return false;
        if (!mAvoids.equals(that.mAvoids))
            return false;
        if (!mGeoPolylineAvoids.equals(that.mGeoPolylineAvoids))
            return false;
        if (!mGeoRectangleAvoids.equals(that.mGeoRectangleAvoids))
            return false;
        if (!mTrafficAvoids.equals(that.mTrafficAvoids))
            return false;
        // Objects.equals is used because mAvoidables is the one map not marked NonNull, so two
        // null maps still compare equal.
        if (!Objects.equals(mAvoidables, that.mAvoidables))
            return false;
        if (!Objects.equals(mDepartureTime, that.mDepartureTime))
            return false;
        if (mMaxSpeed != that.mMaxSpeed)
            return false;
        if (!Objects.equals(mURLOverride, that.mURLOverride))
            return false;
        if (!mHazmatSettings.equals(that.mHazmatSettings))
            return false;
        if (mTurnPreference != that.mTurnPreference)
            return false;
        if (mPreferredRoad != that.mPreferredRoad)
            return false;
        if (!mConsumptionData.equals(that.mConsumptionData))
            return false;

        return mVehicleRestrictions.equals(that.mVehicleRestrictions);
    }

    @Override
    public int hashCode() {
        // hashCode uses every field that equals compares except mURLOverride. Leaving a field out
        // still keeps equal objects hashing equally. Any field added to equals should be mixed in
        // here the same way, with the usual 31 multiplier.
        int result = mRoutingType;
        result = 31 * result + mTransportMode;
        result = 31 * result + mRoutingService;
        result = 31 * result + mNAPStrategy;
        result = 31 * result + mAvoids.hashCode();
        result = 31 * result + mGeoRectangleAvoids.hashCode();
        result = 31 * result + mGeoPolylineAvoids.hashCode();
        result = 31 * result + mTrafficAvoids.hashCode();
        // This null check mirrors the null-safe comparison of mAvoidables in equals.
        result = 31 * result + (mAvoidables != null ? mAvoidables.hashCode() : 0);
        result = 31 * result + (mGenerateExtendedInfo ? 1 : 0);
        result = 31 * result + (mUseSpeedProfiles ? 1 : 0);
        result = 31 * result + (mDepartureTime != null ? mDepartureTime.hashCode() : 0);
        result = 31 * result + mVehicleFuelType;
        result = 31 * result + mEmissionStandard;
        result = 31 * result + mVehicleYear;
        result = 31 * result + mVehicleRestrictions.hashCode();
        result = 31 * result + (mUseEndpointProtection ? 1 : 0);
        result = 31 * result + mMaxSpeed;
        result = 31 * result + mHazmatSettings.hashCode();
        result = 31 * result + mTurnPreference;
        result = 31 * result + mPreferredRoad;
        result = 31 * result + mConsumptionData.hashCode();

        return result;
    }

    @Override
    public String toString() {
        Annotations annotations = Annotations.INSTANCE;
        // The IntDef fields are printed by constant name through Annotations. mPreferredRoad and
        // mTurnPreference are printed as raw numbers.
        return "mRoutingType:" + annotations.getIntDefValueNameAsString(RoutingType.class, mRoutingType)
                + ",mTransportMode:" + annotations.getIntDefValueNameAsString(TransportMode.class, mTransportMode)
                + ",mRoutingService:" + annotations.getIntDefValueNameAsString(RoutingService.class, mRoutingService)
                + ",mNAPStrategy:" + annotations.getIntDefValueNameAsString(NearestAccessiblePointStrategy.class, mNAPStrategy)
                + ",mAvoids:" + mAvoids
                + ",mAvoidables:" + mAvoidables.toString()
                + ",mVehicleFuelType:" + annotations.getIntDefValueNameAsString(VehicleFuelType.class, mVehicleFuelType)
                + ",mEmissionStandard:" + annotations.getIntDefValueNameAsString(EuropeanEmissionStandard.class, mEmissionStandard)
                + ",mVehicleYear:" + mVehicleYear
                + ",mVehicleRestrictions:" + mVehicleRestrictions
                + ",mGenerateExtendedInfo:" + mGenerateExtendedInfo
                + ",mUseSpeedProfiles:" + mUseSpeedProfiles
                + ",mUseEndpointProtection:" + mUseEndpointProtection
                + ",mMaxSpeed:" + mMaxSpeed
                + ",mGeoPolylineAvoids:" + mGeoPolylineAvoids
                + ",mGeoRectangleAvoids:" + mGeoRectangleAvoids
                + ",mHazmatSettings:" + mHazmatSettings
                + ",mPreferredRoad:" + mPreferredRoad
                + ",mTurnPreference:" + mTurnPreference
                + ",mConsumptionData:" + mConsumptionData;
    }
}
