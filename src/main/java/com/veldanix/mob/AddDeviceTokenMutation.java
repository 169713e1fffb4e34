/*
 * Describes a GraphQL mutation that sends an app id, mobile device id and device token and reads
 * back the stored record's type name, id, user id and update time. The constructor or Builder
 * checks the three inputs for null and holds them in Variables, whose marshaller writes them into
 * the request body built by composeRequestBody. A response is parsed through
 * SimpleOperationResponseParser with this operation. Data.Mapper reads the addDeviceToken object,
 * and AddDeviceToken.Mapper reads its four fields. Reads and writes both index the $responseFields
 * arrays, so that order must match the marshallers and mappers.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddDeviceTokenMutation implements Mutation<AddDeviceTokenMutation.Data, AddDeviceTokenMutation.Data, AddDeviceTokenMutation.Variables> {
  /**
   * operationId() returns this unchanged; the mutation's text is kept separately in
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "60c99afa0456f2f105308b7e85749c666f1d2af7839b278e7996e53e634441f3";

  /**
   * The query text is minified once when the class loads, and the selection here must stay in step
   * with the AddDeviceToken field list below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddDeviceToken($appId: String!, $mobileDeviceId: String!, $deviceToken: String!) {\n"
        + "  addDeviceToken(appId: $appId, mobileDeviceId: $mobileDeviceId, deviceToken: $deviceToken) {\n"
        + "    __typename\n"
        + "    _id\n"
        + "    userId\n"
        + "    updatedAt\n"
        + "  }\n"
        + "}");

  /**
   * name() returns this anonymous constant; the string matches the operation name declared in the
   * query document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddDeviceToken";
    }
  };

  private final Variables variables;

  /**
   * All three inputs are required, and a null one is rejected before Variables is built, so a
   * constructed mutation always carries non-null values.
   */
  public AddDeviceTokenMutation(@NotNull String appId, @NotNull String mobileDeviceId,
      @NotNull String deviceToken) {
    Utils.checkNotNull(appId, "appId == null");
    Utils.checkNotNull(mobileDeviceId, "mobileDeviceId == null");
    Utils.checkNotNull(deviceToken, "deviceToken == null");
    variables = new Variables(appId, mobileDeviceId, deviceToken);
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
  public ByteString composeRequestBody() {
    // Equivalent to the three-argument overload with autoPersistQueries false, withQueryDocument
    // true and ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Both shorter overloads reduce to this one; the operation passes itself, so only the flags
    // and adapters vary.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // The parse overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here, handing this operation and the adapters to
    // SimpleOperationResponseParser.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call creates a new mapper, which reads the top-level addDeviceToken field into Data.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data already serves as both the raw and the wrapped result type, so it is returned
    // unchanged.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Offers a fluent alternative to the constructor; fields stay null until set, and build()
   * rejects any that were never given.
   */
  public static final class Builder {
    private @NotNull String appId;

    private @NotNull String mobileDeviceId;

    private @NotNull String deviceToken;

    Builder() {
    }

    public Builder appId(@NotNull String appId) {
      this.appId = appId;
      return this;
    }

    public Builder mobileDeviceId(@NotNull String mobileDeviceId) {
      this.mobileDeviceId = mobileDeviceId;
      return this;
    }

    public Builder deviceToken(@NotNull String deviceToken) {
      this.deviceToken = deviceToken;
      return this;
    }

    /**
     * The setters may be called in any order or more than once; the last value given for each
     * field is what this checks.
     */
    public AddDeviceTokenMutation build() {
      Utils.checkNotNull(appId, "appId == null");
      Utils.checkNotNull(mobileDeviceId, "mobileDeviceId == null");
      Utils.checkNotNull(deviceToken, "deviceToken == null");
      return new AddDeviceTokenMutation(appId, mobileDeviceId, deviceToken);
    }
  }

  /**
   * Holds the three inputs immutably, both as fields for the accessors and marshaller and as a
   * name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String appId;

    private final @NotNull String mobileDeviceId;

    private final @NotNull String deviceToken;

    /**
     * Insertion order makes valueMap() list appId, mobileDeviceId, deviceToken in that order;
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String appId, @NotNull String mobileDeviceId, @NotNull String deviceToken) {
      this.appId = appId;
      this.mobileDeviceId = mobileDeviceId;
      this.deviceToken = deviceToken;
      this.valueMap.put("appId", appId);
      this.valueMap.put("mobileDeviceId", mobileDeviceId);
      this.valueMap.put("deviceToken", deviceToken);
    }

    public @NotNull String appId() {
      return appId;
    }

    public @NotNull String mobileDeviceId() {
      return mobileDeviceId;
    }

    public @NotNull String deviceToken() {
      return deviceToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot alter the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the three variables as strings under the same names the query document declares for
      // $appId, $mobileDeviceId and $deviceToken.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("appId", appId);
          writer.writeString("mobileDeviceId", mobileDeviceId);
          writer.writeString("deviceToken", deviceToken);
        }
      };
    }
  }

  /**
   * Top-level response payload; its only field is the addDeviceToken object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * A single object field whose three arguments each refer to the query variable of the same
     * name; the true flag marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addDeviceToken", "addDeviceToken", new UnmodifiableMapBuilder<String, Object>(3)
        .put("appId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "appId")
        .build())
        .put("mobileDeviceId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "mobileDeviceId")
        .build())
        .put("deviceToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable AddDeviceToken addDeviceToken;

    /**
     * These caches are computed lazily; volatile makes a finished value visible across threads,
     * and a race only recomputes the same result because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddDeviceToken addDeviceToken) {
      this.addDeviceToken = addDeviceToken;
    }

    public @Nullable AddDeviceToken addDeviceToken() {
      return this.addDeviceToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null addDeviceToken is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], addDeviceToken != null ? addDeviceToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addDeviceToken=" + addDeviceToken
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
        // Two Data objects are equal when both nested objects are null or both are equal.
        return ((this.addDeviceToken == null) ? (that.addDeviceToken == null) : this.addDeviceToken.equals(that.addDeviceToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and memoized; with a null addDeviceToken it is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addDeviceToken == null) ? 0 : addDeviceToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for each read.
       */
      final AddDeviceToken.Mapper addDeviceTokenFieldMapper = new AddDeviceToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the addDeviceToken object through the nested mapper, using the same field
        // descriptor that the marshaller writes with.
        final AddDeviceToken addDeviceToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddDeviceToken>() {
          @Override
          public AddDeviceToken read(ResponseReader reader) {
            return addDeviceTokenFieldMapper.map(reader);
          }
        });
        return new Data(addDeviceToken);
      }
    }
  }

  /**
   * The record the mutation returns; __typename and userId are required, while _id and updatedAt
   * may be null.
   */
  public static class AddDeviceToken {
    /**
     * The marshaller and Mapper below share this index order; the boolean marks _id and updatedAt
     * as optional and the other two as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String _id;

    final @NotNull String userId;

    final @Nullable String updatedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddDeviceToken(@NotNull String __typename, @Nullable String _id, @NotNull String userId,
        @Nullable String updatedAt) {
      // These null checks mirror the required fields, so mapping a response that lacks __typename
      // or userId fails here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = _id;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.updatedAt = updatedAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String _id() {
      return this._id;
    }

    public @NotNull String userId() {
      return this.userId;
    }

    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $responseFields index order, matching the order in which the Mapper
          // reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], userId);
          writer.writeString($responseFields[3], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddDeviceToken{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "userId=" + userId + ", "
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
      if (o instanceof AddDeviceToken) {
        AddDeviceToken that = (AddDeviceToken) o;
        // Required fields are compared directly; nullable ones count as equal when both are null.
        return (this.__typename.equals(that.__typename))
         && ((this._id == null) ? (that._id == null) : this._id.equals(that._id))
         && (this.userId.equals(that.userId))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = h * 1000003 ^ fieldHash, in declaration order, with null
      // contributing 0 and int overflow simply wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (_id == null) ? 0 : _id.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddDeviceToken> {
      @Override
      public AddDeviceToken map(ResponseReader reader) {
        // Reads the four strings by descriptor index and passes them by position, so reordering
        // either $responseFields or the constructor parameters would swap values.
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String userId = reader.readString($responseFields[2]);
        final String updatedAt = reader.readString($responseFields[3]);
        return new AddDeviceToken(__typename, _id, userId, updatedAt);
      }
    }
  }
}
