/*
 * Defines the GetBikeForVIN GraphQL query for the Apollo Java runtime: it takes one non-null vin,
 * sends it as the only variable, and maps the nullable vehicleInfo object from the response into
 * immutable Data and VehicleInfo values. The constructor or Builder validates vin and wraps it in
 * Variables, which the request-body composer reads through valueMap and marshaller. On the
 * response side, parse hands the body to SimpleOperationResponseParser, which uses Data.Mapper and
 * then VehicleInfo.Mapper, reading fields by their positions in the $responseFields arrays. Each
 * marshaller writes the same fields back in the same order.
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

public final class GetBikeForVINQuery implements Query<GetBikeForVINQuery.Data, GetBikeForVINQuery.Data, GetBikeForVINQuery.Variables> {
  /**
   * Returned by operationId() so the request composer can identify the operation without the full
   * document when persisted queries are used.
   */
  public static final String OPERATION_ID = "978c31d682ab210f89c8000864d2b5e3b47b9b1f5d29a54d13514c02f6fecdbd";

  /**
   * Minified once at class load, so every request carries the same compact text; the selection set
   * here must match VehicleInfo.$responseFields, or the mapper will read fields the server never
   * returned.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBikeForVIN($vin:String!) {\n"
        + "  vehicleInfo(vin:$vin) {\n"
        + "    __typename\n"
        + "    _id\n"
        + "    articleNumber\n"
        + "    modelDescription\n"
        + "    modelYear\n"
        + "    id_vehicleStatus\n"
        + "    deliveryCertificateNumber\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, so every query of this type reports the same name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBikeForVIN";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query object always sends the vin it was
   * built with.
   */
  private final GetBikeForVINQuery.Variables variables;

  /**
   * Rejects a null vin here rather than at send time, because the query declares $vin as String!
   * and the server would refuse a missing value.
   */
  public GetBikeForVINQuery(@NotNull String vin) {
    Utils.checkNotNull(vin, "vin == null");
    variables = new GetBikeForVINQuery.Variables(vin);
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
  public GetBikeForVINQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates fully to the library; autoPersistQueries and withQueryDocument decide whether
    // OPERATION_ID, the document, or both go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetBikeForVINQuery.Data> parse(@NotNull BufferedSource bufferedSource)
      throws IOException {
    // Uses the default scalar adapters, which is enough here because the query reads only built-in
    // String, Int and Double fields.
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetBikeForVINQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetBikeForVINQuery.Data> parse(@NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON and calls responseFieldMapper() to turn the data object into Data,
    // so all response mapping flows through Data.Mapper.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetBikeForVINQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString overloads share the BufferedSource
    // path and parse the same way.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Passes false for persisted queries and true for the document, so this form always sends the
    // full QUERY_DOCUMENT text.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * The Builder is an alternative to the constructor; both paths end in the same null check on
   * vin.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<GetBikeForVINQuery.Data> responseFieldMapper() {
    // A new mapper is created on each call, so no mapping state carries over from one parse to the
    // next.
    return new GetBikeForVINQuery.Data.Mapper();
  }

  @Override
  public GetBikeForVINQuery.Data wrapData(GetBikeForVINQuery.Data data) {
    // Data is both the raw and the wrapped result type, so wrapping changes nothing.
    return data;
  }

  public static final class Builder {
    /**
     * Stays null until vin(...) is called; build() is the point where a missing value is caught.
     */
    private @NotNull String vin;

    Builder() {
    }

    public Builder vin(@NotNull String vin) {
      this.vin = vin;
      return this;
    }

    public GetBikeForVINQuery build() {
      // Catches a Builder on which vin was never set or was set to null before the constructor
      // runs.
      Utils.checkNotNull(vin, "vin == null");
      return new GetBikeForVINQuery(vin);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String vin;

    /**
     * Transient and insertion-ordered; it holds the single vin entry under the same name the query
     * document uses for the variable.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String vin) {
      this.vin = vin;
      // Filled in the constructor so valueMap() never needs to rebuild it; the key must stay "vin"
      // to match $vin in QUERY_DOCUMENT.
      this.valueMap.put("vin", vin);
    }

    public @NotNull String vin() {
      return vin;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped as read-only on each call, so callers cannot add or remove variables behind the
      // query's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same single value as valueMap, under the same key, so both views of the
          // variables agree.
          writer.writeString("vin", vin);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry describing vehicleInfo with the argument vin bound to the variable named "vin" and
     * the nullable flag set to true; Mapper and marshaller both address it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("vehicleInfo", "vehicleInfo", new UnmodifiableMapBuilder<String, Object>(1)
      .put("vin", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "vin")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable VehicleInfo vehicleInfo;

    /**
     * These caches are computed lazily and are volatile so other threads see the finished value;
     * recomputing them after a race yields the same result because vehicleInfo is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable VehicleInfo vehicleInfo) {
      this.vehicleInfo = vehicleInfo;
    }

    public @Nullable VehicleInfo vehicleInfo() {
      return this.vehicleInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when vehicleInfo is absent instead of calling its marshaller, which keeps
          // a null result from the server round-trippable.
          writer.writeObject($responseFields[0], vehicleInfo != null ? vehicleInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterward, which is safe only because vehicleInfo
        // never changes.
        $toString = "Data{"
          + "vehicleInfo=" + vehicleInfo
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
        // Two Data values are equal when both have no vehicleInfo or their VehicleInfo values are
        // equal field by field.
        return ((this.vehicleInfo == null) ? (that.vehicleInfo == null) : this.vehicleInfo.equals(that.vehicleInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With vehicleInfo null, h becomes 1 * 1000003 = 1000003, XOR 0 leaves 1000003, and that
        // value is cached for later calls.
        int h = 1;
        h *= 1000003;
        h ^= (vehicleInfo == null) ? 0 : vehicleInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBikeForVINQuery.Data> {
      /**
       * One VehicleInfo.Mapper per Data.Mapper, reused for the nested object on each map call.
       */
      final VehicleInfo.Mapper vehicleInfoFieldMapper = new VehicleInfo.Mapper();

      @Override
      public GetBikeForVINQuery.Data map(ResponseReader reader) {
        // The nested reader is used only when vehicleInfo is present in the response; the field is
        // declared nullable, so Data accepts null when no vehicle matches.
        final VehicleInfo vehicleInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VehicleInfo>() {
          @Override
          public VehicleInfo read(ResponseReader reader) {
            return vehicleInfoFieldMapper.map(reader);
          }
        });
        return new GetBikeForVINQuery.Data(vehicleInfo);
      }
    }
  }

  public static class VehicleInfo {
    /**
     * Positions matter: marshaller and Mapper use indexes 0 to 6 in exactly this order, so
     * reordering or inserting an entry requires updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("articleNumber", "articleNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("modelDescription", "modelDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("modelYear", "modelYear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id_vehicleStatus", "id_vehicleStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("deliveryCertificateNumber", "deliveryCertificateNumber", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * __typename, _id and articleNumber are declared non-null in $responseFields and are checked
     * in the constructor; the four fields after them may be null.
     */
    final @NotNull String __typename;

    final @NotNull String _id;

    final @NotNull String articleNumber;

    final @Nullable String modelDescription;

    final @Nullable Integer modelYear;

    final @Nullable Integer id_vehicleStatus;

    final @Nullable Double deliveryCertificateNumber;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleInfo(@NotNull String __typename, @NotNull String _id, @NotNull String articleNumber,
        @Nullable String modelDescription, @Nullable Integer modelYear,
        @Nullable Integer id_vehicleStatus, @Nullable Double deliveryCertificateNumber) {
      // A response missing any of these three required values fails here during mapping instead of
      // producing a VehicleInfo with null required fields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.articleNumber = Utils.checkNotNull(articleNumber, "articleNumber == null");
      this.modelDescription = modelDescription;
      this.modelYear = modelYear;
      this.id_vehicleStatus = id_vehicleStatus;
      this.deliveryCertificateNumber = deliveryCertificateNumber;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @NotNull String articleNumber() {
      return this.articleNumber;
    }

    public @Nullable String modelDescription() {
      return this.modelDescription;
    }

    public @Nullable Integer modelYear() {
      return this.modelYear;
    }

    public @Nullable Integer id_vehicleStatus() {
      return this.id_vehicleStatus;
    }

    public @Nullable Double deliveryCertificateNumber() {
      return this.deliveryCertificateNumber;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $responseFields order, and nullable values are passed through as null
          // rather than skipped.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], articleNumber);
          writer.writeString($responseFields[3], modelDescription);
          writer.writeInt($responseFields[4], modelYear);
          writer.writeInt($responseFields[5], id_vehicleStatus);
          writer.writeDouble($responseFields[6], deliveryCertificateNumber);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleInfo{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "articleNumber=" + articleNumber + ", "
          + "modelDescription=" + modelDescription + ", "
          + "modelYear=" + modelYear + ", "
          + "id_vehicleStatus=" + id_vehicleStatus + ", "
          + "deliveryCertificateNumber=" + deliveryCertificateNumber
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleInfo) {
        VehicleInfo that = (VehicleInfo) o;
        // The three required fields are compared directly because the constructor guarantees they
        // are non-null; the nullable ones treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.articleNumber.equals(that.articleNumber)
         && ((this.modelDescription == null) ? (that.modelDescription == null) : this.modelDescription.equals(that.modelDescription))
         && ((this.modelYear == null) ? (that.modelYear == null) : this.modelYear.equals(that.modelYear))
         && ((this.id_vehicleStatus == null) ? (that.id_vehicleStatus == null) : this.id_vehicleStatus.equals(that.id_vehicleStatus))
         && ((this.deliveryCertificateNumber == null) ? (that.deliveryCertificateNumber == null) : this.deliveryCertificateNumber.equals(that.deliveryCertificateNumber));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in one field's hash, wrapping on int overflow;
        // null fields contribute 0, so a null modelYear and a modelYear whose hash is 0 are
        // indistinguishable at that step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= articleNumber.hashCode();
        h *= 1000003;
        h ^= (modelDescription == null) ? 0 : modelDescription.hashCode();
        h *= 1000003;
        h ^= (modelYear == null) ? 0 : modelYear.hashCode();
        h *= 1000003;
        h ^= (id_vehicleStatus == null) ? 0 : id_vehicleStatus.hashCode();
        h *= 1000003;
        h ^= (deliveryCertificateNumber == null) ? 0 : deliveryCertificateNumber.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VehicleInfo> {
      @Override
      public VehicleInfo map(ResponseReader reader) {
        // Reads each field by its $responseFields index; readInt and readDouble return boxed
        // values, so absent optional numbers come back as null rather than 0.
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String articleNumber = reader.readString($responseFields[2]);
        final String modelDescription = reader.readString($responseFields[3]);
        final Integer modelYear = reader.readInt($responseFields[4]);
        final Integer id_vehicleStatus = reader.readInt($responseFields[5]);
        final Double deliveryCertificateNumber = reader.readDouble($responseFields[6]);
        // Argument order must match the constructor's parameter order, because several
        // neighbouring parameters share the same type and a swap would still compile.
        return new VehicleInfo(__typename, _id, articleNumber, modelDescription, modelYear, id_vehicleStatus, deliveryCertificateNumber);
      }
    }
  }
}
