/*
 * Shows an Android view on the map by rendering it off-screen into a bitmap that becomes the icon
 * of a MapMarker, while the live view is kept next to the map view. When the object is added to a
 * map, the view is created through the ViewFactory inside a GlLayout, measured and drawn into that
 * layout's bitmap. The marker is then built, and the layout is attached to the map view's parent.
 * A registered callback receives the screen point of the object's position, and LayoutRunnable
 * posts a layout that places the view by its anchor. When the view has redrawn since the last
 * pass, the bitmap factory and the map's data model are refreshed.
 */
package com.brilabex.sdk.map.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.factory.SimpleBitmapFactory;
import com.brilabex.sdk.map.object.data.UiObjectData;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.ref.WeakReference;

@SuppressWarnings("unused")
public class UiObject extends MapObject<UiObjectData>
{
	private static final String TAG = "UiObject";

	private static final int ObjectType = 11;

	/**
	 * Weak, so the layout can be collected once it leaves the view hierarchy; a cleared reference
	 * makes the next add build a new one.
	 */
	private WeakReference<GlLayout> mView;
	private LayoutRunnable mLayoutRunnable;
	/**
	 * Marker built from the layout's bitmap on the last successful add; null before that.
	 */
	private MapMarker mMarker;
	/**
	 * Created on the first add and kept, so the removal call unregisters the same instance that
	 * was registered.
	 */
	@Nullable
	private MapView.GeoCoordinateToScreenPointCallback mPositionChangeCallback;

	protected UiObject(@NonNull UiObjectData objectData)
	{
		super(objectData, ObjectType, 0, 0);
	}

	/**
	 * The caller adds the returned view to the given parent, so it must come back without a
	 * parent, since ViewGroup.addView rejects a child that already has one.
	 */
	public interface ViewFactory extends Parcelable
	{
		@NonNull
		View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	@Nullable
	public MapObject getMapObject()
	{
		return mMarker;
	}

	/**
	 * Starts a builder for an object at this position; the constructor reference lets the builder
	 * produce the UiObject from the finished data.
	 */
	public static UiObjectData.Builder create(@NonNull GeoCoordinates position, @NonNull ViewFactory viewFactory)
	{
		return new UiObjectData.Builder(position, viewFactory, UiObject::new);
	}

