/*
 * Holds fixed sample data. GuidanceState.shuffle picks random entries from the string arrays to
 * fill its text labels, and a prebuilt list holds thirteen route plan descriptors. The arrays are
 * only read by index, and callers bound that index by each array's length, so entries can be added
 * or removed freely. The route plan list is filled once by the static initializer, when the class
 * is first loaded. It is filled in a fixed order, and every caller then shares that one list.
 */
package com.veldanix.mob.services.etbt.impl.grpc.data;

import com.veldanix.mob.services.etbt.RoutePlanType;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared final so it cannot be subclassed; every member is static and is reached without an
 * instance.
 */
public final class DummyConstants {

    /**
     * Road names used as random text for the turnRoad label.
     */
    public static final String[] DUMMY_ROAD_NAMES = {
            "Hauptstraße",
            "Schulstraße",
            "Gartenstraße",
            "Bahnhofstraße",
            "Dorfstraße",
            "Bergstraße",
            "Birkenweg",
            "Lindenstraße",
            "Kirchstraße",
            "Waldstraße"
    };
    /**
     * Plain numbers with no unit. The unit is drawn separately from DUMMY_TURN_DIST_UNITS, so a
     * shuffled state can pair, for example, "1024" with "km".
     */
    public static final String[] DUMMY_TURN_DISTANCES = {
            "188", "22", "1024", "420", "10", "3.8", "44.2", "900", "250", "500"
    };
    /**
     * Two units, so GuidanceState.shuffle picks index 0 or 1 with equal odds.
     */
    public static final String[] DUMMY_TURN_DIST_UNITS = {
            "m", "km"
    };
    /**
     * Texts for the turnInfo label.
     */
    public static final String[] DUMMY_TURN_INFOS = {
            "Exit 1", "Exit 2", "Exit 3", "Exit 4", "Exit 5", "Exit 6"
    };
    /**
     * Clock-style texts for the eta label; they are never parsed, so the hour may have one or two
     * digits.
     */
    public static final String[] DUMMY_ETAS = {
            "12:45", "18:30", "9:15", "10:30"
    };
    /**
     * Unlike the turn distances, these texts carry their unit inside, written with or without a
     * space, and are shown as they are in the dist2Target label.
     */
    public static final String[] DUMMY_DIST_TO_TARGETS = {
            "120 m", "100m", "50m", "2.5 km", "25 m", "10m", "5 m", "23 km"
    };
    /**
     * Texts for the notification label. They are drawn independently of NotificationIcon, so a
     * shuffled label text and its icon need not match.
     */
    public static final String[] DUMMY_NOTIFICATIONS = {
            "Rerouting", "Waypoint", "Target reached", "GPS Signal lost", "Warning", "10m", "Information", "Speed"
    };

    /**
     * The reference is final, but the ArrayList is mutable and shared, so an add or remove by one
     * caller changes what all others see. Indexes 0 to 4 hold FAVORITE entries and indexes 5 to 12
     * hold LAST_DESTINATION entries, in the order the static block adds them.
     */
    public static final List<GrpcRoutePlanDescriptor> DUMMY_ROUTE_PLAN_LIST = new ArrayList<>();

