/*
 * Helpers that write maps, sets and sparse arrays into an Android Parcel and read them back, plus
 * shallow copies of two map shapes. Each read method must be paired with its write counterpart and
 * called at the same point in the parcel, because both sides walk the same layout field by field.
 * Several formats record the collection's runtime class with writeSerializable so the reader can
 * recreate the same type through createInstanceOfClass, falling back to a HashMap, LinkedHashMap
 * or HashSet when that class cannot be built. Enums inside maps and sparse arrays go through
 * writeValue and readValue, which store them by class name and ordinal.
 */
package com.brilabex.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class ParcelableUtils {

    /**
     * Count written in place of a size for a null map or sparse array; the readers treat any
     * negative count as null.
     */
    private static final int VAL_NULL = -1; // 0xffffffff
    /**
     * Type tag that writeValue puts before an enum's class name and ordinal, and that readValue
     * checks for first.
     */
    private static final int VAL_ENUM = 1000;

    @FunctionalInterface
    private interface Callable<V> {
        V call();
    }

    /**
     * Shallow copy: keys and values are shared Integer objects, and the copy has the original's
     * class when that class can be built by its no-argument constructor, otherwise it is a HashMap
     * sized to the original.
     */
    public static Map<Integer, Integer> cloneIntegerMap(Map<Integer, Integer> original) {
        Map<Integer, Integer> clone = createInstanceOf(original, () -> new HashMap<>(original.size()));

        for (Map.Entry<Integer, Integer> entry : original.entrySet()) {
            clone.put(entry.getKey(), entry.getValue());
        }

        return clone;
    }

    public static Map<String, Set<Integer>> cloneMap(Map<String, Set<Integer>> original) {
        Map<String, Set<Integer>> clone = createInstanceOf(original, () -> new HashMap<>(original.size()));

        for (Map.Entry<String, Set<Integer>> entry : original.entrySet()) {
            Set<Integer> set = entry.getValue();
            // Each inner set is copied as well, so changing a set in the clone leaves the
            // original's sets untouched; the Integer elements themselves are shared.
            Set<Integer> setClone = createInstanceOf(set, () -> new HashSet<>(set.size()));

            setClone.addAll(set);
            clone.put(entry.getKey(), setClone);
        }

        return clone;
    }

    /**
     * Any exception from reflective construction, such as a missing or inaccessible no-argument
     * constructor or an abstract class, is swallowed and the factory's result is returned instead;
     * the factory produces the whole collection.
     */
    public static <T> T createInstanceOfClass(Class<T> clazz, Callable<T> arrayFactory) {
        try {
            return clazz.newInstance();
        } catch (Exception ignored) {
            return arrayFactory.call();
        }
    }

    /**
     * Builds a new, empty instance of the same runtime class as the given object, so the object
     * must not be null.
     */
    public static <T> T createInstanceOf(T instance, Callable<T> arrayFactory) {
        return createInstanceOfClass((Class<T>) instance.getClass(), arrayFactory);
    }

    @Nullable
    public static <K, V> HashMap<K, V> readHashMap(@Nullable ClassLoader loader,  @NotNull Parcel parcel) {
        // Layout is a count, then key and value pairs each written by writeValue; a count of
        // VAL_NULL from writeHashMap yields null.
        int N = parcel.readInt();
        if (N < 0) {
            return null;
        }

        HashMap<K, V> map = new HashMap(N);
        while (N > 0) {
            K key = readValue(loader, parcel);
            V value = readValue(loader, parcel);
            map.put(key, value);
            --N;
        }

        return map;
    }

    public static Set<Integer> readIntegerSet(@NonNull Parcel parcel) {
        // Reads the set class written by writeIntegerSet, then the element array; a null array
        // leaves the set empty.
        Set<Integer> set = createInstanceOfClass((Class<Set<Integer>>) parcel.readSerializable(), () -> new HashSet<>());

        Object[] data = parcel.readArray(Integer.class.getClassLoader());
        if (data != null) {
            for (Object obj : data) {
                set.add((Integer)obj);
            }
        }

        return set;
    }

    public static <T extends Parcelable> Set<T> readParcelableSet(@NonNull Parcel parcel, @NonNull Parcelable.Creator<T> c) {
        Set<T> set = createInstanceOfClass((Class<Set<T>>) parcel.readSerializable(), () -> new HashSet<>());
        // createTypedArray must see the array written by writeTypedArray in writeParcelableSet,
        // right after the serialized class.
        set.addAll(Arrays.asList(parcel.createTypedArray(c)));

        return set;
    }

    @Nullable
    public static <T> SparseArrayCompat<T> readSparseArrayCompat(@Nullable ClassLoader loader,  @NotNull Parcel parcel) {
        int N = parcel.readInt();
        if (N < 0) {
            return null;
        }

        // Keys arrive in the order writeSparseArrayCompat walked keyAt, which is ascending, so
        // append can add each one at the end while keeping the array sorted.
        SparseArrayCompat<T> sa = new SparseArrayCompat(N);
        while (N > 0) {
            int key = parcel.readInt();
            T value = readValue(loader, parcel);
            sa.append(key, value);
            --N;
        }

        return sa;
    }

    public static Map<Integer, Integer> readToIntegerMap(@NonNull Parcel parcel) {
        // Mirror of writeIntegerMapToParcel: class, count, then key and value ints alternating;
        // for {1=5, 2=7} the ints after the class are 2, 1, 5, 2, 7.
        Map<Integer, Integer> out = createInstanceOfClass((Class<Map<Integer, Integer>>) parcel.readSerializable(), () -> new HashMap<>());

        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            out.put(parcel.readInt(), parcel.readInt());
        }

        return out;
    }

    public static Map<String, Set<Integer>> readToStringMap(@NonNull Parcel parcel) {
        // Mirror of writeStringMapToParcel; per entry the order is the set's class, the key, then
        // the int array, and reading them in another order would misalign every later field.
        Map<String, Set<Integer>> out = createInstanceOfClass((Class<Map<String, Set<Integer>>>) parcel.readSerializable(), () -> new LinkedHashMap<>());

        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            Set<Integer> set = createInstanceOfClass((Class<Set<Integer>>) parcel.readSerializable(), () -> new HashSet<>());
            String key = parcel.readString();
            int[] array = parcel.createIntArray();
            for (int value : array) {
                set.add(value);
            }
            out.put(key, set);
        }

        return out;
    }

    public static <T> T readValue(@Nullable ClassLoader loader, Parcel parcel) {
        // The start position is saved so a non-enum value can be re-read from its own type tag by
        // Parcel.readValue.
        int pos = parcel.dataPosition();
        int type = parcel.readInt();

        if (type == VAL_ENUM) {
            String clsName = parcel.readString();
            try {
                Class<?> cls = Class.forName(clsName, false, loader);
                int enumOrdinal = parcel.readInt();
                // Constants are looked up by ordinal, so reordering an enum's constants changes
                // which constant a stored ordinal maps to.
                T enumValue = (T) cls.getEnumConstants()[enumOrdinal];

                return enumValue;
            } catch (ClassNotFoundException ex) {
                // Unknown class: the ordinal is consumed and null is returned, leaving the parcel
                // positioned after the enum's bytes.
                parcel.readInt();
                return null;
            }
        }

        // Rewinds over the int just read because Parcel.readValue reads the type tag itself.
        parcel.setDataPosition(pos);
        T object = (T) parcel.readValue(loader);

        return object;
    }

    public static <K, V> void writeHashMap(@Nullable HashMap<K, V> map,  @NotNull Parcel parcel) {
        if (map == null) {
            parcel.writeInt(VAL_NULL);
            return;
        }
        parcel.writeInt(map.size());
        for (Map.Entry<K, V> e : map.entrySet()) {
            K key = e.getKey();

            // Keys go through writeValue too, so enum keys are stored by class name and ordinal
            // just like enum values.
            writeValue(key, parcel);
            writeValue(e.getValue(), parcel);
        }
    }

    public static void writeIntegerMapToParcel(@NonNull Map<Integer, Integer> value, @NonNull Parcel parcel, int flags) {
        // The map's runtime class is written first so readToIntegerMap can recreate the same map
        // type.
        parcel.writeSerializable(value.getClass());
        parcel.writeInt(value.size());

        for (Map.Entry<Integer, Integer> entry : value.entrySet()) {
            parcel.writeInt(entry.getKey());
            parcel.writeInt(entry.getValue());
        }
    }

    public static void writeIntegerSet(@NonNull Set<Integer> set, @NonNull Parcel parcel) {
        parcel.writeSerializable(set.getClass());
        parcel.writeArray(set.toArray(new Integer[0]));
    }

    public static <T extends Parcelable> void writeParcelableSet(@NonNull Set<T> set, @NonNull T[] array, @NonNull Parcel parcel, int flags) {
        parcel.writeSerializable(set.getClass());
        // If the passed array is large enough it is filled and reused, otherwise toArray allocates
        // one of the same component type; an empty array argument just supplies that type.
        array = set.toArray(array);
        parcel.writeTypedArray(array, flags);
    }

    public static <T> void writeSparseArrayCompat(@Nullable SparseArrayCompat<T> sa,  @NotNull Parcel parcel) {
        if (sa == null) {
            parcel.writeInt(VAL_NULL);
            return;
        }
        int N = sa.size();
        parcel.writeInt(N);
        int i = 0;
        while (i < N) {
            parcel.writeInt(sa.keyAt(i));
            writeValue(sa.valueAt(i), parcel);
            ++i;
        }
    }

    public static void writeStringMapToParcel(@NonNull Map<String, Set<Integer>> value, @NonNull Parcel parcel, int flags) {
        parcel.writeSerializable(value.getClass());
        parcel.writeInt(value.size());

        for (Map.Entry<String, Set<Integer>> entry : value.entrySet()) {
            Set<Integer> set = entry.getValue();
            parcel.writeSerializable(set.getClass());
            parcel.writeString(entry.getKey());
            // Each set is flattened into a plain int array as long as the set's size, so the
            // reader takes the element count from the array itself.
            int[] array = new int[set.size()];

            int i = 0;
            for (int value2 : set) {
                array[i] = value2;
                i++;
            }

            parcel.writeIntArray(array);
        }
    }

    public static <T> void writeValue(@Nullable T v, Parcel parcel) {
        // Enums are written as VAL_ENUM, the declaring class name and the ordinal;
        // getDeclaringClass gives the enum type even for constants with bodies, whose own class is
        // an anonymous subclass.
        if (v instanceof Enum) {
            parcel.writeInt(VAL_ENUM);
            parcel.writeString(((Enum) v).getDeclaringClass().getName());
            parcel.writeInt(((Enum) v).ordinal());
        } else {
            parcel.writeValue(v);
        }
    }
}
