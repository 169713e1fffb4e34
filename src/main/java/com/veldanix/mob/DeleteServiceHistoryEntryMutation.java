/*
 * Describes one GraphQL mutation that removes a service entry from a bike's history, and converts
 * between Java objects and the request and response bodies for it. A caller builds the operation
 * through the constructor or the Builder, which both reject null ids. The ids are held in
 * Variables, which exposes them as an ordered map and writes them as UUID custom scalars when the
 * request body is composed. Parsing runs the other way: a response source goes to the Apollo
 * parser, which calls Data.Mapper, which in turn calls DeleteServiceHistoryEntry.Mapper and
 * Data1.Mapper for the nested objects. Each response class pairs a $responseFields array with a
 * Mapper that reads it and a marshaller that writes it back in the same index order, and caches
 * its string form and hash after first use.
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
 * Deletes service history entry
 */
public final class DeleteServiceHistoryEntryMutation implements Mutation<DeleteServiceHistoryEntryMutation.Data, DeleteServiceHistoryEntryMutation.Data, DeleteServiceHistoryEntryMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); Apollo's request composer uses it as the persisted
   * query hash when autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "a1ee2b584d2fbc1cda611a650a82d2cffc07ab8d1381faa37106f3425a629f66";

  /**
   * Query text with its whitespace collapsed by the minifier when the class loads. The selection
   * set must list the fields that the $responseFields arrays below read, since the mappers look
   * each field up by name in the returned JSON; a required field that is read but not selected
   * makes the Data1 constructor throw.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteServiceHistoryEntry($bikeId: UUID!, $serviceEntryId: UUID!) {\n"
        + "  deleteServiceHistoryEntry(bikeId: $bikeId, serviceEntryId: $serviceEntryId) {\n"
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
   * Name reported by name(); it matches the operation name in QUERY_DOCUMENT and is sent as the
   * request's operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteServiceHistoryEntry";
    }
  };

  /**
   * Set once in the constructor and never replaced, so one instance can be composed and parsed
   * repeatedly with the same ids.
   */
  private final DeleteServiceHistoryEntryMutation.Variables variables;

  /**
   * Both ids are typed as Object because UUID is a custom scalar; they are passed untouched to
   * Variables and only converted when the request body is written. A null for either throws before
   * Variables is built.
   */
  public DeleteServiceHistoryEntryMutation(@NotNull Object bikeId, @NotNull Object serviceEntryId) {
    Utils.checkNotNull(bikeId, "bikeId == null");
    Utils.checkNotNull(serviceEntryId, "serviceEntryId == null");
    variables = new DeleteServiceHistoryEntryMutation.Variables(bikeId, serviceEntryId);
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
  public DeleteServiceHistoryEntryMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; each one builds its own nested mapper instances once and
   * reuses them.
   */
  @Override
  public ResponseFieldMapper<DeleteServiceHistoryEntryMutation.Data> responseFieldMapper() {
    return new DeleteServiceHistoryEntryMutation.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type of this operation, so the parsed object is handed
   * back unchanged.
   */
  @Override
  public DeleteServiceHistoryEntryMutation.Data wrapData(DeleteServiceHistoryEntryMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Uses the default scalar adapters; the overloads that take ScalarTypeAdapters let a caller
   * supply its own conversion for custom scalars such as the UUID ids.
   */
  @Override
  public @NotNull Response<DeleteServiceHistoryEntryMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<DeleteServiceHistoryEntryMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The Apollo parser reads the JSON body, runs responseFieldMapper() over the data object and
    // collects any errors into the returned Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<DeleteServiceHistoryEntryMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<DeleteServiceHistoryEntryMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that byte-string input takes the same path as
    // streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    // Defaults to no persisted-query extension and includes the full query text, so the request
    // does not depend on the server already knowing OPERATION_ID.
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // The composer writes the operation name, the variables from variables().marshaller(), the
        // query text when withQueryDocument is true, and the persisted-query hash when
        // autoPersistQueries is true.
        return OperationRequestBodyComposer.compose(this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        );
      }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  public static DeleteServiceHistoryEntryMutation.Builder builder() {
    return new DeleteServiceHistoryEntryMutation.Builder();
  }

  /**
   * Mutable builder that checks nothing until build(). Its fields start null, so calling build()
   * without setting both ids throws. Setters return the same builder and can be called in any
   * order or more than once, with the last value winning.
   */
  public static final class Builder {
    private @NotNull Object bikeId;

    private @NotNull Object serviceEntryId;

    Builder() {
    }

    public Builder bikeId(@NotNull Object bikeId) {
      this.bikeId = bikeId;
      return this;
    }

    public Builder serviceEntryId(@NotNull Object serviceEntryId) {
      this.serviceEntryId = serviceEntryId;
      return this;
    }

    /**
     * The constructor repeats these checks; checking here as well makes the failure come from
     * build() and name the id that was never set.
     */
    public DeleteServiceHistoryEntryMutation build() {
      Utils.checkNotNull(bikeId, "bikeId == null");
      Utils.checkNotNull(serviceEntryId, "serviceEntryId == null");
      return new DeleteServiceHistoryEntryMutation(bikeId, serviceEntryId);
    }
  }

  /**
   * Holds the two ids in two forms: plain fields for typed access, and valueMap keyed by variable
   * name. valueMap is a LinkedHashMap, so its entries keep the order bikeId then serviceEntryId,
   * the same order the marshaller writes them.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Object bikeId;

    private final @NotNull Object serviceEntryId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object bikeId, @NotNull Object serviceEntryId) {
      this.bikeId = bikeId;
      this.serviceEntryId = serviceEntryId;
      this.valueMap.put("bikeId", bikeId);
      this.valueMap.put("serviceEntryId", serviceEntryId);
    }

    public @NotNull Object bikeId() {
      return bikeId;
    }

    public @NotNull Object serviceEntryId() {
      return serviceEntryId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException,
      // so the variable values can only be set through the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each id goes through the UUID custom scalar adapter from the ScalarTypeAdapters passed
          // to composeRequestBody, so the supplied Object must be one that adapter can encode.
          writer.writeCustom("bikeId", CustomType.UUID, bikeId);
          writer.writeCustom("serviceEntryId", CustomType.UUID, serviceEntryId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single root field. The argument map records that bikeId and serviceEntryId come from the
     * operation variables of those names rather than from literals. The true flag marks the root
     * object as optional, so a null result yields a Data whose deleteServiceHistoryEntry is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteServiceHistoryEntry", "deleteServiceHistoryEntry", new UnmodifiableMapBuilder<String, Object>(2)
        .put("bikeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bikeId")
        .build())
        .put("serviceEntryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "serviceEntryId")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry deleteServiceHistoryEntry;

    /**
     * Caches for toString and hashCode, filled on first use. They are transient so serialization
     * skips them, and volatile so a value written by one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry deleteServiceHistoryEntry) {
      this.deleteServiceHistoryEntry = deleteServiceHistoryEntry;
    }

    public @Nullable DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry deleteServiceHistoryEntry(
        ) {
      return this.deleteServiceHistoryEntry;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when the nested object is absent; otherwise it hands off to
          // the nested object's own marshaller.
          writer.writeObject($responseFields[0], deleteServiceHistoryEntry != null ? deleteServiceHistoryEntry.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; the field is final and the nested object is immutable, so
      // the cached string stays accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteServiceHistoryEntry=" + deleteServiceHistoryEntry
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteServiceHistoryEntryMutation.Data) {
        DeleteServiceHistoryEntryMutation.Data that = (DeleteServiceHistoryEntryMutation.Data) o;
        // Null-aware comparison: two Data objects with null results are equal, which matches
        // hashCode mapping null to 0.
        return ((this.deleteServiceHistoryEntry == null) ? (that.deleteServiceHistoryEntry == null) : this.deleteServiceHistoryEntry.equals(that.deleteServiceHistoryEntry));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set; because both are volatile, a thread that sees
      // the flag true also sees the stored hash. Worked value: with a null result, h = 1 * 1000003
      // = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteServiceHistoryEntry == null) ? 0 : deleteServiceHistoryEntry.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteServiceHistoryEntryMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every read through it.
       */
      final DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry.Mapper deleteServiceHistoryEntryFieldMapper = new DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry.Mapper();

      @Override
      public DeleteServiceHistoryEntryMutation.Data map(ResponseReader reader) {
        // For a null JSON value readObject returns null and the nested mapper is not run, so Data
        // can hold a null result.
        final DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry deleteServiceHistoryEntry = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry>() {
          @Override
          public DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry read(ResponseReader reader) {
            return deleteServiceHistoryEntryFieldMapper.map(reader);
          }
        });
        return new DeleteServiceHistoryEntryMutation.Data(deleteServiceHistoryEntry);
      }
    }
  }

  public static class DeleteServiceHistoryEntry {
    /**
     * This index order is the contract for both Mapper and marshaller, which address fields by
     * position. __typename is required, while data, status and message may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * The data object of the result, or null when the response carries none.
     */
    final @Nullable DeleteServiceHistoryEntryMutation.Data1 data;

    /**
     * Boxed so that an absent status stays null instead of becoming 0.
     */
    final @Nullable Integer status;

    final @Nullable String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteServiceHistoryEntry(@NotNull String __typename,
        @Nullable DeleteServiceHistoryEntryMutation.Data1 data, @Nullable Integer status,
        @Nullable String message) {
      // Only __typename is checked; a response without it throws here during mapping.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = data;
      this.status = status;
      this.message = message;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable DeleteServiceHistoryEntryMutation.Data1 data() {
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
          // The nested object writes itself through its own marshaller; a missing one is written
          // as null.
          writer.writeObject($responseFields[1], data != null ? data.marshaller() : null);
          writer.writeInt($responseFields[2], status);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteServiceHistoryEntry{"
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
      if (o instanceof DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry) {
        DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry that = (DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other three fields are compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
      // field's hash, with null counting as 0. Overflow wraps silently, as int multiplication does
      // in Java.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry> {
      /**
       * One Data1.Mapper is kept for the life of this mapper and reused for each nested data
       * object.
       */
      final DeleteServiceHistoryEntryMutation.Data1.Mapper data1FieldMapper = new DeleteServiceHistoryEntryMutation.Data1.Mapper();

      @Override
      public DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry map(ResponseReader reader) {
        // Fields are read in the same index order as $responseFields, so each value lines up with
        // its constructor parameter.
        final String __typename = reader.readString($responseFields[0]);
        final DeleteServiceHistoryEntryMutation.Data1 data = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<DeleteServiceHistoryEntryMutation.Data1>() {
          @Override
          public DeleteServiceHistoryEntryMutation.Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        final Integer status = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // A null __typename from the reader makes this constructor throw, and the exception
        // propagates out through Data.Mapper.
        return new DeleteServiceHistoryEntryMutation.DeleteServiceHistoryEntry(__typename, data, status, message);
      }
    }
  }

  public static class Data1 {
    /**
     * Ten fields: __typename, _id, date and action are required and the rest are optional. _id is
     * declared with forCustomType, which creates a ResponseField.CustomTypeField. Mapper and
     * marshaller cast index 1 to that type, so changing this entry's kind would make those casts
     * fail.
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
     * UUID custom scalar, held as the Object the scalar adapter decoded.
     */
    final @NotNull Object _id;

    /**
     * Kept as the server's string; no date parsing happens here.
     */
    final @NotNull String date;

    final @NotNull String action;

    final @Nullable String dealer;

    final @Nullable String dealerSapNumber;

    final @Nullable Boolean isManual;

    final @Nullable String comment;

    /**
     * Duration value whose unit is given separately by operationDurationUnit; each of the two may
     * be null on its own.
     */
    final @Nullable Double operationDuration;

    final @Nullable String operationDurationUnit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(@NotNull String __typename, @NotNull Object _id, @NotNull String date,
        @NotNull String action, @Nullable String dealer, @Nullable String dealerSapNumber,
        @Nullable Boolean isManual, @Nullable String comment, @Nullable Double operationDuration,
        @Nullable String operationDurationUnit) {
      // The four required fields are checked in this order. The first null one throws with its
      // name in the message, so a partial response fails at the first missing required field.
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

    /**
     * Unit of operation duration
     */
    public @Nullable String operationDurationUnit() {
      return this.operationDurationUnit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which lets the writer
          // find the UUID adapter to encode _id.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], date);
          writer.writeString($responseFields[3], action);
          writer.writeString($responseFields[4], dealer);
          writer.writeString($responseFields[5], dealerSapNumber);
          writer.writeBoolean($responseFields[6], isManual);
          writer.writeString($responseFields[7], comment);
          writer.writeDouble($responseFields[8], operationDuration);
          writer.writeString($responseFields[9], operationDurationUnit);
        }
      };
    }

    @Override
    public String toString() {
      // Concatenates every field, printing each null field as the text null; the string is cached
      // after the first call.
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
      if (o instanceof DeleteServiceHistoryEntryMutation.Data1) {
        DeleteServiceHistoryEntryMutation.Data1 that = (DeleteServiceHistoryEntryMutation.Data1) o;
        // Required fields use equals directly and optional ones are null-aware. operationDuration
        // uses Double.equals, which treats NaN as equal to NaN and 0.0 as different from -0.0;
        // this is consistent with the Double.hashCode used below.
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
      // Same multiply-and-XOR fold as the other classes, applied across all ten fields in
      // declaration order; reordering the steps would change the hash value but keep it consistent
      // with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this._id.hashCode();
        h *= 1000003;
        h ^= this.date.hashCode();
        h *= 1000003;
        h ^= this.action.hashCode();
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
     * Holds no nested mapper, unlike the outer mappers, because Data1 has no nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<DeleteServiceHistoryEntryMutation.Data1> {
      @Override
      public DeleteServiceHistoryEntryMutation.Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType decodes the raw JSON value through the UUID adapter in the
        // ScalarTypeAdapters given to parse.
        final Object _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String date = reader.readString($responseFields[2]);
        final String action = reader.readString($responseFields[3]);
        final String dealer = reader.readString($responseFields[4]);
        final String dealerSapNumber = reader.readString($responseFields[5]);
        final Boolean isManual = reader.readBoolean($responseFields[6]);
        final String comment = reader.readString($responseFields[7]);
        final Double operationDuration = reader.readDouble($responseFields[8]);
        final String operationDurationUnit = reader.readString($responseFields[9]);
        // Arguments follow the constructor's parameter order, which is also the field index order;
        // the constructor then rejects any missing required field.
        return new DeleteServiceHistoryEntryMutation.Data1(__typename, _id, date, action, dealer, dealerSapNumber, isManual, comment, operationDuration, operationDurationUnit);
      }
    }
  }
}
