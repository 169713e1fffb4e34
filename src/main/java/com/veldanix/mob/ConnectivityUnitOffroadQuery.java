/*
 * Defines one Apollo GraphQL query that fetches the connectivityUnitOffroad record for a single
 * bikeId, together with the immutable response model it parses into. A caller builds it with the
 * constructor or Builder, which stores bikeId in a Variables object. composeRequestBody passes
 * this query to OperationRequestBodyComposer, which takes the document and the variables'
 * marshaller. parse hands the response to SimpleOperationResponseParser, which goes through
 * responseFieldMapper() and then Data.Mapper, ConnectivityUnitOffroad.Mapper and Data1.Mapper,
 * each reading fields by the index of its $responseFields array. Each model class has a marshaller
 * that writes fields back through the same descriptors, and each caches its toString and hashCode
 * results after first use.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConnectivityUnitOffroadQuery implements Query<ConnectivityUnitOffroadQuery.Data, ConnectivityUnitOffroadQuery.Data, ConnectivityUnitOffroadQuery.Variables> {
  /**
   * The GraphQL query document with all type, fragment definitions used by this query
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ConnectivityUnitOffroad($bikeId: String!) {\n"
        + "  connectivityUnitOffroad(bikeId: $bikeId) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      firmwareVersion\n"
        + "      hardwareVersion\n"
        + "      dataMatrixCode\n"
        + "      createdAt\n"
        + "      updatedAt\n"
        + "    }\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "04cddf29229de90192aa7ab0ed449c6ed9091fb68b37bfd4aa3e532943c3196c";

  /**
   * Matches the operation name declared in QUERY_DOCUMENT, so both identify the query the same
   * way.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConnectivityUnitOffroad";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same instance.
   */
  private final ConnectivityUnitOffroadQuery.Variables variables;

  /**
   * Rejects a null bikeId at construction, so a query object with no bikeId never exists.
   */
  public ConnectivityUnitOffroadQuery(@NotNull String bikeId) {
    Utils.checkNotNull(bikeId, "bikeId == null");
    this.variables = new ConnectivityUnitOffroadQuery.Variables(bikeId);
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
  public ConnectivityUnitOffroadQuery.Data wrapData(ConnectivityUnitOffroadQuery.Data data) {
    return data;
  }

  @Override
  public ConnectivityUnitOffroadQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConnectivityUnitOffroadQuery.Data> responseFieldMapper() {
    return new ConnectivityUnitOffroadQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<ConnectivityUnitOffroadQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The ByteString variants first wrap the bytes in an
    // okio Buffer, and the variants without adapters pass ScalarTypeAdapters.DEFAULT, so custom
    // scalar adapters apply only when given explicitly.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<ConnectivityUnitOffroadQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<ConnectivityUnitOffroadQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<ConnectivityUnitOffroadQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults are autoPersistQueries false and withQueryDocument true, so the full query text
    // goes in every request body built this way.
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
    // The only overload that lets callers choose both flags, for example sending without the
    // document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * bikeId stays unset until bikeId(...) is called, and build() throws through checkNotNull if it
   * was never set or was set to null.
   */
  public static final class Builder {
    private @NotNull String bikeId;

    Builder() {
    }

    public Builder bikeId(@NotNull String bikeId) {
      this.bikeId = bikeId;
      return this;
    }

    public ConnectivityUnitOffroadQuery build() {
      Utils.checkNotNull(bikeId, "bikeId == null");
      return new ConnectivityUnitOffroadQuery(bikeId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * transient and insertion-ordered. It only ever holds the single "bikeId" entry, put there by
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String bikeId;

    Variables(@NotNull String bikeId) {
      this.bikeId = bikeId;
      this.valueMap.put("bikeId", bikeId);
    }

    public @NotNull String bikeId() {
      return bikeId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the backing map, so they cannot add or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes bikeId as a string input, which matches the String! type of $bikeId in
          // QUERY_DOCUMENT.
          writer.writeString("bikeId", bikeId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's bikeId argument to the variable named bikeId, not to a
     * literal value. The descriptor is marked optional, so connectivityUnitOffroad may be null in
     * Data.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("connectivityUnitOffroad", "connectivityUnitOffroad", new UnmodifiableMapBuilder<String, Object>(1)
        .put("bikeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bikeId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable ConnectivityUnitOffroad connectivityUnitOffroad;

    /**
     * The cache fields are transient and volatile. Because every model field is final, two threads
     * racing to fill the cache only compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ConnectivityUnitOffroad connectivityUnitOffroad) {
      this.connectivityUnitOffroad = connectivityUnitOffroad;
    }

    public @Nullable ConnectivityUnitOffroad connectivityUnitOffroad() {
      return this.connectivityUnitOffroad;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When connectivityUnitOffroad is null, it writes the field with a null marshaller
          // instead of skipping it.
          writer.writeObject($responseFields[0], connectivityUnitOffroad != null ? connectivityUnitOffroad.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "connectivityUnitOffroad=" + connectivityUnitOffroad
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
        // Null-safe: two Data objects with a null connectivityUnitOffroad are equal.
        return ((this.connectivityUnitOffroad == null) ? (that.connectivityUnitOffroad == null) : this.connectivityUnitOffroad.equals(that.connectivityUnitOffroad));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme as the other classes. With a null field, h = 1 * 1000003 ^
        // 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (connectivityUnitOffroad == null) ? 0 : connectivityUnitOffroad.hashCode();
        // $hashCode is written before the volatile flag, so any thread that sees $hashCodeMemoized
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object read through this mapper.
       */
      final ConnectivityUnitOffroad.Mapper connectivityUnitOffroadFieldMapper = new ConnectivityUnitOffroad.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested response object to the reused ConnectivityUnitOffroad
        // mapper; the result is stored as Data's only field.
        final ConnectivityUnitOffroad connectivityUnitOffroad = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ConnectivityUnitOffroad>() {
          @Override
          public ConnectivityUnitOffroad read(ResponseReader reader) {
            return connectivityUnitOffroadFieldMapper.map(reader);
          }
        });
        return new Data(connectivityUnitOffroad);
      }
    }
  }

  public static class ConnectivityUnitOffroad {
    /**
     * Array positions are the indices the marshaller and Mapper use, so reordering entries means
     * updating both. Only __typename is non-optional; data, status and message may be null, and
     * status is read as an Int.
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

    public ConnectivityUnitOffroad(@NotNull String __typename, @Nullable Data1 data,
        @Nullable Integer status, @Nullable String message) {
      // Only __typename is required here. The other three stay null when the response omits them.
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
          // data is delegated to Data1's marshaller, or written as null when absent.
          writer.writeObject($responseFields[1], data != null ? data.marshaller() : null);
          // status is an Integer and may be written as null.
          writer.writeInt($responseFields[2], status);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ConnectivityUnitOffroad{"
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
      if (o instanceof ConnectivityUnitOffroad) {
        ConnectivityUnitOffroad that = (ConnectivityUnitOffroad) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // other three fields use null-safe comparison.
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
        // Folds the four fields in declaration order, multiplying by 1000003 before each XOR and
        // wrapping on int overflow. Null fields add 0.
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

    public static final class Mapper implements ResponseFieldMapper<ConnectivityUnitOffroad> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public ConnectivityUnitOffroad map(ResponseReader reader) {
        // Fields are read in descriptor order. A missing __typename reaches the constructor as
        // null and fails its check.
        final String __typename = reader.readString($responseFields[0]);
        final Data1 data = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        // Read as a boxed Integer, so an absent or null status stays null instead of becoming 0.
        final Integer status = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new ConnectivityUnitOffroad(__typename, data, status, message);
      }
    }
  }

  public static class Data1 {
    /**
     * The first four descriptors are non-optional. createdAt and updatedAt are optional and read
     * as plain strings, with no scalar adapter conversion.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firmwareVersion", "firmwareVersion", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hardwareVersion", "hardwareVersion", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dataMatrixCode", "dataMatrixCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String firmwareVersion;

    final @NotNull String hardwareVersion;

    final @NotNull String dataMatrixCode;

    final @Nullable String createdAt;

    final @Nullable String updatedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(@NotNull String __typename, @NotNull String firmwareVersion,
        @NotNull String hardwareVersion, @NotNull String dataMatrixCode,
        @Nullable String createdAt, @Nullable String updatedAt) {
      // These four checks mirror the non-optional descriptors: a response missing firmwareVersion,
      // hardwareVersion or dataMatrixCode makes construction throw instead of producing a partial
      // object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firmwareVersion = Utils.checkNotNull(firmwareVersion, "firmwareVersion == null");
      this.hardwareVersion = Utils.checkNotNull(hardwareVersion, "hardwareVersion == null");
      this.dataMatrixCode = Utils.checkNotNull(dataMatrixCode, "dataMatrixCode == null");
      // The two timestamp fields are copied as given and may be null.
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String firmwareVersion() {
      return this.firmwareVersion;
    }

    public @NotNull String hardwareVersion() {
      return this.hardwareVersion;
    }

    public @NotNull String dataMatrixCode() {
      return this.dataMatrixCode;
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
          writer.writeString($responseFields[1], firmwareVersion);
          writer.writeString($responseFields[2], hardwareVersion);
          writer.writeString($responseFields[3], dataMatrixCode);
          // The nullable timestamps are written last and may be null, matching their optional
          // descriptors.
          writer.writeString($responseFields[4], createdAt);
          writer.writeString($responseFields[5], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "firmwareVersion=" + firmwareVersion + ", "
          + "hardwareVersion=" + hardwareVersion + ", "
          + "dataMatrixCode=" + dataMatrixCode + ", "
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
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        // The four required strings are compared directly; only createdAt and updatedAt need null
        // checks.
        return this.__typename.equals(that.__typename)
         && this.firmwareVersion.equals(that.firmwareVersion)
         && this.hardwareVersion.equals(that.hardwareVersion)
         && this.dataMatrixCode.equals(that.dataMatrixCode)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same hash scheme as above, over all six fields in declaration order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= firmwareVersion.hashCode();
        h *= 1000003;
        h ^= hardwareVersion.hashCode();
        h *= 1000003;
        h ^= dataMatrixCode.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      @Override
      public Data1 map(ResponseReader reader) {
        // Stateless because every Data1 field is a scalar, so no nested mapper is needed. Reads
        // follow descriptor order.
        final String __typename = reader.readString($responseFields[0]);
        final String firmwareVersion = reader.readString($responseFields[1]);
        final String hardwareVersion = reader.readString($responseFields[2]);
        final String dataMatrixCode = reader.readString($responseFields[3]);
        final String createdAt = reader.readString($responseFields[4]);
        final String updatedAt = reader.readString($responseFields[5]);
        // Argument order must match the Data1 constructor, which runs the non-null checks.
        return new Data1(__typename, firmwareVersion, hardwareVersion, dataMatrixCode, createdAt, updatedAt);
      }
    }
  }
}
