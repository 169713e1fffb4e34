/*
 * Builds the updateProfile GraphQL mutation for the Apollo runtime and reads its result. The
 * operation holds two UUID variables, the minified query text and a name, and composeRequestBody
 * turns them into a request body. Responses go the other way: parse hands the bytes to the Apollo
 * response parser, which uses Data.Mapper, then UpdateProfile.Mapper, then BikeModel.Mapper to
 * build a tree of immutable value objects. Each value class keeps a $responseFields array that its
 * Mapper and marshaller both index by position, so the array order, the query selection and those
 * indices must stay aligned.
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

public final class UpdateProfileMutation implements Mutation<UpdateProfileMutation.Data, UpdateProfileMutation.Data, UpdateProfileMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(), so the request composer and runtime can read it
   * from this operation.
   */
  public static final String OPERATION_ID = "ff1653f9ce87cbe90e0c36240708c0e63195160198e749439149ec744fadb825";

  /**
   * Minified once when the class loads, so every request body carries the compact text. The
   * selection here must match the fields the Mappers below read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateProfile($profileId: UUID!, $bikeId: UUID!) {\n"
        + "  updateProfile(profileId: $profileId, bikeId: $bikeId) {\n"
        + "    __typename\n"
        + "    _id\n"
        + "    bikeModel {\n"
        + "      __typename\n"
        + "      articleId\n"
        + "      articleName\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance whose name matches the operation name written in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateProfile";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the variables sent are fixed for the life
   * of this operation object.
   */
  private final UpdateProfileMutation.Variables variables;

  /**
   * Both ids are checked before Variables is built, so a null fails here with a message naming the
   * argument rather than later while the body is written. Their wire form comes from the adapter
   * for CustomType.UUID.
   */
  public UpdateProfileMutation(@NotNull  Object profileId, @NotNull  Object bikeId) {
    Utils.checkNotNull(profileId, "profileId == null");
    Utils.checkNotNull(bikeId, "bikeId == null");
    variables = new UpdateProfileMutation.Variables(profileId,bikeId);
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
  public UpdateProfileMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
    // the full query text goes into the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT, so no custom adapter for the UUID scalar is applied; use
    // the overload taking adapters when the ids need one.
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                       @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The composer reads the name, the variables through Variables.marshaller and, when asked,
    // QUERY_DOCUMENT from this object to build the JSON body.
    return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
    );
  }

  @Override
  public UpdateProfileMutation.Data wrapData(UpdateProfileMutation.Data data) {
    // Data is both the raw and the wrapped type here, so parsed data passes through unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<UpdateProfileMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call, and each mapper builds its own nested UpdateProfile
    // mapper.
    return new UpdateProfileMutation.Data.Mapper();
  }

  @Override
  @NotNull
  public Response<UpdateProfileMutation.Data> parse(@NotNull final BufferedSource source) throws
          IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateProfileMutation.Data> parse(@NotNull final BufferedSource source,
                                                 @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws
          IOException {
    // The Apollo parser reads the JSON response and builds the data part through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateProfileMutation.Data> parse(final @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateProfileMutation.Data> parse(final @NotNull ByteString byteString,
                                     final @NotNull ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // Copies the bytes into an okio Buffer so they can be read through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    @NotNull
    private Object profileId;

    @NotNull
    private Object bikeId;

    /**
     * Package-private, so outside code gets a Builder only through
     * UpdateProfileMutation.builder().
     */
    Builder() {
    }

    /**
     * Stores the value without checking it; a null here is reported by build().
     */
    public Builder profileId(@NotNull Object profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder bikeId(@NotNull Object bikeId) {
      this.bikeId = bikeId;
      return this;
    }

    /**
     * Repeats the constructor's checks so that an unset id fails with a clear message, e.g.
     * builder().profileId(p).build() fails with "bikeId == null".
     */
    public UpdateProfileMutation build() {
      Utils.checkNotNull(profileId, "profileId == null");
      Utils.checkNotNull(bikeId, "bikeId == null");
      return new UpdateProfileMutation(profileId, bikeId);
    }
  }

  /**
   * Holds the two ids and also exposes them as valueMap, for lookup by name, and as marshaller,
   * for writing into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final Object profileId;

    @NotNull
    private final Object bikeId;

    /**
     * LinkedHashMap keeps insertion order, so profileId comes before bikeId; transient keeps the
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object profileId, @NotNull Object bikeId) {
      this.profileId = profileId;
      this.bikeId = bikeId;
      // Keys are the GraphQL variable names and must match the $profileId and $bikeId names in
      // QUERY_DOCUMENT and the variableName entries in Data.$responseFields.
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("bikeId", bikeId);
    }

    @NotNull
    public Object profileId() {
      return profileId;
    }

    @NotNull
    public Object bikeId() {
      return bikeId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both ids are written as the UUID custom scalar, so the ScalarTypeAdapters passed to
          // composeRequestBody decide how they are encoded.
          writer.writeCustom("profileId", CustomType.UUID, UpdateProfileMutation.Variables.this.profileId);
          writer.writeCustom("bikeId", CustomType.UUID, UpdateProfileMutation.Variables.this.bikeId);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, for the top-level updateProfile field. Its arguments map lists each argument as a
     * Variable reference rather than a literal value, and the true flag marks the field as
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateProfile", "updateProfile", new UnmodifiableMapBuilder<String, Object>(2)
        .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profileId")
        .build())
        .put("bikeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bikeId")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for updateProfile, which the optional field permits.
     */
    @Nullable
    final UpdateProfileMutation.UpdateProfile updateProfile;

    public Data(@Nullable UpdateProfileMutation.UpdateProfile updateProfile) {
      this.updateProfile = updateProfile;
    }

    @Nullable
    public UpdateProfileMutation.UpdateProfile updateProfile() {
      return this.updateProfile;
    }

    @Override
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when updateProfile is null and otherwise delegates to the
          // nested object's marshaller.
          writer.writeObject($responseFields[0], updateProfile != null ? updateProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and cached; because updateProfile is final, the cached text stays
      // correct.
      if ($toString == null) {
        $toString = "Data{"
          + "updateProfile=" + updateProfile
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
        // Null-aware comparison, so two Data objects whose updateProfile values are both null are
        // equal.
        return ((this.updateProfile == null) ? (that.updateProfile == null) : this.updateProfile.equals(that.updateProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. $hashCode is written before the volatile flag, so a thread that
      // sees the flag set also sees the stored hash. With updateProfile null the result is 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateProfile == null) ? 0 : updateProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<UpdateProfileMutation.Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final UpdateProfileMutation.UpdateProfile.Mapper updateProfileFieldMapper = new UpdateProfileMutation.UpdateProfile.Mapper();

      @Override
      public UpdateProfileMutation.Data map(ResponseReader reader) {
        // readObject finds updateProfile through $responseFields[0] and passes the nested reader
        // to UpdateProfile.Mapper through this callback.
        final UpdateProfileMutation.UpdateProfile updateProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateProfileMutation.UpdateProfile>() {
          @Override
          public UpdateProfileMutation.UpdateProfile read(ResponseReader reader) {
            return updateProfileFieldMapper.map(reader);
          }
        });
        return new Data(updateProfile);
      }
    }
  }

  public static class UpdateProfile {
    /**
     * The marshaller and the Mapper both rely on this order: index 0 is __typename, 1 is _id and 2
     * is bikeModel. Only bikeModel is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bikeModel", "bikeModel", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String _id;

    /**
     * Marked deprecated on the field, the getter and the constructor parameter, but it is still
     * requested, read and written like the other fields.
     */
    @Deprecated
    @Nullable
    final UpdateProfileMutation.BikeModel bikeModel;

    public UpdateProfile(@NotNull String __typename, @NotNull String _id,
                         @Deprecated @Nullable UpdateProfileMutation.BikeModel bikeModel) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step, and
      // a null __typename or _id fails construction.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.bikeModel = bikeModel;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String _id() {
      return this._id;
    }

    @Deprecated
    @Nullable
    public UpdateProfileMutation.BikeModel bikeModel() {
      return this.bikeModel;
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          // A null bikeModel is written as null; otherwise the nested marshaller writes its three
          // strings.
          writer.writeObject($responseFields[2], bikeModel != null ? bikeModel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateProfile{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "bikeModel=" + bikeModel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProfile) {
        UpdateProfile that = (UpdateProfile) o;
        // __typename and _id cannot be null after construction, so they are compared directly, and
        // only bikeModel needs the null-aware form.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.bikeModel == null) ? (that.bikeModel == null) : this.bikeModel.equals(that.bikeModel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping, and
      // a null bikeModel contributes 0. Starting from 1, the first step gives 1000003 ^
      // __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (bikeModel == null) ? 0 : bikeModel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<UpdateProfileMutation.UpdateProfile> {
      final UpdateProfileMutation.BikeModel.Mapper bikeModelFieldMapper = new UpdateProfileMutation.BikeModel.Mapper();

      @Override
      public UpdateProfileMutation.UpdateProfile map(ResponseReader reader) {
        // Reads follow the $responseFields indices, and the constructor rejects a null for
        // __typename or _id.
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final UpdateProfileMutation.BikeModel bikeModel = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UpdateProfileMutation.BikeModel>() {
          @Override
          public UpdateProfileMutation.BikeModel read(ResponseReader reader) {
            return bikeModelFieldMapper.map(reader);
          }
        });
        // bikeModel may be null here, which the constructor accepts.
        return new UpdateProfileMutation.UpdateProfile(__typename, _id, bikeModel);
      }
    }
  }

  public static class BikeModel {
    /**
     * Indices 0, 1 and 2 are __typename, articleId and articleName in both the marshaller and the
     * Mapper; none is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("articleId", "articleId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("articleName", "articleName", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String articleId;

    @NotNull
    final String articleName;

    public BikeModel(@NotNull String __typename, @NotNull String articleId,
                     @NotNull String articleName) {
      // A null in any of the three strings fails construction, so each BikeModel holds all three.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.articleId = Utils.checkNotNull(articleId, "articleId == null");
      this.articleName = Utils.checkNotNull(articleName, "articleName == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String articleId() {
      return this.articleId;
    }

    @NotNull
    public String articleName() {
      return this.articleName;
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], articleId);
          writer.writeString($responseFields[2], articleName);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on the first call; the text stays valid because all three fields are final.
      if ($toString == null) {
        $toString = "BikeModel{"
          + "__typename=" + __typename + ", "
          + "articleId=" + articleId + ", "
          + "articleName=" + articleName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BikeModel) {
        BikeModel that = (BikeModel) o;
        // All three fields are non-null, so equality is a plain field-by-field comparison with no
        // null branches.
        return this.__typename.equals(that.__typename)
         && this.articleId.equals(that.articleId)
         && this.articleName.equals(that.articleName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-xor fold as UpdateProfile.hashCode over three non-null strings,
      // cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= articleId.hashCode();
        h *= 1000003;
        h ^= articleName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds no nested mapper, because BikeModel has no object fields: it reads three strings and
     * builds the value directly.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateProfileMutation.BikeModel> {
      @Override
      public UpdateProfileMutation.BikeModel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String articleId = reader.readString($responseFields[1]);
        final String articleName = reader.readString($responseFields[2]);
        // The strings are read in $responseFields order, then the constructor checks each for
        // null.
        return new UpdateProfileMutation.BikeModel(__typename, articleId, articleName);
      }
    }
  }
}
