/*
 * Holds up to six optional address strings and turns them into input fields for an Apollo GraphQL
 * request. Callers get a Builder from builder(), set any subset of fields and call build; a field
 * stays Input.absent() unless one of its setters ran. marshaller() then writes only the defined
 * fields, in a fixed order, to the InputFieldWriter it is given, while the accessors return the
 * bare values. equals and hashCode both work over all six Input wrappers rather than the plain
 * strings.
 */
package com.veldanix.mob.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressInput implements InputType {
  private final Input<String> street;

  private final Input<String> streetNumber;

  private final Input<String> district;

  private final Input<String> city;

  private final Input<String> country;

  private final Input<String> postalCode;

  /**
   * Cache for hashCode; transient keeps it out of serialized form and volatile makes it visible
   * across threads. It is written before $hashCodeMemoized, so a thread that reads the flag as set
   * also reads the stored hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder.build, which always passes non-null wrappers;
   * equals, hashCode and marshal dereference every field without a null check.
   */
  AddressInput(Input<String> street, Input<String> streetNumber, Input<String> district,
      Input<String> city, Input<String> country, Input<String> postalCode) {
    this.street = street;
    this.streetNumber = streetNumber;
    this.district = district;
    this.city = city;
    this.country = country;
    this.postalCode = postalCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressInput) {
      AddressInput that = (AddressInput) o;
      // Compares field by field with Input.equals and stops at the first mismatch; the same six
      // fields feed hashCode, so equal objects hash alike.
      return this.street.equals(that.street)
       && this.streetNumber.equals(that.streetNumber)
       && this.district.equals(that.district)
       && this.city.equals(that.city)
       && this.country.equals(that.country)
       && this.postalCode.equals(that.postalCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes on the first call only and reuses the result; two threads racing here both compute
    // from the same final fields, so they store the same number.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, in declaration order,
      // with int overflow wrapping silently. From 1 the first step gives 1000003, then street's
      // hash is XORed in; if that hash were 0, the next multiply gives 1000003 * 1000003 =
      // 1000006000009, which wraps to -721379959. Swapping two fields changes the result.
      h *= 1000003;
      h ^= street.hashCode();
      h *= 1000003;
      h ^= streetNumber.hashCode();
      h *= 1000003;
      h ^= district.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= postalCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * City
   */
  public @Nullable String city() {
    // Returns null both when city was never set and when it was set to null; only the wrapper's
    // defined flag, read in marshaller, tells the two apart.
    return this.city.value;
  }

  /**
   * Country
   */
  public @Nullable String country() {
    return this.country.value;
  }

  /**
   * District
   */
  public @Nullable String district() {
    return this.district.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads the enclosing instance's final fields each time marshal runs,
    // so every call writes the same set of fields.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field is written only when defined: an absent field is left out of the request, while
        // one set through a plain setter is written even when its value is null. The keys are the
        // capitalized names given here, not the accessor names.
        if (street.defined) {
          writer.writeString("Street", street.value);
        }
        if (streetNumber.defined) {
          writer.writeString("StreetNumber", streetNumber.value);
        }
        if (district.defined) {
          writer.writeString("District", district.value);
        }
        if (city.defined) {
          writer.writeString("City", city.value);
        }
        if (country.defined) {
          writer.writeString("Country", country.value);
        }
        if (postalCode.defined) {
          writer.writeString("PostalCode", postalCode.value);
        }
      }
    };
  }

  /**
   * PostalCode
   */
  public @Nullable String postalCode() {
    return this.postalCode.value;
  }

  /**
   * Street
   */
  public @Nullable String street() {
    return this.street.value;
  }

  /**
   * StreetNumber
   */
  public @Nullable String streetNumber() {
    return this.streetNumber.value;
  }

  /**
   * Unsynchronized builder in which every field starts absent; each setter replaces the whole
   * wrapper and returns this for chaining, so calling a setter again overwrites the earlier
   * choice.
   */
  public static final class Builder {
    private Input<String> street = Input.absent();

    private Input<String> streetNumber = Input.absent();

    private Input<String> district = Input.absent();

    private Input<String> city = Input.absent();

    private Input<String> country = Input.absent();

    private Input<String> postalCode = Input.absent();

    Builder() {
    }

    public AddressInput build() {
      // No validation is needed because every field is optional; an untouched builder yields an
      // instance whose marshaller writes nothing.
      return new AddressInput(street, streetNumber, district, city, country, postalCode);
    }

    /**
     * City
     */
    public Builder city(@Nullable String city) {
      // Input.fromNullable marks the field defined even for null, so city(null) sends an explicit
      // null, while never calling a city setter leaves City out.
      this.city = Input.fromNullable(city);
      return this;
    }

    /**
     * City
     */
    public Builder cityInput(@NotNull Input<String> city) {
      // The Input variant lets a caller pass Input.absent() to unset the field again; only a null
      // wrapper is rejected, because later code dereferences it.
      this.city = Utils.checkNotNull(city, "city == null");
      return this;
    }

    /**
     * Country
     */
    public Builder country(@Nullable String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    /**
     * Country
     */
    public Builder countryInput(@NotNull Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    /**
     * District
     */
    public Builder district(@Nullable String district) {
      this.district = Input.fromNullable(district);
      return this;
    }

    /**
     * District
     */
    public Builder districtInput(@NotNull Input<String> district) {
      this.district = Utils.checkNotNull(district, "district == null");
      return this;
    }

    /**
     * PostalCode
     */
    public Builder postalCode(@Nullable String postalCode) {
      this.postalCode = Input.fromNullable(postalCode);
      return this;
    }

    /**
     * PostalCode
     */
    public Builder postalCodeInput(@NotNull Input<String> postalCode) {
      this.postalCode = Utils.checkNotNull(postalCode, "postalCode == null");
      return this;
    }

    /**
     * Street
     */
    public Builder street(@Nullable String street) {
      this.street = Input.fromNullable(street);
      return this;
    }

    /**
     * Street
     */
    public Builder streetInput(@NotNull Input<String> street) {
      this.street = Utils.checkNotNull(street, "street == null");
      return this;
    }

    /**
     * StreetNumber
     */
    public Builder streetNumber(@Nullable String streetNumber) {
      this.streetNumber = Input.fromNullable(streetNumber);
      return this;
    }

    /**
     * StreetNumber
     */
    public Builder streetNumberInput(@NotNull Input<String> streetNumber) {
      this.streetNumber = Utils.checkNotNull(streetNumber, "streetNumber == null");
      return this;
    }
  }
}
