/*
 * Wraps a vehicle location for a GraphQL request: an optional location type, required coordinates,
 * an optional address and optional comments. It is created through builder() and build(). It
 * marshals itself by writing its own scalar fields and handing the nested Coordinates and Address
 * objects to their own marshallers. Optional fields use Input so that untouched ones are omitted,
 * while coordinates are always written and must be set before build().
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
 *  Vehicle Location Input
 */
public final class VehicleLocationInput implements InputType {
  private final Input<VehicleLocationType> type;

  /**
   * Required; build() refuses to create an instance while this is null, so the marshaller, equals
   * and hashCode dereference it without checks.
   */
  private final @NotNull VehicleLocationCoordinatesInput coordinates;

  private final Input<AddressInput> address;

  private final Input<String> comments;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  VehicleLocationInput(Input<VehicleLocationType> type,
      @NotNull VehicleLocationCoordinatesInput coordinates, Input<AddressInput> address,
      Input<String> comments) {
    this.type = type;
    this.coordinates = coordinates;
    this.address = address;
    this.comments = comments;
  }

  @Nullable
  public VehicleLocationType type() {
    return this.type.value;
  }

  public @NotNull VehicleLocationCoordinatesInput coordinates() {
    return this.coordinates;
  }

  @Nullable
  public AddressInput address() {
    return this.address.value;
  }

  @Nullable
  public String comments() {
    return this.comments.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (type.defined) {
          // The enum is sent as its raw string, e.g. PARKINGGARAGE goes out as "ParkingGarage"; an
          // explicitly null type writes a null string instead of omitting the key.
          writer.writeString("Type", type.value != null ? type.value.rawValue() : null);
        }
        // Written as a sub-object through the nested marshaller, so Latitude and Longitude always
        // appear inside Coordinates.
        writer.writeObject("Coordinates", coordinates.marshaller());
        if (address.defined) {
          // An explicitly null address writes a null object rather than skipping the key.
          writer.writeObject("Address", address.value != null ? address.value.marshaller() : null);
        }
        if (comments.defined) {
          writer.writeString("Comments", comments.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleLocationInput) {
      VehicleLocationInput that = (VehicleLocationInput) o;
      // Coordinates are compared with their own equals, so separately built but identical
      // coordinates make two inputs equal.
      return this.type.equals(that.type)
          && this.coordinates.equals(that.coordinates)
          && this.address.equals(that.address)
          && this.comments.equals(that.comments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      // Uses the nested object's own cached hash, which agrees with the coordinates equality used
      // in equals.
      h ^= coordinates.hashCode();
      h *= 1000003;
      h ^= address.hashCode();
      h *= 1000003;
      h ^= comments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<VehicleLocationType> type = Input.absent();

    private @NotNull VehicleLocationCoordinatesInput coordinates;

    private Input<AddressInput> address = Input.absent();

    private Input<String> comments = Input.absent();

    Builder() {
    }

    public Builder type(@Nullable VehicleLocationType type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(@NotNull Input<VehicleLocationType> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    /**
     * Unlike the other setters, this stores the value unwrapped and unchecked; a null is only
     * caught when build() runs.
     */
    public Builder coordinates(@NotNull VehicleLocationCoordinatesInput coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    /**
     * fromNullable marks the address defined even when null, which makes the marshaller write an
     * explicit null Address.
     */
    public Builder address(@Nullable AddressInput address) {
      this.address = Input.fromNullable(address);
      return this;
    }

    public Builder addressInput(@NotNull Input<AddressInput> address) {
      this.address = Utils.checkNotNull(address, "address == null");
      return this;
    }

    public Builder comments(@Nullable String comments) {
      this.comments = Input.fromNullable(comments);
      return this;
    }

    public Builder commentsInput(@NotNull Input<String> comments) {
      this.comments = Utils.checkNotNull(comments, "comments == null");
      return this;
    }

    public VehicleLocationInput build() {
      // Checked here rather than in the setter, so coordinates that are unset or null fail at
      // build time with the message "coordinates == null".
      Utils.checkNotNull(coordinates, "coordinates == null");
      return new VehicleLocationInput(type, coordinates, address, comments);
    }
  }
}
