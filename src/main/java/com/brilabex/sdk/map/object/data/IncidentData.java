/*
 * Wraps an Incident as map object data, using the incident's location as the object position, and
 * carries it through a Parcel after the base fields. Equality and hashing add the incident to the
 * base comparison. Instances are created only by the Builder or by CREATOR.
 */
package com.brilabex.sdk.map.object.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.sdk.incidents.Incident;
import com.brilabex.sdk.map.object.MapIncident;

/**
 * Incident data object containing data for creating {@link MapIncident}.
 *
 * @see MapIncident
 */
public class IncidentData extends ViewObjectData
{
	private final Incident incident;

	public static final Parcelable.Creator<IncidentData> CREATOR = new Parcelable.Creator<IncidentData>()
	{
		@Override
		public IncidentData createFromParcel(Parcel source)
		{
			return new IncidentData(source);
		}

		@Override
		public IncidentData[] newArray(int size)
		{
			return new IncidentData[size];
		}
	};

	@Override
	@CallSuper
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		IncidentData that = (IncidentData) o;
		return incident.equals(that.incident);
	}

	@Override
	@CallSuper
	public int hashCode()
	{
		return super.hashCode() * 31 + incident.hashCode();
	}

	/**
	 * The position passed to the base class is taken from the incident, so a null incident throws
	 * before the field is set.
	 */
	private IncidentData(@NonNull Incident incident)
	{
		super(incident.getLocation());
		this.incident = incident;
	}

	protected IncidentData(Parcel in)
	{
		super(in);
		// This must run after super(in) to mirror writeToParcel, which writes the incident after
		// the base fields; the Incident class loader resolves its concrete type.
		incident = in.readParcelable(Incident.class.getClassLoader());
	}

	public Incident getIncident()
	{
		return incident;
	}

	@CallSuper
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeParcelable(incident, flags);
	}

	/**
	 * Builder class of type {@link ViewObjectDataBuilder}. Provided ObjectCreator has to match
	 * this builder type.
	 *
	 * @see ObjectCreator
	 */
	public static final class Builder extends ViewObjectDataBuilder<Builder, MapIncident, IncidentData>
	{
		public Builder(Incident incident, ObjectCreator<MapIncident, IncidentData> creator)
		{
			super(new IncidentData(incident), creator);
		}
	}
}
