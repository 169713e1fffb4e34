/*
 * Holds one bike model's catalogue data as public fields marked @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation reads and writes them. headerToString renders the scalar
 * fields as indented JSON-like lines. toString adds the nested images, thumbnails and plugins
 * blocks after those lines, while toStringShort closes the brace after them. compareTo defines a
 * sort order over brand, displacement, description, edition, spec and model year, with
 * compareConnectivityUnits as the last tie-breaker.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;
import com.veldanix.mob.type.ConnectivityUnit;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BikeModel implements Comparable<BikeModel> {
    /**
     * The non-null String fields start as "unknown", so headerToString and compareTo have a value
     * to use even when nothing was assigned.
     */
    @Expose
    @NotNull
    public String articleId = "unknown";
    @Expose
    @NotNull
    public String articleDescription = "unknown";
    @Expose
    @Nullable
    public String articleEdition;
    @Expose
    @NotNull
    public String brand = "unknown";
    @Expose
    @Nullable
    public String spec = "unknown";
    @Expose
    @Nullable
    public Integer modelYear;
    @Expose
    @Nullable
    public String segment;
    @Expose
    @Nullable
    public Double displacement;
    @Expose
    @Nullable
    public String transmission;
    @Expose
    @Nullable
    public String colour;
    @Expose
    @NotNull
    public Boolean appEnabled;
    /**
     * images, thumbnails and plugins start as empty objects, so toString can call their toString
     * without null checks.
     */
    @Expose
    @NotNull
    public Images images = new Images();
    @Expose
    @NotNull
    public Images thumbnails = new Images();
    @Expose
    @NotNull
    public SupportedPlugins plugins = new SupportedPlugins();
    /**
     * Starts as an empty array. compareConnectivityUnits orders an empty array before any
     * non-empty one, and headerToString writes nothing after the key for it.
     */
    @Expose
    @NotNull
    public ConnectivityUnit[] supportedConnectivityUnits = new ConnectivityUnit[0];

    /**
     * Equal arrays give 0. Otherwise the shorter array sorts first, and arrays of equal length
     * compare element by element on name(), returning the first non-zero string comparison. For
     * example, one unit against two units gives -1 whatever the names are.
     */
    private int compareConnectivityUnits(@NotNull ConnectivityUnit[] lhs, @NotNull ConnectivityUnit[] rhs) {
        if (Arrays.equals(lhs, rhs)) return 0;
        if (lhs.length < rhs.length) return -1;
        if (rhs.length < lhs.length) return 1;
        for (int i = 0; i < lhs.length; i++) {
            int result = lhs[i].name().compareTo(rhs[i].name());
            if (0 != result) {
                return result;
            }
        }
        return 0;
    }

    /**
     * Builds the lines shared by toString and toStringShort. Each field gets one line, indented
     * two spaces and ending in a comma. Null optional fields are left out entirely, and numbers
     * and transmission are written without quotes.
     */
    private String headerToString() {
        StringBuilder sb = new StringBuilder();
        sb.append("  \"articleId\": \"").append(articleId).append("\",\n");
        sb.append("  \"articleDescription\": \"").append(articleDescription).append("\",\n");
        if (articleEdition != null) {
            sb.append("  \"articleEdition\": \"").append(articleEdition).append("\",\n");
        }
        sb.append("  \"brand\": \"").append(brand).append("\",\n");
        sb.append("  \"spec\": \"").append(spec).append("\",\n");
        if (modelYear != null) {
            sb.append("  \"modelYear\": ").append(modelYear)
                    .append(",\n");
        }
        if (displacement != null) {
            sb.append("  \"displacement\": ").append(displacement)
                    .append(",\n");
        }
        if (transmission != null) {
            sb.append("  \"transmission\": ").append(transmission)
                    .append(",\n");
        }
        // Units are written by rawValue and joined with single spaces into one unquoted value.
        sb.append("  \"supportedConnectivityUnits\": ")
                .append(Arrays.stream(supportedConnectivityUnits)
                        .map(ConnectivityUnit::rawValue)
                        .collect(Collectors.joining(" ")))
                .append(",\n");
        return sb.toString();
    }

    @Override
    public @Nullable String toString() {
        // Every line break in a nested toString is replaced by a break plus two spaces, so a
        // multi-line child block is indented under its key.
        return "{\n" + headerToString() +
                "  \"images\": " + images.toString().replace("\n", "\n  ") + ",\n" +
                "  \"thumbnails\": " + thumbnails.toString().replace("\n", "\n  ") + ",\n" +
                "  \"plugins\": " + plugins.toString().replace("\n", "\n  ") +
                "\n}";
    }

    /**
     * A tie on each key falls through to the next key. Absent displacement, articleEdition or
     * modelYear values sort after present ones.
     */
    @Override
    public int compareTo(@NotNull BikeModel that) {
        int result = this.brand.compareTo(that.brand);
        if (0 != result) {
            return result;
        }

        if ((this.displacement != null) && (that.displacement == null)) {
            return -1;
        }
        if ((this.displacement == null) && (that.displacement != null)) {
            return 1;
        }
        // Comparing that to this puts the larger displacement first. For 890.0 against 690.0,
        // 690.0.compareTo(890.0) gives -1, so the 890.0 model sorts earlier.
        if (this.displacement != null) {
            // note the reversed order
            result = that.displacement.compareTo(this.displacement);
            if (0 != result) {
                return result;
            }
        }

        result = this.articleDescription.compareTo(that.articleDescription);
        if (0 != result) {
            return result;
        }

        if ((this.articleEdition != null) && (that.articleEdition == null)) {
            return -1;
        }
        if ((this.articleEdition == null) && (that.articleEdition != null)) {
            return 1;
        }
        if (this.articleEdition != null) {
            result = this.articleEdition.compareTo(that.articleEdition);
            if (0 != result) {
                return result;
            }
        }

        result = this.spec.compareTo(that.spec);
        if (0 != result) {
            return result;
        }

        if ((this.modelYear != null) && (that.modelYear == null)) {
            return -1;
        }
        if ((this.modelYear == null) && (that.modelYear != null)) {
            return 1;
        }
        // Negating the comparison also puts the larger modelYear first, matching the displacement
        // rule.
        if (this.modelYear != null) {
            // note the reversed order
            result = -1 * this.modelYear.compareTo(that.modelYear);
            if (0 != result) {
                return result;
            }
        }

        // Connectivity units only decide the order when every earlier key ties.
        return compareConnectivityUnits(this.supportedConnectivityUnits, that.supportedConnectivityUnits);
    }

    /**
     * Uses the same header lines as toString but leaves out images, thumbnails and plugins,
     * closing the brace directly after the header.
     */
    @Nullable
    public String toStringShort() {
        return "{\n" + headerToString() + "}";
    }
}
