/*
 * Builds a GraphQL query that fetches the profiles list for one motorType string, and turns the
 * JSON reply into immutable value objects. ProfilesQuery holds the Variables, the minified query
 * text, and its operation id and name. Apollo's OperationRequestBodyComposer and
 * SimpleOperationResponseParser call back into variables(), queryDocument() and
 * responseFieldMapper() to write a request body or read a response. On reading, Data.Mapper walks
 * the profiles list and passes each element to Profile.Mapper, which passes each lcParamsLevels
 * element to LcParamsLevel.Mapper; the marshaller() methods walk the same tree back out. Each
 * type's $responseFields array fixes the field order that its readers and writers index into, so
 * the array, the selection set in QUERY_DOCUMENT and the mapper code must change together.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Query whose raw and wrapped data types are both Data and whose only variable is motorType; none
 * of its own fields are reassigned after construction.
 */
public final class ProfilesQuery implements Query<ProfilesQuery.Data, ProfilesQuery.Data, ProfilesQuery.Variables> {
  /**
   * Returned by operationId() to the composer and parser; it is a fixed literal, so editing
   * QUERY_DOCUMENT does not change it.
   */
  public static final String OPERATION_ID = "41291af23718ebfafcee6ee25156f64a05c7f849071fe49f8ab3f5c6aad2aa1d";

  /**
   * Minified once when the class loads. The profiles selection lists 21 fields and the nested
   * lcParamsLevels selection lists 4, in the same order as Profile.$responseFields and
   * LcParamsLevel.$responseFields, which the mappers read by index. $motorType is declared
   * non-null (String!), which matches the null checks in the constructor and Builder.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Profiles($motorType: String!) {\n"
        + "  profiles(motorType: $motorType) {\n"
        + "    __typename\n"
        + "    _id\n"
        + "    profileType\n"
        + "    motorType\n"
        + "    fcParamsAcceleration\n"
        + "    fcParamsAdjustPoints\n"
        + "    mapPointsFcIcRpmSuppPoints\n"
        + "    PointsFcIcThSuppPoints\n"
        + "    tcParamIgnitionTimingDefaultLevel\n"
        + "    tcParamIgnitionTimingLevels\n"
        + "    lcParamsDefaultLevel\n"
        + "    lcParamsLevels {\n"
        + "      __typename\n"
        + "      SpeedHold\n"
        + "      RetTreatDNE\n"
        + "      RetTreatIntTim\n"
        + "    }\n"
        + "    icParamsAccelerationLevels\n"
        + "    icParamsAdjustPointsLevels\n"
        + "    icParamsAccelerationDefaultLevel\n"
        + "    icParamsAdjustPointsDefaultLevel\n"
        + "    qsIgCut\n"
        + "    qsGPADJudgementWidthDefault\n"
        + "    qsGPADJudgementWidth\n"
        + "    createdAt\n"
        + "    updatedAt\n"
        + "  }\n"
        + "}"
    );

  /**
   * Shared by all instances through name(); its name() string matches the operation name written
   * after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Profiles";
    }
  };

  /**
   * Created once in the constructor and handed out unchanged by variables(), so every body
   * composed from this query carries the motorType given at construction.
   */
  private final ProfilesQuery.Variables variables;

  public ProfilesQuery(@NotNull String motorType) {
    // Rejects a null motorType before Variables is built, so Variables never receives null for its
    // field or for its valueMap entry.
    Utils.checkNotNull(motorType, "motorType == null");
    variables = new ProfilesQuery.Variables(motorType);
  }

