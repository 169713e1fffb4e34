package com.brilabex.sdk.map.object.data;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.map.object.BitmapFactory;
import com.brilabex.sdk.map.object.MapSmartLabel;
import com.brilabex.sdk.map.object.StyledText;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.Route;

/**
 * Smart label data.
 * It is possible to create smart label with text, icon or both.
 */
public class SmartLabelData extends ViewObjectData {

  /**
   * Starts with all-zero bounds. It is final, so it is only ever changed in place through set.
   */
  @NonNull private final Rect mClickableArea;
  /**
   * {@link Route} object, by whom smart labels are managed.
   */
  @NonNull private final Route mRoute;
  /**
   * Maximum zoom level of smart label.
   */
  private float mMaxZoomLevel;
  /**
   * Minimum zoom level of smart label.
   */
  private float mMinZoomLevel;
  /**
   * Offset from the default anchor, which is the center of the image's bottom border. (0, 0) keeps
   * that default, and text does not count toward the image bounds.
   */
  @NonNull private PointF mAnchorPosition = new PointF(0, 0);
  @NonNull private ViewObjectData.Point mForcedSize = new Point(0, 0);
  @NonNull private ViewObjectData.Point mMaxImageSize = new Point(0, 0);
  @NonNull private ViewObjectData.Point mMaxTextSize = new Point(0, 0);

  private boolean mHorizontalMirroringEnabled = false;
  private boolean mVerticalMirroringEnabled = false;
  /**
   * Text of smart label.
   */
  @NonNull private StyledText mText;
  /**
   * Stays null unless setImageBitmap is called. equals, hashCode and the parcel code all accept
   * null here.
   */
  @Nullable private BitmapFactory mImageBitmap;
  @Nullable private BitmapFactory mStyleBitmap;

  /**
   * Constructor.
   *
   * @param route {@link Route} object, by whom smart labels are managed.
   */
  private SmartLabelData(@NonNull Route route) {
    // A smart label carries no coordinates of its own and is tied to mRoute, so the base position
    // is GeoCoordinates.Invalid.
    super(GeoCoordinates.Invalid);
    mClickableArea = new Rect();
    mRoute = route;
    mText = new StyledText();
    // With these defaults the label shows at every zoom from 0 up to 21 until the builder narrows
    // the range.
    mMaxZoomLevel = 21.0f;
    mMinZoomLevel = 0f;
  }

  /**
   * Returns the live PointF, not a copy. Changing it alters this data and its hashCode, and the
   * same holds for the size and area getters.
   */
  @NonNull
  public PointF getAnchorPosition() {
    return mAnchorPosition;
  }

  /**
   * Returns the live Rect, so edits through it change this label's clickable area and its
   * hashCode.
   */
  @NonNull
  public Rect getClickableArea() {
    return mClickableArea;
  }

  @NonNull
  public ViewObjectData.Point getForcedSize() {
    return mForcedSize;
  }

  /**
   * Get associated image bitmap.
   *
   * @return smart label icon.
   */
  @Nullable
  public BitmapFactory getImageBitmap() {
    return mImageBitmap;
  }

  @NonNull
  public ViewObjectData.Point getMaxImageSize() {
    return mMaxImageSize;
  }

  @NonNull
  public ViewObjectData.Point getMaxTextSize() {
    return mMaxTextSize;
  }

  /**
   * Get maximum zoom level of smart label.
   *
   * @return maximum zoom level.
   */
  public float getMaxZoomLevel() {
    return mMaxZoomLevel;
  }

  /**
   * Get minimum zoom level of smart label.
   *
   * @return minimum zoom level.
   */
  public float getMinZoomLevel() {
    return mMinZoomLevel;
  }

  /**
   * Get associated route.
   *
   * @return route.
   */
  public Route getRoute() {
    return mRoute;
  }

  @Nullable
  public BitmapFactory getStyleBitmap() {
    return mStyleBitmap;
  }

  /**
   * Get text of smart label.
   *
   * @return smart label text.
   */
  @NonNull
  public StyledText getText() {
    return mText;
  }

  /**
   * Get horizontal mirroring mode for smart label.
   * If horizontal mirroring is enabled, label will be shown with mirrored text.
   *
   * @return flag if text should be mirrored horizontally.
   */
  public boolean isHorizontalMirroringEnabled() {
    return mHorizontalMirroringEnabled;
  }

  /**
   * Get vertical mirroring mode for smart label.
   * If vertical mirroring is enabled, label will be shown with mirrored text.
   *
   * @return flag if text should be mirrored vertically.
   */
  public boolean isVerticalMirroringEnabled() {
    return mVerticalMirroringEnabled;
  }

  /**
   * Data builder for {@link SmartLabelData}.
   */
  public static final class Builder extends ViewObjectDataBuilder<Builder, MapSmartLabel, SmartLabelData> {

    /**
     * Constructor.
     *
     * @param route {@link Route} object, by whom smart labels are managed.
     */
    public Builder(@NonNull Route route, ObjectCreator<MapSmartLabel, SmartLabelData> objectCreator) {
      // The builder fills this single instance in place, and every setter below writes straight
      // into mData.
      super(new SmartLabelData(route), objectCreator);
    }

