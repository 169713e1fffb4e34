/*
 * Holds one bike update as a GraphQL input object and writes it into a request through Apollo's
 * InputFieldWriter. Callers fill in a Builder, and build() checks the two required identifiers
 * before it creates the immutable BikeUpdate. Each optional field is kept in an Apollo Input
 * wrapper, so the object can tell a field that was never set from one set to null. marshaller()
 * always writes _id and garageId. It writes an optional field only when its wrapper is defined,
 * and writes that field's value even when the value is null. equals and hashCode compare the
 * wrappers, and the hash is computed once and then cached.
 */
package com.veldanix.mob.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All sixteen fields are final and are set only through the Builder.
 */
public final class BikeUpdate implements InputType {
  /**
   * Required identifier with no Input wrapper. It is written as a UUID custom scalar on every
   * marshal.
   */
  private final @NotNull Object _id;

  private final @NotNull Object garageId;

  /**
   * An absent Input leaves the field out of the request, while a defined Input with a null value
   * sends an explicit null.
   */
  private final Input<Object> nickname;

  private final Input<String> articleId;

  private final Input<String> vin;

  private final Input<Double> deliveryCertificateNumber;

  private final Input<String> bluetoothDeviceId;

  private final Input<Boolean> isFavorite;

  private final Input<Boolean> bikeStatus;

  private final Input<List<PropertiesInput>> properties;

  private final Input<Boolean> existing;

  private final Input<ConnectivityUnit> connectivityUnit;

  private final Input<Boolean> suspensionSensors;

  private final Input<String> lastConnection;

  private final Input<Integer> batteryLevel;

  private final Input<Object> licensePlate;

  /**
   * Cached result of hashCode(). It is valid only after $hashCodeMemoized becomes true.
   */
  private transient volatile int $hashCode;

  /**
   * Volatile flag that marks $hashCode as filled. hashCode() writes the cached value before this
   * flag, so a thread that sees true also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private and does no null checks of its own, because Builder.build() checks _id and
   * garageId. The Input arguments are expected to be non-null, since the marshaller and hashCode
   * dereference each of them.
   */
  BikeUpdate(@NotNull Object _id, @NotNull Object garageId, Input<Object> nickname,
      Input<String> articleId, Input<String> vin, Input<Double> deliveryCertificateNumber,
      Input<String> bluetoothDeviceId, Input<Boolean> isFavorite, Input<Boolean> bikeStatus,
      Input<List<PropertiesInput>> properties, Input<Boolean> existing,
      Input<ConnectivityUnit> connectivityUnit, Input<Boolean> suspensionSensors,
      Input<String> lastConnection, Input<Integer> batteryLevel, Input<Object> licensePlate) {
    this._id = _id;
    this.garageId = garageId;
    this.nickname = nickname;
    this.articleId = articleId;
    this.vin = vin;
    this.deliveryCertificateNumber = deliveryCertificateNumber;
    this.bluetoothDeviceId = bluetoothDeviceId;
    this.isFavorite = isFavorite;
    this.bikeStatus = bikeStatus;
    this.properties = properties;
    this.existing = existing;
    this.connectivityUnit = connectivityUnit;
    this.suspensionSensors = suspensionSensors;
    this.lastConnection = lastConnection;
    this.batteryLevel = batteryLevel;
    this.licensePlate = licensePlate;
  }

  public @NotNull Object _id() {
    return this._id;
  }

  public @NotNull Object garageId() {
    return this.garageId;
  }

  /**
   * Unwraps the Input, so an absent field and an explicit null both return null here. Code that
   * needs to tell the two apart cannot do so through these accessors.
   */
  public @Nullable Object nickname() {
    return this.nickname.value;
  }

  public @Nullable String articleId() {
    return this.articleId.value;
  }

  public @Nullable String vin() {
    return this.vin.value;
  }

  public @Nullable Double deliveryCertificateNumber() {
    return this.deliveryCertificateNumber.value;
  }

  public @Nullable String bluetoothDeviceId() {
    return this.bluetoothDeviceId.value;
  }

  public @Nullable Boolean isFavorite() {
    return this.isFavorite.value;
  }

  public @Nullable Boolean bikeStatus() {
    return this.bikeStatus.value;
  }

  public @Nullable List<PropertiesInput> properties() {
    return this.properties.value;
  }

  public @Nullable Boolean existing() {
    return this.existing.value;
  }

  public @Nullable ConnectivityUnit connectivityUnit() {
    return this.connectivityUnit.value;
  }

  public @Nullable Boolean suspensionSensors() {
    return this.suspensionSensors.value;
  }

