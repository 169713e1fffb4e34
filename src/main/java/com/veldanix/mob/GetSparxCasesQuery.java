/*
 * Describes a single GraphQL query, which fetches active cases with their vehicle coordinates and
 * service status, and converts the JSON response to and from immutable Java objects. Requests are
 * built by passing this object to OperationRequestBodyComposer, and responses are parsed by
 * SimpleOperationResponseParser. Parsing runs through responseFieldMapper, where Data.Mapper calls
 * SparxCases.Mapper, then Data1.Mapper for each list item, then the VehicleLocation/Coordinates
 * and ServiceExecution mappers. Each nested class keeps a RESPONSE_FIELDS array whose index order
 * is shared by its Mapper (reading) and its marshaller (writing). Every result class caches its
 * toString and hashCode on first use.
 */
package com.veldanix.mob;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetSparxCasesQuery implements Query<GetSparxCasesQuery.Data, GetSparxCasesQuery.Data, Operation.Variables> {
  /**
   * The selection here must line up with the RESPONSE_FIELDS arrays of the nested classes, since
   * the mappers read exactly those keys. The isActive: true argument is fixed in the text, so the
   * query takes no variables, and it is mirrored in Data.RESPONSE_FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                "query GetSparxCases {\n" +
                        "  sparxCases(isActive: true) {\n" +
                        "    __typename\n" +
                        "    status\n" +
                        "    message\n" +
                        "    data {\n" +
                        "      __typename\n" +
                        "      Id\n" +
                        "      VehicleLocation {\n" +
                        "        __typename\n" +
                        "        Coordinates {\n" +
                        "          __typename\n" +
                        "          Latitude\n" +
                        "          Longitude\n" +
                        "        }\n" +
                        "      }\n" +
                        "      ServiceExecution {\n" +
                        "        __typename\n" +
                        "        CaseNumber\n" +
                        "        Status\n" +
                        "        LastUpdatedAt\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
  );

  /**
   * A fixed identifier returned by operationId(). The request-body composer receives it through
   * this object alongside the document text.
   */
  public static final String OPERATION_ID = "28d7201f0e05162f96152fd13f66b9f3d6a625d74f5e69dc799c0718e9404d2a";

  /**
   * Anonymous OperationName whose name() matches the operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSparxCases";
    }
  };

  /**
   * The query has no variables, so the shared empty instance is used and no per-instance state is
   * needed.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Uses autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * document text rather than relying on the identifier alone.
   */
  @NotNull @Override public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull @Override public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The parser reads the JSON from the source, builds Data through responseFieldMapper(), and
   * passes the result through wrapData().
   */
  @NotNull @Override public Response<GetSparxCasesQuery.Data> parse(@NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the actual
   * parsing.
   */
  @NotNull @Override public Response<GetSparxCasesQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The selected fields are only strings, ints and doubles, so the default adapters are enough for
   * these no-argument overloads.
   */
  @NotNull @Override public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public Response<GetSparxCasesQuery.Data> parse(@NotNull BufferedSource
      bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public Response<GetSparxCasesQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns a new mapper on each call. That mapper builds its own chain of child mappers once and
   * reuses them for every nested object it reads.
   */
  @Override
  public ResponseFieldMapper<GetSparxCasesQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Identity, because Data serves as both the raw and the wrapped data type of this query.
   */
  @Override
  public GetSparxCasesQuery.Data wrapData(GetSparxCasesQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Top-level result object of the sparxCases field. Only __typename is required; status, message
   * and the data list may each be absent from the response.
   */
  public static class SparxCases {
    /**
     * Index order matters: position 0 is __typename, 1 is status, 2 is message and 3 is data. Both
     * Mapper.map and marshaller() address fields by these indexes. In each entry, the boolean
     * before the condition list marks whether the field may be null, matching the annotation on
     * the corresponding Java field.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer status;

    @Nullable
    final String message;

    @Nullable
    final List<Data1> data;

    /**
     * Lazily filled caches for toString and hashCode. They are transient so they stay out of
     * serialized form, and volatile so a value written by one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. The list is stored by reference, so the caller keeps
     * ownership of it.
     */
    public SparxCases(@NotNull String __typename, @Nullable Integer status, @Nullable String message,
        @Nullable List<Data1> data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.message = message;
      this.data = data;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer status() {
      return this.status;
    }

    @Nullable
    public String message() {
      return this.message;
    }

    @Nullable
    public List<Data1> data() {
      return this.data;
    }

    /**
     * Writes the fields back in RESPONSE_FIELDS order, so the output has the same shape the Mapper
     * reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          writer.writeInt(RESPONSE_FIELDS[1], status);
          writer.writeString(RESPONSE_FIELDS[2], message);
          writer.writeList(RESPONSE_FIELDS[3], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              // The writer passes a raw List, so it is cast back to Data1. Each element then
              // serializes itself through its own marshaller.
              for (Data1 _item : (List<Data1>) items) {
                writer.writeObject(_item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and cached. Two threads racing here both build the same string from
      // the final fields, and later calls return the cached copy.
      if ($toString == null) {
        $toString = "SparxCases{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "message=" + message + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SparxCases) {
        SparxCases that = (SparxCases) o;
        // Status, message and data are compared null-safely, so two instances with the same fields
        // null in both count as equal.
        return this.__typename.equals(that.__typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.message == null ? that.message == null : this.message.equals(that.message))
         && (this.data == null ? that.data == null : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each field is folded in by multiplying by 1000003 and then XOR-ing in the
      // field's hash, with null counted as 0. For example, with everything after __typename null,
      // h = ((1000003 ^ t) * 1000003 ^ 0) * 1000003... where t is the hash of __typename. The
      // result is cached, so it reflects the fields as they were at the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SparxCases> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public SparxCases map(ResponseReader reader) {
        // Reads happen in the same index order used by RESPONSE_FIELDS and the marshaller.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Integer status = reader.readInt(RESPONSE_FIELDS[1]);
        final String message = reader.readString(RESPONSE_FIELDS[2]);
        // Each list item is an object, so a list reader wraps an object reader. The single
        // data1FieldMapper instance is reused for every element.
        final List<Data1> data = reader.readList(RESPONSE_FIELDS[3], new ResponseReader.ListReader<Data1>() {
          @Override
          public Data1 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Data1>() {
              @Override
              public Data1 read(ResponseReader reader) {
                return data1FieldMapper.map(reader);
              }
            });
          }
        });
        return new SparxCases(__typename, status, message, data);
      }
    }
  }

  /**
   * Holds where the vehicle is. Both fields are required and are null-checked in the constructor.
   */
  public static class VehicleLocation {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("Coordinates", "Coordinates", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final Coordinates Coordinates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleLocation(@NotNull String __typename, @NotNull Coordinates Coordinates) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Coordinates = Utils.checkNotNull(Coordinates, "Coordinates == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Coordinates Coordinates() {
      return this.Coordinates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // Coordinates can never be null after construction, so its marshaller is called
          // directly. Data.marshaller, by contrast, has to guard against a null field.
          writer.writeObject(RESPONSE_FIELDS[1], Coordinates.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleLocation{"
          + "__typename=" + __typename + ", "
          + "Coordinates=" + Coordinates
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleLocation) {
        VehicleLocation that = (VehicleLocation) o;
        return this.__typename.equals(that.__typename)
         && this.Coordinates.equals(that.Coordinates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.Coordinates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VehicleLocation> {
      final Coordinates.Mapper coordinatesFieldMapper = new Coordinates.Mapper();

      @Override
      public VehicleLocation map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The nested object is delegated to the Coordinates mapper held by this Mapper instance.
        final Coordinates Coordinates = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Coordinates>() {
          @Override
          public Coordinates read(ResponseReader reader) {
            return coordinatesFieldMapper.map(reader);
          }
        });
        return new VehicleLocation(__typename, Coordinates);
      }
    }
  }

  /**
   * Service progress of one case. CaseNumber is the only optional field here; Status and
   * LastUpdatedAt are required and kept as plain strings.
   */
  public static class ServiceExecution {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("CaseNumber", "CaseNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Status", "Status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("LastUpdatedAt", "LastUpdatedAt", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String CaseNumber;

    @NotNull
    final String Status;

    @NotNull
    final String LastUpdatedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws through Utils.checkNotNull when __typename, Status or LastUpdatedAt is null, while a
     * null CaseNumber is stored as is.
     */
    public ServiceExecution(@NotNull String __typename, @Nullable String CaseNumber,
        @NotNull String Status, @NotNull String LastUpdatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.CaseNumber = CaseNumber;
      this.Status = Utils.checkNotNull(Status, "Status == null");
      this.LastUpdatedAt = Utils.checkNotNull(LastUpdatedAt, "LastUpdatedAt == null");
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

    @NotNull
    public String LastUpdatedAt() {
      return this.LastUpdatedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          writer.writeString(RESPONSE_FIELDS[1], CaseNumber);
          writer.writeString(RESPONSE_FIELDS[2], Status);
          writer.writeString(RESPONSE_FIELDS[3], LastUpdatedAt);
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
          + "LastUpdatedAt=" + LastUpdatedAt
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
        // Only CaseNumber needs a null-aware comparison, because the constructor guarantees that
        // the other three fields are non-null.
        return this.__typename.equals(that.__typename)
         && (this.CaseNumber == null ? that.CaseNumber == null : this.CaseNumber.equals(that.CaseNumber))
         && this.Status.equals(that.Status)
         && this.LastUpdatedAt.equals(that.LastUpdatedAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (CaseNumber == null) ? 0 : CaseNumber.hashCode();
        h *= 1000003;
        h ^= this.Status.hashCode();
        h *= 1000003;
        h ^= this.LastUpdatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ServiceExecution> {
      @Override
      public ServiceExecution map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String CaseNumber = reader.readString(RESPONSE_FIELDS[1]);
        final String Status = reader.readString(RESPONSE_FIELDS[2]);
        final String LastUpdatedAt = reader.readString(RESPONSE_FIELDS[3]);
        return new ServiceExecution(__typename, CaseNumber, Status, LastUpdatedAt);
      }
    }
  }

  /**
   * Root of a parsed response, holding the single optional sparxCases object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map is built with capacity 1 and holds isActive = true, so the field key
     * matches the argument written in QUERY_DOCUMENT. The field is marked optional, so a null
     * sparxCases is accepted.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("sparxCases", "sparxCases", new UnmodifiableMapBuilder<String, Object>(1)
        .put("isActive", true)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final SparxCases sparxCases;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SparxCases sparxCases) {
      this.sparxCases = sparxCases;
    }

    @Nullable
    public SparxCases sparxCases() {
      return this.sparxCases;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null object when sparxCases is absent, instead of calling a
          // marshaller on a null reference.
          writer.writeObject(RESPONSE_FIELDS[0], sparxCases != null ? sparxCases.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "sparxCases=" + sparxCases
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
        return (this.sparxCases == null ? that.sparxCases == null : this.sparxCases.equals(that.sparxCases));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null sparxCases, the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (sparxCases == null) ? 0 : sparxCases.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of the mapper chain. Its sparxCasesFieldMapper in turn owns the mapper for the
     * list items.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SparxCases.Mapper sparxCasesFieldMapper = new SparxCases.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final SparxCases sparxCases = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<SparxCases>() {
          @Override
          public SparxCases read(ResponseReader reader) {
            return sparxCasesFieldMapper.map(reader);
          }
        });
        return new Data(sparxCases);
      }
    }
  }

  /**
   * One element of the data list, combining the case Id, its vehicle location and its service
   * execution. All four fields are required.
   */
  public static class Data1 {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("VehicleLocation", "VehicleLocation", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ServiceExecution", "ServiceExecution", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String Id;

    @NotNull
    final VehicleLocation VehicleLocation;

    @NotNull
    final ServiceExecution ServiceExecution;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is null-checked, so a response missing any of these fields fails at
     * construction rather than later.
     */
    public Data1(@NotNull String __typename, @NotNull String Id,
        @NotNull VehicleLocation VehicleLocation, @NotNull ServiceExecution ServiceExecution) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(Id, "Id == null");
      this.VehicleLocation = Utils.checkNotNull(VehicleLocation, "VehicleLocation == null");
      this.ServiceExecution = Utils.checkNotNull(ServiceExecution, "ServiceExecution == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String Id() {
      return this.Id;
    }

    @NotNull
    public VehicleLocation VehicleLocation() {
      return this.VehicleLocation;
    }

    @NotNull
    public ServiceExecution ServiceExecution() {
      return this.ServiceExecution;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          writer.writeString(RESPONSE_FIELDS[1], Id);
          // Both nested objects are guaranteed non-null by the constructor, so their marshallers
          // are called without a check.
          writer.writeObject(RESPONSE_FIELDS[2], VehicleLocation.marshaller());
          writer.writeObject(RESPONSE_FIELDS[3], ServiceExecution.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "VehicleLocation=" + VehicleLocation + ", "
          + "ServiceExecution=" + ServiceExecution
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
        return this.__typename.equals(that.__typename)
         && this.Id.equals(that.Id)
         && this.VehicleLocation.equals(that.VehicleLocation)
         && this.ServiceExecution.equals(that.ServiceExecution);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.Id.hashCode();
        h *= 1000003;
        h ^= this.VehicleLocation.hashCode();
        h *= 1000003;
        h ^= this.ServiceExecution.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested object type, created once and reused for every list
     * element this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data1> {
      final VehicleLocation.Mapper vehicleLocationFieldMapper = new VehicleLocation.Mapper();

      final ServiceExecution.Mapper serviceExecutionFieldMapper = new ServiceExecution.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String Id = reader.readString(RESPONSE_FIELDS[1]);
        // Both nested objects are read through ObjectReader callbacks that hand a scoped reader to
        // the matching child mapper.
        final VehicleLocation VehicleLocation = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<VehicleLocation>() {
          @Override
          public VehicleLocation read(ResponseReader reader) {
            return vehicleLocationFieldMapper.map(reader);
          }
        });
        final ServiceExecution ServiceExecution = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<ServiceExecution>() {
          @Override
          public ServiceExecution read(ResponseReader reader) {
            return serviceExecutionFieldMapper.map(reader);
          }
        });
        return new Data1(__typename, Id, VehicleLocation, ServiceExecution);
      }
    }
  }

  /**
   * Latitude and longitude of a vehicle, held as primitive doubles next to __typename.
   */
  public static class Coordinates {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("Latitude", "Latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("Longitude", "Longitude", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Primitive fields, so they cannot hold null and need no check in the constructor.
     */
    final double Latitude;

    final double Longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coordinates(@NotNull String __typename, double Latitude, double Longitude) {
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
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          writer.writeDouble(RESPONSE_FIELDS[1], Latitude);
          writer.writeDouble(RESPONSE_FIELDS[2], Longitude);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coordinates{"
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
      if (o instanceof Coordinates) {
        Coordinates that = (Coordinates) o;
        // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 distinct from -0.0. This
        // matches Double.hashCode, which hashes the same bits, so equals and hashCode agree.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.Latitude) == Double.doubleToLongBits(that.Latitude)
         && Double.doubleToLongBits(this.Longitude) == Double.doubleToLongBits(that.Longitude);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Double.valueOf(...).hashCode() folds the two halves of the 64-bit pattern into an int,
        // the same bits that equals compares.
        h ^= Double.valueOf(this.Latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(this.Longitude).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coordinates> {
      @Override
      public Coordinates map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // Reads the two numbers in RESPONSE_FIELDS order, after __typename.
        final double Latitude = reader.readDouble(RESPONSE_FIELDS[1]);
        final double Longitude = reader.readDouble(RESPONSE_FIELDS[2]);
        return new Coordinates(__typename, Latitude, Longitude);
      }
    }
  }

  /**
   * Has nothing to configure because the query takes no variables. build() simply returns a new
   * query instance.
   */
  public static final class Builder {
    Builder() {
    }

    public GetSparxCasesQuery build() {
      return new GetSparxCasesQuery();
    }
  }
}
