/*
 * Lists the two track conditions, dry and wet.
 */
package com.veldanix.mob.services.ust.params;

public enum TrackCondition {
    DRY,WET
}