    static {
        // Every entry repeats the same steps: title, subtitle, description, an id derived from
        // them, then a classification and the append.
        String title0 = "Stefansdom";
        String subTitle0 = "Stephansplatz 3, 1010 Wien";
        String description0 = "Austria\nshortest route, 1st with 3 Waypoints";
        // The id is the decimal text of String.hashCode over the three texts joined without a
        // separator. It is therefore the same on every run for the same texts, and it can start
        // with a minus sign.
        String id0 = String.valueOf((title0 + subTitle0 + description0).hashCode());
        RoutePlanType classification0 = RoutePlanType.FAVORITE;
        // Every sample descriptor is created routable.
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id0, title0, classification0, subTitle0, description0, true));

        String title1 = "Buckingham Palace";
        String subTitle1 = "London SW1A 1AA";
        String description1 = "United Kingdom\nFastest Route, No highways, 2nd with 3 Waypoints";
        String id1 = String.valueOf((title1 + subTitle1 + description1).hashCode());
        RoutePlanType classification1 = RoutePlanType.FAVORITE;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id1, title1, classification1, subTitle1, description1, true));

        String title2 = "White House";
        String subTitle2 = "1600 Pennsylvania Avenue NW";
        String description2 = "Washington, DC 20500\nshortest route\n3rd with 3 Waypoints";
        String id2 = String.valueOf((title2 + subTitle2 + description2).hashCode());
        RoutePlanType classification2 = RoutePlanType.FAVORITE;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id2, title2, classification2, subTitle2, description2, true));

        String title3 = "Vatican";
        String subTitle3 = "00120 Città del Vaticano";
        String description3 = "Palazzo Apostolico, Rome, Italy\nshortest route\n4th with 3 Waypoints";
        String id3 = String.valueOf((title3 + subTitle3 + description3).hashCode());
        RoutePlanType classification3 = RoutePlanType.FAVORITE;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id3, title3, classification3, subTitle3, description3, true));

        String title4 = "Tour Eiffel";
        String subTitle4 = "Champ de Mars, Avenue Anatole France";
        String description4 = "75007 Paris, France\nshortest route, 5th with 3 Waypoints";
        String id4 = String.valueOf((title4 + subTitle4 + description4).hashCode());
        RoutePlanType classification4 = RoutePlanType.FAVORITE;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id4, title4, classification4, subTitle4, description4, true));

        // From here on, entries are LAST_DESTINATION rather than FAVORITE.
        String title5 = "Sylvesterallee 7";
        String subTitle5 = "22525 Hamburg";
        String description5 = "1st in last destination list";
        String id5 = String.valueOf((title5 + subTitle5 + description5).hashCode());
        RoutePlanType classification5 = RoutePlanType.LAST_DESTINATION;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id5, title5, classification5, subTitle5, description5, true));

        String title6 = "Anfield Rd, Anfield";
        String subTitle6 = "Liverpool L4 0TH";
        String description6 = "2nd in last destination list";
        String id6 = String.valueOf((title6 + subTitle6 + description6).hashCode());
        RoutePlanType classification6 = RoutePlanType.LAST_DESTINATION;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id6, title6, classification6, subTitle6, description6, true));

        String title7 = "Stadionstraße 2/3";
        String subTitle7 = "5071 Kleßheim, Österreich";
        String description7 = "3rd in last destination list";
        String id7 = String.valueOf((title7 + subTitle7 + description7).hashCode());
        RoutePlanType classification7 = RoutePlanType.LAST_DESTINATION;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id7, title7, classification7, subTitle7, description7, true));

        String title8 = "C. d'Arístides Maillol, 12";
        String subTitle8 = "08028 Barcelona, Spain";
        String description8 = "4th in last destination list";
        String id8 = String.valueOf((title8 + subTitle8 + description8).hashCode());
        RoutePlanType classification8 = RoutePlanType.LAST_DESTINATION;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id8, title8, classification8, subTitle8, description8, true));

        String title9 = "782 High Rd, Tottenham";
        String subTitle9 = "London N17 0BX, UK";
        String description9 = "5th in last destination list";
        String id9 = String.valueOf((title9 + subTitle9 + description9).hashCode());
        RoutePlanType classification9 = RoutePlanType.LAST_DESTINATION;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id9, title9, classification9, subTitle9, description9, true));

        String title10 = "Rúa Manuel Murguía, S/N";
        String subTitle10 = "15011 A Coruña, Spanien";
        String description10 = "6th in last destination list";
        String id10 = String.valueOf((title10 + subTitle10 + description10).hashCode());
        RoutePlanType classification10 = RoutePlanType.LAST_DESTINATION;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id10, title10, classification10, subTitle10, description10, true));

        String title11 = "Bulevardul Basarabia 37-39";
        String subTitle11 = "București 077085, Romania";
        String description11 = "7th in last destination list";
        String id11 = String.valueOf((title11 + subTitle11 + description11).hashCode());
        RoutePlanType classification11 = RoutePlanType.LAST_DESTINATION;
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id11, title11, classification11, subTitle11, description11, true));

        String title12 = "Viktora Tegelhoffa 4";
        String subTitle12 = "831 04 Nové Mesto, Slovensko";
        String description12 = "8th in last destination list";
        String id12 = String.valueOf((title12 + subTitle12 + description12).hashCode());
        RoutePlanType classification12 = RoutePlanType.LAST_DESTINATION;
        // Last of the thirteen entries; adding or removing entries shifts the index ranges noted
        // on the list.
        DUMMY_ROUTE_PLAN_LIST.add(
                new GrpcRoutePlanDescriptor(id12, title12, classification12, subTitle12, description12, true));
    }
}
