/*
 * Converts SDK RouteManeuver type codes into ManeuverType values and holds static values shared
 * within the package: a Handler slot, numeric limits and string prefixes for ids. The conversion
 * reads only the maneuver passed in and keeps no state. The Handler is the only mutable field, and
 * nothing in this class assigns it.
 */
package com.brilabex.navi.navigation.tbt;

import android.os.Handler;

import com.brilabex.sdk.route.RouteManeuver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TbtManagerKt {


    /**
     * Package-private and not assigned in this class, so it stays null unless other code in the
     * package sets it.
     */
    static Handler mainHandler;

    // Maps the SDK maneuver type code to the app's maneuver type; unknown or missing codes give None.
    public static final @NotNull ManeuverType toManeuverType(@Nullable RouteManeuver maneuver) {
        Integer type = maneuver != null ? maneuver.getType() : null;
        // Each branch repeats the null check before intValue(), so a null type is never unboxed
        // and falls through to None. Codes are tested in a fixed, non-numeric order: code 30
        // passes 22 earlier tests before it returns RoundaboutLeftSW. Code 9 has no branch, so it
        // gives None rather than OutOfRoute, and so does 0.
        return type != null && type.intValue() == 7 ? ManeuverType.KeepRight : (type != null && type.intValue() == 6 ? ManeuverType.KeepLeft : (type != null && type.intValue() == 3 ? ManeuverType.EasyRight : (type != null && type.intValue() == 2 ? ManeuverType.EasyLeft : (type != null && type.intValue() == 10 ? ManeuverType.Right : (type != null && type.intValue() == 8 ? ManeuverType.Left : (type != null && type.intValue() == 12 ? ManeuverType.SharpRight : (type != null && type.intValue() == 11 ? ManeuverType.SharpLeft : (type != null && type.intValue() == 5 ? ManeuverType.Via : (type != null && type.intValue() == 13 ? ManeuverType.Straight : (type != null && type.intValue() == 15 ? ManeuverType.UTurnRight : (type != null && type.intValue() == 14 ? ManeuverType.UTurnLeft : (type != null && type.intValue() == 4 ? ManeuverType.End : (type != null && type.intValue() == 1 ? ManeuverType.Start : (type != null && type.intValue() == 16 ? ManeuverType.RoundaboutSE : (type != null && type.intValue() == 17 ? ManeuverType.RoundaboutE : (type != null && type.intValue() == 18 ? ManeuverType.RoundaboutNE : (type != null && type.intValue() == 19 ? ManeuverType.RoundaboutN : (type != null && type.intValue() == 20 ? ManeuverType.RoundaboutNW : (type != null && type.intValue() == 21 ? ManeuverType.RoundaboutW : (type != null && type.intValue() == 22 ? ManeuverType.RoundaboutSW : (type != null && type.intValue() == 23 ? ManeuverType.RoundaboutS : (type != null && type.intValue() == 30 ? ManeuverType.RoundaboutLeftSW : (type != null && type.intValue() == 29 ? ManeuverType.RoundaboutLeftW : (type != null && type.intValue() == 28 ? ManeuverType.RoundaboutLeftNW : (type != null && type.intValue() == 27 ? ManeuverType.RoundaboutLeftN : (type != null && type.intValue() == 26 ? ManeuverType.RoundaboutLeftNE : (type != null && type.intValue() == 25 ? ManeuverType.RoundaboutLeftE : (type != null && type.intValue() == 24 ? ManeuverType.RoundaboutLeftSE : (type != null && type.intValue() == 31 ? ManeuverType.RoundaboutLeftS : (type != null && type.intValue() == 32 ? ManeuverType.Ferry : (type != null && type.intValue() == 33 ? ManeuverType.StateBoundary : (type != null && type.intValue() == 35 ? ManeuverType.Follow : (type != null && type.intValue() == 34 ? ManeuverType.ExitRight : (type != null && type.intValue() == 36 ? ManeuverType.ExitLeft : (type != null && type.intValue() == 37 ? ManeuverType.Motorway : (type != null && type.intValue() == 38 ? ManeuverType.Tunnel : ManeuverType.None))))))))))))))))))))))))))))))))))));
    }

    private static final int FOLLOWING_ROUTE_THRESHOLD = 1000;

    private static final int MAX_ROUTE_COUNT = 4;

    private static final int MAX_ITEM_COUNT = 10;

    @NotNull
    private static final String DELIMITER = "#";

    @NotNull
    public static final String FAVORITE_PREFIX = "Fav";

    /**
     * Starts with FAVORITE_PREFIX, so a check for "Fav" at the start of an id accepts both
     * favourite routes and favourite places. Only the full FavRoute or FavPlace prefix tells the
     * two apart.
     */
    @NotNull
    private static final String FAVORITE_ROUTE_PREFIX = "FavRoute";

    @NotNull
    private static final String FAVORITE_PLACE_PREFIX = "FavPlace";

    @NotNull
    public static final String POI_PREFIX = "Poi";

    @NotNull
    private static final String RECENT_PREFIX = "Rec";

    /**
     * Stored as the two-character string "-1", so it can only equal text ids, never an int value.
     */
    @NotNull
    private static final String EMPTY_ID = "-1";

}
