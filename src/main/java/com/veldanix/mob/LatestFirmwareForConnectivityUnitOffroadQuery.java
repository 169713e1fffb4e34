/*
 * Defines one GraphQL query for the Apollo client. It takes a required hardwareVersion string and
 * fetches a result object that holds optional firmware data, a status code and a message. Callers
 * create the query through the constructor or the Builder, and both store the argument in
 * Variables. Apollo serializes that argument through Variables.marshaller and the request body
 * composer, then parses the JSON reply with SimpleOperationResponseParser. Parsing runs
 * Data.Mapper, which hands off to LatestFirmwareForConnectivityUnitOffroad.Mapper and then
 * Data1.Mapper, each reading its fields by index into its own $responseFields array. The response
 * types are immutable value objects, and their marshallers write the same fields back.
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

public final class LatestFirmwareForConnectivityUnitOffroadQuery implements Query<LatestFirmwareForConnectivityUnitOffroadQuery.Data, LatestFirmwareForConnectivityUnitOffroadQuery.Data, LatestFirmwareForConnectivityUnitOffroadQuery.Variables> {
  /**
   * Returned by operationId(); the request composer uses it as the persisted-query identifier when
   * automatic persisted queries are requested, in place of the full document text.
   */
  public static final String OPERATION_ID = "ecee8bf58d27605ac4a84cf3876f83fbead874c638de4c977b38212401b523ab";

  /**
   * Minified once at class load. The field names selected here are the ones the $responseFields
   * arrays describe, so adding a field means changing both places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LatestFirmwareForConnectivityUnitOffroad($hardwareVersion: String!) {\n"
        + "  latestFirmwareForConnectivityUnitOffroad(hardwareVersion: $hardwareVersion) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      firmwareVersion\n"
        + "      hardwareVersion\n"
        + "      filePath\n"
        + "      language\n"
        + "      changelog\n"
        + "    }\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance is returned by name(); its string matches the operation name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LatestFirmwareForConnectivityUnitOffroad";
    }
  };

  private final LatestFirmwareForConnectivityUnitOffroadQuery.Variables variables;

  /**
   * A null hardwareVersion fails here with a NullPointerException from Utils.checkNotNull, so
   * Variables never receives null through this path.
   */
  public LatestFirmwareForConnectivityUnitOffroadQuery(@NotNull String hardwareVersion) {
    Utils.checkNotNull(hardwareVersion, "hardwareVersion == null");
    variables = new LatestFirmwareForConnectivityUnitOffroadQuery.Variables(hardwareVersion);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * This is an identity function because the query's raw data type and its exposed data type are
   * the same Data class.
   */
  @Override
  public LatestFirmwareForConnectivityUnitOffroadQuery.Data wrapData(
      LatestFirmwareForConnectivityUnitOffroadQuery.Data data) {
    return data;
  }

  @Override
  public LatestFirmwareForConnectivityUnitOffroadQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LatestFirmwareForConnectivityUnitOffroadQuery.Data> responseFieldMapper(
      ) {
    // A new mapper is returned on each call; it holds only its child mapper instances and keeps no
    // state between responses.
    return new LatestFirmwareForConnectivityUnitOffroadQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The fixed flags mean no automatic persisted query is used, and the full query document goes
    // into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // This is the only overload that lets the caller choose both flags; the other two call the
    // same composer with fixed values.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<LatestFirmwareForConnectivityUnitOffroadQuery.Data> parse(
      @NotNull BufferedSource bufferedSource) throws IOException {
    // The default scalar adapters are enough here, since the response types use only the built-in
    // String and Int scalars.
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<LatestFirmwareForConnectivityUnitOffroadQuery.Data> parse(
      @NotNull BufferedSource bufferedSource, @NotNull ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<LatestFirmwareForConnectivityUnitOffroadQuery.Data> parse(
      @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<LatestFirmwareForConnectivityUnitOffroadQuery.Data> parse(
      @NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // Copies the bytes into an okio Buffer so that the ByteString path reuses the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A mutable builder. build() throws a NullPointerException if hardwareVersion(...) was never
   * called or was given null.
   */
  public static final class Builder {
    private @NotNull String hardwareVersion;

    Builder() {
    }

    public Builder hardwareVersion(@NotNull String hardwareVersion) {
      this.hardwareVersion = hardwareVersion;
      return this;
    }

    public LatestFirmwareForConnectivityUnitOffroadQuery build() {
      Utils.checkNotNull(hardwareVersion, "hardwareVersion == null");
      return new LatestFirmwareForConnectivityUnitOffroadQuery(hardwareVersion);
    }
  }

  /**
   * Holds the single variable twice: in a field for typed access, and in valueMap for Apollo's
   * generic map view. The marshaller writes from the field, not from the map.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String hardwareVersion;

    /**
     * Filled once in the constructor and exposed only as an unmodifiable view; transient keeps it
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String hardwareVersion) {
      this.hardwareVersion = hardwareVersion;
      this.valueMap.put("hardwareVersion", hardwareVersion);
    }

    public @NotNull String hardwareVersion() {
      return hardwareVersion;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $hardwareVersion variable name declared in QUERY_DOCUMENT.
          writer.writeString("hardwareVersion", hardwareVersion);
        }
      };
    }
  }

  /**
   * Root of the response tree. Its one field is nullable, so a reply whose
   * latestFirmwareForConnectivityUnitOffroad is null still yields a Data object, with a null
   * child.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map marks the field's hardwareVersion argument as a reference to the query
     * variable of the same name, not a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("latestFirmwareForConnectivityUnitOffroad", "latestFirmwareForConnectivityUnitOffroad", new UnmodifiableMapBuilder<String, Object>(1)
        .put("hardwareVersion", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "hardwareVersion")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable LatestFirmwareForConnectivityUnitOffroad latestFirmwareForConnectivityUnitOffroad;

    /**
     * A lazily cached string, marked volatile so a value computed on one thread is seen by others.
     * The object is immutable, so two threads racing to compute it store the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, which $hashCode
     * alone could not tell apart from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable LatestFirmwareForConnectivityUnitOffroad latestFirmwareForConnectivityUnitOffroad) {
      this.latestFirmwareForConnectivityUnitOffroad = latestFirmwareForConnectivityUnitOffroad;
    }

    public @Nullable LatestFirmwareForConnectivityUnitOffroad latestFirmwareForConnectivityUnitOffroad(
        ) {
      return this.latestFirmwareForConnectivityUnitOffroad;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the child is null, an explicit null is written for the field and no marshaller is
          // invoked.
          writer.writeObject($responseFields[0], latestFirmwareForConnectivityUnitOffroad != null ? latestFirmwareForConnectivityUnitOffroad.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "latestFirmwareForConnectivityUnitOffroad=" + latestFirmwareForConnectivityUnitOffroad
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestFirmwareForConnectivityUnitOffroadQuery.Data) {
        LatestFirmwareForConnectivityUnitOffroadQuery.Data that = (LatestFirmwareForConnectivityUnitOffroadQuery.Data) o;
        // The comparison is null-safe, so two Data objects that both have a null child are equal.
        return (this.latestFirmwareForConnectivityUnitOffroad == null) ? (that.latestFirmwareForConnectivityUnitOffroad == null) : this.latestFirmwareForConnectivityUnitOffroad.equals(that.latestFirmwareForConnectivityUnitOffroad);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null child, h = 1 * 1000003 ^ 0 = 1000003. The nested classes repeat
        // this multiply-then-XOR pattern for each field, which makes the order of fields affect
        // the result.
        int h = 1;
        h *= 1000003;
        h ^= (latestFirmwareForConnectivityUnitOffroad == null) ? 0 : latestFirmwareForConnectivityUnitOffroad.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LatestFirmwareForConnectivityUnitOffroadQuery.Data> {
      final LatestFirmwareForConnectivityUnitOffroad.Mapper latestFirmwareForConnectivityUnitOffroadFieldMapper = new LatestFirmwareForConnectivityUnitOffroad.Mapper();

      @Override
      public LatestFirmwareForConnectivityUnitOffroadQuery.Data map(ResponseReader reader) {
        // The nested ObjectReader hands the child JSON object to the shared child mapper, which
        // builds the typed child.
        final LatestFirmwareForConnectivityUnitOffroad latestFirmwareForConnectivityUnitOffroad = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LatestFirmwareForConnectivityUnitOffroad>() {
          @Override
          public LatestFirmwareForConnectivityUnitOffroad read(ResponseReader reader) {
            return latestFirmwareForConnectivityUnitOffroadFieldMapper.map(reader);
          }
        });
        return new LatestFirmwareForConnectivityUnitOffroadQuery.Data(latestFirmwareForConnectivityUnitOffroad);
      }
    }
  }

  /**
   * A wrapper object in which only __typename is required. data, status and message are all
   * nullable, so a reply that carries just a status and a message, with null data, still parses.
   */
  public static class LatestFirmwareForConnectivityUnitOffroad {
    /**
     * Mapper and marshaller refer to each entry by its index, so inserting or reordering entries
     * shifts the field each index points to.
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

    public LatestFirmwareForConnectivityUnitOffroad(@NotNull String __typename,
        @Nullable Data1 data, @Nullable Integer status, @Nullable String message) {
      // __typename is the only required field at this level; if it is null, construction throws
      // and the parse of this object fails.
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
          writer.writeObject($responseFields[1], data != null ? data.marshaller() : null);
          writer.writeInt($responseFields[2], status);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LatestFirmwareForConnectivityUnitOffroad{"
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
      if (o instanceof LatestFirmwareForConnectivityUnitOffroad) {
        LatestFirmwareForConnectivityUnitOffroad that = (LatestFirmwareForConnectivityUnitOffroad) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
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
        int h = 1;
        h *= 1000003;
        // This call needs no null guard for the same reason: __typename is checked non-null in the
        // constructor.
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

    public static final class Mapper implements ResponseFieldMapper<LatestFirmwareForConnectivityUnitOffroad> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public LatestFirmwareForConnectivityUnitOffroad map(ResponseReader reader) {
        // Reads go by index into $responseFields. status comes through readInt as a boxed Integer,
        // so a JSON null stays null instead of becoming 0.
        final String __typename = reader.readString($responseFields[0]);
        final Data1 data = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        final Integer status = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new LatestFirmwareForConnectivityUnitOffroad(__typename, data, status, message);
      }
    }
  }

  /**
   * The firmware record. firmwareVersion, hardwareVersion and filePath are required along with
   * __typename; language and changelog may be null.
   */
  public static class Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firmwareVersion", "firmwareVersion", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hardwareVersion", "hardwareVersion", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("filePath", "filePath", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("language", "language", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("changelog", "changelog", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String firmwareVersion;

    final @NotNull String hardwareVersion;

    final @NotNull String filePath;

    final @Nullable String language;

    final @Nullable String changelog;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(@NotNull String __typename, @NotNull String firmwareVersion,
        @NotNull String hardwareVersion, @NotNull String filePath, @Nullable String language,
        @Nullable String changelog) {
      // Required fields are checked in declaration order, so the exception message names the first
      // missing one, for example "firmwareVersion == null".
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firmwareVersion = Utils.checkNotNull(firmwareVersion, "firmwareVersion == null");
      this.hardwareVersion = Utils.checkNotNull(hardwareVersion, "hardwareVersion == null");
      this.filePath = Utils.checkNotNull(filePath, "filePath == null");
      this.language = language;
      this.changelog = changelog;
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

    public @NotNull String filePath() {
      return this.filePath;
    }

    public @Nullable String language() {
      return this.language;
    }

    public @Nullable String changelog() {
      return this.changelog;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], firmwareVersion);
          writer.writeString($responseFields[2], hardwareVersion);
          writer.writeString($responseFields[3], filePath);
          writer.writeString($responseFields[4], language);
          writer.writeString($responseFields[5], changelog);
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
          + "filePath=" + filePath + ", "
          + "language=" + language + ", "
          + "changelog=" + changelog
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
        // The four required fields are compared directly; language and changelog are compared
        // null-safely.
        return this.__typename.equals(that.__typename)
         && this.firmwareVersion.equals(that.firmwareVersion)
         && this.hardwareVersion.equals(that.hardwareVersion)
         && this.filePath.equals(that.filePath)
         && ((this.language == null) ? (that.language == null) : this.language.equals(that.language))
         && ((this.changelog == null) ? (that.changelog == null) : this.changelog.equals(that.changelog));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with language and changelog both null, the last two steps still multiply by
      // 1000003 and then XOR 0. Trailing null fields therefore still change the final value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= firmwareVersion.hashCode();
        h *= 1000003;
        h ^= hardwareVersion.hashCode();
        h *= 1000003;
        h ^= filePath.hashCode();
        h *= 1000003;
        h ^= (language == null) ? 0 : language.hashCode();
        h *= 1000003;
        h ^= (changelog == null) ? 0 : changelog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      @Override
      public Data1 map(ResponseReader reader) {
        // A flat mapper with only string scalars and no child mappers; each read picks its field
        // by index into $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String firmwareVersion = reader.readString($responseFields[1]);
        final String hardwareVersion = reader.readString($responseFields[2]);
        final String filePath = reader.readString($responseFields[3]);
        final String language = reader.readString($responseFields[4]);
        final String changelog = reader.readString($responseFields[5]);
        return new Data1(__typename, firmwareVersion, hardwareVersion, filePath, language, changelog);
      }
    }
  }
}
