/*
 * Describes a vehicle as a GraphQL input object with two required strings, the VIN and the current
 * country of registration, plus three optional fields: passenger count, first registration date
 * and license plate. The Builder collects the values, and build() rejects a missing VIN or country
 * before calling the package-private constructor. The marshaller writes the required strings every
 * time and each optional field only when its wrapper is defined, using capitalized keys. equals
 * and a cached hashCode cover all five fields in declaration order.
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

/**
 * Every field is final, so only $hashCode and its flag change after construction, and they change
 * lazily.
 */
public final class VehicleInput implements InputType {
  private final @NotNull String vin;

  /**
   * The passenger count has no range check; zero or negative values pass through to the payload as
   * given.
   */
  private final Input<Integer> totalNumberOfPassengers;

  private final @NotNull String currentCountryOfRegistration;

  /**
   * The date is a plain string; no format is checked here.
   */
  private final Input<String> firstDateOfRegistration;

  private final Input<String> licensePlate;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  VehicleInput(@NotNull String vin, Input<Integer> totalNumberOfPassengers,
      @NotNull String currentCountryOfRegistration, Input<String> firstDateOfRegistration,
      Input<String> licensePlate) {
    this.vin = vin;
    this.totalNumberOfPassengers = totalNumberOfPassengers;
    this.currentCountryOfRegistration = currentCountryOfRegistration;
    this.firstDateOfRegistration = firstDateOfRegistration;
    this.licensePlate = licensePlate;
  }

  /**
   * Vehicle identification number.
   */
  public @NotNull String vin() {
    return this.vin;
  }

  /**
   * Total number of passengers.
   */
  public @Nullable Integer totalNumberOfPassengers() {
    return this.totalNumberOfPassengers.value;
  }

  /**
   * Country of registration.
   */
  public @NotNull String currentCountryOfRegistration() {
    return this.currentCountryOfRegistration;
  }

  /**
   * First date of registration.
   */
  public @Nullable String firstDateOfRegistration() {
    return this.firstDateOfRegistration.value;
  }

  /**
   * The vehicle license plate number.
   */
  public @Nullable String licensePlate() {
    return this.licensePlate.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order, so the required CurrentCountryOfRegistration
        // lands between the optional passenger count and the registration date rather than beside
        // Vin.
        writer.writeString("Vin", vin);
        if (totalNumberOfPassengers.defined) {
          writer.writeInt("TotalNumberOfPassengers", totalNumberOfPassengers.value);
        }
        writer.writeString("CurrentCountryOfRegistration", currentCountryOfRegistration);
        if (firstDateOfRegistration.defined) {
          writer.writeString("FirstDateOfRegistration", firstDateOfRegistration.value);
        }
        if (licensePlate.defined) {
          writer.writeString("LicensePlate", licensePlate.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleInput) {
      VehicleInput that = (VehicleInput) o;
      // vin and currentCountryOfRegistration are compared directly as strings because they are
      // non-null for instances made by build(); the other three fields compare their Input
      // wrappers.
      return this.vin.equals(that.vin)
       && this.totalNumberOfPassengers.equals(that.totalNumberOfPassengers)
       && this.currentCountryOfRegistration.equals(that.currentCountryOfRegistration)
       && this.firstDateOfRegistration.equals(that.firstDateOfRegistration)
       && this.licensePlate.equals(that.licensePlate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For hashes v, p, c, f and l the result is ((((1000003 ^ v) * 1000003 ^ p) * 1000003 ^ c) *
    // 1000003 ^ f) * 1000003 ^ l, with int overflow wrapping. It is computed once, stored before
    // the volatile flag is set, and reused afterwards.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= vin.hashCode();
      h *= 1000003;
      h ^= totalNumberOfPassengers.hashCode();
      h *= 1000003;
      h ^= currentCountryOfRegistration.hashCode();
      h *= 1000003;
      h ^= firstDateOfRegistration.hashCode();
      h *= 1000003;
      h ^= licensePlate.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts null; vin(null) is accepted here and fails only in build().
     */
    private @NotNull String vin;

    private Input<Integer> totalNumberOfPassengers = Input.absent();

    private @NotNull String currentCountryOfRegistration;

    private Input<String> firstDateOfRegistration = Input.absent();

    private Input<String> licensePlate = Input.absent();

    Builder() {
    }

    /**
     * Vehicle identification number.
     */
    public Builder vin(@NotNull String vin) {
      this.vin = vin;
      return this;
    }

    /**
     * Total number of passengers.
     */
    public Builder totalNumberOfPassengers(@Nullable Integer totalNumberOfPassengers) {
      // Null becomes a defined wrapper, so TotalNumberOfPassengers is then sent as null rather
      // than left out.
      this.totalNumberOfPassengers = Input.fromNullable(totalNumberOfPassengers);
      return this;
    }

    /**
     * Total number of passengers.
     */
    public Builder totalNumberOfPassengersInput(@NotNull Input<Integer> totalNumberOfPassengers) {
      this.totalNumberOfPassengers = Utils.checkNotNull(totalNumberOfPassengers, "totalNumberOfPassengers == null");
      return this;
    }

    /**
     * Country of registration.
     */
    public Builder currentCountryOfRegistration(@NotNull String currentCountryOfRegistration) {
      this.currentCountryOfRegistration = currentCountryOfRegistration;
      return this;
    }

    /**
     * First date of registration.
     */
    public Builder firstDateOfRegistration(@Nullable String firstDateOfRegistration) {
      this.firstDateOfRegistration = Input.fromNullable(firstDateOfRegistration);
      return this;
    }

    /**
     * First date of registration.
     */
    public Builder firstDateOfRegistrationInput(@NotNull Input<String> firstDateOfRegistration) {
      this.firstDateOfRegistration = Utils.checkNotNull(firstDateOfRegistration, "firstDateOfRegistration == null");
      return this;
    }

    /**
     * The vehicle license plate number.
     */
    public Builder licensePlate(@Nullable String licensePlate) {
      this.licensePlate = Input.fromNullable(licensePlate);
      return this;
    }

    /**
     * The vehicle license plate number.
     */
    public Builder licensePlateInput(@NotNull Input<String> licensePlate) {
      this.licensePlate = Utils.checkNotNull(licensePlate, "licensePlate == null");
      return this;
    }

    public VehicleInput build() {
      // Checks vin before country, so when both are missing the error names vin.
      Utils.checkNotNull(vin, "vin == null");
      Utils.checkNotNull(currentCountryOfRegistration, "currentCountryOfRegistration == null");
      return new VehicleInput(vin, totalNumberOfPassengers, currentCountryOfRegistration, firstDateOfRegistration, licensePlate);
    }
  }
}