    /**
     * Set anchor position within smart label image (text is not counted to icon bounds).
     * Represents offset from default position (center of bottom image border; when pointF is [0,0] then smart label anchor is on the top left side of
     * the image).
     * Default position represents position [0,0].
     *
     * @param anchorOffsetX horizontal offset of anchor position from default position.
     * @param anchorOffsetY vertical offset of anchor position from default position.
     *
     * @return this {@code Builder} object.
     */
    public Builder setAnchorOffset(float anchorOffsetX, float anchorOffsetY) {
      // Copies the values into the existing PointF, so anyone holding it from getAnchorPosition
      // sees the change.
      mData.mAnchorPosition.set(anchorOffsetX, anchorOffsetY);
      return this;
    }

    /**
     * Set area where label can be clicked and handle clicks.
     *
     * @param left figure if smart label can be clicked relative to its position / shared coordinates.
     * @param top figure if smart label can be clicked relative to its position / shared coordinates.
     * @param right figure if smart label can be clicked relative to its position / shared coordinates.
     * @param bottom figure if smart label can be clicked relative to its position / shared coordinates.
     *
     * @return this {@code Builder} object.
     */
    public Builder setClickableArea(int left, int top, int right, int bottom) {
      mData.mClickableArea.set(left, top, right, bottom);
      return this;
    }

    /**
     * Set label forced bitmap size.
     *
     * @param width forced width.
     * @param height forced height.
     *
     * @return this {@code Builder} object.
     */
    public Builder setForcedSize(int width, int height) {
      mData.mForcedSize.set(width, height);
      return this;
    }

    /**
     * Set if label should be mirrored horizontally or not.
     *
     * @param enabled if mirroring is enabled or not.
     *
     * @return this {@code Builder} object.
     */
    public Builder setHorizontalMirroringEnabled(boolean enabled) {
      mData.mHorizontalMirroringEnabled = enabled;
      return this;
    }

    /**
     * Bind image bitmap to smart label.
     *
     * @param imageBitmap to be displayed by smart label.
     *
     * @return this {@code Builder} object.
     */
    public Builder setImageBitmap(@NonNull BitmapFactory imageBitmap) {
      mData.mImageBitmap = imageBitmap;
      return this;
    }

    /**
     * Set maximum image size for label bitmap.
     *
     * @param width maximum width.
     * @param height maximum height.
     *
     * @return this {@code Builder} object.
     */
    public Builder setMaxImageSize(int width, int height) {
      mData.mMaxImageSize.set(width, height);
      return this;
    }

    /**
     * Set maximum text size for label bitmap.
     *
     * @param width maximum width.
     * @param height maximum height.
     *
     * @return this {@code Builder} object.
     */
    public Builder setMaxTextSize(int width, int height) {
      mData.mMaxTextSize.set(width, height);
      return this;
    }

    /**
     * Set maximum zoom level for smart label. Smart label will be displayed
     * only if current zoom level is equal or less than maximum zoom level.
     *
     * @param maxZoomLevel smart labels max zoom level.
     *
     * @return this {@code Builder} object.
     */
    public Builder setMaxZoomLevel(float maxZoomLevel) {
      mData.mMaxZoomLevel = maxZoomLevel;
      return this;
    }

    /**
     * Set minimum zoom level for smart label. Smart label will be displayed only if current zoom level is equal or more than minimum zoom level.
     *
     * @param minZoomLevel zoom level.
     *
     * @return this {@code Builder} object.
     */
    public Builder setMinZoomLevel(float minZoomLevel) {
      mData.mMinZoomLevel = minZoomLevel;
      return this;
    }

    /**
     * Bind style bitmap to smart label.
     *
     * @param svgObject to be displayed by smart label.
     *
     * @return this {@code Builder} object.
     */
    public Builder setStyleBitmap(@NonNull BitmapFactory svgObject) {
      mData.mStyleBitmap = svgObject;
      return this;
    }

    /**
     * Set styled text to smart label.
     *
     * @param displayText object that contains string with smart label and it's styling options.
     *
     * @return this {@code Builder} object.
     */
    public Builder setText(@NonNull StyledText displayText) {
      mData.mText = displayText;
      return this;
    }

    /**
     * Set if label should be mirrored vertically or not.
     *
     * @param enabled if mirroring is enabled or not.
     *
     * @return this {@code Builder} object.
     */
    public Builder setVerticalMirroringEnabled(boolean enabled) {
      mData.mVerticalMirroringEnabled = enabled;
      return this;
    }
  }

  /**
   * Every field compared here also goes into hashCode, writeToParcel and the Parcel constructor. A
   * field added to one of the four needs adding to the others.
   */
  @Override
  @CallSuper
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    SmartLabelData data = (SmartLabelData) o;

