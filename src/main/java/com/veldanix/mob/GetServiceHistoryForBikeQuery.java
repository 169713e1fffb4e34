/*
 * Describes one GraphQL query that fetches a bike's service history by bike id and a manual flag,
 * and converts between its JSON response and Java value objects with final fields. The query
 * object holds the variables, the query text and a fixed operation id, and hands them to Apollo's
 * request composer. Responses come back through parse, which runs Data.Mapper; that mapper runs
 * GetServiceHistoryForBike.Mapper, which runs Data1.Mapper once per list entry. Each response
 * class keeps a static $responseFields array whose indexes its mapper and marshaller share, so
 * reading and writing walk the fields in the same order.
 */
package com.veldanix.mob;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data appears as both the raw and the wrapped result type, so wrapData has nothing to convert.
 * Variables carries the two arguments that the query text declares.
 */
public final class GetServiceHistoryForBikeQuery implements Query<GetServiceHistoryForBikeQuery.Data, GetServiceHistoryForBikeQuery.Data, GetServiceHistoryForBikeQuery.Variables> {
  /**
   * Sent in place of, or alongside, the query text when persisted queries are in use, so it must
   * stay matched to QUERY_DOCUMENT. Editing the query text without changing this id would make the
   * two disagree.
   */
  public static final String OPERATION_ID = "b4dee1dae6e9690d5336917c4da19ad3e81f7f67e180546b9d2aa0d7d2823784";

  /**
   * Minified once when the class loads. The selection set here must list the same fields, in the
   * same order, as the $responseFields arrays of GetServiceHistoryForBike and Data1, because the
   * mappers read by array index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetServiceHistoryForBike($bikeId: String!, $isManual: Boolean!) {\n"
        + "  getServiceHistoryForBike(bikeId: $bikeId, isManual: $isManual) {\n"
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
   * Returned by name() and must equal the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetServiceHistoryForBike";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request built from this instance
   * sends the same argument values.
   */
  private final GetServiceHistoryForBikeQuery.Variables variables;

