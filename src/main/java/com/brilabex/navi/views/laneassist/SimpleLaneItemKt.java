/*
 * Maps a lane direction code to an arrow drawable, either the plain arrow set or the stackable
 * arrow set. Both methods switch over the same ten codes, 0 to 9, in the same order, so the two
 * sets line up case by case. Any other code yields 0 instead of a drawable id.
 */
package com.brilabex.navi.views.laneassist;

import androidx.annotation.DrawableRes;

import com.brilabex.navi.R;
import com.brilabex.sdk.navigation.routeeventnotifications.LaneInfo;

/**
 * Holds only static lookups with no fields, so the two methods can be called in any order.
 */
public final class SimpleLaneItemKt {
/*
* In this file you can find:
*
* getDirectionDrawableRes - returns particular arrow in basic shape based on given LaneInfo direction
* getDirectionDrawableResStackable - returns particular arrow in stacked shape based on given LaneInfo direction
*
* */

    @DrawableRes
    static final int getDirectionDrawableRes(@LaneInfo.Lane.Direction int direction) {
        // Codes 0 and 1 both give the straight arrow. For example, a lane with direction 3 gets
        // laneassist_right_90.
        switch (direction) {
            case 0:
                return R.drawable.laneassist_straight;
            case 1:
                return R.drawable.laneassist_straight;
            case 2:
                return R.drawable.laneassist_right_45;
            case 3:
                return R.drawable.laneassist_right_90;
            case 4:
                return R.drawable.laneassist_right_135;
            case 5:
                return R.drawable.laneassist_left_180;
            case 6:
                return R.drawable.laneassist_left_135;
            case 7:
                return R.drawable.laneassist_left_90;
            case 8:
                return R.drawable.laneassist_left_45;
            case 9:
                return R.drawable.laneassist_right_180;
            // A code outside 0 to 9 returns 0, which no Android resource uses as an id, so a
            // caller can tell an unknown code by this value.
            default:
                return 0;
        }
    }

    /**
     * Returns the stackable drawable for the same code that getDirectionDrawableRes handles. If a
     * mapping is changed in only one method, plain and stacked arrows stop matching for the same
     * lane.
     */
    @DrawableRes
    static final int getDirectionDrawableResStackable(@LaneInfo.Lane.Direction int direction) {
        switch (direction) {
            case 0:
                return R.drawable.laneassist_stackable_straight;
            case 1:
                return R.drawable.laneassist_stackable_straight;
            case 2:
                return R.drawable.laneassist_stackable_halfright;
            case 3:
                return R.drawable.laneassist_stackable_right;
            case 4:
                return R.drawable.laneassist_stackable_sharpright;
            case 5:
                return R.drawable.laneassist_stackable_uturnleft;
            case 6:
                return R.drawable.laneassist_stackable_sharpleft;
            case 7:
                return R.drawable.laneassist_stackable_left;
            case 8:
                return R.drawable.laneassist_stackable_halfleft;
            case 9:
                return R.drawable.laneassist_stackable_uturnright;
            // Unknown codes return 0 here as well, just like the plain lookup.
            default:
                return 0;
        }
    }
}
