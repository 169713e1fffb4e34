/*
 * Defines the GraphQL mutation that adds a service history entry for a bike, and the classes that
 * carry its inputs and its typed reply through the Apollo runtime. A caller supplies a bike id and
 * a ManualServiceInput, either through the constructor or the Builder. Both are held in Variables,
 * which writes them out when composeRequestBody hands the operation to
 * OperationRequestBodyComposer. The parse overloads pass reply bytes to
 * SimpleOperationResponseParser, which gets its mapper from responseFieldMapper; Data.Mapper,
 * CreateServiceHistoryEntry.Mapper and Data1.Mapper then read the three nested levels of the reply
 * in turn. Each result class keeps a $responseFields array whose index order its Mapper, its
 * marshaller and the selection set in QUERY_DOCUMENT all follow, and each caches toString and
 * hashCode on first use.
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
import com.veldanix.mob.type.ManualServiceInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Use method call composeRequestBody() to get request body
 * Use method call parse() to get response body
 * Response has a method call data()
 */
public final class CreateServiceHistoryEntryMutation implements Mutation<CreateServiceHistoryEntryMutation.Data, CreateServiceHistoryEntryMutation.Data, CreateServiceHistoryEntryMutation.Variables> {
  /**
   * Fixed identifier handed back by operationId for the request composer; it is an opaque constant
   * and is not derived from anything in this class at run time.
   */
  public static final String OPERATION_ID = "d37730288cdb0ceec416a12bdfca4c6e4a3b9099f7aab9a7af1f5952b2b0139b";

  /**
   * Minified once at class load. The selection set here decides which fields the server returns,
   * so adding a field means extending the matching $responseFields, Mapper and marshaller
   * together. Both variables are declared non-null, which is why the constructor and the Builder
   * reject null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateServiceHistoryEntry($bikeId: UUID!, $newServiceInput: ManualServiceInput!) {\n"
        + "  createServiceHistoryEntry(bikeId: $bikeId, newServiceInput: $newServiceInput) {\n"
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
   * A single shared instance; name() returns the operation name as written after the mutation
   * keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateServiceHistoryEntry";
    }
  };

  /**
   * Built once in the constructor, so every request composed from this instance sends the same two
   * arguments.
   */
  private final CreateServiceHistoryEntryMutation.Variables variables;

