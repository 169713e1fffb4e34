/*
 * Holds the shared string keys for turn-by-turn message fields and dashboard widgets, plus fixed
 * sample data: street names, thirteen route plans and a map of point-of-interest lists by
 * category. Static initializers run once, in textual order, when the class first loads, and fill
 * the route list and the POI map. After that, the three static accessors read that same map. Every
 * route and waypoint id is derived from the hashCode of its text fields, so ids come out the same
 * on every run. Both collections are ordinary mutable ArrayList and HashMap instances shared by
 * all callers, so a change made through any reference is seen by every later reader.
 */
package com.veldanix.mob.services.etbt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public final class Constants {

    public static final String TBT_RESPONSE_KEY             = "TbtResponse";

    /**
     * CLASS_KEY, TITLE_KEY, SUBTITLE_KEY, DESCRIPTION_KEY, ID_KEY and IS_ROUTABLE_KEY have package
     * access, so only code in this package can reference them. The remaining keys are public and
     * usable from anywhere.
     */
    static final String CLASS_KEY                           = "Class";
    public static final String VISIBILITY_KEY               = "Visibility";
    public static final String TEXT_KEY                     = "Text";
    public static final String NOTIFICATION_TEXT_WIDGET_KEY = "NotificationText";
    public static final String ETA_WIDGET_KEY               = "ETA";
    public static final String DIST_TO_TARGET_WIDGET_KEY    = "Dist2Target";
    static final String TITLE_KEY                           = "Title";
    static final String SUBTITLE_KEY                        = "SubTitle";
    static final String DESCRIPTION_KEY                     = "Description";
    static final String ID_KEY                              = "ID";
    static final String IS_ROUTABLE_KEY                     = "IsRoutable";
    public static final String IMAGE_KEY                    = "Image";
    public static final String TURN_DIST_WIDGET_KEY         = "TurnDist";
    public static final String TURN_INFO_WIDGET_KEY         = "TurnInfo";
    public static final String TURN_ROAD_WIDGET_KEY         = "TurnRoad";
    public static final String TURN_DIST_UNIT_WIDGET_KEY    = "TurnDistUnit";
    public static final String STATUS_CODE_KEY              = "StatusCode";
    public static final String REASON_PHRASE_KEY            = "Reason";
    public static final String STOP_GUIDANCE_KEY            = "StopGuidance";
    public static final String AVAILABLE_POI_CATEGORIES_KEY = "AvailablePoiCategories";
    public static final String POINTS_OF_INTEREST_KEY       = "PointsOfInterest";
    public static final String ROUTE_PLANS_KEY              = "RoutePlans";
    public static final String WAY_POINT_ID_KEY             = "WayPointId";
    public static final String ACTIVE_WAY_POINT_KEY         = "ActiveWayPoint";
    public static final String NOTIFICATION_ICON_WIDGET_KEY = "NotificationIcon";
    public static final String TURN_ICON_WIDGET_KEY         = "TurnIcon";
    public static final String GPS_ICON_WIDGET_KEY          = "GpsIcon";
    public static final String SKIP_WAY_POINT_KEY           = "SkipWayPoint";
    public static final String POIS_CATEGORY_KEY            = "POIsCategory";
    public static final String GET_POIS_BY_CATEGORY_KEY     = "GetPOIsByCategory";
    public static final String START_GUIDANCE_KEY           = "StartGuidance";
    public static final String ROUTE_PLAN_ID_KEY            = "RoutePlanId";
    public static final String ADJUST_GUIDANCE_VOLUME_KEY   = "AdjustGuidanceVolume";
    public static final String UP_OR_DOWN_KEY               = "UpOrDown";
    public static final String GUIDANCE_ON_KEY              = "TbtGuidanceModeOn";
    public static final String GUIDANCE_OFF_KEY             = "TbtGuidanceModeOff";
    public static final String GUIDANCE_UPDATE_KEY          = "GuidanceUpdate";
    public static final String GET_POIS_RESPONSE_KEY        = "GetPOIsResponse";
    public static final String GUIDANCE_VOLUME_ADJUSTED_KEY = "GuidanceVolumeAdjusted";
    public static final String LEVEL_KEY                    = "Level";

    public static final long TBT_RECONNECT_TIMER            = 1000;

    /**
     * Twenty-six entries in a fixed order. The values are not unique: Bahnhofstrasse appears
     * twice, and Bahnhofstraße differs from it only by the ß spelling, so code that treats entries
     * as distinct keys or counts them as distinct names must allow for that.
     */
    public static final String[] RANDOM_STREET_NAMES = {
            "Seeberg",
            "Hohe Kiefer",
            "Bahnhofstrasse",
            "Papenstrasse",
            "Lange Strasse",
            "Bahnhofstrasse",
            "Hauptstraße",
            "Schulstraße",
            "Gartenstraße",
            "Dorfstraße",
            "Bahnhofstraße",
            "Bergstraße",
            "Birkenweg",
            "Lindenstraße",
            "Kirchstraße",
            "Waldstraße",
            "Ringstraße",
            "Schillerstraße",
            "Amselweg",
            "Goethestraße",
            "Wiesenweg",
            "Buchenweg",
            "Jahnstraße",
            "Wiesenstraße",
            "Ahornweg",
            "Feldstraße",
    };

    /**
     * The static block below fills this list with five FAVORITE entries followed by eight
     * LAST_DESTINATION entries, in that order. Index 0 is the first favorite and index 5 is the
     * first last destination.
     */
    public static final List<RoutePlanDescriptor> RANDOM_SET_ROUTE_PLANS = new ArrayList<>();
    static {
        // Each id is String.valueOf of the hashCode of the second, fourth and fifth constructor
        // arguments concatenated. String.hashCode is fixed by the language, so the same text
        // always gives the same id. The id may carry a leading minus sign, and two different
        // entries would share an id only through a hash collision.
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("Stefansdom" + "Stephansplatz 3, 1010 Wien" + "Austria\nshortest route, 1st with 3 Waypoints").hashCode()), "Stefansdom", RoutePlanType.FAVORITE, "Stephansplatz 3, 1010 Wien", "Austria\nshortest route, 1st with 3 Waypoints"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("Buckingham Palace" + "London SW1A 1AA" + "United Kingdom\nFastest Route, No highways, 2nd with 3 Waypoints").hashCode()), "Buckingham Palace", RoutePlanType.FAVORITE, "London SW1A 1AA", "United Kingdom\nFastest Route, No highways, 2nd with 3 Waypoints"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("White House" + "1600 Pennsylvania Avenue NW" + "Washington, DC 20500\nshortest route\n3rd with 3 Waypoints").hashCode()), "White House", RoutePlanType.FAVORITE, "1600 Pennsylvania Avenue NW", "Washington, DC 20500\nshortest route\n3rd with 3 Waypoints"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("Vatican" + "00120 Città del Vaticano" + "Palazzo Apostolico, Rome, Italy\nshortest route\n4th with 3 Waypoints").hashCode()), "Vatican", RoutePlanType.FAVORITE, "00120 Città del Vaticano", "Palazzo Apostolico, Rome, Italy\nshortest route\n4th with 3 Waypoints"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("Tour Eiffel" + "Champ de Mars, Avenue Anatole France" + "75007 Paris, France\nshortest route, 5th with 3 Waypoints").hashCode()), "Tour Eiffel", RoutePlanType.FAVORITE, "Champ de Mars, Avenue Anatole France", "75007 Paris, France\nshortest route, 5th with 3 Waypoints"));

        // From here on, entries are LAST_DESTINATION; the id is derived the same way as for the
        // favorites above.
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("Sylvesterallee 7" + "22525 Hamburg" + "1st in last destinations").hashCode()), "Sylvesterallee 7", RoutePlanType.LAST_DESTINATION, "22525 Hamburg", "1st in last destinations"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("Anfield Rd, Anfield" + "Liverpool L4 0TH" + "2nd in last destinations").hashCode()), "Anfield Rd, Anfield", RoutePlanType.LAST_DESTINATION, "Liverpool L4 0TH", "2nd in last destinations"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("Stadionstraße 2/3" + "5071 Kleßheim, Österreich" + "3rd in last destinations").hashCode()), "Stadionstraße 2/3", RoutePlanType.LAST_DESTINATION, "5071 Kleßheim, Österreich", "3rd in last destinations"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("C. d'Arístides Maillol, 12" + "08028 Barcelona, Spain" + "4th in last destinations").hashCode()), "C. d'Arístides Maillol, 12", RoutePlanType.LAST_DESTINATION, "08028 Barcelona, Spain", "4th in last destinations"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("782 High Rd, Tottenham" + "London N17 0BX, UK" + "5th in last destinations").hashCode()), "782 High Rd, Tottenham", RoutePlanType.LAST_DESTINATION, "London N17 0BX, UK", "5th in last destinations"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("Rúa Manuel Murguía, S/N" + "15011 A Coruña, Spanien" + "6th in last destinations").hashCode()), "Rúa Manuel Murguía, S/N", RoutePlanType.LAST_DESTINATION, "15011 A Coruña, Spanien", "6th in last destinations"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("Bulevardul Basarabia 37-39" + "București 077085, Romania" + "7th in last destinations").hashCode()), "Bulevardul Basarabia 37-39", RoutePlanType.LAST_DESTINATION, "București 077085, Romania", "7th in last destinations"));
        RANDOM_SET_ROUTE_PLANS.add(new RoutePlanDescriptor(String.valueOf(("Viktora Tegelhoffa 4" + "831 04 Nové Mesto, Slovensko" + "8th in last destinations").hashCode()), "Viktora Tegelhoffa 4", RoutePlanType.LAST_DESTINATION, "831 04 Nové Mesto, Slovensko", "8th in last destinations"));
    }

    /**
     * Maps a category name to its list of waypoints. Because it is a HashMap, key iteration order,
     * and so the order getPoiCategories returns, is not tied to the insertion order below. The map
     * is declared before the static block that fills it, so it already exists when that block
     * runs.
     */
    public static final Map<String, List<WayPoint>> poIsDatabase = new HashMap<>();

    static {
        // Each waypoint id is String.valueOf of the hashCode of the name concatenated with the
        // second argument. The two entries named Shell still get different ids because their
        // second arguments differ.
        List<WayPoint> gasStations = new ArrayList<>();
        gasStations.add(new WayPoint(String.valueOf(("Texaco (Kennington Service Station)" + "212-214 Kennington Rd").hashCode()), "Texaco (Kennington Service Station)", "212-214 Kennington Rd"));
        gasStations.add(new WayPoint(String.valueOf(("Shell" + "276 Upper St").hashCode()), "Shell", "276 Upper St"));
        gasStations.add(new WayPoint(String.valueOf(("BP" + "Vauxhall Bridge Rd").hashCode()), "BP", "Vauxhall Bridge Rd"));
        gasStations.add(new WayPoint(String.valueOf(("Esso MFG Park Lane" + "77-83 Park Ln").hashCode()), "Esso MFG Park Lane", "77-83 Park Ln"));
        gasStations.add(new WayPoint(String.valueOf(("Shell" + "Marylebone Rd").hashCode()), "Shell", "Marylebone Rd"));
        poIsDatabase.put("Gas Stations", gasStations);

        // This category is present with an empty list, so looking it up returns an empty list
        // rather than the null that an unknown category gives.
        poIsDatabase.put("Empty POIs", new ArrayList<>());

        List<WayPoint> restaurants = new ArrayList<>();
        restaurants.add(new WayPoint(String.valueOf(("The Ritz Restaurant €€€€" + "150 Picadilly, St. James").hashCode()), "The Ritz Restaurant €€€€", "150 Picadilly, St. James"));
        restaurants.add(new WayPoint(String.valueOf(("Albertini Restaurant €€" + "16-20 Chalton St").hashCode()), "Albertini Restaurant €€", "16-20 Chalton St"));
        restaurants.add(new WayPoint(String.valueOf(("German Gymnasium Restaurant €€€" + "Grand Café & Meister Bar").hashCode()), "German Gymnasium Restaurant €€€", "Grand Café & Meister Bar"));
        restaurants.add(new WayPoint(String.valueOf(("La Cucina Di Mamma €€" + "Italian Restaurant").hashCode()), "La Cucina Di Mamma €€", "Italian Restaurant"));
        restaurants.add(new WayPoint(String.valueOf(("Mio Restaurant & Bar €" + "58 Great Peter").hashCode()), "Mio Restaurant & Bar €", "58 Great Peter"));
        poIsDatabase.put("Restaurants", restaurants);

        List<WayPoint> hotels = new ArrayList<>();
        hotels.add(new WayPoint(String.valueOf(("Merit Kensington Hotel" + "4 Stars Hotel, 108€").hashCode()), "Merit Kensington Hotel", "4 Stars Hotel, 108€"));
        hotels.add(new WayPoint(String.valueOf(("Travelodge London Vauxhall" + "4 Stars Hotel, 73€").hashCode()), "Travelodge London Vauxhall", "4 Stars Hotel, 73€"));
        hotels.add(new WayPoint(String.valueOf(("Travelodge London Clapham Junction" + "2 Stars Hotel, 68€").hashCode()), "Travelodge London Clapham Junction", "2 Stars Hotel, 68€"));
        hotels.add(new WayPoint(String.valueOf(("Astor Hyde Park Hostel" + "1 Stars Hotel, 50€").hashCode()), "Astor Hyde Park Hostel", "1 Stars Hotel, 50€"));
        hotels.add(new WayPoint(String.valueOf(("The Mermaid Suite Hotel" + "1 Stars Hotel, 136€").hashCode()), "The Mermaid Suite Hotel", "1 Stars Hotel, 136€"));
        poIsDatabase.put("Hotels", hotels);

        List<WayPoint> atms = new ArrayList<>();
        atms.add(new WayPoint(String.valueOf(("Sainsbury's Bank ATM" + "1 Stars Hotel, 136€").hashCode()), "Sainsbury's Bank ATM", "1 Stars Hotel, 136€"));
        atms.add(new WayPoint(String.valueOf(("ATM Cashpoint" + "1 Stars Hotel, 136€").hashCode()), "ATM Cashpoint", "1 Stars Hotel, 136€"));
        atms.add(new WayPoint(String.valueOf(("Lloyds Bank ATM" + "1 Stars Hotel, 136€").hashCode()), "Lloyds Bank ATM", "1 Stars Hotel, 136€"));
        atms.add(new WayPoint(String.valueOf(("Santander ATM" + "1 Stars Hotel, 136€").hashCode()), "Santander ATM", "1 Stars Hotel, 136€"));
        atms.add(new WayPoint(String.valueOf(("Barclays ATM" + "1 Stars Hotel, 136€").hashCode()), "Barclays ATM", "1 Stars Hotel, 136€"));
        poIsDatabase.put("ATMs", atms);

        List<WayPoint> hospitals = new ArrayList<>();
        hospitals.add(new WayPoint(String.valueOf(("St Thomas’ Hospital" + "Westminster Bridge Road").hashCode()), "St Thomas’ Hospital", "Westminster Bridge Road"));
        hospitals.add(new WayPoint(String.valueOf(("Charing Cross Hospital" + "Fullham Palace Rd").hashCode()), "Charing Cross Hospital", "Fullham Palace Rd"));
        hospitals.add(new WayPoint(String.valueOf(("Royal Brompton Hospital" + "Sydney St., London").hashCode()), "Royal Brompton Hospital", "Sydney St., London"));
        poIsDatabase.put("Hospitals", hospitals);

        List<WayPoint> policeStations = new ArrayList<>();
        policeStations.add(new WayPoint(String.valueOf(("New Scotland Yard" + "Metropolitan Police").hashCode()), "New Scotland Yard", "Metropolitan Police"));
        policeStations.add(new WayPoint(String.valueOf(("Kensington Police Station" + "Police Academy").hashCode()), "Kensington Police Station", "Police Academy"));
        policeStations.add(new WayPoint(String.valueOf(("Paddington Green Police Stn" + "Public Transport Police").hashCode()), "Paddington Green Police Stn", "Public Transport Police"));
        policeStations.add(new WayPoint(String.valueOf(("City of London Police" + "Police Department").hashCode()), "City of London Police", "Police Department"));
        poIsDatabase.put("Police Stations", policeStations);
    }

    /**
     * Returns the live map itself, not a copy. Adding, removing or changing entries through it
     * changes what getPOIsByCategory and getPoiCategories return afterwards.
     */
    public static Map<String, List<WayPoint>> getAllPOIs() {
        return poIsDatabase;
    }

    /**
     * A plain HashMap.get: an unknown or null category returns null, the Empty POIs category
     * returns an empty list, and a found list is the shared instance, so callers that modify it
     * alter the stored data.
     */
    public static List<WayPoint> getPOIsByCategory( final String category) {
        return poIsDatabase.get(category);
    }

    /**
     * Passing a zero-length array lets toArray allocate one of exactly the right size. With the
     * seven categories filled above, the result holds seven names in the map's iteration order,
     * including Empty POIs.
     */
    public static String[] getPoiCategories() {
        return poIsDatabase.keySet().toArray(new String[0]);
    }

    /**
     * Title and description pairs for an empty favorites, searched or last-destination list. Each
     * description holds a newline that separates the empty-list statement from the hint that
     * follows it.
     */
    public static final String NO_FAVORITE_TITLE         = "No Favorites found";
    public static final String NO_FAVORITE_DESCRIPTION   = "There aren't any favorites available in the list of favorite routes.\nIn order to handle Routes on your Motorcycle search a destinations in your Navigation App and save it as favorite";
    public static final String NO_SEARCHED_TITLE         = "No Searched Routes";
    public static final String NO_SEARCHED_DESCRIPTION   = "There aren't any routes available in the list of searched routes.\nIn order to handle Routes on your Motorcycle search a destinations in your Navigation App";
    public static final String NO_LAST_DESTINATION_TITLE = "No last destination Routes";
    public static final String NO_LAST_DESTINATION_DESCRIPTION   = "There aren't any routes available in the list of last destinations.\nIn order to handle Routes on your Motorcycle search a destinations in your Navigation App";
}
