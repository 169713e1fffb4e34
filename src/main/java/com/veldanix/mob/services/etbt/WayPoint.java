/*
 * Holds an immutable route waypoint with an ID, a title and an optional subtitle, which Gson
 * writes under the names ID, Title and SubTitle. Equality and hashing use the ID alone.
 */
package com.veldanix.mob.services.etbt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WayPoint extends EmptyProperty {
	@Expose @SerializedName("ID")					@NotNull			protected final String id;
	@Expose @SerializedName("Title")				@NotNull			protected final String title;
	@Expose @SerializedName("SubTitle")				@Nullable			protected final String subTitle;
	
	
	public WayPoint(@NotNull String id, @NotNull String title, @Nullable String subTitle) {
		this.id			= id;
		this.title		= title;
		this.subTitle	= subTitle;
	}


	/**
	 * Two waypoints with the same id are equal even when their titles differ, matching hashCode
	 * for sets and map keys; both dereference id, so a null id reaches here as
	 * NullPointerException.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WayPoint))
			return false;
		WayPoint other = (WayPoint) obj;
		return this.id.equals(other.id);
	}
	
	@Override
	public int hashCode() {
		return this.id.hashCode();
	}
	
	@NotNull
	public String id() { return  this.id; }
	
	@Nullable
	public String subTitle() { return this.subTitle; }
	
	@NotNull
	public String title() { return this.title; }
	
	/**
	 * Delegates to JsonPrinter.toJson with this object.
	 */
	@Override
	@NotNull
	public String toString() {
		return JsonPrinter.toJson(this);
	}
}
