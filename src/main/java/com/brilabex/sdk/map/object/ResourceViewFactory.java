/*
 * A view factory that holds one layout resource id and inflates it into a new View on each
 * createView call. Only that id goes into the Parcel, so the factory is rebuilt with the same
 * layout on the other side.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public class ResourceViewFactory implements UiObject.ViewFactory {

    @LayoutRes
    private final int mLayoutRes;

    public ResourceViewFactory(@LayoutRes int layoutResId) {
        this.mLayoutRes = layoutResId;
    }

    @Override
    @NonNull
    public View createView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // With attachToRoot false, the parent's layout params are applied, but the view is not
        // added to the parent. The caller has to add it.
        return layoutInflater.inflate(mLayoutRes, parent, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout id is the only field. This write and the read in the Parcel constructor must
        // stay paired.
        dest.writeInt(this.mLayoutRes);
    }

    public static Parcelable.Creator<ResourceViewFactory> CREATOR = new Parcelable.Creator<ResourceViewFactory>() {
        @Override
        public ResourceViewFactory createFromParcel(Parcel source) {
            return new ResourceViewFactory(source);
        }

        @Override
        public ResourceViewFactory[] newArray(int size) {
            return new ResourceViewFactory[size];
        }
    };

    protected ResourceViewFactory(Parcel in) {
        this.mLayoutRes = in.readInt();
    }
}
