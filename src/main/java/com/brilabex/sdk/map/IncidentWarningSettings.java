package com.brilabex.sdk.map;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.BitmapFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Incident images per icon code, their anchor offset and their usage, parcelled in a fixed order.
 * The parcel constructor must read the fields in the order writeToParcel writes them: image map,
 * offset, usage.
 */
public class IncidentWarningSettings implements Parcelable
{
    /**
     * Determines how incident will be used
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Usage
    {
        int Browse = 0;
        int OnRoute = 1;
        int Both = 2;
    }

    public static final Creator<IncidentWarningSettings> CREATOR = new Creator<IncidentWarningSettings>()
    {
        @Override
        public IncidentWarningSettings createFromParcel(Parcel in)
        {
            return new IncidentWarningSettings(in);
        }

        @Override
        public IncidentWarningSettings[] newArray(int size)
        {
            return new IncidentWarningSettings[size];
        }
    };

    static class IncidentImages
    {
        public final BitmapFactory generalImage;
        public final BitmapFactory premiumImage;

        public IncidentImages(BitmapFactory general, BitmapFactory premium)
        {
            generalImage = general;
            premiumImage = premium;
        }
    }

    private final Map<String, IncidentImages> mIncidentImages;
    private PointF mImageOffset;
    /**
     * Never set in the constructors, so it starts at 0, which is Usage.Browse.
     */
    private @Usage int mUsage;

    public IncidentWarningSettings()
    {
        mIncidentImages = new HashMap<>();
        // Default anchor is the image center.
        mImageOffset = new PointF(0.5f, 0.5f);
    }

    /**
     * Falls back to the default creator on any exception, including a null class or a class
     * without an accessible no-arg constructor.
     */
    private static <T> T createInstanceOfClass(Class<T> clazz, Callable<T> defaultCreator)
    {
        try
        {
            return clazz.newInstance();
        }
        catch (Exception e)
        {
            // if there was exception create default type instance
            return defaultCreator.call();
        }
    }

    private static BitmapFactory readImage(@NonNull Parcel in)
    {
        // A null class marks an absent image, written that way by writeImage. Otherwise the
        // image's class loader is used to read the parcelable.
        Class<?> clazz = (Class<?>)in.readSerializable();
        if (clazz == null)
        {
            return null;
        }
        else
        {
            return in.readParcelable(clazz.getClassLoader());
        }
    }

    /**
     * Mirrors writeStringMapToParcel: the map class, the entry count, then for each entry the key,
     * the general image and the premium image. If the class cannot be instantiated, the entries go
     * into a HashMap.
     */
    private static Map<String, IncidentImages> readToStringMap(@NonNull Parcel in)
    {
        @SuppressWarnings("unchecked")
        Class<Map<String, IncidentImages>> mapClass = (Class<Map<String, IncidentImages>>)in.readSerializable();
        Map<String, IncidentImages> map = createInstanceOfClass(mapClass, HashMap::new);

        int count = in.readInt();
        while (count-- > 0)
        {
            String key = in.readString();
            BitmapFactory general = readImage(in);
            BitmapFactory premium = readImage(in);
            map.put(key, new IncidentImages(general, premium));
        }

        return map;
    }

    private static void writeImage(BitmapFactory image, @NonNull Parcel dest, int flags)
    {
        if (image == null)
        {
            dest.writeSerializable(null);
        }
        else
        {
            dest.writeSerializable(image.getClass());
            dest.writeParcelable(image, flags);
        }
    }

    private static void writeStringMapToParcel(@NonNull Map<String, IncidentImages> map, @NonNull Parcel dest, int flags)
    {
        // Writing the concrete map class lets the reader recreate the same map type.
        dest.writeSerializable(map.getClass());

        Set<Map.Entry<String, IncidentImages>> entries = map.entrySet();

        dest.writeInt(entries.size());
        for (Map.Entry<String, IncidentImages> e : entries)
        {
            IncidentImages images = e.getValue();
            dest.writeString(e.getKey());
            writeImage(images.generalImage, dest, flags);
            writeImage(images.premiumImage, dest, flags);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        writeStringMapToParcel(mIncidentImages, dest, flags);
        dest.writeParcelable(mImageOffset, flags);
        dest.writeInt(mUsage);
    }

    /**
     * Returns image anchor point offset, which determines what point of image is placed over
     * the world point coordinates.
     * For example (0.5, 0.5) means that center of image is anchored to world point.
     * Bitmap relative coordinates have origin in upper left corner
     * ( x to the right, y to the bottom)
     * @return image anchor point offset
     */
    public PointF getImageOffset()
    {
        // Returns the live instance, so changes made to it also change these settings.
        return mImageOffset;
    }

    public Map<String, IncidentImages> getIncidentImages()
    {
        // Returns the live map, not a copy.
        return mIncidentImages;
    }

    @Usage
    public int getUsage()
    {
        return mUsage;
    }

    /**
     * Sets image anchor point offset, which determines what point of image is placed over
     * the world point coordinate.
     * For example (0.5, 0.5) means that center of image is anchored to world point.
     * Bitmap relative coordinates have origin in upper left corner
     * (x to the right, y to the bottom)
     * @param xOffset horizontal offset
     * @param yOffset vertical offset
     */
    public void setImageOffset(float xOffset, float yOffset)
    {
        mImageOffset.set(xOffset, yOffset);
    }

    /**
     * Sets image for specific incident type
     * @param iconCode icon code of incident type
     * @param general Image used in free version of application.
     */
    public void setIncidentImage(String iconCode, @NonNull BitmapFactory general)
    {
        // Premium is stored as null, which is parcelled as an absent image.
        setIncidentImages(iconCode, general, null);
    }

    /**
     * Sets image pairs for specific incident type
     * @param iconCode incident type
     * @param general Image used in free version of application.
     * @param premium Image used in premium version of application.
     */
    public void setIncidentImages(String iconCode, BitmapFactory general, BitmapFactory premium)
    {
        IncidentImages images = new IncidentImages(general, premium);
        // Replaces any images already stored for the same icon code.
        mIncidentImages.put(iconCode, images);
    }

    public void setUsage(@Usage int usage)
    {
        mUsage = usage;
    }

    protected IncidentWarningSettings(Parcel in)
    {
        mIncidentImages = readToStringMap(in);
        mImageOffset = in.readParcelable(PointF.class.getClassLoader());
        mUsage = in.readInt();
    }

    @FunctionalInterface
    private interface Callable<V>
    {
        V call();
    }
}
