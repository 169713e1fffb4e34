/*
 * Describes the AddBike GraphQL mutation for the Apollo client runtime. It carries the mutation
 * text, its operation id and name, and a single BikeInput variable, and turns these into a request
 * body through OperationRequestBodyComposer. Responses take the reverse path: parse hands the
 * bytes to SimpleOperationResponseParser, which drives Data.Mapper, and that mapper descends into
 * the AddBike, Bike, BikeModel and Property mappers. Each nested model pairs a static
 * ResponseField array with a Mapper that reads fields and a marshaller that writes them back, both
 * by array index. The model objects are immutable, so their toString and hashCode results are
 * cached after first use.
 */
package com.veldanix.mob;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.veldanix.mob.type.BikeInput;
import com.veldanix.mob.type.ConnectivityUnit;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is used as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class AddBikeMutation implements Mutation<AddBikeMutation.Data, AddBikeMutation.Data, AddBikeMutation.Variables> {
  /**
   * Returned by operationId and passed along with the operation to the request composer; it is a
   * constant, so every instance reports the same id.
   */
  public static final String OPERATION_ID = "eea168665a4064d9e725c9780e9f2f5da02557ff7f67ac52a34d384ea6ffffc3";

  /**
   * The text is minified once, at class load, so every request reuses the same compact string. The
   * selection set must stay in step with the $responseFields arrays of the nested classes, because
   * the mappers read only the fields listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddBike($bike:BikeInput!) {\n"
        + "  addBike(bikeInput: $bike) {\n"
        + "    __typename\n"
        + "    bike {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      garageId\n"
        + "      vin\n"
        + "      bikeModel {\n"
        + "        __typename\n"
        + "        articleId\n"
        + "      }\n"
        + "      properties {\n"
        + "        __typename\n"
        + "        key\n"
        + "        value\n"
        + "      }\n"
        + "      connectivityUnit\n"
        + "      createdAt\n"
        + "      updatedAt\n"
        + "    }\n"
        + "    nickname\n"
        + "    createdAt\n"
        + "    updatedAt\n"
        + "  }\n"
        + "}"
  );

  /**
   * A shared anonymous OperationName whose name() is the mutation's GraphQL name; name() below
   * returns this instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddBike";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of this mutation.
   */
  private final AddBikeMutation.Variables variables;

  /**
   * Rejects a null bike eagerly, so a Variables instance never holds null and its marshaller can
   * dereference bike without a check.
   */
  public AddBikeMutation(@NotNull BikeInput bike) {
    Utils.checkNotNull(bike, "bike == null");
    variables = new AddBikeMutation.Variables(bike);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddBikeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddBikeMutation.Data> responseFieldMapper() {
    // A new Data.Mapper is returned on each call; the response parser uses it to turn the data
    // part of a response into Data.
    return new AddBikeMutation.Data.Mapper();
  }

  @Override
  public AddBikeMutation.Data wrapData(AddBikeMutation.Data data) {
    return data;
  }

  /**
   * Default body: autoPersistQueries is false and withQueryDocument is true, so the full
   * QUERY_DOCUMENT text goes along with the variables, encoded with the default scalar adapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same two flags as the no-argument form, but custom scalars are encoded with the caller's
   * adapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Gives full control over the body; the other two overloads reduce to this call with false and
   * true for the two flags.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixes the scalar adapters to ScalarTypeAdapters.DEFAULT and delegates to the two-argument
   * overload.
   */
  @Override
  @NotNull
  public Response<AddBikeMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here. The parser reads the JSON from source and builds Data through
   * responseFieldMapper; an IOException from reading the source propagates to the caller.
   */
  @Override
  @NotNull
  public Response<AddBikeMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<AddBikeMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource, then reuses the
   * source-based path.
   */
  @Override
  @NotNull
  public Response<AddBikeMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * An alternative to the constructor for when the variable is set in a separate step.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable holder for the single variable. bike stays null until bike(...) is called, so
   * build() is the point where a missing value is caught.
   */
  public static final class Builder {
    private @NotNull BikeInput bike;

    Builder() {
    }

    /**
     * Returns this builder so calls can be chained. No check happens here; a null value only fails
     * at build().
     */
    public Builder bike(@NotNull BikeInput bike) {
      this.bike = bike;
      return this;
    }

    /**
     * Throws through Utils.checkNotNull if bike was never set or was set to null; the constructor
     * then checks the same value a second time.
     */
    public AddBikeMutation build() {
      Utils.checkNotNull(bike, "bike == null");
      return new AddBikeMutation(bike);
    }
  }

  /**
   * Holds the variable both as a typed field and in valueMap under the key "bike". That key must
   * match $bike in QUERY_DOCUMENT and the variableName in the field arguments of Data.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered. valueMap() exposes it only through a read-only view, so
     * callers cannot add or remove variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull BikeInput bike;

    Variables(@NotNull BikeInput bike) {
      this.bike = bike;
      // The map is filled exactly once, here, with the same reference that is stored in the field.
      this.valueMap.put("bike", bike);
    }

    public @NotNull BikeInput bike() {
      return bike;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variable into the request JSON as an object named "bike" and leaves its inner
     * fields to BikeInput's own marshaller. A fresh marshaller is returned on each call, and it
     * reads the final field directly.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("bike", bike.marshaller());
        }
      };
    }
  }

  /**
   * One entry of the addBike result: the bike record plus a nickname and timestamps, all optional
   * except __typename.
   */
  public static class AddBike {
    /**
     * Field descriptors in read and write order. The boolean argument is the optional flag, so
     * only __typename is required. The Mapper and the marshaller both address entries by index, so
     * reordering this array means updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("bike", "bike", null, true, Collections.emptyList()),
      ResponseField.forString("nickname", "nickname", null, true, Collections.emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.emptyList())
    };

    /**
     * The cached hash, valid only once $hashCodeMemoized is true. It is transient, so it is not
     * serialized, and volatile, so a value stored by one thread is visible to others.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Cached result of toString, null until the first call. Every field is final, so the cached
     * text never goes stale.
     */
    private transient volatile String $toString;

    final @NotNull String __typename;

    final @Nullable Bike bike;

    final @Nullable String nickname;

    final @Nullable String createdAt;

    final @Nullable String updatedAt;

    /**
     * Only __typename is checked, and a null there throws at construction; the other four values
     * may be null, as the response allows.
     */
    public AddBike(@NotNull String __typename, @Nullable Bike bike, @Nullable String nickname,
        @Nullable String createdAt, @Nullable String updatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bike = bike;
      this.nickname = nickname;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Bike bike() {
      return this.bike;
    }

    public @Nullable String nickname() {
      return this.nickname;
    }

    public @Nullable String createdAt() {
      return this.createdAt;
    }

    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    /**
     * Writes the fields in the same order as $responseFields. A null bike is written as a null
     * object rather than skipped.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates to the nested Bike marshaller, so writing recurses through the same tree
          // that the mappers read.
          writer.writeObject($responseFields[1], bike != null ? bike.marshaller() : null);
          writer.writeString($responseFields[2], nickname);
          writer.writeString($responseFields[3], createdAt);
          writer.writeString($responseFields[4], updatedAt);
        }
      };
    }

    /**
     * String concatenation renders any null field as the word null; the text is built only on the
     * first call.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddBike{"
          + "__typename=" + __typename + ", "
          + "bike=" + bike + ", "
          + "nickname=" + nickname + ", "
          + "createdAt=" + createdAt + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return $toString;
    }

    /**
     * Compares field by field, with null-aware checks for the optional fields. __typename needs no
     * null check because the constructor forbids null, and the bike comparison recurses into
     * Bike.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddBike) {
        AddBike that = (AddBike) o;
        return this.__typename.equals(that.__typename)
         && (this.bike == null ? that.bike == null : this.bike.equals(that.bike))
         && (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname))
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
         && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    /**
     * Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, with 0 for a
     * null field; int overflow simply wraps. The check and the store are not locked, so two
     * threads may both compute the hash, but they reach the same value from the same final fields.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (bike == null) ? 0 : bike.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one AddBike object. The nested Bike.Mapper is created once per Mapper and reused for
     * every bike this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AddBike> {
      final Bike.Mapper bikeFieldMapper = new Bike.Mapper();

      @Override
      public AddBike map(ResponseReader reader) {
        // Reads happen in $responseFields order, and each value is looked up by its ResponseField
        // descriptor.
        final String __typename = reader.readString($responseFields[0]);
        final Bike bike = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Bike>() {
          @Override
          public Bike read(ResponseReader reader) {
            return bikeFieldMapper.map(reader);
          }
        });
        final String nickname = reader.readString($responseFields[2]);
        final String createdAt = reader.readString($responseFields[3]);
        final String updatedAt = reader.readString($responseFields[4]);
        // A null __typename from the reader makes this constructor throw, so a malformed entry
        // fails here instead of producing a partial object.
        return new AddBike(__typename, bike, nickname, createdAt, updatedAt);
      }
    }
  }

  /**
   * A bike record. _id and garageId are required alongside __typename, and connectivityUnit is
   * converted from its string form.
   */
  public static class Bike {
    /**
     * The optional flags mark __typename, _id and garageId as required. properties is read as a
     * list, and connectivityUnit as a plain string that the Mapper converts.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.emptyList()),
      ResponseField.forString("garageId", "garageId", null, false, Collections.emptyList()),
      ResponseField.forString("vin", "vin", null, true, Collections.emptyList()),
      ResponseField.forObject("bikeModel", "bikeModel", null, true, Collections.emptyList()),
      ResponseField.forList("properties", "properties", null, true, Collections.emptyList()),
      ResponseField.forString("connectivityUnit", "connectivityUnit", null, true, Collections.emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final @NotNull String __typename;

    final @NotNull String _id;

    final @NotNull String garageId;

    final @Nullable String vin;

    /**
     * Marked deprecated on the field, the constructor parameter and the accessor. It is still
     * read, written, compared and hashed like the other fields.
     */
    final @Deprecated @Nullable BikeModel bikeModel;

    /**
     * Stored as given, without a copy, so the accessor returns the same list that the constructor
     * received.
     */
    final @Nullable List<Property> properties;

    final @Nullable ConnectivityUnit connectivityUnit;

    final @Nullable String createdAt;

    final @Nullable String updatedAt;

    /**
     * The three required strings are checked in declaration order, so the first null among
     * __typename, _id and garageId is the one named in the failure.
     */
    public Bike(@NotNull String __typename, @NotNull String _id, @NotNull String garageId,
        @Nullable String vin, @Deprecated @Nullable BikeModel bikeModel,
        @Nullable List<Property> properties, @Nullable ConnectivityUnit connectivityUnit,
        @Nullable String createdAt, @Nullable String updatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.garageId = Utils.checkNotNull(garageId, "garageId == null");
      this.vin = vin;
      this.bikeModel = bikeModel;
      this.properties = properties;
      this.connectivityUnit = connectivityUnit;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @NotNull String garageId() {
      return this.garageId;
    }

    public @Nullable String vin() {
      return this.vin;
    }

    public @Deprecated @Nullable BikeModel bikeModel() {
      return this.bikeModel;
    }

    public @Nullable List<Property> properties() {
      return this.properties;
    }

    public @Nullable ConnectivityUnit connectivityUnit() {
      return this.connectivityUnit;
    }

    public @Nullable String createdAt() {
      return this.createdAt;
    }

    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    /**
     * Mirrors Mapper.map field by field, so a bike written here can be read back into an equal
     * Bike.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], garageId);
          writer.writeString($responseFields[3], vin);
          writer.writeObject($responseFields[4], bikeModel != null ? bikeModel.marshaller() : null);
          // The list writer casts the raw items to Property and writes each element as one list
          // item through that element's own marshaller.
          writer.writeList($responseFields[5], properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property item: (List<Property>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // The enum is sent back as its rawValue string, the same form the Mapper reads; a null
          // enum is written as null.
          writer.writeString($responseFields[6], connectivityUnit != null ? connectivityUnit.rawValue() : null);
          writer.writeString($responseFields[7], createdAt);
          writer.writeString($responseFields[8], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bike{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "garageId=" + garageId + ", "
          + "vin=" + vin + ", "
          + "bikeModel=" + bikeModel + ", "
          + "properties=" + properties + ", "
          + "connectivityUnit=" + connectivityUnit + ", "
          + "createdAt=" + createdAt + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return $toString;
    }

    /**
     * Uses the same scheme as AddBike.equals. properties is compared with List.equals, so element
     * order matters.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bike) {
        Bike that = (Bike) o;
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.garageId.equals(that.garageId)
         && (this.vin == null ? that.vin == null : this.vin.equals(that.vin))
         && (this.bikeModel == null ? that.bikeModel == null : this.bikeModel.equals(that.bikeModel))
         && (this.properties == null ? that.properties == null : this.properties.equals(that.properties))
         && (this.connectivityUnit == null ? that.connectivityUnit == null : this.connectivityUnit.equals(that.connectivityUnit))
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
         && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    /**
     * Folds the nine fields in declaration order. properties contributes List.hashCode, which also
     * depends on element order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= garageId.hashCode();
        h *= 1000003;
        h ^= (vin == null) ? 0 : vin.hashCode();
        h *= 1000003;
        h ^= (bikeModel == null) ? 0 : bikeModel.hashCode();
        h *= 1000003;
        h ^= (properties == null) ? 0 : properties.hashCode();
        h *= 1000003;
        h ^= (connectivityUnit == null) ? 0 : connectivityUnit.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Both nested mappers are kept as fields, so one instance serves every BikeModel and every
     * properties element this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Bike> {
      final BikeModel.Mapper bikeModelFieldMapper = new BikeModel.Mapper();

      final Property.Mapper propertyFieldMapper = new Property.Mapper();

      @Override
      public Bike map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String garageId = reader.readString($responseFields[2]);
        final String vin = reader.readString($responseFields[3]);
        final BikeModel bikeModel = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<BikeModel>() {
          @Override
          public BikeModel read(ResponseReader reader) {
            return bikeModelFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object and mapped by the shared Property.Mapper.
        final List<Property> properties = reader.readList($responseFields[5], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return propertyFieldMapper.map(reader);
              }
            });
          }
        });
        final ConnectivityUnit connectivityUnit;
        String connectivityUnitStr = reader.readString($responseFields[6]);
        // When the string is missing, connectivityUnit stays null and safeValueOf is never called;
        // otherwise the string is handed to ConnectivityUnit.safeValueOf for conversion.
        connectivityUnit = connectivityUnitStr != null ? ConnectivityUnit.safeValueOf(connectivityUnitStr) : null;
        final String createdAt = reader.readString($responseFields[7]);
        final String updatedAt = reader.readString($responseFields[8]);
        return new Bike(__typename, _id, garageId, vin, bikeModel, properties, connectivityUnit, createdAt, updatedAt);
      }
    }
  }

  /**
   * A key/value pair attached to a bike. Both parts may be null; only __typename is required.
   */
  public static class Property {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final @NotNull String __typename;

    final @Nullable String key;

    final @Nullable String value;

    /**
     * A null __typename throws here; key and value are stored as given.
     */
    public Property(@NotNull String __typename, @Nullable String key, @Nullable String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String key() {
      return this.key;
    }

    public @Nullable String value() {
      return this.value;
    }

    /**
     * Writes the three strings in array order: __typename, key, value.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], key);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Property{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property) {
        Property that = (Property) o;
        return this.__typename.equals(that.__typename)
         && (this.key == null ? that.key == null : this.key.equals(that.key))
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Worked example: with key and value both null and a __typename hash of t, h becomes 1000003,
     * then 1000003 ^ t, then (1000003 ^ t) * 1000003, and a final multiply by 1000003, because XOR
     * with 0 changes nothing.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no state, so it reads the three strings straight from the reader; no nested mapper is
     * needed.
     */
    public static final class Mapper implements ResponseFieldMapper<Property> {
      @Override
      public Property map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Property(__typename, key, value);
      }
    }
  }

  /**
   * A model reference made of two required strings; the constructor rejects null for either one.
   */
  public static class BikeModel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("articleId", "articleId", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final @NotNull String __typename;

    final @NotNull String articleId;

    public BikeModel(@NotNull String __typename, @NotNull String articleId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.articleId = Utils.checkNotNull(articleId, "articleId == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String articleId() {
      return this.articleId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], articleId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BikeModel{"
          + "__typename=" + __typename + ", "
          + "articleId=" + articleId
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields are non-null by construction, so plain equals calls are enough.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BikeModel) {
        BikeModel that = (BikeModel) o;
        return this.__typename.equals(that.__typename)
         && this.articleId.equals(that.articleId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= articleId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A null articleId in the response surfaces as the constructor's checkNotNull failure rather
     * than as a null field.
     */
    public static final class Mapper implements ResponseFieldMapper<BikeModel> {
      @Override
      public BikeModel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String articleId = reader.readString($responseFields[1]);
        return new BikeModel(__typename, articleId);
      }
    }
  }

  /**
   * The root of the parsed response, built by the Mapper that responseFieldMapper supplies. It
   * holds the addBike result as a possibly null list of AddBike entries.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the reader that the bikeInput argument is bound to the variable named
     * bike; that name must match the key Variables puts in valueMap. The field is optional, so
     * addBike may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("addBike", "addBike", new UnmodifiableMapBuilder<String, Object>(1)
      .put("bikeInput", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "bike")
      .build())
      .build(), true, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Marked deprecated and nullable; the list is stored as given, without a copy.
     */
    final @Deprecated @Nullable List<AddBike> addBike;

    public Data(@Deprecated @Nullable List<AddBike> addBike) {
      this.addBike = addBike;
    }

    public @Deprecated @Nullable List<AddBike> addBike() {
      return this.addBike;
    }

    /**
     * Serializes the list back out, writing each AddBike through its own marshaller, which in turn
     * recurses into Bike.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], addBike, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AddBike item: (List<AddBike>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addBike=" + addBike
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.addBike == null ? that.addBike == null : this.addBike.equals(that.addBike));
      }
      return false;
    }

    /**
     * Worked example: with addBike null, h goes from 1 to 1000003 after the multiply, and XOR with
     * 0 leaves 1000003, which is stored and returned on every later call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addBike == null) ? 0 : addBike.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The entry point that parse reaches. The AddBike.Mapper field is shared across list items,
     * and each AddBike.Mapper in turn reuses its own Bike.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AddBike.Mapper addBikeFieldMapper = new AddBike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and handed to the shared AddBike mapper, which
        // recurses down to Bike, BikeModel and Property.
        final List<AddBike> addBike = reader.readList($responseFields[0], new ResponseReader.ListReader<AddBike>() {
          @Override
          public AddBike read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AddBike>() {
              @Override
              public AddBike read(ResponseReader reader) {
                return addBikeFieldMapper.map(reader);
              }
            });
          }
        });
        // Wraps whatever the reader produced, including null, without further checks.
        return new Data(addBike);
      }
    }
  }
}