    if (mHorizontalMirroringEnabled != data.mHorizontalMirroringEnabled) return false;
    if (mVerticalMirroringEnabled != data.mVerticalMirroringEnabled) return false;
    if (Float.compare(data.mMinZoomLevel, mMinZoomLevel) != 0) return false;
    if (Float.compare(data.mMaxZoomLevel, mMaxZoomLevel) != 0) return false;
    if (!mText.equals(data.mText)) return false;
    if (!mRoute.equals(data.mRoute)) return false;
    if (!mAnchorPosition.equals(data.mAnchorPosition)) return false;
    if (!mForcedSize.equals(data.mForcedSize)) return false;
    if (!mMaxTextSize.equals(data.mMaxTextSize)) return false;
    if (!mMaxImageSize.equals(data.mMaxImageSize)) return false;
    // Null-safe comparison: the two are equal only if both are null or equals holds.
    if (mImageBitmap != null ? !mImageBitmap.equals(data.mImageBitmap) : data.mImageBitmap != null) return false;
    if (mStyleBitmap != null ? !mStyleBitmap.equals(data.mStyleBitmap) : data.mStyleBitmap != null) return false;
    return mClickableArea.equals(data.mClickableArea);
  }

  @Override
  @CallSuper
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + mText.hashCode();
    result = 31 * result + mRoute.hashCode();
    result = 31 * result + mAnchorPosition.hashCode();
    result = 31 * result + mForcedSize.hashCode();
    result = 31 * result + mMaxTextSize.hashCode();
    result = 31 * result + mMaxImageSize.hashCode();
    result = 31 * result + (mHorizontalMirroringEnabled ? 1 : 0);
    result = 31 * result + (mVerticalMirroringEnabled ? 1 : 0);
    result = 31 * result + (mImageBitmap != null ? mImageBitmap.hashCode() : 0);
    result = 31 * result + (mStyleBitmap != null ? mStyleBitmap.hashCode() : 0);
    // Both +0.0f and -0.0f hash to 0. equals uses Float.compare, which treats them as different
    // values, so they only share a bucket. All NaN values hash alike through floatToIntBits and
    // compare equal under Float.compare, so hashCode stays consistent with equals.
    result = 31 * result + (mMinZoomLevel != +0.0f ? Float.floatToIntBits(mMinZoomLevel) : 0);
    result = 31 * result + (mMaxZoomLevel != +0.0f ? Float.floatToIntBits(mMaxZoomLevel) : 0);
    result = 31 * result + mClickableArea.hashCode();
    return result;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them, after the base class has read its
   * own part. Any added field must go in at the same position on both sides.
   */
  protected SmartLabelData(Parcel in) {
    super(in);
    mText = in.readParcelable(StyledText.class.getClassLoader());
    mRoute = in.readParcelable(Route.class.getClassLoader());
    mAnchorPosition = in.readParcelable(Point.class.getClassLoader());
    mForcedSize = in.readParcelable(Point.class.getClassLoader());
    mMaxImageSize = in.readParcelable(Point.class.getClassLoader());
    mMaxTextSize = in.readParcelable(Point.class.getClassLoader());
    // Mirroring flags use an inverted encoding: true is written as 0 and false as 1, and reading
    // maps 0 back to true. Both sides must change together, or every restored label flips its
    // mirroring.
    mHorizontalMirroringEnabled = in.readInt() == 0;
    mVerticalMirroringEnabled = in.readInt() == 0;
    mImageBitmap = in.readParcelable(BitmapFactory.class.getClassLoader());
    mStyleBitmap = in.readParcelable(BitmapFactory.class.getClassLoader());
    mMinZoomLevel = in.readFloat();
    mMaxZoomLevel = in.readFloat();
    // mClickableArea is final, so a fresh Rect is created and the bounds of the parcelled Rect are
    // copied into it instead of assigning it.
    mClickableArea = new Rect();
    mClickableArea.set(in.readParcelable(Rect.class.getClassLoader()));
  }

  @Override
  @CallSuper
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(mText, flags);
    dest.writeParcelable(mRoute, flags);
    dest.writeParcelable(mAnchorPosition, flags);
    dest.writeParcelable(mForcedSize, flags);
    dest.writeParcelable(mMaxImageSize, flags);
    dest.writeParcelable(mMaxTextSize, flags);
    // True is written as 0 and false as 1, which matches the "== 0" test in the Parcel
    // constructor.
    dest.writeInt(mHorizontalMirroringEnabled ? 0 : 1);
    dest.writeInt(mVerticalMirroringEnabled ? 0 : 1);
    dest.writeParcelable(mImageBitmap, flags);
    dest.writeParcelable(mStyleBitmap, flags);
    dest.writeFloat(mMinZoomLevel);
    dest.writeFloat(mMaxZoomLevel);
    dest.writeParcelable(mClickableArea, flags);
  }

  /**
   * createFromParcel delegates to the protected constructor, so the read order is kept in one
   * place.
   */
  public static final Parcelable.Creator<SmartLabelData> CREATOR = new Parcelable.Creator<SmartLabelData>() {
    @Override
    public SmartLabelData createFromParcel(Parcel in) {
      return new SmartLabelData(in);
    }

    @Override
    public SmartLabelData[] newArray(int size) {
      return new SmartLabelData[size];
    }
  };
}
