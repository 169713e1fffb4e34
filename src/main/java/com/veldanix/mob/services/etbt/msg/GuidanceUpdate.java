/*
 * Turn-by-turn display state read from NavUaMessage's GuidanceUpdate slot. Each element is a Label
 * or Icon that carries its own visibility, and a key missing from the JSON leaves its field null.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.etbt.TurnIconType;

public class GuidanceUpdate {
    @SerializedName("TurnIcon")
    public Icon<TurnIconType> turnIcon;
    @SerializedName("TurnDist")
    public Label turnDist;
    @SerializedName("TurnDistUnit")
    public Label turnDistUnit;
    @SerializedName("TurnInfo")
    public Label turnInfo;
    @SerializedName("TurnRoad")
    public Label turnRoad;
    @SerializedName("ETA")
    public Label eta;
    @SerializedName("Dist2Target")
    public Label dist2Target;
}