  public @Nullable String lastConnection() {
    return this.lastConnection.value;
  }

  public @Nullable Integer batteryLevel() {
    return this.batteryLevel.value;
  }

  public @Nullable Object licensePlate() {
    return this.licensePlate.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Each call returns a new anonymous marshaller that reads this object's fields only when
    // marshal runs. Fields are written in declaration order.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The two identifiers are written unconditionally as UUID custom scalars, so the writer's
        // adapter for that scalar decides how the stored Object is encoded.
        writer.writeCustom("_id", CustomType.UUID, BikeUpdate.this._id);
        writer.writeCustom("garageId", CustomType.UUID, BikeUpdate.this.garageId);
        // This defined check repeats for every optional field. A field built with nickname(null)
        // is defined and sends null, while one never set is skipped entirely.
        if (BikeUpdate.this.nickname.defined) {
          writer.writeCustom("nickname", CustomType.CUSTOMNAME, BikeUpdate.this.nickname.value !=null ? BikeUpdate.this.nickname.value  : null);
        }
        if (BikeUpdate.this.articleId.defined) {
          writer.writeString("articleId", (String) BikeUpdate.this.articleId.value);
        }
        if (BikeUpdate.this.vin.defined) {
          writer.writeString("vin", (String) BikeUpdate.this.vin.value);
        }
        if (BikeUpdate.this.deliveryCertificateNumber.defined) {
          writer.writeDouble("deliveryCertificateNumber", (Double) BikeUpdate.this.deliveryCertificateNumber.value);
        }
        if (BikeUpdate.this.bluetoothDeviceId.defined) {
          writer.writeString("bluetoothDeviceId", (String) BikeUpdate.this.bluetoothDeviceId.value);
        }
        if (BikeUpdate.this.isFavorite.defined) {
          writer.writeBoolean("isFavorite", (Boolean) BikeUpdate.this.isFavorite.value);
        }
        if (BikeUpdate.this.bikeStatus.defined) {
          writer.writeBoolean("bikeStatus", (Boolean) BikeUpdate.this.bikeStatus.value);
        }
        if (BikeUpdate.this.properties.defined) {
          // A defined but null list writes a null value. A non-null list gets a ListWriter that
          // walks the list again when the writer calls back.
          writer.writeList("properties", BikeUpdate.this.properties.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PropertiesInput $item : BikeUpdate.this.properties.value) {
                // Each element is marshalled through its own marshaller. A null element is written
                // as a null object rather than skipped, so the list length is preserved.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (BikeUpdate.this.existing.defined) {
          writer.writeBoolean("existing", (Boolean) BikeUpdate.this.existing.value);
        }
        if (BikeUpdate.this.connectivityUnit.defined) {
          // The enum is sent as its raw string, not its Java name, so BCCU goes out as "bCCU" and
          // NONE as "none".
          writer.writeString("connectivityUnit", BikeUpdate.this.connectivityUnit.value != null ? BikeUpdate.this.connectivityUnit.value.rawValue() : null);
        }
        if (BikeUpdate.this.suspensionSensors.defined) {
          writer.writeBoolean("suspensionSensors", (Boolean) BikeUpdate.this.suspensionSensors.value);
        }
        if (BikeUpdate.this.lastConnection.defined) {
          writer.writeString("lastConnection", (String) BikeUpdate.this.lastConnection.value);
        }
        if (BikeUpdate.this.batteryLevel.defined) {
          writer.writeInt("batteryLevel", (Integer) BikeUpdate.this.batteryLevel.value);
        }
        if (BikeUpdate.this.licensePlate.defined) {
          // Sent as the LICENSEPLATE custom scalar, the same way nickname uses CUSTOMNAME.
          writer.writeCustom("licensePlate", CustomType.LICENSEPLATE, BikeUpdate.this.licensePlate.value !=null ? BikeUpdate.this.licensePlate.value  : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof BikeUpdate) {
      BikeUpdate that = (BikeUpdate) o;
      // Compares each Input wrapper with its own equals, not the unwrapped values, and
      // short-circuits at the first field that differs.
      return this._id.equals(that._id)
       && this.garageId.equals(that.garageId)
       && this.nickname.equals(that.nickname)
       && this.articleId.equals(that.articleId)
       && this.vin.equals(that.vin)
       && this.deliveryCertificateNumber.equals(that.deliveryCertificateNumber)
       && this.bluetoothDeviceId.equals(that.bluetoothDeviceId)
       && this.isFavorite.equals(that.isFavorite)
       && this.bikeStatus.equals(that.bikeStatus)
       && this.properties.equals(that.properties)
       && this.existing.equals(that.existing)
       && this.connectivityUnit.equals(that.connectivityUnit)
       && this.suspensionSensors.equals(that.suspensionSensors)
       && this.lastConnection.equals(that.lastConnection)
       && this.batteryLevel.equals(that.batteryLevel)
       && this.licensePlate.equals(that.licensePlate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first call computes the hash and later calls return the cache. Two threads may both
    // compute it, but they store the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply-then-XOR over every field in declaration order, with int overflow wrapping. If
      // _id hashes to 0, h stays 1000003 after the first XOR, and the next multiply wraps it to
      // -721379959 before garageId is mixed in.
      h *= 1000003;
      h ^= this._id.hashCode();
      h *= 1000003;
      h ^= this.garageId.hashCode();
      h *= 1000003;
      h ^= this.nickname.hashCode();
      h *= 1000003;
      h ^= this.articleId.hashCode();
      h *= 1000003;
      h ^= this.vin.hashCode();
      h *= 1000003;
      h ^= this.deliveryCertificateNumber.hashCode();
      h *= 1000003;
      h ^= this.bluetoothDeviceId.hashCode();
      h *= 1000003;
      h ^= this.isFavorite.hashCode();
      h *= 1000003;
      h ^= this.bikeStatus.hashCode();
      h *= 1000003;
      h ^= this.properties.hashCode();
      h *= 1000003;
      h ^= this.existing.hashCode();
      h *= 1000003;
      h ^= this.connectivityUnit.hashCode();
      h *= 1000003;
      h ^= this.suspensionSensors.hashCode();
      h *= 1000003;
      h ^= this.lastConnection.hashCode();
      h *= 1000003;
      h ^= this.batteryLevel.hashCode();
      h *= 1000003;
      h ^= this.licensePlate.hashCode();
      // The value is stored before the flag is set, and that order is what lets the unsynchronised
      // check above return a complete value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * A fresh Builder has both required identifiers unset and every optional field absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The required identifiers have no default and stay null until their setters are called, and
     * build() rejects a null.
     */
    private @NotNull Object _id;

    private @NotNull Object garageId;

    /**
     * Every optional field starts absent, so a field the caller never touches is omitted from the
     * request instead of being sent as null.
     */
    private Input<Object> nickname = Input.absent();

    private Input<String> articleId = Input.absent();

    private Input<String> vin = Input.absent();

    private Input<Double> deliveryCertificateNumber = Input.absent();

    private Input<String> bluetoothDeviceId = Input.absent();

    private Input<Boolean> isFavorite = Input.absent();

    private Input<Boolean> bikeStatus = Input.absent();

    private Input<List<PropertiesInput>> properties = Input.absent();

    private Input<Boolean> existing = Input.absent();

    private Input<ConnectivityUnit> connectivityUnit = Input.absent();

    private Input<Boolean> suspensionSensors = Input.absent();

    private Input<String> lastConnection = Input.absent();

    private Input<Integer> batteryLevel = Input.absent();

    private Input<Object> licensePlate = Input.absent();

    Builder() {
    }

    /**
     * No null check happens here, so a null passed in is caught only later by build().
     */
    public Builder _id(@NotNull Object _id) {
      this._id = _id;
      return this;
    }

    public Builder garageId(@NotNull Object garageId) {
      this.garageId = garageId;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for a null argument, so nickname(null)
     * clears the value on the server side instead of leaving it out.
     */
    public Builder nickname(@Nullable Object nickname) {
      this.nickname = Input.fromNullable(nickname);
      return this;
    }

    /**
     * The Input variant lets a caller pass Input.absent() to undo an earlier setter. The wrapper
     * itself must not be null, and checkNotNull rejects null with the given message.
     */
    public Builder nicknameInput(@NotNull Input<Object> nickname) {
      this.nickname = Utils.checkNotNull(nickname, "nickname == null");
      return this;
    }

    public Builder articleId(@Nullable String articleId) {
      this.articleId = Input.fromNullable(articleId);
      return this;
    }

    public Builder articleIdInput(@NotNull Input<String> articleId) {
      this.articleId = Utils.checkNotNull(articleId, "articleId == null");
      return this;
    }

    public Builder vin(@Nullable String vin) {
      this.vin = Input.fromNullable(vin);
      return this;
    }

    public Builder vinInput(@NotNull Input<String> vin) {
      this.vin = Utils.checkNotNull(vin, "vin == null");
      return this;
    }

    public Builder deliveryCertificateNumber(@Nullable Double deliveryCertificateNumber) {
      this.deliveryCertificateNumber = Input.fromNullable(deliveryCertificateNumber);
      return this;
    }

    public Builder deliveryCertificateNumberInput(
        @NotNull Input<Double> deliveryCertificateNumber) {
      this.deliveryCertificateNumber = Utils.checkNotNull(deliveryCertificateNumber, "deliveryCertificateNumber == null");
      return this;
    }

    public Builder bluetoothDeviceId(@Nullable String bluetoothDeviceId) {
      this.bluetoothDeviceId = Input.fromNullable(bluetoothDeviceId);
      return this;
    }

    public Builder bluetoothDeviceIdInput(@NotNull Input<String> bluetoothDeviceId) {
      this.bluetoothDeviceId = Utils.checkNotNull(bluetoothDeviceId, "bluetoothDeviceId == null");
      return this;
    }

    public Builder isFavorite(@Nullable Boolean isFavorite) {
      this.isFavorite = Input.fromNullable(isFavorite);
      return this;
    }

    public Builder isFavoriteInput(@NotNull Input<Boolean> isFavorite) {
      this.isFavorite = Utils.checkNotNull(isFavorite, "isFavorite == null");
      return this;
    }

    public Builder bikeStatus(@Nullable Boolean bikeStatus) {
      this.bikeStatus = Input.fromNullable(bikeStatus);
      return this;
    }

    public Builder bikeStatusInput(@NotNull Input<Boolean> bikeStatus) {
      this.bikeStatus = Utils.checkNotNull(bikeStatus, "bikeStatus == null");
      return this;
    }

    public Builder properties(@Nullable List<PropertiesInput> properties) {
      this.properties = Input.fromNullable(properties);
      return this;
    }

    public Builder propertiesInput(@NotNull Input<List<PropertiesInput>> properties) {
      this.properties = Utils.checkNotNull(properties, "properties == null");
      return this;
    }

    public Builder existing(@Nullable Boolean existing) {
      this.existing = Input.fromNullable(existing);
      return this;
    }

    public Builder existingInput(@NotNull Input<Boolean> existing) {
      this.existing = Utils.checkNotNull(existing, "existing == null");
      return this;
    }

    public Builder connectivityUnit(@Nullable ConnectivityUnit connectivityUnit) {
      this.connectivityUnit = Input.fromNullable(connectivityUnit);
      return this;
    }

    public Builder connectivityUnitInput(@NotNull Input<ConnectivityUnit> connectivityUnit) {
      this.connectivityUnit = Utils.checkNotNull(connectivityUnit, "connectivityUnit == null");
      return this;
    }

    public Builder suspensionSensors(@Nullable Boolean suspensionSensors) {
      this.suspensionSensors = Input.fromNullable(suspensionSensors);
      return this;
    }

    public Builder suspensionSensorsInput(@NotNull Input<Boolean> suspensionSensors) {
      this.suspensionSensors = Utils.checkNotNull(suspensionSensors, "suspensionSensors == null");
      return this;
    }

    public Builder lastConnection(@Nullable String lastConnection) {
      this.lastConnection = Input.fromNullable(lastConnection);
      return this;
    }

    public Builder lastConnectionInput(@NotNull Input<String> lastConnection) {
      this.lastConnection = Utils.checkNotNull(lastConnection, "lastConnection == null");
      return this;
    }

    public Builder batteryLevel(@Nullable Integer batteryLevel) {
      this.batteryLevel = Input.fromNullable(batteryLevel);
      return this;
    }

    public Builder batteryLevelInput(@NotNull Input<Integer> batteryLevel) {
      this.batteryLevel = Utils.checkNotNull(batteryLevel, "batteryLevel == null");
      return this;
    }

    public Builder licensePlate(@Nullable Object licensePlate) {
      this.licensePlate = Input.fromNullable(licensePlate);
      return this;
    }

    public Builder licensePlateInput(@NotNull Input<Object> licensePlate) {
      this.licensePlate = Utils.checkNotNull(licensePlate, "licensePlate == null");
      return this;
    }

    /**
     * Fails with the given message if either required identifier is still null. The optional
     * wrappers need no check because they start absent and their setters reject null wrappers.
     */
    public BikeUpdate build() {
      Utils.checkNotNull(_id, "_id == null");
      Utils.checkNotNull(garageId, "garageId == null");
      return new BikeUpdate(_id, garageId, nickname, articleId, vin, deliveryCertificateNumber, bluetoothDeviceId, isFavorite, bikeStatus, properties, existing, connectivityUnit, suspensionSensors, lastConnection, batteryLevel, licensePlate);
    }
  }
}
