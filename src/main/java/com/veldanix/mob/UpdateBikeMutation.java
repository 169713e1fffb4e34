/*
 * Defines a GraphQL mutation for the Apollo client that sends one BikeUpdate input and turns the
 * JSON reply into immutable Java objects. A caller creates the operation through the constructor
 * or the Builder, and both wrap the input in Variables. The runtime then asks this class for the
 * query text, the operation identifier and a request body, and the body composer pulls the input
 * through Variables.marshaller(). The reply goes through parse, which hands a reader to
 * Data.Mapper. That mapper descends through the UpdateBike, Bike, BikeModel and Property mappers,
 * each reading fields in the order of its own $responseFields table, and each response class can
 * write itself back through marshaller() using that same table.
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
import com.veldanix.mob.type.BikeUpdate;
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

public final class UpdateBikeMutation implements Mutation<UpdateBikeMutation.Data, UpdateBikeMutation.Data, UpdateBikeMutation.Variables> {
  /**
   * operationId() returns this fixed identifier, and the body composer can send it when automatic
   * persisted queries are enabled. It is paired with QUERY_DOCUMENT, so editing the query text on
   * its own leaves the two out of step.
   */
  public static final String OPERATION_ID = "adaace23573faf05bcb8e3184f7deaadb176c6a81a8a5d28a1fdb842ccbba545";

  /**
   * Minified once, when the class loads. Every object selection asks for __typename, which each
   * mapper reads first and each response constructor rejects if null. The field names here must
   * match the names in the $responseFields tables below, because the reader looks values up by
   * those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateBike($bikeUpdate: BikeUpdate!) {\n"
        + "  updateBike(bikeUpdate: $bikeUpdate) {\n"
        + "    __typename\n"
        + "    bike {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      garageId\n"
        + "      vin\n"
        + "      bikeModel {\n"
        + "        __typename\n"
        + "        articleId\n"
        + "        articleName\n"
        + "      }\n"
        + "      properties {\n"
        + "        __typename\n"
        + "        key\n"
        + "        value\n"
        + "      }\n"
        + "      connectivityUnit\n"
        + "    }\n"
        + "    existing\n"
        + "    nickname\n"
        + "    isFavorite\n"
        + "    createdAt\n"
        + "    updatedAt\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateBike";
    }
  };

  /**
   * Set once in the constructor and handed out by variables(). The same object supplies both
   * valueMap() and the marshaller that writes the request variables.
   */
  private final UpdateBikeMutation.Variables variables;

  public UpdateBikeMutation(@NotNull BikeUpdate bikeUpdate) {
    // A null input fails here, so Variables.marshaller() can call bikeUpdate.marshaller() later
    // without its own null check.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(bikeUpdate, "bikeUpdate == null");
      variables = new UpdateBikeMutation.Variables(bikeUpdate);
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
  public UpdateBikeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateBikeMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Each mapper builds its nested mappers once and
    // reuses them for every object and list item it reads.
    return new UpdateBikeMutation.Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped result type of this Mutation, so it is returned
    // unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Default body: no persisted-query flag, query text included, and the built-in scalar
    // adapters. For example, composeRequestBody() gives the same bytes as
    // composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT).
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags; the other two fix them at false
    // and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateBikeMutation.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    // Both single-argument parse overloads fill in ScalarTypeAdapters.DEFAULT, and every path ends
    // in the BufferedSource form that takes adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateBikeMutation.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateBikeMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON and builds Data through responseFieldMapper(). An IOException from
    // the source reaches the caller unchanged.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateBikeMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, so ByteString input takes the same parsing path as a
    // stream.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    // Alternative to the constructor, with the same null rule enforced in build().
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts out null despite the annotation. build() checks it before anything uses it.
     */
    private @NotNull BikeUpdate bikeUpdate;

    Builder() {
    }

    public Builder bikeUpdate(@NotNull BikeUpdate bikeUpdate) {
      this.bikeUpdate = bikeUpdate;
      return this;
    }

    public UpdateBikeMutation build() {
      // A builder whose bikeUpdate was never set fails here with the message "bikeUpdate == null",
      // instead of failing later while marshalling. The constructor then repeats the same check.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(bikeUpdate, "bikeUpdate == null");
      return new UpdateBikeMutation(bikeUpdate);
    }
  }

  /**
   * Holds the mutation's only input. It is exposed two ways, as a name-to-value map and as a
   * marshaller that writes the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull BikeUpdate bikeUpdate;

    /**
     * Transient, so it is left out of Java serialization. It is filled in the constructor under
     * the key bikeUpdate, which matches the $bikeUpdate variable declared in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull BikeUpdate bikeUpdate) {
      this.bikeUpdate = bikeUpdate;
      this.valueMap.put("bikeUpdate", bikeUpdate);

    }

    public @NotNull BikeUpdate bikeUpdate() {
      return bikeUpdate;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; a put on it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the variable name in QUERY_DOCUMENT. The input object writes its
          // own fields through BikeUpdate.marshaller().
          writer.writeObject("bikeUpdate", bikeUpdate.marshaller());
        }
      };
    }
  }
  /**
   * Root of the reply. It holds the updateBike field, read as a list of UpdateBike entries.
   */
  public static class Data implements Operation.Data {
    /**
     * Has a single entry: updateBike, read as a nullable list. The argument map records that the
     * bikeUpdate argument refers to the variable of that name and is not a literal value. Index 0
     * is shared by marshaller() and Mapper.map().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("updateBike", "updateBike", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
      .put("bikeUpdate", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "bikeUpdate")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Deprecated
    final @Nullable List<UpdateBike> updateBike;

    /**
     * Built on the first toString() call and reused afterwards, even if a list it printed changes
     * later.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. Because both fields are volatile, a thread that
     * sees true also sees the stored hash. Two threads racing on the first call compute the same
     * value, so the race only repeats work.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated @Nullable List<UpdateBike> updateBike) {
      this.updateBike = updateBike;
    }

    @Deprecated
    public @Nullable List<UpdateBike> updateBike() {
      return this.updateBike;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list item writes itself through its own marshaller, so nested Bike, BikeModel and
          // Property objects are written in turn.
          writer.writeList($responseFields[0], updateBike, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is needed because ListWriter receives a raw List.
              for (UpdateBike $item : (List<UpdateBike>) items) {
                listItemWriter.writeObject($item.marshaller());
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
          + "updateBike=" + updateBike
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
        // Two Data objects with null lists are equal. Otherwise List.equals compares the
        // UpdateBike entries pairwise, in order.
        return ((this.updateBike == null) ? (that.updateBike == null) : this.updateBike.equals(that.updateBike));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null list, h = 1 * 1000003 = 1000003, then 1000003 ^ 0 stays
        // 1000003, and that value is cached.
        int h = 1;
        h *= 1000003;
        h ^= (updateBike == null) ? 0 : updateBike.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateBike.Mapper updateBikeFieldMapper = new UpdateBike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object
        // through the one shared updateBikeFieldMapper.
        final List<UpdateBike> updateBike = reader.readList($responseFields[0], new ResponseReader.ListReader<UpdateBike>() {
          @Override
          public UpdateBike read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UpdateBike>() {
              @Override
              public UpdateBike read(ResponseReader reader) {
                return updateBikeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(updateBike);
      }
    }
  }

  /**
   * One entry of the updateBike reply: the bike plus the fields requested beside it in
   * QUERY_DOCUMENT.
   */
  public static class UpdateBike {
    /**
     * Indices 0 to 6 are used in this same order by marshaller() and Mapper.map(), so reordering
     * the table without changing both misaligns the fields. Only __typename has optional set to
     * false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bike", "bike", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("existing", "existing", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nickname", "nickname", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFavorite", "isFavorite", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Bike bike;

    final @Nullable Boolean existing;

    final @Nullable String nickname;

    final @Nullable Boolean isFavorite;

    final @Nullable String createdAt;

    final @Nullable String updatedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateBike(@NotNull String __typename, @Nullable Bike bike, @Nullable Boolean existing,
        @Nullable String nickname, @Nullable Boolean isFavorite, @Nullable String createdAt,
        @Nullable String updatedAt) {
      // checkNotNull returns its argument, so checking and assigning happen in one step. A reply
      // missing __typename fails here, while the other six fields may be null.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.bike = bike;
      this.existing = existing;
      this.nickname = nickname;
      this.isFavorite = isFavorite;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Bike bike() {
      return this.bike;
    }

    public @Nullable Boolean existing() {
      return this.existing;
    }

    public @Nullable String nickname() {
      return this.nickname;
    }

    public @Nullable Boolean isFavorite() {
      return this.isFavorite;
    }

    public @Nullable String createdAt() {
      return this.createdAt;
    }

    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null bike is written as null, without calling a marshaller on it.
          writer.writeObject($responseFields[1], bike != null ? bike.marshaller() : null);
          writer.writeBoolean($responseFields[2], existing);
          writer.writeString($responseFields[3], nickname);
          writer.writeBoolean($responseFields[4], isFavorite);
          writer.writeString($responseFields[5], createdAt);
          writer.writeString($responseFields[6], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateBike{"
          + "__typename=" + __typename + ", "
          + "bike=" + bike + ", "
          + "existing=" + existing + ", "
          + "nickname=" + nickname + ", "
          + "isFavorite=" + isFavorite + ", "
          + "createdAt=" + createdAt + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBike) {
        UpdateBike that = (UpdateBike) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // other six fields are compared null-safely, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.bike == null) ? (that.bike == null) : this.bike.equals(that.bike))
         && ((this.existing == null) ? (that.existing == null) : this.existing.equals(that.existing))
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
         && ((this.isFavorite == null) ? (that.isFavorite == null) : this.isFavorite.equals(that.isFavorite))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode, applied over seven fields: multiply by 1000003, then xor
        // in the next field's hash, or 0 for a null. Int overflow simply wraps. Worked example:
        // with only __typename set to t, h = ((1000003 ^ t.hashCode()) * 1000003^6), with every
        // later xor adding 0.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (bike == null) ? 0 : bike.hashCode();
        h *= 1000003;
        h ^= (existing == null) ? 0 : existing.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (isFavorite == null) ? 0 : isFavorite.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateBike> {
      /**
       * Created once per mapper and reused for each bike this mapper reads.
       */
      final Bike.Mapper bikeFieldMapper = new Bike.Mapper();

      @Override
      public UpdateBike map(ResponseReader reader) {
        // Reads follow the table order, with each value looked up by the name in its
        // ResponseField.
        final String __typename = reader.readString($responseFields[0]);
        // The ObjectReader is used only when a bike object is present in the reply; a null bike
        // yields null.
        final Bike bike = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Bike>() {
          @Override
          public Bike read(ResponseReader reader) {
            return bikeFieldMapper.map(reader);
          }
        });
        final Boolean existing = reader.readBoolean($responseFields[2]);
        final String nickname = reader.readString($responseFields[3]);
        final Boolean isFavorite = reader.readBoolean($responseFields[4]);
        final String createdAt = reader.readString($responseFields[5]);
        final String updatedAt = reader.readString($responseFields[6]);
        return new UpdateBike(__typename, bike, existing, nickname, isFavorite, createdAt, updatedAt);
      }
    }
  }

  /**
   * The bike part of the reply: identifiers, an optional model, key/value properties and a
   * connectivity unit.
   */
  public static class Bike {
    /**
     * __typename, _id and garageId are required; the other four are optional. properties is a list
     * of objects, and connectivityUnit travels as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("garageId", "garageId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vin", "vin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bikeModel", "bikeModel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("properties", "properties", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("connectivityUnit", "connectivityUnit", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String _id;

    final @NotNull String garageId;

    final @Nullable String vin;

    @Deprecated
    final @Nullable BikeModel bikeModel;

    final @Nullable List<Property> properties;

    /**
     * Held as a ConnectivityUnit but sent as a string. The mapper converts it through
     * ConnectivityUnit.safeValueOf, and the marshaller writes rawValue().
     */
    final @Nullable ConnectivityUnit connectivityUnit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Bike(@NotNull String __typename, @NotNull String _id, @NotNull String garageId,
        @Nullable String vin, @Deprecated @Nullable BikeModel bikeModel,
        @Nullable List<Property> properties, @Nullable ConnectivityUnit connectivityUnit) {
      // The three required fields are checked in order, so the first null among them decides the
      // error message.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this._id = com.apollographql.apollo.api.internal.Utils.checkNotNull(_id, "_id == null");
      this.garageId = com.apollographql.apollo.api.internal.Utils.checkNotNull(garageId, "garageId == null");
      this.vin = vin;
      this.bikeModel = bikeModel;
      this.properties = properties;
      this.connectivityUnit = connectivityUnit;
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

    @Deprecated
    public @Nullable BikeModel bikeModel() {
      return this.bikeModel;
    }

    public @Nullable List<Property> properties() {
      return this.properties;
    }

    public @Nullable ConnectivityUnit connectivityUnit() {
      return this.connectivityUnit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], garageId);
          writer.writeString($responseFields[3], vin);
          // A null bikeModel is written as null, without calling a marshaller on it.
          writer.writeObject($responseFields[4], bikeModel != null ? bikeModel.marshaller() : null);
          writer.writeList($responseFields[5], properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is needed because ListWriter receives a raw List; each Property writes
              // itself.
              for (Property $item : (List<Property>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // A null unit is written as a null string; otherwise its raw value is written.
          writer.writeString($responseFields[6], connectivityUnit != null ? connectivityUnit.rawValue() : null);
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
          + "connectivityUnit=" + connectivityUnit
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bike) {
        Bike that = (Bike) o;
        // The three required strings are compared directly. The other fields, including the
        // properties list and the enum, are compared null-safely.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.garageId.equals(that.garageId)
         && ((this.vin == null) ? (that.vin == null) : this.vin.equals(that.vin))
         && ((this.bikeModel == null) ? (that.bikeModel == null) : this.bikeModel.equals(that.bikeModel))
         && ((this.properties == null) ? (that.properties == null) : this.properties.equals(that.properties))
         && ((this.connectivityUnit == null) ? (that.connectivityUnit == null) : this.connectivityUnit.equals(that.connectivityUnit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-xor hash over seven fields. Only vin, bikeModel, properties and
        // connectivityUnit can add 0 for a null.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bike> {
      /**
       * Both nested mappers are built once per Bike.Mapper. propertyFieldMapper is reused for
       * every element of the properties list.
       */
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
        // Each list element is read as an object through the shared propertyFieldMapper.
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
        // Read as a raw string first, and converted to the enum only when the object is built.
        final String connectivityUnit = reader.readString($responseFields[6]);
        // A missing unit stays null. Only a present string goes through
        // ConnectivityUnit.safeValueOf.
        return new Bike(__typename, _id, garageId, vin, bikeModel, properties, connectivityUnit != null ? ConnectivityUnit.safeValueOf(connectivityUnit) : null);
      }
    }
  }

  /**
   * The bike model part of the reply. All three fields are required.
   */
  public static class BikeModel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("articleId", "articleId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("articleName", "articleName", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String articleId;

    final @NotNull String articleName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BikeModel(@NotNull String __typename, @NotNull String articleId,
        @NotNull String articleName) {
      // A null for any of the three fields fails construction, so a reply that omits one cannot
      // produce a BikeModel.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.articleId = com.apollographql.apollo.api.internal.Utils.checkNotNull(articleId, "articleId == null");
      this.articleName = com.apollographql.apollo.api.internal.Utils.checkNotNull(articleName, "articleName == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String articleId() {
      return this.articleId;
    }

    public @NotNull String articleName() {
      return this.articleName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], articleId);
          writer.writeString($responseFields[2], articleName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BikeModel{"
          + "__typename=" + __typename + ", "
          + "articleId=" + articleId + ", "
          + "articleName=" + articleName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BikeModel) {
        BikeModel that = (BikeModel) o;
        // All three fields are non-null by construction, so they are compared without null checks.
        return this.__typename.equals(that.__typename)
         && this.articleId.equals(that.articleId)
         && this.articleName.equals(that.articleName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h = ((1000003 ^ __typename.hashCode()) * 1000003 ^ articleId.hashCode())
        // * 1000003 ^ articleName.hashCode(), computed once and cached.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= articleId.hashCode();
        h *= 1000003;
        h ^= articleName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BikeModel> {
      @Override
      public BikeModel map(ResponseReader reader) {
        // Reads follow the table order. The values go straight into the constructor, which
        // enforces the non-null rule.
        final String __typename = reader.readString($responseFields[0]);
        final String articleId = reader.readString($responseFields[1]);
        final String articleName = reader.readString($responseFields[2]);
        return new BikeModel(__typename, articleId, articleName);
      }
    }
  }

  /**
   * One key/value entry from a bike's properties list. Only __typename is required.
   */
  public static class Property {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String key;

    final @Nullable String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Property(@NotNull String __typename, @Nullable String key, @Nullable String value) {
      // Only __typename is checked; key and value may each be null.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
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
        // key and value are compared null-safely, so two properties with null keys and equal
        // values are equal.
        return this.__typename.equals(that.__typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with key and value both null and __typename t, h = ((1000003 ^
        // t.hashCode()) * 1000003) * 1000003, because each null adds 0.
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

    public static final class Mapper implements ResponseFieldMapper<Property> {
      @Override
      public Property map(ResponseReader reader) {
        // Reads follow the table order of __typename, key and value.
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Property(__typename, key, value);
      }
    }
  }
}
