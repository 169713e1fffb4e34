/*
 * Describes one GraphQL mutation that updates a service history entry of a bike, covering both the
 * request side and the response side of the call. The constructor or Builder packs a bike id and a
 * ServiceEntryUpdate into Variables, whose marshaller writes them into the request body that
 * composeRequestBody builds along with QUERY_DOCUMENT. On the way back, parse hands the bytes to
 * the Apollo response parser, which walks Data.Mapper, then UpdateServiceHistoryEntry.Mapper, then
 * Data1.Mapper, each reading fields in the order of its own $responseFields array. The three
 * response classes are immutable and cache their toString and hashCode after first use. Their
 * marshallers write the same fields back out in the same order.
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
import com.veldanix.mob.type.CustomType;
import com.veldanix.mob.type.ServiceEntryUpdate;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateServiceHistoryEntryMutation implements Mutation<UpdateServiceHistoryEntryMutation.Data, UpdateServiceHistoryEntryMutation.Data, UpdateServiceHistoryEntryMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request body composer can use it to name this
   * operation instead of, or next to, the full document text.
   */
  public static final String OPERATION_ID = "ad11beb8f8586852349e6696f296c9ad917a4ac548495e2a5bc5f63ca884e882";
  
  /**
   * Minified once when the class loads, so every request sends the same compact text. The
   * selection set here must match the three $responseFields arrays below, because the mappers read
   * only the fields listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateServiceHistoryEntry($bikeId: UUID!, $serviceEntryUpdate: ServiceEntryUpdate!) {\n"
        + "  updateServiceHistoryEntry(bikeId: $bikeId, serviceEntryUpdate: $serviceEntryUpdate) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      date\n"
        + "      action\n"
        + "      dealer\n"
        + "      dealerSapNumber\n"
        + "      isManual\n"
        + "      comment\n"
        + "      operationDuration\n"
        + "      operationDurationUnit\n"
        + "    }\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );
  
  /**
   * Name reported by name(); it matches the operation name declared inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateServiceHistoryEntry";
    }
  };
  
  /**
   * Built once in the constructor and returned as-is by variables(), so one mutation instance
   * always sends the same values.
   */
  private final UpdateServiceHistoryEntryMutation.Variables variables;
  
  public UpdateServiceHistoryEntryMutation(@NotNull Object bikeId,
      @NotNull ServiceEntryUpdate serviceEntryUpdate) {
    // Both values are checked before Variables is built, so a null argument fails here at
    // construction rather than later, while the request body is being written.
    Utils.checkNotNull(bikeId, "bikeId == null");
    Utils.checkNotNull(serviceEntryUpdate, "serviceEntryUpdate == null");
    variables = new UpdateServiceHistoryEntryMutation.Variables(bikeId, serviceEntryUpdate);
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
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the default body carries the
    // full document text together with the variables; the three-argument overload below lets
    // callers choose both flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public Response<UpdateServiceHistoryEntryMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    // Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT and end in the
    // two-argument BufferedSource version.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public Response<UpdateServiceHistoryEntryMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public Response<UpdateServiceHistoryEntryMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so ByteString input
    // shares one parsing path with stream input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public Response<UpdateServiceHistoryEntryMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the response JSON, builds Data through responseFieldMapper(), and returns
    // it wrapped in a Response; malformed input surfaces as an IOException.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  public UpdateServiceHistoryEntryMutation.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<UpdateServiceHistoryEntryMutation.Data> responseFieldMapper() {
    // Returns a new Mapper on each call, and each Mapper creates its own nested mappers, so no
    // mapper instance is shared between calls made through this method.
    return new UpdateServiceHistoryEntryMutation.Data.Mapper();
  }
  
  @Override
  public UpdateServiceHistoryEntryMutation.Data wrapData(UpdateServiceHistoryEntryMutation.Data data) {
    // Data is both the raw and the wrapped data type of this Mutation, so no conversion is needed
    // and the parsed object is returned unchanged.
    return data;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * The setters accept any value, including null. The null check happens only in build() and again
   * in the constructor, so fields can be set in any order and replaced before building.
   */
  public static final class Builder {
    private @NotNull Object bikeId;
    
    private @NotNull ServiceEntryUpdate serviceEntryUpdate;
    
    /**
     * Package-private, so code outside the package can obtain a Builder only through builder().
     */
    Builder() {
    }
    
    public Builder bikeId(@NotNull Object bikeId) {
      this.bikeId = bikeId;
      return this;
    }
    
    public Builder serviceEntryUpdate(@NotNull ServiceEntryUpdate serviceEntryUpdate) {
      this.serviceEntryUpdate = serviceEntryUpdate;
      return this;
    }
    
    public UpdateServiceHistoryEntryMutation build() {
      // Fails when either setter was never called, because both fields start as null.
      Utils.checkNotNull(bikeId, "bikeId == null");
      Utils.checkNotNull(serviceEntryUpdate, "serviceEntryUpdate == null");
      return new UpdateServiceHistoryEntryMutation(bikeId, serviceEntryUpdate);
    }
  }
  
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order bikeId, then serviceEntryUpdate, so valueMap()
     * yields the variables in that order; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final @NotNull Object bikeId;
    
    private final @NotNull ServiceEntryUpdate serviceEntryUpdate;
    
    Variables(@NotNull Object bikeId, @NotNull ServiceEntryUpdate serviceEntryUpdate) {
      this.bikeId = bikeId;
      this.serviceEntryUpdate = serviceEntryUpdate;
      // The map is filled only here and never changed afterward, so the map and the two fields
      // always hold the same values.
      this.valueMap.put("bikeId", bikeId);
      this.valueMap.put("serviceEntryUpdate", serviceEntryUpdate);
    }
    
    public @NotNull Object bikeId() {
      return bikeId;
    }
    
    public @NotNull ServiceEntryUpdate serviceEntryUpdate() {
      return serviceEntryUpdate;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the backing map, so callers can read the variables, but any
      // put on the result throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables JSON of the request: bikeId through the UUID custom scalar type, and
      // serviceEntryUpdate as a nested object produced by its own marshaller. The names written
      // here must match the $bikeId and $serviceEntryUpdate variables declared in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("bikeId", CustomType.UUID, bikeId);
          writer.writeObject("serviceEntryUpdate", serviceEntryUpdate.marshaller());
        }
      };
    }
  }
  
  public static class Data implements Operation.Data {
    /**
     * A single root field. Its arguments are variable references by name, not literal values,
     * matching the arguments used in QUERY_DOCUMENT; the true flag marks the field as optional, so
     * a null result is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateServiceHistoryEntry", "updateServiceHistoryEntry", new UnmodifiableMapBuilder<String, Object>(2)
        .put("bikeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bikeId")
          .build())
        .put("serviceEntryUpdate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "serviceEntryUpdate")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @Nullable UpdateServiceHistoryEntry updateServiceHistoryEntry;
    
    /**
     * Lazily filled cache for toString. Volatile makes a value written by one thread visible to
     * others; two racing threads may both compute it, and both get equal strings because the
     * fields are final.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    /**
     * A separate flag is needed because 0 can be a real hash value, so it cannot mark the cache as
     * empty.
     */
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(@Nullable UpdateServiceHistoryEntry updateServiceHistoryEntry) {
      this.updateServiceHistoryEntry = updateServiceHistoryEntry;
    }
    
    public @Nullable UpdateServiceHistoryEntry updateServiceHistoryEntry() {
      return updateServiceHistoryEntry;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null entry reaches the writer as a null marshaller instead of being dereferenced.
          writer.writeObject($responseFields[0], updateServiceHistoryEntry != null ? updateServiceHistoryEntry.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      // Built only on the first call and then reused; the nested entry's own toString is cached
      // the same way.
      if ($toString == null) {
        $toString = "Data{"
          + "updateServiceHistoryEntry=" + updateServiceHistoryEntry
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
        // Null-safe comparison: two Data objects with null entries are equal, and a null entry
        // never equals a non-null one.
        return ((this.updateServiceHistoryEntry == null) ? (that.updateServiceHistoryEntry == null) : this.updateServiceHistoryEntry.equals(that.updateServiceHistoryEntry));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null entry the result is 1 * 1000003 XOR 0 = 1000003; with an entry, 1000003 is
        // XORed with that entry's hash instead.
        int h = 1;
        h *= 1000003;
        h ^= (updateServiceHistoryEntry == null) ? 0 : updateServiceHistoryEntry.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every root object this mapper reads.
       */
      final UpdateServiceHistoryEntry.Mapper updateServiceHistoryEntryFieldMapper = new UpdateServiceHistoryEntry.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the field holds an object; for a JSON null
        // it returns null, which the Data constructor accepts.
        final UpdateServiceHistoryEntry updateServiceHistoryEntry = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateServiceHistoryEntry>() {
          @Override
          public UpdateServiceHistoryEntry read(ResponseReader reader) {
            return updateServiceHistoryEntryFieldMapper.map(reader);
          }
        });
        return new Data(updateServiceHistoryEntry);
      }
    }
  }
  
  public static class UpdateServiceHistoryEntry {
    /**
     * Order matters: the marshaller and the Mapper below both index this array by position, from 0
     * (__typename) through 3 (message), so adding or reordering a field means changing all three
     * places together. __typename is the only entry marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @Nullable Data1 data;
    
    final @Nullable Integer status;
    
    final @Nullable String message;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public UpdateServiceHistoryEntry(@NotNull String __typename, @Nullable Data1 data,
        @Nullable Integer status, @Nullable String message) {
      // __typename is required, so a response missing it fails here through checkNotNull, while
      // data, status and message may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = data;
      this.status = status;
      this.message = message;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable Data1 data() {
      return this.data;
    }
    
    public @Nullable Integer status() {
      return this.status;
    }
    
    public @Nullable String message() {
      return this.message;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null data reaches the writer as a null marshaller, as in Data above.
          writer.writeObject($responseFields[1], data != null ? data.marshaller() : null);
          writer.writeInt($responseFields[2], status);
          writer.writeString($responseFields[3], message);
        }
      };
    }
    
    @Override
    public String toString() {
      // Cached like Data.toString. Fields appear in declaration order, for example
      // UpdateServiceHistoryEntry{__typename=..., data=null, status=null, message=null} when only
      // __typename is set.
      if ($toString == null) {
        $toString = "UpdateServiceHistoryEntry{"
          + "__typename=" + __typename + ", "
          + "data=" + data + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateServiceHistoryEntry) {
        UpdateServiceHistoryEntry that = (UpdateServiceHistoryEntry) o;
        // __typename is compared directly because it is never null; the other three are compared
        // null-safely, and Integer.equals compares status by value, not by identity.
        return this.__typename.equals(that.__typename)
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in the next field's hash, so field order
        // changes the result; int overflow simply wraps, as Java defines it, and a null field
        // contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<UpdateServiceHistoryEntry> {
      /**
       * Held once per Mapper instance and reused for each nested data object it reads.
       */
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();
      
      @Override
      public UpdateServiceHistoryEntry map(ResponseReader reader) {
        // Reads follow the positions in $responseFields; status, data and message come back as
        // null when the response holds null for them.
        final String __typename = reader.readString($responseFields[0]);
        final Data1 data = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        final Integer status = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new UpdateServiceHistoryEntry(__typename, data, status, message);
      }
    }
  }
  
  public static class Data1 {
    /**
     * Ten fields, read and written by position. Entries 0 through 3 are non-optional, and _id uses
     * the UUID custom scalar, so it passes through the scalar adapters rather than being read as a
     * plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("action", "action", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dealer", "dealer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dealerSapNumber", "dealerSapNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isManual", "isManual", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("operationDuration", "operationDuration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("operationDurationUnit", "operationDurationUnit", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    /**
     * Typed as Object because its value is whatever the UUID scalar adapter in use produces.
     */
    final @NotNull Object _id;
    
    final @NotNull String date;
    
    final @NotNull String action;
    
    final @Nullable String dealer;
    
    final @Nullable String dealerSapNumber;
    
    final @Nullable Boolean isManual;
    
    final @Nullable String comment;
    
    final @Nullable Double operationDuration;
    
    final @Nullable String operationDurationUnit;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Data1(@NotNull String __typename, @NotNull Object _id, @NotNull String date,
        @NotNull String action, @Nullable String dealer, @Nullable String dealerSapNumber,
        @Nullable Boolean isManual, @Nullable String comment, @Nullable Double operationDuration,
        @Nullable String operationDurationUnit) {
      // Four values are required; a null for any of them fails construction, so a Data1 never
      // holds a null __typename, _id, date or action.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.action = Utils.checkNotNull(action, "action == null");
      this.dealer = dealer;
      this.dealerSapNumber = dealerSapNumber;
      this.isManual = isManual;
      this.comment = comment;
      this.operationDuration = operationDuration;
      this.operationDurationUnit = operationDurationUnit;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull Object _id() {
      return this._id;
    }
    
    public @NotNull String date() {
      return this.date;
    }
    
    public @NotNull String action() {
      return this.action;
    }
    
    public @Nullable String dealer() {
      return this.dealer;
    }
    
    public @Nullable String dealerSapNumber() {
      return this.dealerSapNumber;
    }
    
    public @Nullable Boolean isManual() {
      return this.isManual;
    }
    
    public @Nullable String comment() {
      return this.comment;
    }
    
    public @Nullable Double operationDuration() {
      return this.operationDuration;
    }
    
    public @Nullable String operationDurationUnit() {
      return this.operationDurationUnit;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array's element type is ResponseField, while
          // writeCustom takes the CustomTypeField subtype that forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], date);
          writer.writeString($responseFields[3], action);
          writer.writeString($responseFields[4], dealer);
          writer.writeString($responseFields[5], dealerSapNumber);
          writer.writeBoolean($responseFields[6], isManual);
          writer.writeString($responseFields[7], comment);
          // operationDuration and operationDurationUnit are written independently, so either may
          // be null without the other.
          writer.writeDouble($responseFields[8], operationDuration);
          writer.writeString($responseFields[9], operationDurationUnit);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "date=" + date + ", "
          + "action=" + action + ", "
          + "dealer=" + dealer + ", "
          + "dealerSapNumber=" + dealerSapNumber + ", "
          + "isManual=" + isManual + ", "
          + "comment=" + comment + ", "
          + "operationDuration=" + operationDuration + ", "
          + "operationDurationUnit=" + operationDurationUnit
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        // Double.equals compares bit patterns, so two NaN durations count as equal and 0.0 differs
        // from -0.0. This keeps equals consistent with Double.hashCode in the hash below.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.date.equals(that.date)
         && this.action.equals(that.action)
         && ((this.dealer == null) ? (that.dealer == null) : this.dealer.equals(that.dealer))
         && ((this.dealerSapNumber == null) ? (that.dealerSapNumber == null) : this.dealerSapNumber.equals(that.dealerSapNumber))
         && ((this.isManual == null) ? (that.isManual == null) : this.isManual.equals(that.isManual))
         && ((this.comment == null) ? (that.comment == null) : this.comment.equals(that.comment))
         && ((this.operationDuration == null) ? (that.operationDuration == null) : this.operationDuration.equals(that.operationDuration))
         && ((this.operationDurationUnit == null) ? (that.operationDurationUnit == null) : this.operationDurationUnit.equals(that.operationDurationUnit));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-and-XOR scheme over ten fields: the four required fields are
        // hashed directly, and the six optional ones contribute 0 when null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= action.hashCode();
        h *= 1000003;
        h ^= (dealer == null) ? 0 : dealer.hashCode();
        h *= 1000003;
        h ^= (dealerSapNumber == null) ? 0 : dealerSapNumber.hashCode();
        h *= 1000003;
        h ^= (isManual == null) ? 0 : isManual.hashCode();
        h *= 1000003;
        h ^= (comment == null) ? 0 : comment.hashCode();
        h *= 1000003;
        h ^= (operationDuration == null) ? 0 : operationDuration.hashCode();
        h *= 1000003;
        h ^= (operationDurationUnit == null) ? 0 : operationDurationUnit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data1> {
      @Override
      public Data1 map(ResponseReader reader) {
        // Reads each position of $responseFields in turn; if the response lacks date or action,
        // the null returned here makes the Data1 constructor fail.
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same cast as the marshaller; the value comes from the scalar adapter the reader
        // was built with.
        final Object _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String date = reader.readString($responseFields[2]);
        final String action = reader.readString($responseFields[3]);
        final String dealer = reader.readString($responseFields[4]);
        final String dealerSapNumber = reader.readString($responseFields[5]);
        final Boolean isManual = reader.readBoolean($responseFields[6]);
        final String comment = reader.readString($responseFields[7]);
        final Double operationDuration = reader.readDouble($responseFields[8]);
        final String operationDurationUnit = reader.readString($responseFields[9]);
        return new Data1(__typename, _id, date, action, dealer, dealerSapNumber, isManual, comment, operationDuration, operationDurationUnit);
      }
    }
  }
}
