package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;

import java.util.List;

/**
 * A ClusterLayer contains markers, a priority value and a vehicle collision enabled value.
 */
public class ClusterLayer extends BaseNativeParcelable {
	/**
	 * A value of 0 means no ID has been set.
	 */
	private int mId = 0;
	private List<MapMarker> mMarkers;
	private int mPriority;
	private boolean mVehicleCollisionEnabled;

	public ClusterLayer(List<MapMarker> markers, int priority, boolean vehicleCollisionEnabled) {
		mMarkers = markers;
		mPriority = priority;
		mVehicleCollisionEnabled = vehicleCollisionEnabled;
	}

	/**
	 * Indicates whether all markers have a valid (non-zero) ID.
	 *
	 * It doesn't check whether the layer is added into layer manager or not.
	 *
	 * @return {@code true}, if all markers are valid,
	 * {@code false} otherwise.
	 */
	public boolean isValid() {
		// An empty marker list counts as valid. A null list throws a NullPointerException here.
		for (MapMarker marker: mMarkers) {
			if (marker.getId() == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The field order must match the Parcel constructor below. Otherwise the values are read
		// back into the wrong fields.
		dest.writeInt(mId);
		dest.writeTypedList(mMarkers);
		dest.writeInt(mPriority);
		dest.writeByte((byte) (mVehicleCollisionEnabled ? 1 : 0));
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them.
	 */
	protected ClusterLayer(Parcel in) {
		mId = in.readInt();
		mMarkers = in.createTypedArrayList(MapMarker.CREATOR);
		mPriority = in.readInt();
		mVehicleCollisionEnabled = in.readByte() != 0;
	}

	public static final Parcelable.Creator<ClusterLayer> CREATOR = new Parcelable.Creator<ClusterLayer>() {
		@Override
		public ClusterLayer createFromParcel(Parcel in) {
			return new ClusterLayer(in);
		}

		@Override
		public ClusterLayer[] newArray(int size) {
			return new ClusterLayer[size];
		}
	};

	private MapMarker[] getMarkersArray() {
		return mMarkers.toArray(new MapMarker[mMarkers.size()]);
	}

	private void setId(int id) {
		mId = id;
	}

	/**
	 * Gets the ID of the cluster layer.
	 *
	 * @return Cluster layer's ID.
	 */
	public int getId() {
		return mId;
	}

	public List<MapMarker> getMarkers() {
		return mMarkers;
	}

	public int getPriority() {
		return mPriority;
	}

	public boolean isVehicleCollisionEnabled() {
		return mVehicleCollisionEnabled;
	}

	/**
	 * Thrown when cluster layer markers are modified, but cluster layer has
	 * not been added to a view objects manager.
	 */
	public static class MarkerNotAddedException extends IllegalStateException {
		public MarkerNotAddedException() {
			super();
		}

		public MarkerNotAddedException(String message) {
			super(message);
		}

		public MarkerNotAddedException(String message, Throwable cause) {
			super(message, cause);
		}

		public MarkerNotAddedException(Throwable cause) {
			super(cause);
		}
	}
}