  /**
   * bikeId is required and is checked here; isManual is a primitive and so can never be null.
   */
  public GetServiceHistoryForBikeQuery(@NotNull String bikeId, boolean isManual) {
    Utils.checkNotNull(bikeId, "bikeId == null");
    variables = new GetServiceHistoryForBikeQuery.Variables(bikeId, isManual);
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
  public GetServiceHistoryForBikeQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<GetServiceHistoryForBikeQuery.Data> responseFieldMapper() {
    return new GetServiceHistoryForBikeQuery.Data.Mapper();
  }

  /**
   * Returns its argument unchanged because the wrapped and unwrapped result types are the same
   * class.
   */
  @Override
  public GetServiceHistoryForBikeQuery.Data wrapData(GetServiceHistoryForBikeQuery.Data data) {
    return data;
  }

  /**
   * Reads the whole response from the source, using this query's responseFieldMapper to build
   * Data. The adapters convert custom scalars, such as the UUID-typed _id in Data1.
   */
  @Override
  public @NotNull Response<GetServiceHistoryForBikeQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<GetServiceHistoryForBikeQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, and then delegates to the
    // source-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar needs an adapter registered there if it
   * is to map to a typed value.
   */
  @Override
  public @NotNull Response<GetServiceHistoryForBikeQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<GetServiceHistoryForBikeQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, matching the parameter
    // names of the three-argument overload, so the body carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose whether to send the persisted-query marker and whether to include the
   * query text.
   */
  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Offers an alternative to the constructor. The Builder checks bikeId only when build() is
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the arguments twice: once as typed fields for the accessors and marshaller, and once in
   * valueMap for the library's variable lookup. Both are filled only in the constructor, so they
   * stay in step.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists bikeId before isManual. Being
     * transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String bikeId;

    private final boolean isManual;

    /**
     * Package-private, so outside code reaches it only through the query constructor or the
     * Builder, both of which check bikeId first.
     */
    Variables(@NotNull String bikeId, boolean isManual) {
      this.bikeId = bikeId;
      this.isManual = isManual;
      // The keys must match the variable names used in QUERY_DOCUMENT and in the "variableName"
      // entries of Data.$responseFields. isManual is autoboxed to a Boolean here.
      this.valueMap.put("bikeId", bikeId);
      this.valueMap.put("isManual", isManual);
    }

    public @NotNull String bikeId() {
      return bikeId;
    }

    public boolean isManual() {
      return isManual;
    }

    /**
     * Returns an unmodifiable view, so callers cannot add or remove variables, although the view
     * still reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables into the request body in the same order as valueMap, bikeId first and
     * then isManual.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("bikeId", bikeId);
          writer.writeBoolean("isManual", isManual);
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single top-level field, which is null when the server
   * returns null for it.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map records each argument as a Variable reference by name rather than as a
     * literal value. This lets the field be resolved against whatever Variables the query carries
     * at runtime. The true flag marks the field as optional.
     */
    static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
      com.apollographql.apollo.api.ResponseField.forObject("getServiceHistoryForBike", "getServiceHistoryForBike", new UnmodifiableMapBuilder<String, Object>(2)
        .put("bikeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bikeId")
        .build())
        .put("isManual", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isManual")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response field is null; the marshaller then writes null for it.
     */
    final @Nullable GetServiceHistoryForBike getServiceHistoryForBike;

    /**
     * The cache is filled lazily. Volatile makes a string built by one thread visible to others;
     * two threads may both build it, but they produce equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. Because both fields are volatile, a thread that
     * reads true here also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetServiceHistoryForBike getServiceHistoryForBike) {
      this.getServiceHistoryForBike = getServiceHistoryForBike;
    }

    public @Nullable GetServiceHistoryForBike getServiceHistoryForBike() {
      return this.getServiceHistoryForBike;
    }

    /**
     * Serializes this object back into response form, following the same field descriptor the
     * mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when the nested object is absent, so the field is written as
          // null instead of throwing.
          writer.writeObject($responseFields[0], getServiceHistoryForBike != null ? getServiceHistoryForBike.marshaller() : null);
        }
      };
    }

    /**
     * Built on first call and reused afterwards. This is sound because every field it reads is
     * final.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getServiceHistoryForBike=" + getServiceHistoryForBike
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
        return ((this.getServiceHistoryForBike == null) ? (that.getServiceHistoryForBike == null) : this.getServiceHistoryForBike.equals(that.getServiceHistoryForBike));
      }
      return false;
    }

    /**
     * For example, with a null nested field: h = 1 * 1000003 = 1000003, and XOR with 0 leaves
     * 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getServiceHistoryForBike == null) ? 0 : getServiceHistoryForBike.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one nested mapper and reuses it across calls rather than creating a new one for each
     * response.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetServiceHistoryForBike.Mapper getServiceHistoryForBikeFieldMapper = new GetServiceHistoryForBike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader lambda runs only when the field is present. A null field yields null
        // here, and that null then goes into Data.
        final GetServiceHistoryForBike getServiceHistoryForBike = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetServiceHistoryForBike>() {
          @Override
          public GetServiceHistoryForBike read(ResponseReader reader) {
            return getServiceHistoryForBikeFieldMapper.map(reader);
          }
        });
        return new Data(getServiceHistoryForBike);
      }
    }
  }

  /**
   * The service-history payload: a required type name, an optional list of entries, and optional
   * status and message values.
   */
  public static class GetServiceHistoryForBike {
    /**
     * Index order (typename 0, data 1, status 2, message 3) is relied on by both the marshaller
     * and the mapper below. Only __typename is marked non-nullable.
     */
    static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Data1> data;

    final @Nullable Integer status;

    final @Nullable String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename by throwing. The list is stored as given, not copied, so later
     * changes made through the caller's reference will show through.
     */
    public GetServiceHistoryForBike(@NotNull String __typename, @Nullable List<Data1> data, @Nullable Integer status, @Nullable String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = data;
      this.status = status;
      this.message = message;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Data1> data() {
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
          // writeList is given the data field even when it is null. The list writer writes each
          // entry through that entry's own marshaller.
          writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Data1 $item : (List<Data1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Integer and String values may be null here, matching their nullable field descriptors.
          writer.writeInt($responseFields[2], status);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetServiceHistoryForBike{"
          + "__typename=" + __typename + ", "
          + "data=" + data + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    /**
     * Null-safe comparison of every field. Two lists are equal when their entries are pairwise
     * equal under Data1.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetServiceHistoryForBike) {
        GetServiceHistoryForBike that = (GetServiceHistoryForBike) o;
        return this.__typename.equals(that.__typename)
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR chain as Data, folding in four fields in
     * declaration order. Any null field contributes 0.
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

    /**
     * Reads the fields in index order and then calls the constructor, which throws if __typename
     * is null.
     */
    public static final class Mapper implements ResponseFieldMapper<GetServiceHistoryForBike> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public GetServiceHistoryForBike map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the shared data1FieldMapper. The
        // result is null when the response has no data list.
        final List<Data1> data = reader.readList($responseFields[1], new ResponseReader.ListReader<Data1>() {
          @Override
          public Data1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Data1>() {
              @Override
              public Data1 read(ResponseReader reader) {
                return data1FieldMapper.map(reader);
              }
            });
          }
        });
        // The result stays null when status is absent, so callers must not unbox it without
        // checking.
        final Integer status = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new GetServiceHistoryForBike(__typename, data, status, message);
      }
    }
  }

  /**
   * One service-history entry. __typename, _id, date and action are required; every other field
   * may be null.
   */
  public static class Data1 {
    /**
     * Indexes 0 through 9 follow the order of the query's selection set and are used by both the
     * marshaller and the mapper. _id is read through the UUID custom type, and its Java class
     * depends on the scalar adapters in use.
     */
    static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forCustomType("_id", "_id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("action", "action", null, false, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("dealer", "dealer", null, true, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("dealerSapNumber", "dealerSapNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forBoolean("isManual", "isManual", null, true, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forDouble("operationDuration", "operationDuration", null, true, Collections.<ResponseField.Condition>emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("operationDurationUnit", "operationDurationUnit", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Typed as Object because its runtime class comes from whichever adapter converts the custom
     * scalar.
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

    /**
     * Throws on a null value for any of the four required fields, so a response that leaves one of
     * them out fails during mapping rather than later.
     */
    public Data1(@NotNull String __typename, @NotNull Object _id, @NotNull String date, @NotNull String action, @Nullable String dealer,
        @Nullable String dealerSapNumber, @Nullable Boolean isManual, @Nullable String comment, @Nullable Double operationDuration,
        @Nullable String operationDurationUnit) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.action = Utils.checkNotNull(action, "action == null");
      // The optional fields are stored as given, with no checks.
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

    /**
     * Writes all ten fields in index order. _id is written as a custom scalar so the adapters can
     * convert it back.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // returns under the plain ResponseField type.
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

    /**
     * The four required fields are compared directly because the constructor guarantees they are
     * non-null. The optional fields are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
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
     * Folds the ten fields in declaration order, with each null optional field contributing 0.
     * Reordering these steps would change the hash values.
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
     * Has no state, so one instance can serve every list entry.
     */
    public static final class Mapper implements ResponseFieldMapper<Data1> {
      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast matches the one in the marshaller. The returned value is whatever the adapter
        // for CustomType.UUID produces.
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

  /**
   * Collects the arguments one at a time. Nothing is checked until build().
   */
  public static final class Builder {
    private @NotNull String bikeId;

    /**
     * Defaults to false when isManual(...) is never called.
     */
    private boolean isManual;

    Builder() {
    }

    public Builder bikeId(@NotNull String bikeId) {
      this.bikeId = bikeId;
      return this;
    }

    public Builder isManual(boolean isManual) {
      this.isManual = isManual;
      return this;
    }

    public GetServiceHistoryForBikeQuery build() {
      // Throws if bikeId(...) was never called or was given null, before any query object is
      // created.
      Utils.checkNotNull(bikeId, "bikeId == null");
      return new GetServiceHistoryForBikeQuery(bikeId, isManual);
    }
  }
}