  @Override
  public String operationId() {
    // Gives the composer the fixed id, so it can include it in the request alongside or instead of
    // the query text, depending on the flags passed to composeRequestBody.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type, so wrapping is the identity and the parsed Data
   * reaches the caller unchanged.
   */
  @Override
  public ProfilesQuery.Data wrapData(ProfilesQuery.Data data) {
    return data;
  }

  /**
   * Uses fixed flags: auto-persisted queries off and query document included, together with the
   * scalar adapters the caller passes in.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as the overload above, but uses ScalarTypeAdapters.DEFAULT instead of
   * caller-supplied adapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags; the two shorter overloads call the composer directly with
   * false and true for them.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The composer reads motorType through this object's marshaller when it writes the variables
   * part of the body.
   */
  @Override
  public ProfilesQuery.Variables variables() {
    return variables;
  }

  /**
   * Delegates to the two-argument overload with ScalarTypeAdapters.DEFAULT.
   */
  @Override
  @NotNull
  public Response<ProfilesQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * SimpleOperationResponseParser reads the response envelope and uses responseFieldMapper() for
   * the data section; any IOException from the source goes to the caller.
   */
  @Override
  @NotNull
  public Response<ProfilesQuery.Data> parse(@NotNull BufferedSource source, @NotNull
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Delegates to the ByteString overload below with the default adapters.
   */
  @Override
  @NotNull
  public Response<ProfilesQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<ProfilesQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, so ByteString input goes through the same
    // BufferedSource path as stream input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor; the Builder's motorType starts unset, and build() rejects it
   * if it is still unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Allocates a new Data.Mapper on each call; the mapper tree holds only nested mappers and no
   * per-response values.
   */
  @Override
  public ResponseFieldMapper<ProfilesQuery.Data> responseFieldMapper() {
    return new ProfilesQuery.Data.Mapper();
  }

  /**
   * Mutable collector for the single variable. Setters return this for chaining, and each build()
   * call creates a new ProfilesQuery from the current value.
   */
  public static final class Builder {
    /**
     * Null until motorType(...) is called, despite the annotation; build() is where that gap is
     * caught.
     */
    private @NotNull String motorType;

    Builder() {
    }

    /**
     * Stores the value without checking it, so a null passed here surfaces only when build() runs.
     */
    public Builder motorType(@NotNull String motorType) {
      this.motorType = motorType;
      return this;
    }

    public ProfilesQuery build() {
      // Throws if motorType was never set or was set to null; the ProfilesQuery constructor then
      // repeats the same check.
      Utils.checkNotNull(motorType, "motorType == null");
      return new ProfilesQuery(motorType);
    }
  }

  /**
   * Holds motorType in two forms: a typed field that the marshaller writes into the request body,
   * and a name-to-value map exposed through valueMap() for lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String motorType;

    /**
     * Marked transient, so Java serialization skips it; it is filled once in the constructor and
     * not changed afterwards by this class.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code obtains Variables only through ProfilesQuery; both stores
     * receive the same value, which keeps valueMap() and motorType() consistent.
     */
    Variables(@NotNull String motorType) {
      this.motorType = motorType;
      valueMap.put("motorType", motorType);
    }

    public @NotNull String motorType() {
      return motorType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view on each call; callers cannot add or remove entries
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes motorType as a string under the same name the query declares as $motorType; this
      // name and the valueMap key must both match that declaration.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("motorType", motorType);
        }
      };
    }
  }

  /**
   * Root of the response, holding only the profiles list, which may be null. Mapper builds it from
   * a reader, marshaller() writes it back out, and the toString and hashCode results are computed
   * lazily and cached.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry for profiles, a nullable list. Its motorType argument is encoded as a map with
     * kind Variable and variableName motorType, so it refers to the query variable instead of a
     * literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("profiles", "profiles", new UnmodifiableMapBuilder<String, Object>(1)
        .put("motorType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "motorType")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds whatever Mapper produced: the list read from the response, or null.
     */
    @Deprecated
    final @Nullable List<Profile> profiles;

    /**
     * Caches for toString and hashCode. All value fields are final, so a result computed once
     * stays valid. volatile publishes it to other threads, and a race only means two threads
     * compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode, so a thread that reads true through this volatile flag also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null and stores the list reference itself; no copy is made.
     */
    public Data(@Deprecated @Nullable List<Profile> profiles) {
      this.profiles = profiles;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes profiles under entry 0, the same index that Mapper reads; each element is
          // written as a nested object.
          writer.writeList($responseFields[0], profiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Profile item : (List<Profile>) items) {
                // Each Profile supplies its own marshaller, so Profile writes its fields and this
                // method only iterates over the list.
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Deprecated
    public @Nullable List<Profile> profiles() {
      return this.profiles;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the list's toString prints each Profile,
      // and each Profile caches its own text.
      if ($toString == null) {
        $toString = "Data{"
          + "profiles=" + profiles
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfilesQuery.Data) {
        ProfilesQuery.Data that = (ProfilesQuery.Data) o;
        // Null-safe comparison: two null lists are equal, and non-null lists compare element by
        // element through Profile.equals.
        return (this.profiles == null) ? (that.profiles == null) : this.profiles.equals(that.profiles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the list hash, using 0 for null. With
      // profiles == null the result is 1 * 1000003 ^ 0 = 1000003. int overflow wraps silently, as
      // Java defines.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (profiles == null) ? 0 : profiles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the profiles list and builds Data from it; holds one Profile.Mapper that is reused for
     * every element.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilesQuery.Data> {
      final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public ProfilesQuery.Data map(ResponseReader reader) {
        // Reads entry 0 as a list. For each element, readObject supplies a reader scoped to that
        // object, and the resulting list goes straight into the Data constructor.
        final List<Profile> profiles = reader.readList($responseFields[0], new ResponseReader.ListReader<Profile>() {
          @Override
          public Profile read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Profile>() {
              @Override
              public Profile read(ResponseReader reader) {
                // Uses the single shared Profile.Mapper; it keeps no per-element state, so reusing
                // it across elements is sound.
                return profileFieldMapper.map(reader);
              }
            });
          }
        });
        return new ProfilesQuery.Data(profiles);
      }
    }
  }

  /**
   * One element of profiles: 21 values that are read and written in the index order of
   * $responseFields. __typename and _id are required; every other field is nullable. List fields
   * are flat lists of Double, three-level nested lists of Double, or a list of LcParamsLevel
   * objects.
   */
  public static class Profile {
    /**
     * Indices 0 to 20 follow the query's selection order, and marshaller() and Mapper both address
     * entries by number, so inserting a field means renumbering every later index in both. The
     * fourth argument marks the field optional; it is false only for __typename and _id.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileType", "profileType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("motorType", "motorType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("fcParamsAcceleration", "fcParamsAcceleration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("fcParamsAdjustPoints", "fcParamsAdjustPoints", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("mapPointsFcIcRpmSuppPoints", "mapPointsFcIcRpmSuppPoints", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("PointsFcIcThSuppPoints", "PointsFcIcThSuppPoints", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("tcParamIgnitionTimingDefaultLevel", "tcParamIgnitionTimingDefaultLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tcParamIgnitionTimingLevels", "tcParamIgnitionTimingLevels", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lcParamsDefaultLevel", "lcParamsDefaultLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("lcParamsLevels", "lcParamsLevels", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("icParamsAccelerationLevels", "icParamsAccelerationLevels", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("icParamsAdjustPointsLevels", "icParamsAdjustPointsLevels", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("icParamsAccelerationDefaultLevel", "icParamsAccelerationDefaultLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("icParamsAdjustPointsDefaultLevel", "icParamsAdjustPointsDefaultLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("qsIgCut", "qsIgCut", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("qsGPADJudgementWidthDefault", "qsGPADJudgementWidthDefault", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("qsGPADJudgementWidth", "qsGPADJudgementWidth", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor rejects null.
     */
    final @NotNull String __typename;

    final @NotNull String _id;

    final @Nullable String profileType;

    final @Nullable String motorType;

    final @Nullable List<Double> fcParamsAcceleration;

    /**
     * Three levels deep: [[[1.0, 2.0], [3.0]]] is one outer item holding two inner lists.
     * icParamsAdjustPointsLevels and qsGPADJudgementWidth have the same shape.
     */
    final @Nullable List<List<List<Double>>> fcParamsAdjustPoints;

    final @Nullable List<Double> mapPointsFcIcRpmSuppPoints;

    final @Nullable List<Double> PointsFcIcThSuppPoints;

    final @Nullable Double tcParamIgnitionTimingDefaultLevel;

    final @Nullable List<Double> tcParamIgnitionTimingLevels;

    final @Nullable Double lcParamsDefaultLevel;

    /**
     * Nested objects, each built by LcParamsLevel.Mapper and written by its own marshaller.
     */
    final @Nullable List<LcParamsLevel> lcParamsLevels;

    final @Nullable List<Double> icParamsAccelerationLevels;

    final @Nullable List<List<List<Double>>> icParamsAdjustPointsLevels;

    final @Nullable Double icParamsAccelerationDefaultLevel;

    final @Nullable Double icParamsAdjustPointsDefaultLevel;

    final @Nullable List<Double> qsIgCut;

    /**
     * The only Integer field: it is read with readInt and written with writeInt, unlike the Double
     * scalars around it.
     */
    final @Nullable Integer qsGPADJudgementWidthDefault;

    final @Nullable List<List<List<Double>>> qsGPADJudgementWidth;

    /**
     * Kept as raw strings exactly as read; nothing here parses them.
     */
    final @Nullable String createdAt;

    final @Nullable String updatedAt;

    /**
     * Same lazy caches as in Data, with $hashCode written before $hashCodeMemoized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores every reference as given, lists included, without copying; only the two required
     * strings are checked.
     */
    public Profile(@NotNull String __typename, @NotNull String _id, @Nullable String profileType,
        @Nullable String motorType, @Nullable List<Double> fcParamsAcceleration,
        @Nullable List<List<List<Double>>> fcParamsAdjustPoints,
        @Nullable List<Double> mapPointsFcIcRpmSuppPoints,
        @Nullable List<Double> PointsFcIcThSuppPoints,
        @Nullable Double tcParamIgnitionTimingDefaultLevel,
        @Nullable List<Double> tcParamIgnitionTimingLevels, @Nullable Double lcParamsDefaultLevel,
        @Nullable List<LcParamsLevel> lcParamsLevels,
        @Nullable List<Double> icParamsAccelerationLevels,
        @Nullable List<List<List<Double>>> icParamsAdjustPointsLevels,
        @Nullable Double icParamsAccelerationDefaultLevel,
        @Nullable Double icParamsAdjustPointsDefaultLevel, @Nullable List<Double> qsIgCut,
        @Nullable Integer qsGPADJudgementWidthDefault,
        @Nullable List<List<List<Double>>> qsGPADJudgementWidth, @Nullable String createdAt,
        @Nullable String updatedAt) {
      // If Mapper passes null for either __typename or _id, construction throws here and no
      // Profile is returned.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.profileType = profileType;
      this.motorType = motorType;
      this.fcParamsAcceleration = fcParamsAcceleration;
      this.fcParamsAdjustPoints = fcParamsAdjustPoints;
      this.mapPointsFcIcRpmSuppPoints = mapPointsFcIcRpmSuppPoints;
      this.PointsFcIcThSuppPoints = PointsFcIcThSuppPoints;
      this.tcParamIgnitionTimingDefaultLevel = tcParamIgnitionTimingDefaultLevel;
      this.tcParamIgnitionTimingLevels = tcParamIgnitionTimingLevels;
      this.lcParamsDefaultLevel = lcParamsDefaultLevel;
      this.lcParamsLevels = lcParamsLevels;
      this.icParamsAccelerationLevels = icParamsAccelerationLevels;
      this.icParamsAdjustPointsLevels = icParamsAdjustPointsLevels;
      this.icParamsAccelerationDefaultLevel = icParamsAccelerationDefaultLevel;
      this.icParamsAdjustPointsDefaultLevel = icParamsAdjustPointsDefaultLevel;
      this.qsIgCut = qsIgCut;
      this.qsGPADJudgementWidthDefault = qsGPADJudgementWidthDefault;
      this.qsGPADJudgementWidth = qsGPADJudgementWidth;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @Nullable String profileType() {
      return this.profileType;
    }

    public @Nullable String motorType() {
      return this.motorType;
    }

    public @Nullable List<Double> fcParamsAcceleration() {
      return this.fcParamsAcceleration;
    }

    public @Nullable List<List<List<Double>>> fcParamsAdjustPoints() {
      return this.fcParamsAdjustPoints;
    }

    public @Nullable List<Double> mapPointsFcIcRpmSuppPoints() {
      return this.mapPointsFcIcRpmSuppPoints;
    }

    public @Nullable List<Double> PointsFcIcThSuppPoints() {
      return this.PointsFcIcThSuppPoints;
    }

    public @Nullable Double tcParamIgnitionTimingDefaultLevel() {
      return this.tcParamIgnitionTimingDefaultLevel;
    }

    public @Nullable List<Double> tcParamIgnitionTimingLevels() {
      return this.tcParamIgnitionTimingLevels;
    }

    public @Nullable Double lcParamsDefaultLevel() {
      return this.lcParamsDefaultLevel;
    }

    public @Nullable List<LcParamsLevel> lcParamsLevels() {
      return this.lcParamsLevels;
    }

    public @Nullable List<Double> icParamsAccelerationLevels() {
      return this.icParamsAccelerationLevels;
    }

    public @Nullable List<List<List<Double>>> icParamsAdjustPointsLevels() {
      return this.icParamsAdjustPointsLevels;
    }

    public @Nullable Double icParamsAccelerationDefaultLevel() {
      return this.icParamsAccelerationDefaultLevel;
    }

    public @Nullable Double icParamsAdjustPointsDefaultLevel() {
      return this.icParamsAdjustPointsDefaultLevel;
    }

    public @Nullable List<Double> qsIgCut() {
      return this.qsIgCut;
    }

    public @Nullable Integer qsGPADJudgementWidthDefault() {
      return this.qsGPADJudgementWidthDefault;
    }

    public @Nullable List<List<List<Double>>> qsGPADJudgementWidth() {
      return this.qsGPADJudgementWidth;
    }

    public @Nullable String createdAt() {
      return this.createdAt;
    }

    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    /**
     * Writes the 21 fields in index order and picks the writer method by field type. Each list
     * gets a ListWriter that casts the raw List back to its element type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], profileType);
          writer.writeString($responseFields[3], motorType);
          // Flat Double lists write each element with writeDouble; the cast is needed because the
          // ListWriter callback receives a raw List.
          writer.writeList($responseFields[4], fcParamsAcceleration, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : (List<Double>) items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          // Three nested ListWriters, one per list level, mirror the three ListReaders in Mapper.
          // For [[[1.0]]], the outer writer emits one list, that list emits one list, and the
          // innermost writer writes 1.0.
          writer.writeList($responseFields[5], fcParamsAdjustPoints, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (List item : (List<List>) items) {
                listItemWriter.writeList(item, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (List item : (List<List>) items) {
                      listItemWriter.writeList(item, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                          for (Double item : (List<Double>) items) {
                            listItemWriter.writeDouble(item);
                          }
                        }
                      });
                    }
                  }
                });
              }
            }
          });
          writer.writeList($responseFields[6], mapPointsFcIcRpmSuppPoints, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : (List<Double>) items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeList($responseFields[7], PointsFcIcThSuppPoints, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : (List<Double>) items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          // Nullable Double scalars go straight to writeDouble; this code does not branch on null.
          writer.writeDouble($responseFields[8], tcParamIgnitionTimingDefaultLevel);
          writer.writeList($responseFields[9], tcParamIgnitionTimingLevels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : (List<Double>) items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeDouble($responseFields[10], lcParamsDefaultLevel);
          // Each LcParamsLevel is written as a nested object through its own marshaller, in the
          // same way Data writes each Profile.
          writer.writeList($responseFields[11], lcParamsLevels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LcParamsLevel item : (List<LcParamsLevel>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[12], icParamsAccelerationLevels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : (List<Double>) items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeList($responseFields[13], icParamsAdjustPointsLevels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (List item : (List<List>) items) {
                listItemWriter.writeList(item, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (List item : (List<List>) items) {
                      listItemWriter.writeList(item, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                          for (Double item : (List<Double>) items) {
                            listItemWriter.writeDouble(item);
                          }
                        }
                      });
                    }
                  }
                });
              }
            }
          });
          writer.writeDouble($responseFields[14], icParamsAccelerationDefaultLevel);
          writer.writeDouble($responseFields[15], icParamsAdjustPointsDefaultLevel);
          writer.writeList($responseFields[16], qsIgCut, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : (List<Double>) items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          // Index 17 is the Integer field, so it uses writeInt where its neighbours use double or
          // list writers.
          writer.writeInt($responseFields[17], qsGPADJudgementWidthDefault);
          writer.writeList($responseFields[18], qsGPADJudgementWidth, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (List item : (List<List>) items) {
                listItemWriter.writeList(item, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (List item : (List<List>) items) {
                      listItemWriter.writeList(item, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                          for (Double item : (List<Double>) items) {
                            listItemWriter.writeDouble(item);
                          }
                        }
                      });
                    }
                  }
                });
              }
            }
          });
          // Indices 19 and 20 are the last entries of the 21-entry array.
          writer.writeString($responseFields[19], createdAt);
          writer.writeString($responseFields[20], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      // Built once; list fields render through their own toString, so nested lists print in
      // bracket form.
      if ($toString == null) {
        $toString = "Profile{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "profileType=" + profileType + ", "
          + "motorType=" + motorType + ", "
          + "fcParamsAcceleration=" + fcParamsAcceleration + ", "
          + "fcParamsAdjustPoints=" + fcParamsAdjustPoints + ", "
          + "mapPointsFcIcRpmSuppPoints=" + mapPointsFcIcRpmSuppPoints + ", "
          + "PointsFcIcThSuppPoints=" + PointsFcIcThSuppPoints + ", "
          + "tcParamIgnitionTimingDefaultLevel=" + tcParamIgnitionTimingDefaultLevel + ", "
          + "tcParamIgnitionTimingLevels=" + tcParamIgnitionTimingLevels + ", "
          + "lcParamsDefaultLevel=" + lcParamsDefaultLevel + ", "
          + "lcParamsLevels=" + lcParamsLevels + ", "
          + "icParamsAccelerationLevels=" + icParamsAccelerationLevels + ", "
          + "icParamsAdjustPointsLevels=" + icParamsAdjustPointsLevels + ", "
          + "icParamsAccelerationDefaultLevel=" + icParamsAccelerationDefaultLevel + ", "
          + "icParamsAdjustPointsDefaultLevel=" + icParamsAdjustPointsDefaultLevel + ", "
          + "qsIgCut=" + qsIgCut + ", "
          + "qsGPADJudgementWidthDefault=" + qsGPADJudgementWidthDefault + ", "
          + "qsGPADJudgementWidth=" + qsGPADJudgementWidth + ", "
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
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        // Compares the two required strings directly, since the constructor guarantees they are
        // non-null, and every nullable field with the null-safe pattern. Double.equals treats two
        // NaN values as equal and 0.0 and -0.0 as different.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.profileType == null) ? (that.profileType == null) : this.profileType.equals(that.profileType))
         && ((this.motorType == null) ? (that.motorType == null) : this.motorType.equals(that.motorType))
         && ((this.fcParamsAcceleration == null) ? (that.fcParamsAcceleration == null) : this.fcParamsAcceleration.equals(that.fcParamsAcceleration))
         && ((this.fcParamsAdjustPoints == null) ? (that.fcParamsAdjustPoints == null) : this.fcParamsAdjustPoints.equals(that.fcParamsAdjustPoints))
         && ((this.mapPointsFcIcRpmSuppPoints == null) ? (that.mapPointsFcIcRpmSuppPoints == null) : this.mapPointsFcIcRpmSuppPoints.equals(that.mapPointsFcIcRpmSuppPoints))
         && ((this.PointsFcIcThSuppPoints == null) ? (that.PointsFcIcThSuppPoints == null) : this.PointsFcIcThSuppPoints.equals(that.PointsFcIcThSuppPoints))
         && ((this.tcParamIgnitionTimingDefaultLevel == null) ? (that.tcParamIgnitionTimingDefaultLevel == null) : this.tcParamIgnitionTimingDefaultLevel.equals(that.tcParamIgnitionTimingDefaultLevel))
         && ((this.tcParamIgnitionTimingLevels == null) ? (that.tcParamIgnitionTimingLevels == null) : this.tcParamIgnitionTimingLevels.equals(that.tcParamIgnitionTimingLevels))
         && ((this.lcParamsDefaultLevel == null) ? (that.lcParamsDefaultLevel == null) : this.lcParamsDefaultLevel.equals(that.lcParamsDefaultLevel))
         && ((this.lcParamsLevels == null) ? (that.lcParamsLevels == null) : this.lcParamsLevels.equals(that.lcParamsLevels))
         && ((this.icParamsAccelerationLevels == null) ? (that.icParamsAccelerationLevels == null) : this.icParamsAccelerationLevels.equals(that.icParamsAccelerationLevels))
         && ((this.icParamsAdjustPointsLevels == null) ? (that.icParamsAdjustPointsLevels == null) : this.icParamsAdjustPointsLevels.equals(that.icParamsAdjustPointsLevels))
         && ((this.icParamsAccelerationDefaultLevel == null) ? (that.icParamsAccelerationDefaultLevel == null) : this.icParamsAccelerationDefaultLevel.equals(that.icParamsAccelerationDefaultLevel))
         && ((this.icParamsAdjustPointsDefaultLevel == null) ? (that.icParamsAdjustPointsDefaultLevel == null) : this.icParamsAdjustPointsDefaultLevel.equals(that.icParamsAdjustPointsDefaultLevel))
         && ((this.qsIgCut == null) ? (that.qsIgCut == null) : this.qsIgCut.equals(that.qsIgCut))
         && ((this.qsGPADJudgementWidthDefault == null) ? (that.qsGPADJudgementWidthDefault == null) : this.qsGPADJudgementWidthDefault.equals(that.qsGPADJudgementWidthDefault))
         && ((this.qsGPADJudgementWidth == null) ? (that.qsGPADJudgementWidth == null) : this.qsGPADJudgementWidth.equals(that.qsGPADJudgementWidth))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies the same multiply-by-1000003-then-XOR chain over the fields in declaration order,
      // using 0 for null. Each term uses the field's own hashCode, so Profiles that are equal
      // under equals get equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (profileType == null) ? 0 : profileType.hashCode();
        h *= 1000003;
        h ^= (motorType == null) ? 0 : motorType.hashCode();
        h *= 1000003;
        h ^= (fcParamsAcceleration == null) ? 0 : fcParamsAcceleration.hashCode();
        h *= 1000003;
        h ^= (fcParamsAdjustPoints == null) ? 0 : fcParamsAdjustPoints.hashCode();
        h *= 1000003;
        h ^= (mapPointsFcIcRpmSuppPoints == null) ? 0 : mapPointsFcIcRpmSuppPoints.hashCode();
        h *= 1000003;
        h ^= (PointsFcIcThSuppPoints == null) ? 0 : PointsFcIcThSuppPoints.hashCode();
        h *= 1000003;
        h ^= (tcParamIgnitionTimingDefaultLevel == null) ? 0 : tcParamIgnitionTimingDefaultLevel.hashCode();
        h *= 1000003;
        h ^= (tcParamIgnitionTimingLevels == null) ? 0 : tcParamIgnitionTimingLevels.hashCode();
        h *= 1000003;
        h ^= (lcParamsDefaultLevel == null) ? 0 : lcParamsDefaultLevel.hashCode();
        h *= 1000003;
        h ^= (lcParamsLevels == null) ? 0 : lcParamsLevels.hashCode();
        h *= 1000003;
        h ^= (icParamsAccelerationLevels == null) ? 0 : icParamsAccelerationLevels.hashCode();
        h *= 1000003;
        h ^= (icParamsAdjustPointsLevels == null) ? 0 : icParamsAdjustPointsLevels.hashCode();
        h *= 1000003;
        h ^= (icParamsAccelerationDefaultLevel == null) ? 0 : icParamsAccelerationDefaultLevel.hashCode();
        h *= 1000003;
        h ^= (icParamsAdjustPointsDefaultLevel == null) ? 0 : icParamsAdjustPointsDefaultLevel.hashCode();
        h *= 1000003;
        h ^= (qsIgCut == null) ? 0 : qsIgCut.hashCode();
        h *= 1000003;
        h ^= (qsGPADJudgementWidthDefault == null) ? 0 : qsGPADJudgementWidthDefault.hashCode();
        h *= 1000003;
        h ^= (qsGPADJudgementWidth == null) ? 0 : qsGPADJudgementWidth.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the 21 fields in index order into locals, then calls the constructor once. Its
     * LcParamsLevel.Mapper is created once and reused for every lcParamsLevels element.
     */
    public static final class Mapper implements ResponseFieldMapper<Profile> {
      final LcParamsLevel.Mapper lcParamsLevelFieldMapper = new LcParamsLevel.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        // The required fields are read like the others; if either comes back null, the
        // constructor's checks stop the mapping.
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String profileType = reader.readString($responseFields[2]);
        final String motorType = reader.readString($responseFields[3]);
        final List<Double> fcParamsAcceleration = reader.readList($responseFields[4], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        // Three nested ListReaders build the List<List<List<Double>>>. Each level's reader runs
        // once per element of the level above, and the innermost reader reads one Double.
        final List<List<List<Double>>> fcParamsAdjustPoints = reader.readList($responseFields[5], new ResponseReader.ListReader<List<List<Double>>>() {
          @Override
          public List<List<Double>> read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readList(new ResponseReader.ListReader<List<Double>>() {
              @Override
              public List<Double> read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readList(new ResponseReader.ListReader<Double>() {
                  @Override
                  public Double read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readDouble();
                  }
                });
              }
            });
          }
        });
        final List<Double> mapPointsFcIcRpmSuppPoints = reader.readList($responseFields[6], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final List<Double> PointsFcIcThSuppPoints = reader.readList($responseFields[7], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final Double tcParamIgnitionTimingDefaultLevel = reader.readDouble($responseFields[8]);
        final List<Double> tcParamIgnitionTimingLevels = reader.readList($responseFields[9], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final Double lcParamsDefaultLevel = reader.readDouble($responseFields[10]);
        // Each element is read as an object and mapped by the shared lcParamsLevelFieldMapper.
        final List<LcParamsLevel> lcParamsLevels = reader.readList($responseFields[11], new ResponseReader.ListReader<LcParamsLevel>() {
          @Override
          public LcParamsLevel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LcParamsLevel>() {
              @Override
              public LcParamsLevel read(ResponseReader reader) {
                return lcParamsLevelFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Double> icParamsAccelerationLevels = reader.readList($responseFields[12], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final List<List<List<Double>>> icParamsAdjustPointsLevels = reader.readList($responseFields[13], new ResponseReader.ListReader<List<List<Double>>>() {
          @Override
          public List<List<Double>> read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readList(new ResponseReader.ListReader<List<Double>>() {
              @Override
              public List<Double> read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readList(new ResponseReader.ListReader<Double>() {
                  // This innermost reader names its parameter listItemReader1 but works the same
                  // way as the listItemReader parameters of the other innermost readers.
                  @Override
                  public Double read(ResponseReader.ListItemReader listItemReader1) {
                    return listItemReader1.readDouble();
                  }
                });
              }
            });
          }
        });
        final Double icParamsAccelerationDefaultLevel = reader.readDouble($responseFields[14]);
        final Double icParamsAdjustPointsDefaultLevel = reader.readDouble($responseFields[15]);
        final List<Double> qsIgCut = reader.readList($responseFields[16], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        // readInt matches the forInt entry at index 17; a reader method of the wrong type here
        // would not match the declared field type.
        final Integer qsGPADJudgementWidthDefault = reader.readInt($responseFields[17]);
        final List<List<List<Double>>> qsGPADJudgementWidth = reader.readList($responseFields[18], new ResponseReader.ListReader<List<List<Double>>>() {
          @Override
          public List<List<Double>> read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readList(new ResponseReader.ListReader<List<Double>>() {
              @Override
              public List<Double> read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readList(new ResponseReader.ListReader<Double>() {
                  @Override
                  public Double read(ResponseReader.ListItemReader listItemReader1) {
                    return listItemReader1.readDouble();
                  }
                });
              }
            });
          }
        });
        final String createdAt = reader.readString($responseFields[19]);
        final String updatedAt = reader.readString($responseFields[20]);
        // Argument order must match the constructor's parameter order. Several neighbours share a
        // type, such as the List<Double> fields, so a swap would still compile and misplace
        // values.
        return new Profile(__typename, _id, profileType, motorType, fcParamsAcceleration, fcParamsAdjustPoints, mapPointsFcIcRpmSuppPoints, PointsFcIcThSuppPoints, tcParamIgnitionTimingDefaultLevel, tcParamIgnitionTimingLevels, lcParamsDefaultLevel, lcParamsLevels, icParamsAccelerationLevels, icParamsAdjustPointsLevels, icParamsAccelerationDefaultLevel, icParamsAdjustPointsDefaultLevel, qsIgCut, qsGPADJudgementWidthDefault, qsGPADJudgementWidth, createdAt, updatedAt);
      }
    }
  }

  /**
   * One element of lcParamsLevels: a required __typename and three nullable strings, read and
   * written at indices 0 to 3 of $responseFields. Uses the same cached toString and hashCode
   * scheme as Profile.
   */
  public static class LcParamsLevel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("SpeedHold", "SpeedHold", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("RetTreatDNE", "RetTreatDNE", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("RetTreatIntTim", "RetTreatIntTim", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String SpeedHold;

    final @Nullable String RetTreatDNE;

    final @Nullable String RetTreatIntTim;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other three strings may be null.
     */
    public LcParamsLevel(@NotNull String __typename, @Nullable String SpeedHold,
        @Nullable String RetTreatDNE, @Nullable String RetTreatIntTim) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.SpeedHold = SpeedHold;
      this.RetTreatDNE = RetTreatDNE;
      this.RetTreatIntTim = RetTreatIntTim;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String SpeedHold() {
      return this.SpeedHold;
    }

    public @Nullable String RetTreatDNE() {
      return this.RetTreatDNE;
    }

    public @Nullable String RetTreatIntTim() {
      return this.RetTreatIntTim;
    }

    /**
     * Writes the four fields in index order; Profile's marshaller embeds the result as one object
     * inside the lcParamsLevels list.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], SpeedHold);
          writer.writeString($responseFields[2], RetTreatDNE);
          writer.writeString($responseFields[3], RetTreatIntTim);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LcParamsLevel{"
          + "__typename=" + __typename + ", "
          + "SpeedHold=" + SpeedHold + ", "
          + "RetTreatDNE=" + RetTreatDNE + ", "
          + "RetTreatIntTim=" + RetTreatIntTim
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LcParamsLevel) {
        LcParamsLevel that = (LcParamsLevel) o;
        // The required __typename is compared directly; the three nullable strings use the
        // null-safe pattern.
        return this.__typename.equals(that.__typename)
         && ((this.SpeedHold == null) ? (that.SpeedHold == null) : this.SpeedHold.equals(that.SpeedHold))
         && ((this.RetTreatDNE == null) ? (that.RetTreatDNE == null) : this.RetTreatDNE.equals(that.RetTreatDNE))
         && ((this.RetTreatIntTim == null) ? (that.RetTreatIntTim == null) : this.RetTreatIntTim.equals(that.RetTreatIntTim));
      }
      return false;
    }

    /**
     * With all three nullable fields null and t = __typename.hashCode(), the result is ((1000003 ^
     * t) * 1000003) * 1000003 * 1000003 in wrapping int arithmetic, because each null adds XOR 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (SpeedHold == null) ? 0 : SpeedHold.hashCode();
        h *= 1000003;
        h ^= (RetTreatDNE == null) ? 0 : RetTreatDNE.hashCode();
        h *= 1000003;
        h ^= (RetTreatIntTim == null) ? 0 : RetTreatIntTim.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no fields, so the single instance held by Profile.Mapper can be reused for every list
     * element.
     */
    public static final class Mapper implements ResponseFieldMapper<LcParamsLevel> {
      @Override
      public LcParamsLevel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String SpeedHold = reader.readString($responseFields[1]);
        final String RetTreatDNE = reader.readString($responseFields[2]);
        final String RetTreatIntTim = reader.readString($responseFields[3]);
        // Arguments follow the constructor's order; the three nullable values are all Strings, so
        // swapping two of them would compile without warning.
        return new LcParamsLevel(__typename, SpeedHold, RetTreatDNE, RetTreatIntTim);
      }
    }
  }
}
