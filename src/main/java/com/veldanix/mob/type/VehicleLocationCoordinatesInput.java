/*
 * Holds one immutable set of vehicle coordinates for a GraphQL request and writes it as an input
 * object. A caller starts with builder(), sets fields on the Builder and calls build(); the
 * instance then exposes the values through accessors and hands marshaller() to the Apollo writer.
 * Latitude and longitude are plain doubles that are always written. The five integer fields are
 * wrapped in Input, so a field that was never set is left out of the output rather than sent as
 * null.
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
 *  Vehicle Location Coordinates Input
 */
public final class VehicleLocationCoordinatesInput implements InputType {
  /**
   * Written unconditionally; if the builder never sets it, the value is 0.0.
   */
  private final double latitude;

  private final double longitude;

  /**
   * Each Input carries a defined flag apart from its value: absent means the key is omitted when
   * marshalling, while defined with a null value writes an explicit null.
   */
  private final Input<Integer> accuracy;

  private final Input<Integer> altitude;

  private final Input<Integer> altitudeAccuracy;

  private final Input<Integer> heading;

  private final Input<Integer> speed;

  /**
   * Cached hash, valid for the object's lifetime because every field is final; the flag is written
   * after the value, so a reader that sees the flag as true also sees the stored hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  VehicleLocationCoordinatesInput(double latitude, double longitude, Input<Integer> accuracy,
      Input<Integer> altitude, Input<Integer> altitudeAccuracy, Input<Integer> heading,
      Input<Integer> speed) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.accuracy = accuracy;
    this.altitude = altitude;
    this.altitudeAccuracy = altitudeAccuracy;
    this.heading = heading;
    this.speed = speed;
  }

  public double latitude() {
    return this.latitude;
  }

  public double longitude() {
    return this.longitude;
  }

  /**
   * Returns null both when the field was left absent and when it was explicitly set to null; the
   * two cases cannot be told apart through this accessor.
   */
  @Nullable
  public Integer accuracy() {
    return this.accuracy.value;
  }

  @Nullable
  public Integer altitude() {
    return this.altitude.value;
  }

  @Nullable
  public Integer altitudeAccuracy() {
    return this.altitudeAccuracy.value;
  }

  @Nullable
  public Integer heading() {
    return this.heading.value;
  }

  @Nullable
  public Integer speed() {
    return this.speed.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeDouble("Latitude", latitude);
        writer.writeDouble("Longitude", longitude);
        if (accuracy.defined) {
          writer.writeInt("Accuracy", accuracy.value);
        }
        if (altitude.defined) {
          writer.writeInt("Altitude", altitude.value);
        }
        if (altitudeAccuracy.defined) {
          writer.writeInt("AltitudeAccuracy", altitudeAccuracy.value);
        }
        if (heading.defined) {
          writer.writeInt("Heading", heading.value);
        }
        if (speed.defined) {
          writer.writeInt("Speed", speed.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleLocationCoordinatesInput) {
      VehicleLocationCoordinatesInput that = (VehicleLocationCoordinatesInput) o;
      // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which
      // matches the Double hash used in hashCode().
      return Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)
          && this.accuracy.equals(that.accuracy)
          && this.altitude.equals(that.altitude)
          && this.altitudeAccuracy.equals(that.altitudeAccuracy)
          && this.heading.equals(that.heading)
          && this.speed.equals(that.speed);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field folds in as h = h * 1000003 ^ fieldHash, with int overflow wrapping; e.g. a
      // start of 1 and a first field hash of 5 give 1000003 ^ 5 = 1000006.
      int h = 1;
      h *= 1000003;
      h ^= Double.valueOf(latitude).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(longitude).hashCode();
      h *= 1000003;
      h ^= accuracy.hashCode();
      h *= 1000003;
      h ^= altitude.hashCode();
      h *= 1000003;
      h ^= altitudeAccuracy.hashCode();
      h *= 1000003;
      h ^= heading.hashCode();
      h *= 1000003;
      h ^= speed.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private double latitude;

    private double longitude;

    /**
     * Optional fields start absent, so any field the caller never touches is omitted by the
     * marshaller.
     */
    private Input<Integer> accuracy = Input.absent();

    private Input<Integer> altitude = Input.absent();

    private Input<Integer> altitudeAccuracy = Input.absent();

    private Input<Integer> heading = Input.absent();

    private Input<Integer> speed = Input.absent();

    Builder() {
    }

    public Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for null, so accuracy(null) sends an
     * explicit null; accuracyInput(Input.absent()) makes it omitted again.
     */
    public Builder accuracy(@Nullable Integer accuracy) {
      this.accuracy = Input.fromNullable(accuracy);
      return this;
    }

    /**
     * Lets the caller set the defined flag directly through a ready-made Input; a null Input is
     * rejected at once by checkNotNull.
     */
    public Builder accuracyInput(@NotNull Input<Integer> accuracy) {
      this.accuracy = Utils.checkNotNull(accuracy, "accuracy == null");
      return this;
    }

    public Builder altitude(@Nullable Integer altitude) {
      this.altitude = Input.fromNullable(altitude);
      return this;
    }

    public Builder altitudeInput(@NotNull Input<Integer> altitude) {
      this.altitude = Utils.checkNotNull(altitude, "altitude == null");
      return this;
    }

    public Builder altitudeAccuracy(@Nullable Integer altitudeAccuracy) {
      this.altitudeAccuracy = Input.fromNullable(altitudeAccuracy);
      return this;
    }

    public Builder altitudeAccuracyInput(@NotNull Input<Integer> altitudeAccuracy) {
      this.altitudeAccuracy = Utils.checkNotNull(altitudeAccuracy, "altitudeAccuracy == null");
      return this;
    }

    public Builder heading(@Nullable Integer heading) {
      this.heading = Input.fromNullable(heading);
      return this;
    }

    public Builder headingInput(@NotNull Input<Integer> heading) {
      this.heading = Utils.checkNotNull(heading, "heading == null");
      return this;
    }

    public Builder speed(@Nullable Integer speed) {
      this.speed = Input.fromNullable(speed);
      return this;
    }

    public Builder speedInput(@NotNull Input<Integer> speed) {
      this.speed = Utils.checkNotNull(speed, "speed == null");
      return this;
    }

    /**
     * No field is required here; each call copies the builder's current values into a new
     * instance, so later setter calls do not affect objects already built.
     */
    public VehicleLocationCoordinatesInput build() {
      return new VehicleLocationCoordinatesInput(latitude, longitude, accuracy, altitude, altitudeAccuracy, heading, speed);
    }
  }
}
