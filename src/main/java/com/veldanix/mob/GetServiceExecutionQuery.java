/*
 * Defines one GraphQL query that fetches the service execution record for a single case id, along
 * with the typed model its response is parsed into. A caller builds the query with a case id,
 * either directly or through Builder, and that id is stored in Variables as the only request
 * variable that OperationRequestBodyComposer writes into the request body. On the way back, parse
 * hands the bytes to SimpleOperationResponseParser, which uses responseFieldMapper. Data.Mapper
 * then works down through the ServiceExecution, Patrol and RealtimePosition mappers, each reading
 * fields in the order of its own $responseFields array. Each model's marshaller writes the same
 * fields back in that order, and each model memoizes its toString and hashCode because its fields
 * are final.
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

public final class GetServiceExecutionQuery implements Query<GetServiceExecutionQuery.Data, GetServiceExecutionQuery.Data, GetServiceExecutionQuery.Variables> {
  /**
   * Fixed identifier returned by operationId for use by the request composer. It and
   * QUERY_DOCUMENT name the same operation, so keep them in step if the query text is edited.
   */
  public static final String OPERATION_ID = "ec74f45833b3163e21ecccf12665c327072aa7cc8f7d32d4f85e95425f6329c3";
  
  /**
   * Minified once at class load. The selection set here has to match the $responseFields arrays
   * below field for field, because only those arrays drive reading and writing. GraphQL names are
   * case-sensitive, so "Status" and "status" are two separate fields, a String and an Int, and
   * both are requested.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
  "query GetServiceExecution($caseId: String!) {\n"
      + "  serviceExecution(caseId: $caseId) {\n"
      + "    __typename\n"
      + "    CaseNumber\n"
      + "    Status\n"
      + "    Patrol {\n"
      + "      __typename\n"
      + "      CompanyName\n"
      + "      CallCenterPhoneNumber\n"
      + "      DriverPhoneNumber\n"
      + "      RealtimePosition {\n"
      + "        __typename\n"
      + "        Latitude\n"
      + "        Longitude\n"
      + "      }\n"
      + "    }\n"
      + "    EstimatedArrivalTime\n"
      + "    LastUpdatedAt\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");
  
  /**
   * Reports the same name that appears in the document's query header.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetServiceExecution";
    }
  };

  /**
   * Created once in the constructor and returned as-is by variables(), so every request built from
   * this instance carries the same case id.
   */
  private final GetServiceExecutionQuery.Variables variables;

  /**
   * A null caseId is rejected here because the document declares it String!. An empty string is
   * not checked and is sent as given.
   */
  public GetServiceExecutionQuery(@NotNull String caseId) {

    Utils.checkNotNull(caseId, "caseId == null");

    variables = new GetServiceExecutionQuery.Variables(caseId);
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
  public GetServiceExecutionQuery.Variables variables() {
    return variables;
  }

  /**
   * Identity mapping: the wrapped type is Data itself, so the parsed data comes back unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Each call builds a fresh Data.Mapper, which in turn builds its child mappers as fields, so the
   * whole mapper tree is created per call.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Uses DEFAULT scalar adapters and forwards to the one-argument overload, which fixes the flags
   * to no query document and automatic persisting on.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both flags pass straight through to the composer. withQueryDocument decides whether
   * QUERY_DOCUMENT goes into the body, and autoPersistQuery decides whether the persisted-query
   * form is used.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument,
      boolean autoPersistQuery, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this,
      withQueryDocument,
      autoPersistQuery,
      scalarTypeAdapters
    );
  }

  /**
   * Hard-wires false/true. For example, composeRequestBody() reaches this overload with DEFAULT
   * adapters and so produces a body without the document text.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Both ByteString overloads wrap the bytes in an okio Buffer and funnel into the BufferedSource
   * overload that takes adapters, the only one that actually parses.
   */
  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON and uses this query's responseFieldMapper to turn the response
    // data into a Data tree. Only I/O failures are declared as thrown.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Alternative to the constructor for callers that set caseId by name. The null check is deferred
   * until build().
   */
  public static GetServiceExecutionQuery.Builder builder() {
    return new GetServiceExecutionQuery.Builder();
  }

  /**
   * Mutable and single-field. caseId starts null despite its annotation, so calling build()
   * without caseId(...) fails in checkNotNull with the message "caseId == null".
   */
  public static final class Builder {
    @NotNull
    private String caseId;

    Builder() {
    }

    /**
     * Returns this for chaining and accepts null silently. The check happens only in build().
     */
    public Builder caseId(@NotNull String caseId) {
      this.caseId = caseId;
      return this;
    }

    public GetServiceExecutionQuery build() {
      Utils.checkNotNull(caseId, "caseId == null");
      return new GetServiceExecutionQuery(caseId);
    }
  }

  /**
   * Root of the parsed result. It holds only serviceExecution, which stays null when the response
   * carries no object for the case.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("serviceExecution", "serviceExecution", new UnmodifiableMapBuilder<String, Object>(1)
        .put("caseId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "caseId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final ServiceExecution serviceExecution;

    /**
     * The memo fields are transient, so serialization skips them, and volatile, so a value
     * computed on one thread is visible on others. A race only recomputes the same result because
     * the data fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ServiceExecution serviceExecution) {
      this.serviceExecution = serviceExecution;
    }

    @Nullable
    public ServiceExecution serviceExecution() {
      return this.serviceExecution;
    }

    /**
     * Writes a null object when serviceExecution is absent instead of calling marshaller() on
     * null.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], serviceExecution != null ? serviceExecution.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on first call and reused afterwards, which is possible because the content
      // cannot change.
      if ($toString == null) {
        $toString = "Data{"
          + "serviceExecution=" + serviceExecution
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
        // Null-safe comparison: two Data objects that both lack serviceExecution are equal.
        return (this.serviceExecution == null) ? (that.serviceExecution == null) : this.serviceExecution.equals(that.serviceExecution);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the field hash. With a null
      // serviceExecution the result is 1 * 1000003 ^ 0 = 1000003. The flag is set after $hashCode,
      // so a thread that sees the flag also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (serviceExecution == null) ? 0 : serviceExecution.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final ServiceExecution.Mapper serviceExecutionFieldMapper = new ServiceExecution.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to the ServiceExecution mapper, so
        // nested objects are parsed by recursion down the model tree.
        final ServiceExecution serviceExecution = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ServiceExecution>() {
          @Override
          public ServiceExecution read(ResponseReader reader) {
            return serviceExecutionFieldMapper.map(reader);
          }
        });
        return new Data(serviceExecution);
      }
    }
  }

  /**
   * One case's status record. It holds text fields, an optional patrol and a numeric status with a
   * message.
   */
  public static class ServiceExecution {
    /**
     * marshaller and Mapper index this array by position (0 __typename through 7 message), so
     * inserting a field means shifting every index in both. The boolean marks optional fields:
     * __typename, Status and LastUpdatedAt are required, and the rest may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("CaseNumber", "CaseNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Status", "Status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("Patrol", "Patrol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("EstimatedArrivalTime", "EstimatedArrivalTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("LastUpdatedAt", "LastUpdatedAt", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String CaseNumber;

    @NotNull
    final String Status;

    @Nullable
    final Patrol Patrol;

    @Nullable
    final String EstimatedArrivalTime;

    @NotNull
    final String LastUpdatedAt;

    @Nullable
    final Integer status;

    @Nullable
    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the three required fields are checked. A response missing Status or LastUpdatedAt fails
     * here during mapping with a NullPointerException rather than later on access. Optional fields
     * are stored as given.
     */
    public ServiceExecution(@NotNull String __typename, @Nullable String CaseNumber,
        @NotNull String Status, @Nullable Patrol Patrol, @Nullable String EstimatedArrivalTime,
        @NotNull String LastUpdatedAt, @Nullable Integer status, @Nullable String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.CaseNumber = CaseNumber;
      this.Status = Utils.checkNotNull(Status, "Status == null");
      this.Patrol = Patrol;
      this.EstimatedArrivalTime = EstimatedArrivalTime;
      this.LastUpdatedAt = Utils.checkNotNull(LastUpdatedAt, "LastUpdatedAt == null");
      this.status = status;
      this.message = message;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String CaseNumber() {
      return this.CaseNumber;
    }

    @NotNull
    public String Status() {
      return this.Status;
    }

    @Nullable
    public Patrol Patrol() {
      return this.Patrol;
    }

    @Nullable
    public String EstimatedArrivalTime() {
      return this.EstimatedArrivalTime;
    }

    @NotNull
    public String LastUpdatedAt() {
      return this.LastUpdatedAt;
    }

    @Nullable
    public Integer status() {
      return this.status;
    }

    @Nullable
    public String message() {
      return this.message;
    }

    /**
     * Writes fields in the same order and with the same indices that Mapper reads them, so a
     * marshalled object maps back to an equal one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], CaseNumber);
          writer.writeString($responseFields[2], Status);
          // Patrol is optional, so null is written directly instead of calling marshaller() on it.
          writer.writeObject($responseFields[3], Patrol != null ? Patrol.marshaller() : null);
          writer.writeString($responseFields[4], EstimatedArrivalTime);
          writer.writeString($responseFields[5], LastUpdatedAt);
          // The boxed Integer is passed through, so a null status is written as null and is not
          // unboxed.
          writer.writeInt($responseFields[6], status);
          writer.writeString($responseFields[7], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ServiceExecution{"
          + "__typename=" + __typename + ", "
          + "CaseNumber=" + CaseNumber + ", "
          + "Status=" + Status + ", "
          + "Patrol=" + Patrol + ", "
          + "EstimatedArrivalTime=" + EstimatedArrivalTime + ", "
          + "LastUpdatedAt=" + LastUpdatedAt + ", "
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
      if (o instanceof ServiceExecution) {
        ServiceExecution that = (ServiceExecution) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null. Each optional field counts as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.CaseNumber == null) ? (that.CaseNumber == null) : this.CaseNumber.equals(that.CaseNumber))
         && this.Status.equals(that.Status)
         && ((this.Patrol == null) ? (that.Patrol == null) : this.Patrol.equals(that.Patrol))
         && ((this.EstimatedArrivalTime == null) ? (that.EstimatedArrivalTime == null) : this.EstimatedArrivalTime.equals(that.EstimatedArrivalTime))
         && this.LastUpdatedAt.equals(that.LastUpdatedAt)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all eight fields in the same order as equals, using multiply-then-XOR, with null
      // contributing 0. This keeps equal objects at equal hashes, and int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (CaseNumber == null) ? 0 : CaseNumber.hashCode();
        h *= 1000003;
        h ^= Status.hashCode();
        h *= 1000003;
        h ^= (Patrol == null) ? 0 : Patrol.hashCode();
        h *= 1000003;
        h ^= (EstimatedArrivalTime == null) ? 0 : EstimatedArrivalTime.hashCode();
        h *= 1000003;
        h ^= LastUpdatedAt.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ServiceExecution> {
      /**
       * Built once per mapper and reused for the nested Patrol object.
       */
      final Patrol.Mapper patrolFieldMapper = new Patrol.Mapper();

      @Override
      public ServiceExecution map(ResponseReader reader) {
        // Fields are read in array order into locals and the object is built only at the end, so a
        // missing required value surfaces from the constructor's checks.
        final String __typename = reader.readString($responseFields[0]);
        final String CaseNumber = reader.readString($responseFields[1]);
        final String Status = reader.readString($responseFields[2]);
        final Patrol Patrol = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Patrol>() {
          @Override
          public Patrol read(ResponseReader reader) {
            return patrolFieldMapper.map(reader);
          }
        });
        final String EstimatedArrivalTime = reader.readString($responseFields[4]);
        final String LastUpdatedAt = reader.readString($responseFields[5]);
        // Read as a boxed Integer so an absent status can stay null.
        final Integer status = reader.readInt($responseFields[6]);
        final String message = reader.readString($responseFields[7]);
        return new ServiceExecution(__typename, CaseNumber, Status, Patrol, EstimatedArrivalTime, LastUpdatedAt, status, message);
      }
    }
  }

  /**
   * Patrol details in which only __typename is required. The contact strings and the nested
   * position may all be null.
   */
  public static class Patrol {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("CompanyName", "CompanyName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("CallCenterPhoneNumber", "CallCenterPhoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("DriverPhoneNumber", "DriverPhoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("RealtimePosition", "RealtimePosition", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String CompanyName;

    @Nullable
    final String CallCenterPhoneNumber;

    @Nullable
    final String DriverPhoneNumber;

    @Nullable
    final RealtimePosition RealtimePosition;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Everything else, including the nested position, may legitimately
     * be null.
     */
    public Patrol(@NotNull String __typename, @Nullable String CompanyName,
        @Nullable String CallCenterPhoneNumber, @Nullable String DriverPhoneNumber,
        @Nullable RealtimePosition RealtimePosition) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.CompanyName = CompanyName;
      this.CallCenterPhoneNumber = CallCenterPhoneNumber;
      this.DriverPhoneNumber = DriverPhoneNumber;
      this.RealtimePosition = RealtimePosition;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String CompanyName() {
      return this.CompanyName;
    }

    @Nullable
    public String CallCenterPhoneNumber() {
      return this.CallCenterPhoneNumber;
    }

    @Nullable
    public String DriverPhoneNumber() {
      return this.DriverPhoneNumber;
    }

    @Nullable
    public RealtimePosition RealtimePosition() {
      return this.RealtimePosition;
    }

    /**
     * Writes in array order. Index 4 is the nested position, which is guarded against null like
     * Patrol in ServiceExecution.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], CompanyName);
          writer.writeString($responseFields[2], CallCenterPhoneNumber);
          writer.writeString($responseFields[3], DriverPhoneNumber);
          writer.writeObject($responseFields[4], RealtimePosition != null ? RealtimePosition.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Patrol{"
          + "__typename=" + __typename + ", "
          + "CompanyName=" + CompanyName + ", "
          + "CallCenterPhoneNumber=" + CallCenterPhoneNumber + ", "
          + "DriverPhoneNumber=" + DriverPhoneNumber + ", "
          + "RealtimePosition=" + RealtimePosition
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Patrol) {
        Patrol that = (Patrol) o;
        // Same pattern as ServiceExecution: direct comparison for the required field and null-safe
        // comparison for the four optional ones, including the nested RealtimePosition.equals.
        return this.__typename.equals(that.__typename)
         && ((this.CompanyName == null) ? (that.CompanyName == null) : this.CompanyName.equals(that.CompanyName))
         && ((this.CallCenterPhoneNumber == null) ? (that.CallCenterPhoneNumber == null) : this.CallCenterPhoneNumber.equals(that.CallCenterPhoneNumber))
         && ((this.DriverPhoneNumber == null) ? (that.DriverPhoneNumber == null) : this.DriverPhoneNumber.equals(that.DriverPhoneNumber))
         && ((this.RealtimePosition == null) ? (that.RealtimePosition == null) : this.RealtimePosition.equals(that.RealtimePosition));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five-field multiply-then-XOR in the same order as equals. A null nested position
      // contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (CompanyName == null) ? 0 : CompanyName.hashCode();
        h *= 1000003;
        h ^= (CallCenterPhoneNumber == null) ? 0 : CallCenterPhoneNumber.hashCode();
        h *= 1000003;
        h ^= (DriverPhoneNumber == null) ? 0 : DriverPhoneNumber.hashCode();
        h *= 1000003;
        h ^= (RealtimePosition == null) ? 0 : RealtimePosition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Patrol> {
      /**
       * Reused child mapper for the nested position object.
       */
      final RealtimePosition.Mapper realtimePositionFieldMapper = new RealtimePosition.Mapper();

      @Override
      public Patrol map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String CompanyName = reader.readString($responseFields[1]);
        final String CallCenterPhoneNumber = reader.readString($responseFields[2]);
        final String DriverPhoneNumber = reader.readString($responseFields[3]);
        // The nested reader is handed to the position mapper, the deepest level of the recursion.
        final RealtimePosition RealtimePosition = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<RealtimePosition>() {
          @Override
          public RealtimePosition read(ResponseReader reader) {
            return realtimePositionFieldMapper.map(reader);
          }
        });
        return new Patrol(__typename, CompanyName, CallCenterPhoneNumber, DriverPhoneNumber, RealtimePosition);
      }
    }
  }

  /**
   * Coordinates of the patrol. Both are declared non-optional and held as primitive doubles, so
   * they cannot be null once an instance exists.
   */
  public static class RealtimePosition {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("Latitude", "Latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("Longitude", "Longitude", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Primitive, so 0.0 is the smallest value it can default to and null is impossible.
     */
    final double Latitude;

    final double Longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename needs a null check because the coordinates are primitives.
     */
    public RealtimePosition(@NotNull String __typename, double Latitude, double Longitude) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Latitude = Latitude;
      this.Longitude = Longitude;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public double Latitude() {
      return this.Latitude;
    }

    public double Longitude() {
      return this.Longitude;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeDouble receives the primitive, which is boxed on the way, so the written value is
          // always present.
          writer.writeDouble($responseFields[1], Latitude);
          writer.writeDouble($responseFields[2], Longitude);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RealtimePosition{"
          + "__typename=" + __typename + ", "
          + "Latitude=" + Latitude + ", "
          + "Longitude=" + Longitude
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RealtimePosition) {
        RealtimePosition that = (RealtimePosition) o;
        // Compares bit patterns through doubleToLongBits, so NaN equals NaN and 0.0 differs from
        // -0.0. This matches Double.equals and the hash below.
        return this.__typename.equals(that.__typename)
         && (Double.doubleToLongBits(this.Latitude) == Double.doubleToLongBits(that.Latitude))
         && (Double.doubleToLongBits(this.Longitude) == Double.doubleToLongBits(that.Longitude));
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
        // Double.hashCode folds the 64-bit pattern into an int as bits ^ (bits >>> 32), consistent
        // with the bit-level comparison in equals.
        h ^= Double.valueOf(Latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(Longitude).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RealtimePosition> {
      @Override
      public RealtimePosition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each coordinate is stored into a primitive local, so the constructor receives plain
        // doubles.
        final double Latitude = reader.readDouble($responseFields[1]);
        final double Longitude = reader.readDouble($responseFields[2]);
        return new RealtimePosition(__typename, Latitude, Longitude);
      }
    }
  }

  /**
   * Holds the query's single input. The query hands it to the request composer through
   * variables().
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String caseId;

    /**
     * Insertion-ordered and filled once in the constructor. It is transient, so serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and reached only from the query constructor, which has already rejected a
     * null caseId.
     */
    Variables(@NotNull String caseId) {
      this.caseId = caseId;
      this.valueMap.put("caseId", caseId);
    }

    @NotNull
    public String caseId() {
      return caseId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the backing map, so they cannot alter the variables sent
      // with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes caseId by name as a string. The key has to match $caseId in the document for
          // the server to bind it.
          writer.writeString("caseId", caseId);
        }
      };
    }
  }
}
