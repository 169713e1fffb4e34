/*
 * Describes a bike as input for an Apollo GraphQL request. It has two required values, garageId
 * and articleId, held directly, and thirteen optional ones wrapped in Input, so an unset field can
 * be told apart from an explicit null. Builder gathers the values, build rejects a missing
 * garageId or articleId, and the resulting immutable instance reaches the request through
 * marshaller(). The marshaller always writes the two required fields and writes each optional one
 * only when it is defined. Along the way it passes custom scalars through CustomType, sends the
 * connectivityUnit enum as its rawValue, and hands each PropertiesInput in the list to that item's
 * own marshaller. equals and hashCode cover all fifteen fields.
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

public final class BikeInput implements InputType {
  /**
   * Required and unwrapped; typed Object because it is written through CustomType.UUID rather than
   * as a string. build guarantees it is non-null.
   */
  private final @NotNull Object garageId;

  private final Input<Object> nickname;

  private final Input<String> vin;

  /**
   * Required plain string; with no Input wrapper it has no absent state and is always marshalled.
   */
  private final @NotNull String articleId;

  private final Input<Double> deliveryCertificateNumber;

  private final Input<String> bluetoothDeviceId;

  private final Input<Boolean> isFavorite;

  private final Input<Boolean> bikeStatus;

  /**
   * Wraps the whole list: absent omits the field, a defined null passes null, and a defined list
   * is written item by item, null items included.
   */
  private final Input<List<PropertiesInput>> properties;

  private final Input<Boolean> existing;

  private final Input<ConnectivityUnit> connectivityUnit;

  private final Input<Boolean> suspensionSensors;

  private final Input<String> lastConnection;

  private final Input<Integer> batteryLevel;

  private final Input<Object> licensePlate;

  /**
   * Lazily filled hash cache. It is written before $hashCodeMemoized, so a thread that reads the
   * flag as set also reads this value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private; Builder.build checks the two required arguments first, and every Input
   * argument it passes is non-null, which equals, hashCode and marshal rely on.
   */
  BikeInput(@NotNull Object garageId, Input<Object> nickname, Input<String> vin,
      @NotNull String articleId, Input<Double> deliveryCertificateNumber,
      Input<String> bluetoothDeviceId, Input<Boolean> isFavorite, Input<Boolean> bikeStatus,
      Input<List<PropertiesInput>> properties, Input<Boolean> existing,
      Input<ConnectivityUnit> connectivityUnit, Input<Boolean> suspensionSensors,
      Input<String> lastConnection, Input<Integer> batteryLevel, Input<Object> licensePlate) {
    this.garageId = garageId;
    this.nickname = nickname;
    this.vin = vin;
    this.articleId = articleId;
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BikeInput) {
      BikeInput that = (BikeInput) o;
      // The chained && stops at the first differing field. garageId and articleId are compared as
      // plain values and the rest as Input wrappers, over the same fields hashCode uses.
      return this.garageId.equals(that.garageId)
       && this.nickname.equals(that.nickname)
       && this.vin.equals(that.vin)
       && this.articleId.equals(that.articleId)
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
    // Computed on the first call only. Each step multiplies by 1000003 and XORs in the next
    // field's hash, in declaration order, with overflow wrapping; a racing thread computes the
    // same number from the same final fields as long as the held values are unchanged.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // garageId's own hashCode feeds in here because it is stored without a wrapper; the optional
      // fields contribute their Input wrapper's hash instead.
      h ^= garageId.hashCode();
      h *= 1000003;
      h ^= nickname.hashCode();
      h *= 1000003;
      h ^= vin.hashCode();
      h *= 1000003;
      h ^= articleId.hashCode();
      h *= 1000003;
      h ^= deliveryCertificateNumber.hashCode();
      h *= 1000003;
      h ^= bluetoothDeviceId.hashCode();
      h *= 1000003;
      h ^= isFavorite.hashCode();
      h *= 1000003;
      h ^= bikeStatus.hashCode();
      h *= 1000003;
      h ^= properties.hashCode();
      h *= 1000003;
      h ^= existing.hashCode();
      h *= 1000003;
      h ^= connectivityUnit.hashCode();
      h *= 1000003;
      h ^= suspensionSensors.hashCode();
      h *= 1000003;
      h ^= lastConnection.hashCode();
      h *= 1000003;
      h ^= batteryLevel.hashCode();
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

  /**
   * Never null on a built instance, since build rejects a null articleId.
   */
  public @NotNull String articleId() {
    return this.articleId;
  }

  /**
   * Returns null both for an unset and for an explicitly null battery level; only marshaller tells
   * them apart, through the defined flag.
   */
  public @Nullable Integer batteryLevel() {
    return this.batteryLevel.value;
  }

  public @Nullable Boolean bikeStatus() {
    return this.bikeStatus.value;
  }

  public @Nullable String bluetoothDeviceId() {
    return this.bluetoothDeviceId.value;
  }

  /**
   * describes the unit used to connect the bike to the app
   */
  public @Nullable ConnectivityUnit connectivityUnit() {
    return this.connectivityUnit.value;
  }

  public @Nullable Double deliveryCertificateNumber() {
    return this.deliveryCertificateNumber.value;
  }

  public @Nullable Boolean existing() {
    return this.existing.value;
  }

  public @NotNull Object garageId() {
    return this.garageId;
  }

  public @Nullable Boolean isFavorite() {
    return this.isFavorite.value;
  }

  public @Nullable String lastConnection() {
    return this.lastConnection.value;
  }

  public @Nullable Object licensePlate() {
    return this.licensePlate.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without a defined check because the value is required; it goes through the UUID
        // custom scalar type.
        writer.writeCustom("garageId", CustomType.UUID, garageId);
        if (nickname.defined) {
          // Custom-scalar fields go through writeCustom with their CustomType, so the wire form
          // depends on how the writer handles that type.
          writer.writeCustom("nickname", CustomType.CUSTOMNAME, nickname.value != null ? nickname.value : null);
        }
        if (vin.defined) {
          writer.writeString("vin", vin.value);
        }
        // articleId is required as well and is written as-is.
        writer.writeString("articleId", articleId);
        if (deliveryCertificateNumber.defined) {
          writer.writeDouble("deliveryCertificateNumber", deliveryCertificateNumber.value);
        }
        if (bluetoothDeviceId.defined) {
          writer.writeString("bluetoothDeviceId", bluetoothDeviceId.value);
        }
        if (isFavorite.defined) {
          writer.writeBoolean("isFavorite", isFavorite.value);
        }
        if (bikeStatus.defined) {
          writer.writeBoolean("bikeStatus", bikeStatus.value);
        }
        if (properties.defined) {
          // When the list itself is null, the writer receives null in place of a ListWriter.
          // Otherwise the ListWriter runs only when the writer calls it, and it iterates
          // properties.value at that point.
          writer.writeList("properties", properties.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PropertiesInput $item : properties.value) {
                // Each non-null item supplies its own marshaller, so its nested fields are written
                // by PropertiesInput; a null element is passed on as a null object, not skipped.
                // For a list [a, null], two entries are written: a's fields, then null.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (existing.defined) {
          writer.writeBoolean("existing", existing.value);
        }
        if (connectivityUnit.defined) {
          // The enum is sent as its rawValue string; a defined null passes null instead of calling
          // rawValue on it.
          writer.writeString("connectivityUnit", connectivityUnit.value != null ? connectivityUnit.value.rawValue() : null);
        }
        if (suspensionSensors.defined) {
          writer.writeBoolean("suspensionSensors", suspensionSensors.value);
        }
        if (lastConnection.defined) {
          writer.writeString("lastConnection", lastConnection.value);
        }
        if (batteryLevel.defined) {
          // When defined, the boxed Integer may still be null, and it is passed to writeInt
          // unchanged.
          writer.writeInt("batteryLevel", batteryLevel.value);
        }
        if (licensePlate.defined) {
          writer.writeCustom("licensePlate", CustomType.LICENSEPLATE, licensePlate.value != null ? licensePlate.value : null);
        }
      }
    };
  }

  public @Nullable Object nickname() {
    return this.nickname.value;
  }

  public @Nullable List<PropertiesInput> properties() {
    return this.properties.value;
  }

  /**
   * has suspension sensors attached
   */
  public @Nullable Boolean suspensionSensors() {
    return this.suspensionSensors.value;
  }

  public @Nullable String vin() {
    return this.vin.value;
  }

  /**
   * Unsynchronized builder. The two required values start as null and the thirteen optional ones
   * as Input.absent(), so a fresh builder omits every optional field.
   */
  public static final class Builder {
    /**
     * Null until garageId(...) is called; build fails if it is still null.
     */
    private @NotNull Object garageId;

    private Input<Object> nickname = Input.absent();

    private Input<String> vin = Input.absent();

    private @NotNull String articleId;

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

    public BikeInput build() {
      // Both required values are checked here rather than in their setters, so the failure happens
      // at build time with a message naming the missing field. The optional wrappers need no check
      // because their Input setters already refuse a null wrapper.
      Utils.checkNotNull(garageId, "garageId == null");
      Utils.checkNotNull(articleId, "articleId == null");
      return new BikeInput(garageId, nickname, vin, articleId, deliveryCertificateNumber, bluetoothDeviceId, isFavorite, bikeStatus, properties, existing, connectivityUnit, suspensionSensors, lastConnection, batteryLevel, licensePlate);
    }

    /**
     * Stores the value without a null check; a null is only caught when build runs.
     */
    public Builder articleId(@NotNull String articleId) {
      this.articleId = articleId;
      return this;
    }

    public Builder batteryLevel(@Nullable Integer batteryLevel) {
      // Input.fromNullable marks the field defined even for null, so batteryLevel(null) sends an
      // explicit null, while never calling a setter leaves the field absent and omitted.
      this.batteryLevel = Input.fromNullable(batteryLevel);
      return this;
    }

    public Builder batteryLevelInput(@NotNull Input<Integer> batteryLevel) {
      // Accepts any non-null wrapper, including Input.absent() to undo an earlier set; a null
      // wrapper is rejected immediately.
      this.batteryLevel = Utils.checkNotNull(batteryLevel, "batteryLevel == null");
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

    public Builder bluetoothDeviceId(@Nullable String bluetoothDeviceId) {
      this.bluetoothDeviceId = Input.fromNullable(bluetoothDeviceId);
      return this;
    }

    public Builder bluetoothDeviceIdInput(@NotNull Input<String> bluetoothDeviceId) {
      this.bluetoothDeviceId = Utils.checkNotNull(bluetoothDeviceId, "bluetoothDeviceId == null");
      return this;
    }

    /**
     * describes the unit used to connect the bike to the app
     */
    public Builder connectivityUnit(@Nullable ConnectivityUnit connectivityUnit) {
      this.connectivityUnit = Input.fromNullable(connectivityUnit);
      return this;
    }

    /**
     * describes the unit used to connect the bike to the app
     */
    public Builder connectivityUnitInput(@NotNull Input<ConnectivityUnit> connectivityUnit) {
      this.connectivityUnit = Utils.checkNotNull(connectivityUnit, "connectivityUnit == null");
      return this;
    }

    public Builder deliveryCertificateNumber(@Nullable Double deliveryCertificateNumber) {
      this.deliveryCertificateNumber = Input.fromNullable(deliveryCertificateNumber);
      return this;
    }

    public Builder deliveryCertificateNumberInput(@NotNull Input<Double> deliveryCertificateNumber) {
      this.deliveryCertificateNumber = Utils.checkNotNull(deliveryCertificateNumber, "deliveryCertificateNumber == null");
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

    public Builder garageId(@NotNull Object garageId) {
      this.garageId = garageId;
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

    public Builder lastConnection(@Nullable String lastConnection) {
      this.lastConnection = Input.fromNullable(lastConnection);
      return this;
    }

    public Builder lastConnectionInput(@NotNull Input<String> lastConnection) {
      this.lastConnection = Utils.checkNotNull(lastConnection, "lastConnection == null");
      return this;
    }

    public Builder licensePlate(@Nullable Object licensePlate) {
      // Object-typed because it is marshalled through CustomType.LICENSEPLATE; as with the other
      // plain setters, fromNullable turns null into an explicit value.
      this.licensePlate = Input.fromNullable(licensePlate);
      return this;
    }

    public Builder licensePlateInput(@NotNull Input<Object> licensePlate) {
      this.licensePlate = Utils.checkNotNull(licensePlate, "licensePlate == null");
      return this;
    }

    public Builder nickname(@Nullable Object nickname) {
      this.nickname = Input.fromNullable(nickname);
      return this;
    }

    public Builder nicknameInput(@NotNull Input<Object> nickname) {
      this.nickname = Utils.checkNotNull(nickname, "nickname == null");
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

    /**
     * has suspension sensors attached
     */
    public Builder suspensionSensors(@Nullable Boolean suspensionSensors) {
      this.suspensionSensors = Input.fromNullable(suspensionSensors);
      return this;
    }

    /**
     * has suspension sensors attached
     */
    public Builder suspensionSensorsInput(@NotNull Input<Boolean> suspensionSensors) {
      this.suspensionSensors = Utils.checkNotNull(suspensionSensors, "suspensionSensors == null");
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
  }
}