  /**
   * bikeId is typed Object because it is later written through whatever adapter ScalarTypeAdapters
   * holds for CustomType.UUID, so its Java form depends on that adapter.
   */
  public CreateServiceHistoryEntryMutation(@NotNull Object bikeId,
      @NotNull ManualServiceInput newServiceInput) {
    Utils.checkNotNull(bikeId, "bikeId == null");
    Utils.checkNotNull(newServiceInput, "newServiceInput == null");
    variables = new CreateServiceHistoryEntryMutation.Variables(bikeId, newServiceInput);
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
  public CreateServiceHistoryEntryMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; that mapper creates the nested mappers it needs as
   * fields, so one mapper covers a whole reply.
   */
  @Override
  public ResponseFieldMapper<CreateServiceHistoryEntryMutation.Data> responseFieldMapper() {
    return new CreateServiceHistoryEntryMutation.Data.Mapper();
  }

  /**
   * Data serves as both the parsed data type and the wrapped result type, so no conversion takes
   * place.
   */
  @Override
  public CreateServiceHistoryEntryMutation.Data wrapData(CreateServiceHistoryEntryMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes false for automatic persisted queries and true for including QUERY_DOCUMENT; the
   * adapters given here are the ones used to serialise the bikeId custom scalar.
   */
  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above but with ScalarTypeAdapters.DEFAULT; use the other overload when a
   * custom adapter is registered for the UUID scalar.
   */
  @Override
  public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags, instead of the fixed false and true used by the two
   * overloads above.
   */
  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses the default adapters; all four parse overloads end up in the BufferedSource form that
   * takes adapters.
   */
  @Override
  public @NotNull Response<CreateServiceHistoryEntryMutation.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The parser reads the JSON reply and uses responseFieldMapper for its data part, so the mapper
   * chain below decides what is extracted.
   */
  @Override
  public @NotNull Response<CreateServiceHistoryEntryMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<CreateServiceHistoryEntryMutation.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<CreateServiceHistoryEntryMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Returns an empty Builder; values are set by the chained setters and are checked only in
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull Object bikeId;

    private @NotNull ManualServiceInput newServiceInput;

    Builder() {
    }

    public Builder bikeId(@NotNull Object bikeId) {
      this.bikeId = bikeId;
      return this;
    }

    public Builder newServiceInput(@NotNull ManualServiceInput newServiceInput) {
      this.newServiceInput = newServiceInput;
      return this;
    }

    /**
     * Checks both values before calling the constructor, which checks them again. Calling build()
     * without setting either value fails here with the named message.
     */
    public CreateServiceHistoryEntryMutation build() {
      Utils.checkNotNull(bikeId, "bikeId == null");
      Utils.checkNotNull(newServiceInput, "newServiceInput == null");
      return new CreateServiceHistoryEntryMutation(bikeId, newServiceInput);
    }
  }

  /**
   * Holds the two arguments twice: as typed fields for the accessors, and in valueMap for code
   * that reads variables by name.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull private final Object bikeId;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists bikeId before newServiceInput. It
     * is transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull private final ManualServiceInput newServiceInput;

    Variables(@NotNull Object bikeId, @NotNull ManualServiceInput newServiceInput) {
      this.bikeId=bikeId;
      this.newServiceInput=newServiceInput;
      this.valueMap.put("bikeId", bikeId);
      this.valueMap.put("newServiceInput", newServiceInput);
    }

    @NotNull
    public Object bikeId() {
      return bikeId;
    }

    @NotNull
    public ManualServiceInput newServiceInput() {
      return newServiceInput;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables JSON while a request body is composed. bikeId goes through the adapter
     * for CustomType.UUID, and newServiceInput delegates to its own marshaller to write a nested
     * object.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("bikeId", CustomType.UUID, bikeId);
          writer.writeObject("newServiceInput", newServiceInput.marshaller());
        }
      };
    }
  }

  /**
   * Top level of the reply; its only field is the nullable createServiceHistoryEntry object.
   */
  public static class Data implements Operation.Data {
    /**
     * The single field refers to $bikeId and $newServiceInput by variable name through
     * kind/variableName maps; the true argument marks the field as optional, matching its nullable
     * type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createServiceHistoryEntry", "createServiceHistoryEntry", new UnmodifiableMapBuilder<String, Object>(2)
        .put("bikeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bikeId")
        .build())
        .put("newServiceInput", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "newServiceInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable final CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry createServiceHistoryEntry;

    /**
     * Lazily built toString text. It is volatile so a value set by one thread is seen by others,
     * and a race only builds the same string twice because the field it describes is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot by itself mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry createServiceHistoryEntry) {
      this.createServiceHistoryEntry = createServiceHistoryEntry;
    }

    public @Nullable CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry createServiceHistoryEntry(
        ) {
      return this.createServiceHistoryEntry;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null entry is written as null rather than calling marshaller() on it.
          writer.writeObject($responseFields[0], createServiceHistoryEntry != null ? createServiceHistoryEntry.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createServiceHistoryEntry=" + createServiceHistoryEntry
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateServiceHistoryEntryMutation.Data) {
        CreateServiceHistoryEntryMutation.Data that = (CreateServiceHistoryEntryMutation.Data) o;
        return ((this.createServiceHistoryEntry == null) ? (that.createServiceHistoryEntry == null) : this.createServiceHistoryEntry.equals(that.createServiceHistoryEntry));
      }
      return false;
    }

    /**
     * With a null createServiceHistoryEntry, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
     * 1000003, so every such Data has that hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createServiceHistoryEntry == null) ? 0 : createServiceHistoryEntry.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateServiceHistoryEntryMutation.Data> {
      /**
       * Created along with the mapper and reused on every map call.
       */
      final CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry.Mapper createServiceHistoryEntryFieldMapper = new CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry.Mapper();

      @Override
      public CreateServiceHistoryEntryMutation.Data map(ResponseReader reader) {
        // The nested object is handed to the callback, which delegates to the reused nested
        // mapper; the result may be null because the field is optional.
        final CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry createServiceHistoryEntry = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry>() {
          @Override
          public CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry read(ResponseReader reader) {
            return createServiceHistoryEntryFieldMapper.map(reader);
          }
        });
        return new CreateServiceHistoryEntryMutation.Data(createServiceHistoryEntry);
      }
    }
  }

  /**
   * Payload object holding the nullable data record, together with the nullable integer status and
   * string message returned beside it.
   */
  public static class CreateServiceHistoryEntry {
    /**
     * Only __typename has optional set to false; the other three may be missing or null in the
     * reply. Marshaller and Mapper use indexes 0 to 3 directly, so inserting a field here shifts
     * every later index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @Nullable final CreateServiceHistoryEntryMutation.Data1 data;

    @Nullable final Integer status;

    @Nullable final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateServiceHistoryEntry(@NotNull String __typename,
        @Nullable CreateServiceHistoryEntryMutation.Data1 data, @Nullable Integer status,
        @Nullable String message) {
      // __typename is the one required value; a reply without it is rejected here with the named
      // message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = data;
      this.status = status;
      this.message = message;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable CreateServiceHistoryEntryMutation.Data1 data() {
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
          // A null data record is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[1], data != null ? data.marshaller() : null);
          // status is an Integer, so a null value is passed through to the writer as null.
          writer.writeInt($responseFields[2], status);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateServiceHistoryEntry{"
          + "__typename=" + __typename + ", "
          + "data=" + data + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    /**
     * Compares __typename directly because the constructor guarantees it is non-null, and the
     * other three fields with null-safe checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry) {
        CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry that = (CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry) o;
        return this.__typename.equals(that.__typename)
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    /**
     * Each step multiplies by 1000003 and then XORs the next field's hash, in declaration order.
     * With __typename hash t and the other three fields null, the result is (1000003 XOR t)
     * multiplied by 1000003 three more times, wrapping in int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry> {
      /**
       * Built once per Mapper and reused for the nested data object of every reply it maps.
       */
      final CreateServiceHistoryEntryMutation.Data1.Mapper data1FieldMapper = new CreateServiceHistoryEntryMutation.Data1.Mapper();

      @Override
      public CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry map(ResponseReader reader) {
        // Fields are read in the same index order that $responseFields defines.
        final String __typename = reader.readString($responseFields[0]);
        final CreateServiceHistoryEntryMutation.Data1 data = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CreateServiceHistoryEntryMutation.Data1>() {
          @Override
          public CreateServiceHistoryEntryMutation.Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        // readInt returns an Integer, which is null when status is missing or null in the reply.
        final Integer status = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new CreateServiceHistoryEntryMutation.CreateServiceHistoryEntry(__typename, data, status, message);
      }
    }
  }

  /**
   * The record inside data, with four required fields and six optional ones.
   */
  public static class Data1 {
    /**
     * Only _id is a custom scalar, read and written through the CustomType.UUID adapter; isManual
     * is a nullable boolean and operationDuration a nullable double.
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

    @NotNull final String __typename;

    /**
     * Typed Object because its Java form depends on the adapter registered for CustomType.UUID.
     */
    @NotNull final Object _id;

    @NotNull final String date;

    @NotNull final String action;

    @Nullable final String dealer;

    @Nullable final String dealerSapNumber;

    @Nullable final Boolean isManual;

    @Nullable final String comment;

    @Nullable final Double operationDuration;

    @Nullable final String operationDurationUnit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The four fields marked non-null in $responseFields are checked here; the six optional ones
     * are stored as given, including null.
     */
    public Data1(@NotNull String __typename, @NotNull Object _id, @NotNull String date,
        @NotNull String action, @Nullable String dealer, @Nullable String dealerSapNumber,
        @Nullable Boolean isManual, @Nullable String comment, @Nullable Double operationDuration,
        @Nullable String operationDurationUnit) {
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
          // The cast holds only because index 1 was built with forCustomType; moving another field
          // to that index would make this cast fail.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], date);
          writer.writeString($responseFields[3], action);
          writer.writeString($responseFields[4], dealer);
          writer.writeString($responseFields[5], dealerSapNumber);
          writer.writeBoolean($responseFields[6], isManual);
          writer.writeString($responseFields[7], comment);
          // A null Double is passed through as null, matching the optional operationDuration
          // field.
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
      if (o instanceof CreateServiceHistoryEntryMutation.Data1) {
        CreateServiceHistoryEntryMutation.Data1 that = (CreateServiceHistoryEntryMutation.Data1) o;
        // The four required fields are compared directly; the rest use null-safe checks, so two
        // records that lack the same optional fields can still be equal.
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

    /**
     * Follows the same multiply-then-XOR pattern over all ten fields in declaration order; null
     * optional fields contribute 0 to the XOR.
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

    /**
     * Needs no nested mappers because Data1 contains only scalar fields.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateServiceHistoryEntryMutation.Data1> {
      @Override
      public CreateServiceHistoryEntryMutation.Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Produces _id through the adapter for CustomType.UUID taken from the ScalarTypeAdapters
        // the parser was given.
        final Object _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String date = reader.readString($responseFields[2]);
        final String action = reader.readString($responseFields[3]);
        final String dealer = reader.readString($responseFields[4]);
        final String dealerSapNumber = reader.readString($responseFields[5]);
        final Boolean isManual = reader.readBoolean($responseFields[6]);
        final String comment = reader.readString($responseFields[7]);
        final Double operationDuration = reader.readDouble($responseFields[8]);
        final String operationDurationUnit = reader.readString($responseFields[9]);
        // Arguments must follow the constructor's order. If any of the four required fields came
        // back null, the constructor rejects the record.
        return new CreateServiceHistoryEntryMutation.Data1(__typename, _id, date, action, dealer, dealerSapNumber, isManual, comment, operationDuration, operationDurationUnit);
      }
    }
  }
}