	@Nullable
	public ViewGroup getView()
	{
		WeakReference<GlLayout> viewRef = mView;
		if (viewRef == null)
			return null;
		return viewRef.get();
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public boolean onAddedToMap(@NonNull MapView mapView)
	{
		View internalMapView = mapView.getView();
		if (internalMapView == null)
			return false;
		Context internalContext = internalMapView.getContext();
		LayoutInflater internalInflater = LayoutInflater.from(internalContext);

		boolean shouldAddViewToHierarchy = false;
		GlLayout glLayout;

		WeakReference<GlLayout> glLayoutRef = mView;
		if (glLayoutRef != null)
			glLayout = glLayoutRef.get();
		else
			glLayout = null;
		// A missing or collected layout is rebuilt with a fresh view from the factory; an existing
		// one is reused, but detached first when it sits under a different parent than the map
		// view.
		if (glLayout == null)
		{
			shouldAddViewToHierarchy = true;
			glLayout = new GlLayout(internalContext);
			mView = new WeakReference<>(glLayout);

			View view = getData().getFactory().createView(internalInflater, glLayout);
			glLayout.addView(view);
		} else if (!internalMapView.getParent().equals(glLayout.getParent()))
		{
			removeViewFromHierarchy(glLayout);
			shouldAddViewToHierarchy = true;
		}
		// Measuring and drawing happen here, before the layout joins the hierarchy, so the marker
		// icon has content from the start.
		mMarker = glLayout.createMapObject(mapView, this, getData().getAnchor());
		if (mMarker == null)
		{
			return false;
		}

		if (shouldAddViewToHierarchy)
		{
			// The layout becomes a sibling of the map view; the cast assumes that parent is a
			// ViewGroup.
			ViewGroup internalParent = (ViewGroup) internalMapView.getParent();
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			internalParent.addView(glLayout, layoutParams);
		}

		// A new runnable on each add, bound to the current layout.
		mLayoutRunnable = new LayoutRunnable(glLayout, this);
		if (mPositionChangeCallback == null)
		{
			mPositionChangeCallback = new MapView.GeoCoordinateToScreenPointCallback()
			{
				@Override
				public GeoCoordinates getCoordinates()
				{
					return getPosition();
				}

				@Override
				public void onScreenPointsReady(@NonNull MapView mapView, int x, int y)
				{
					updateScreenCoordinates(mapView, x, y);
				}
			};
		}
		mapView.addGeoCoordinateToScreenPointListener(mPositionChangeCallback);

		return true;
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public boolean onRemovedFromMap(@NonNull MapView mapView)
	{
		if (mPositionChangeCallback != null)
		{
			mapView.removeGeoCoordinateToScreenPointListener(mPositionChangeCallback);
		}
		ViewGroup glLayout = getView();
		if (glLayout == null)
			return false;
		removeViewFromHierarchy(glLayout);
		return true;
	}

	private void removeViewFromHierarchy(View view)
	{
		ViewParent parent = view.getParent();
		if (parent != null)
		{
			ViewGroup parentGroup = (ViewGroup) parent;
			parentGroup.removeView(view);
		}
	}

	protected UiObject(Parcel in)
	{
		super(in);
	}

	/**
	 * Hook called with the measured size during marker creation; here it only logs.
	 */
	protected void onMeasured(int width, int height)
	{
		Log.i(TAG, "createMapObject: " + width + " x " + height);
	}

	/**
	 * Turns the anchor point on screen into view bounds: with x=200, y=300, a 100x40 view and
	 * anchor (0.5, 1), left is 150 and top is 260, giving bounds from 150,260 to 250,300. Returns
	 * quietly when the layout is gone.
	 */
	private void updateScreenCoordinates(@NonNull MapView mapView, int x, int y)
	{
		View view = getView();
		if (view == null)
			return;

		PointF anchor = getData().getAnchor();

		int width = view.getMeasuredWidth();
		int height = view.getMeasuredHeight();

		int left = (int) (x - width * anchor.x);
		int top = (int) (y - height * anchor.y);
		mLayoutRunnable.postLayout(mapView, left, top, left + width, top + height);
	}

	/**
	 * Holds the latest bounds and applies them on the view's thread; the weak reference keeps a
	 * pending post from holding the layout alive.
	 */
	private static final class LayoutRunnable implements Runnable
	{
		private WeakReference<GlLayout> mView;
		private UiObject mUiObject;
		private int mLeft;
		private int mTop;
		private int mRight;
		private int mBottom;

		/**
		 * Each call overwrites the bounds and posts again, so a run applies whatever bounds were
		 * stored last. It also consumes the layout's invalidated flag, pushing the redrawn bitmap
		 * to the bitmap factory and asking the map to update the marker.
		 */
		private void postLayout(@NonNull MapView mapView, int left, int top, int right, int bottom)
		{
			GlLayout v = mView.get();
			if (v == null)
				return;

			mLeft = left;
			mTop = top;
			mRight = right;
			mBottom = bottom;
			v.post(this);
			if (v.mInvalidated)
			{
				v.mInvalidated = false;
				Log.i(TAG, "Will update view in map");

				Context context = v.getContext();
				v.mBitmapFactory.update(context, mapView.getScaling(), v.mBitmap);
				mapView.getMapDataModel().updateMapObject(mUiObject);
			}
		}

		@Override
		public void run()
		{
			View v = mView.get();
			if (v == null)
				return;
			v.layout(mLeft, mTop, mRight, mBottom);
		}

		private LayoutRunnable(GlLayout view, UiObject uiObject)
		{
			mView = new WeakReference<>(view);
			mUiObject = uiObject;
		}
	}

	/**
	 * Draws its children into its own bitmap, using a software layer. mSkipInvalidate keeps the
	 * initial render from counting as a change. mSkipDraw drops the next dispatchDraw after the
	 * initial render or after detaching. mInvalidated tells LayoutRunnable that the bitmap
	 * changed.
	 */
	private static class GlLayout extends FrameLayout
	{
		private Canvas mCanvas;
		private Bitmap mBitmap;
		private SimpleBitmapFactory mBitmapFactory;
		private boolean mInvalidated = false;
		private boolean mSkipDraw = false;
		private boolean mSkipInvalidate = false;

		public GlLayout(@NonNull Context context)
		{
			super(context);

			setLayerType(LAYER_TYPE_SOFTWARE, null);
		}

		@Nullable
		public MapMarker createMapObject(@NonNull MapView mapView, @NonNull UiObject uiObject, @NonNull PointF anchor)
		{
			View internalMapView = mapView.getView();
			if (internalMapView == null)
				return null;
			// The map view's size caps the measure, so the content can be smaller than the map but
			// never larger.
			int widthSpec = MeasureSpec.makeMeasureSpec(internalMapView.getWidth(), MeasureSpec.AT_MOST);
			int heightSpec = MeasureSpec.makeMeasureSpec(internalMapView.getHeight(), MeasureSpec.AT_MOST);

			measure(widthSpec, heightSpec);
			int width = getMeasuredWidth();
			int height = getMeasuredHeight();
			uiObject.onMeasured(width, height);
			// Order matters: onMeasure has just sized the bitmap and canvas, so draw has a target.
			// mSkipInvalidate is set before the draw and mSkipDraw after it.
			layout(0, 0, width, height);
			mSkipInvalidate = true;
			draw(mCanvas);
			mSkipDraw = true;

			mBitmapFactory = new SimpleBitmapFactory(mBitmap);
			return MapMarker.from(uiObject).withIcon(mBitmapFactory).setAnchorPosition(anchor.x, anchor.y).build();
		}

		@Override
		protected void dispatchDraw(Canvas canvas)
		{
			if (mSkipDraw)
			{
				mSkipDraw = false;
				return;
			}

			Log.d(TAG, "UiObject.dispatchDraw() " + canvas.isHardwareAccelerated());

			// Every draw except the initial render marks the bitmap as changed for the next
			// postLayout.
			if (!mSkipInvalidate)
				mInvalidated = true;
			else
				mSkipInvalidate = false;
			super.dispatchDraw(mCanvas);
		}

		@Override
		public void onDescendantInvalidated(@NonNull View child, @NonNull View target)
		{
			super.onDescendantInvalidated(child, target);
			if (ViewCompat.isLaidOut(target))
			{
				draw(mCanvas);
			}
		}

		@Override
		protected void onDetachedFromWindow()
		{
			super.onDetachedFromWindow();
			mSkipDraw = true;
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			int measuredWidth = getMeasuredWidth();
			int measuredHeight = getMeasuredHeight();
			if (mCanvas == null || mCanvas.getWidth() != measuredWidth || mCanvas.getHeight() != measuredHeight)
			{
				Log.i(TAG, "Size changed " + measuredWidth + " x " + measuredHeight);
				mBitmap = Bitmap.createBitmap(Math.max(1, measuredWidth), Math.max(1, measuredHeight), Bitmap.Config.ARGB_8888);
				mCanvas = new Canvas(mBitmap);
			}
		}
	}

	/**
	 * Rebuilds instances through the Parcel constructor, which leaves the layout, marker and
	 * callback unset.
	 */
	public static Creator<UiObject> CREATOR = new Creator<UiObject>()
	{
		@Override
		public UiObject createFromParcel(Parcel source)
		{
			return new UiObject(source);
		}

		@Override
		public UiObject[] newArray(int size)
		{
			return new UiObject[size];
		}
	};
}
