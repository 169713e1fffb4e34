/*
 * Reply to a category query. It holds TbtResponse's status code and reason, plus the category name
 * and the matching way points, and arrives in NavUaMessage's GetPOIsResponse slot.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.etbt.WayPoint;
import com.veldanix.mob.utils.JsonPrinter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GetPOIsByCategoryResponse extends TbtResponse {

    @Expose
    @SerializedName("POIsCategory")
    private final
    @NotNull
    String poisCategory;

    @Expose
    @SerializedName("PointsOfInterest")
    private final
    List<WayPoint> pointsOfInterest;

    public GetPOIsByCategoryResponse(int statusCode, @NotNull String reason,
                                     @NotNull String poisCategory, @NotNull List<WayPoint> pointsOfInterest) {
        super(statusCode, reason);
        this.poisCategory = poisCategory;
        // The list is stored as given, not copied, so later changes made by the caller or through
        // getPointsOfInterest() show up in this object.
        this.pointsOfInterest = pointsOfInterest;
    }

    public String getPOIsCategory() { return poisCategory; };
    public List<WayPoint> getPointsOfInterest() { return pointsOfInterest; };

    @Override public @NotNull String toString() {
        return JsonPrinter.toJson(this);
    }
}
