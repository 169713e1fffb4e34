/*
 * Bundles a breakdown case as a GraphQL input object made of four required nested inputs (driver
 * details, vehicle, breakdown, vehicle location) and an optional device. The Builder gathers them,
 * build() checks the four required parts before calling the package-private constructor, and the
 * marshaller writes each nested part under a capitalized key by delegating to that part's own
 * marshaller. Equality and the cached hash code are built from the nested objects' own equals and
 * hashCode, so two cases match only when every nested input matches.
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
 * Input describing a breakdown case.
 */
public final class SparxCaseInput implements InputType {
  /**
   * The required parts are held directly rather than in Input wrappers, so they have no absent
   * state and are always written.
   */
  private final @NotNull DriverDetailsInput driverDetails;

  private final @NotNull VehicleInput vehicle;

  private final @NotNull BreakdownInput breakdown;

  private final @NotNull VehicleLocationInput vehicleLocation;

  private final Input<DeviceInput> device;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  SparxCaseInput(@NotNull DriverDetailsInput driverDetails, @NotNull VehicleInput vehicle,
      @NotNull BreakdownInput breakdown, @NotNull VehicleLocationInput vehicleLocation,
      Input<DeviceInput> device) {
    this.driverDetails = driverDetails;
    this.vehicle = vehicle;
    this.breakdown = breakdown;
    this.vehicleLocation = vehicleLocation;
    this.device = device;
  }

  /**
   * Details about the driver.
   */
  public @NotNull DriverDetailsInput driverDetails() {
    return this.driverDetails;
  }

  /**
   * Vehicle details.
   */
  public @NotNull VehicleInput vehicle() {
    return this.vehicle;
  }

  /**
   * Details about the breakdown.
   */
  public @NotNull BreakdownInput breakdown() {
    return this.breakdown;
  }

  /**
   * Location of the vehicle.
   */
  public @NotNull VehicleLocationInput vehicleLocation() {
    return this.vehicleLocation;
  }

  /**
   * Details about the device used.
   */
  public @Nullable DeviceInput device() {
    return this.device.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The four required parts are written in a fixed order, each nested object serialized by
        // its own marshaller; VehicleInput's, for example, writes Vin and
        // CurrentCountryOfRegistration every time.
        writer.writeObject("DriverDetails", driverDetails.marshaller());
        writer.writeObject("Vehicle", vehicle.marshaller());
        writer.writeObject("Breakdown", breakdown.marshaller());
        writer.writeObject("VehicleLocation", vehicleLocation.marshaller());
        if (device.defined) {
          // A device set to null still has a defined wrapper, so the key Device is written with a
          // null object; only an untouched device is omitted.
          writer.writeObject("Device", device.value != null ? device.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SparxCaseInput) {
      SparxCaseInput that = (SparxCaseInput) o;
      return this.driverDetails.equals(that.driverDetails)
       && this.vehicle.equals(that.vehicle)
       && this.breakdown.equals(that.breakdown)
       && this.vehicleLocation.equals(that.vehicleLocation)
       && this.device.equals(that.device);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the five parts with the multiply-by-1000003 and XOR scheme and caches the result;
    // nested hashCode calls can themselves be cached, as VehicleInput's is, so repeated hashing
    // stays cheap.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= driverDetails.hashCode();
      h *= 1000003;
      h ^= vehicle.hashCode();
      h *= 1000003;
      h ^= breakdown.hashCode();
      h *= 1000003;
      h ^= vehicleLocation.hashCode();
      h *= 1000003;
      h ^= device.hashCode();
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
     * The required fields start null; their setters accept null, and only build() rejects it.
     */
    private @NotNull DriverDetailsInput driverDetails;

    private @NotNull VehicleInput vehicle;

    private @NotNull BreakdownInput breakdown;

    private @NotNull VehicleLocationInput vehicleLocation;

    private Input<DeviceInput> device = Input.absent();

    Builder() {
    }

    /**
     * Details about the driver.
     */
    public Builder driverDetails(@NotNull DriverDetailsInput driverDetails) {
      this.driverDetails = driverDetails;
      return this;
    }

    /**
     * Vehicle details.
     */
    public Builder vehicle(@NotNull VehicleInput vehicle) {
      this.vehicle = vehicle;
      return this;
    }

    /**
     * Details about the breakdown.
     */
    public Builder breakdown(@NotNull BreakdownInput breakdown) {
      this.breakdown = breakdown;
      return this;
    }

    /**
     * Location of the vehicle.
     */
    public Builder vehicleLocation(@NotNull VehicleLocationInput vehicleLocation) {
      this.vehicleLocation = vehicleLocation;
      return this;
    }

    /**
     * Details about the device used.
     */
    public Builder device(@Nullable DeviceInput device) {
      this.device = Input.fromNullable(device);
      return this;
    }

    /**
     * Details about the device used.
     */
    public Builder deviceInput(@NotNull Input<DeviceInput> device) {
      this.device = Utils.checkNotNull(device, "device == null");
      return this;
    }

    public SparxCaseInput build() {
      // The checks run in declaration order, so when several parts are missing the message names
      // the first, for example "driverDetails == null" when nothing was set.
      Utils.checkNotNull(driverDetails, "driverDetails == null");
      Utils.checkNotNull(vehicle, "vehicle == null");
      Utils.checkNotNull(breakdown, "breakdown == null");
      Utils.checkNotNull(vehicleLocation, "vehicleLocation == null");
      return new SparxCaseInput(driverDetails, vehicle, breakdown, vehicleLocation, device);
    }
  }
}
