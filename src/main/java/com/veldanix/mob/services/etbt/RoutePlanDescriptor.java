package com.veldanix.mob.services.etbt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A route plan offered to the dashboard: a waypoint (id, title, subtitle) with its list
 * (classification), a description and whether guidance can start along it.
 */
public class RoutePlanDescriptor extends WayPoint {
	@Expose @SerializedName("Class")			@NotNull			protected final RoutePlanType classification;
	@Expose @SerializedName("Description")		@Nullable			protected final String description;
	@Expose @SerializedName("IsRoutable")								protected final boolean isRoutAble;

	public RoutePlanDescriptor(@NotNull String id, @NotNull String title, @NotNull RoutePlanType classification,
							   @Nullable String subTitle, @Nullable String description, boolean isRoutable) {
		super(id, title, subTitle);
		this.classification = classification;
		this.description = description;
		this.isRoutAble = isRoutable;
	}

	/**
	 * A routable plan.
	 */
	public RoutePlanDescriptor(@NotNull String id, @NotNull String title, @NotNull RoutePlanType classification,
							   @Nullable String subTitle, @Nullable String description) {
		this(id, title, classification, subTitle, description, true);
	}

	@NotNull
	public RoutePlanType classification() { return this.classification; }

	@Nullable
	public String description() { return this.description; }

	public boolean isRoutable() { return this.isRoutAble; }
}
