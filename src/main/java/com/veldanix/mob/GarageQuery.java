package com.veldanix.mob;

import com.apollographql.apollo.api.Query;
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
import com.veldanix.mob.type.CuoInput;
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
 * The garage of the signed-in user.
 * Written by hand in the form of the other Apollo 2 operations of this package.
 */
public final class GarageQuery implements Query<GarageQuery.Data, GarageQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "38745702393fba3f3550bd51f92794df1dc5cbcb9060f5daca5188fecba5045b";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Garage {\n  garage {\n    __typename\n    _id\n    bikes {\n      __typename\n      bike {\n        __typename\n        _id\n        garageId\n        vin\n        bikeModel {\n            __typename\n            articleId\n            brand: brandId\n            articleName\n            modelYear\n            spec\n            segment\n            colour\n            appEnabled\n            images {\n              __typename\n              frontView {\n                __typename\n                href\n                type\n              }\n            }\n            thumbnails {\n              __typename\n              frontView {\n                __typename\n                href\n                type\n              }\n            }\n            appCCUs\n            plugins {\n              __typename\n              wifiConfigService {\n                __typename\n                available\n                bluetoothDeviceName\n              }\n              baseService {\n                __typename\n                available\n              }\n              userSettings {\n                __typename\n                available\n                motorType\n                quickShifterEnabled\n              }\n              suspensionRecommendation {\n                __typename\n                available\n                wheelDiameterRear\n                suspensionSettings {\n                  __typename\n                  suspensionSettingsType\n                  forkHeightClassic\n                  forkHeightCrossCountry\n                  forkHeightHard\n                  forkHeightMedium\n                  forkHeightSand\n                  forkHeightHardEnduro\n                  forkHeightSoft\n                  forkPressureDefault\n                  forkPressureSkillAdvanced\n                  forkPressureSkillBasic\n                  forkPressureSkillPro\n                  forkPressureTrackEnduro\n                  forkPressureTrackMx\n                  hspTurnsMin\n                  hspTurnsMax\n                  hspRhcTurns\n                  forkPressureWeightP1\n                  forkPressureWeightP2\n                  forkPressureWeightP3\n                  hspWeightP1\n                  hspWeightP2\n                  hspWeightP3\n                  hspRhcSkillBasic\n                  hspRhcSkillAdvanced\n                  hspRhcSkillPro\n                  hspRhcTrackMx\n                  hspRhcTrackEnduro\n                  hspRhcSand\n                  hspRhcSoft\n                  hspRhcMedium\n                  hspRhcHard\n                  hspRhcCrossCountry\n                  hspRhcClassic\n                  hspRhcHardEnduro\n                  lspClicksMin\n                  lspClicksMax\n                  lspFcClicks\n                  lspFrClicks\n                  lspRcClicks\n                  lspRrClicks\n                  lspWeightP1\n                  lspWeightP2\n                  lspWeightP3\n                  lspFcSkillBasic\n                  lspFcSkillAdvanced\n                  lspFcSkillPro\n                  lspFrSkillBasic\n                  lspFrSkillAdvanced\n                  lspFrSkillPro\n                  lspRcSkillBasic\n                  lspRcSkillAdvanced\n                  lspRcSkillPro\n                  lspRrSkillBasic\n                  lspRrSkillAdvanced\n                  lspRrSkillPro\n                  lspFcTrackMx\n                  lspFcTrackEnduro\n                  lspFrTrackMx\n                  lspFrTrackEnduro\n                  lspRcTrackMx\n                  lspRcTrackEnduro\n                  lspRrTrackMx\n                  lspRrTrackEnduro\n                  lspFcSand\n                  lspFcSoft\n                  lspFcMedium\n                  lspFcHard\n                  lspFcCrossCountry\n                  lspFcClassic\n                  lspFcHardEnduro\n                  lspFrSand\n                  lspFrSoft\n                  lspFrMedium\n                  lspFrHard\n                  lspFrCrossCountry\n                  lspFrClassic\n                  lspFrHardEnduro\n                  lspRcSand\n                  lspRcSoft\n                  lspRcMedium\n                  lspRcHard\n                  lspRcCrossCountry\n                  lspRcClassic\n                  lspRcHardEnduro\n                  lspRrSand\n                  lspRrSoft\n                  lspRrMedium\n                  lspRrHard\n                  lspRrCrossCountry\n                  lspRrClassic\n                  lspRrHardEnduro\n                }\n                sagSettings {\n                  __typename\n                  sagSettingsType\n                  bikeOnStandMax\n                  staticMin\n                  staticMax\n                  staticOptimumMin\n                  staticOptimumMax\n                  riderMin\n                  riderMax\n                  riderOptimumMin\n                  riderOptimumMax\n                }\n              }\n              trackLogging {\n                __typename\n                available\n                href\n              }\n              navigation {\n                __typename\n                available\n                nav\n                basic\n              }\n            }\n            techData {\n              __typename\n              key\n              value\n            }\n        }\n      }\n      nickname\n      isFavorite\n    }\n  }\n}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Garage";
    }
  };

  private final Operation.Variables variables;

  public GarageQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("garage", "garage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Garage garage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Garage garage) {
      this.garage = garage;
    }

    public @Nullable Garage garage() {
      return this.garage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], garage != null ? garage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "garage=" + garage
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
        return java.util.Objects.equals(this.garage, that.garage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (garage == null) ? 0 : garage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Garage.Mapper garageFieldMapper = new Garage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Garage garage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Garage>() {
          @Override
          public Garage read(ResponseReader reader) {
            return garageFieldMapper.map(reader);
          }
        });
        return new Data(garage);
      }
    }
  }

  /**
   * The garage of the user with its bikes.
   */
  public static class Garage {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("bikes", "bikes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String _id;

    final @Nullable List<Bike> bikes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Garage(@NotNull String __typename, @NotNull String _id, @Nullable List<Bike> bikes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.bikes = bikes;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @Nullable List<Bike> bikes() {
      return this.bikes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeList($responseFields[2], bikes, new ResponseWriter.ListWriter<Bike>() {
            @Override
            public void write(List<? extends Bike> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Bike item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Garage{"
          + "__typename=" + __typename
          + ", _id=" + _id
          + ", bikes=" + bikes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Garage) {
        Garage that = (Garage) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this._id, that._id)
         && java.util.Objects.equals(this.bikes, that.bikes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (_id == null) ? 0 : _id.hashCode();
        h *= 1000003;
        h ^= (bikes == null) ? 0 : bikes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Garage> {
      final Bike.Mapper bikeFieldMapper = new Bike.Mapper();

      @Override
      public Garage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<Bike> bikes = reader.readList($responseFields[2], new ResponseReader.ListReader<Bike>() {
          @Override
          public Bike read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Bike>() {
              @Override
              public Bike read(ResponseReader reader) {
                return bikeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Garage(__typename, _id, bikes);
      }
    }
  }

  /**
   * A garage bike: the nickname and favourite flag sit on this wrapper.
   */
  public static class Bike {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bike", "bike", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nickname", "nickname", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFavorite", "isFavorite", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Bike1 bike;

    final @Nullable String nickname;

    final @Nullable Boolean isFavorite;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Bike(@NotNull String __typename, @Nullable Bike1 bike, @Nullable String nickname, @Nullable Boolean isFavorite) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bike = bike;
      this.nickname = nickname;
      this.isFavorite = isFavorite;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Bike1 bike() {
      return this.bike;
    }

    public @Nullable String nickname() {
      return this.nickname;
    }

    public @Nullable Boolean isFavorite() {
      return this.isFavorite;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], bike != null ? bike.marshaller() : null);
          writer.writeString($responseFields[2], nickname);
          writer.writeBoolean($responseFields[3], isFavorite);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bike{"
          + "__typename=" + __typename
          + ", bike=" + bike
          + ", nickname=" + nickname
          + ", isFavorite=" + isFavorite
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bike) {
        Bike that = (Bike) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.bike, that.bike)
         && java.util.Objects.equals(this.nickname, that.nickname)
         && java.util.Objects.equals(this.isFavorite, that.isFavorite);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (bike == null) ? 0 : bike.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (isFavorite == null) ? 0 : isFavorite.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bike> {
      final Bike1.Mapper bike1FieldMapper = new Bike1.Mapper();

      @Override
      public Bike map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Bike1 bike = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Bike1>() {
          @Override
          public Bike1 read(ResponseReader reader) {
            return bike1FieldMapper.map(reader);
          }
        });
        final String nickname = reader.readString($responseFields[2]);
        final Boolean isFavorite = reader.readBoolean($responseFields[3]);
        return new Bike(__typename, bike, nickname, isFavorite);
      }
    }
  }

  /**
   * The bike itself, with its bike model.
   */
  public static class Bike1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("garageId", "garageId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vin", "vin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bikeModel", "bikeModel", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String _id;

    final @NotNull String garageId;

    final @Nullable String vin;

    final @Nullable BikeModel bikeModel;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Bike1(@NotNull String __typename, @NotNull String _id, @NotNull String garageId, @Nullable String vin, @Nullable BikeModel bikeModel) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.garageId = Utils.checkNotNull(garageId, "garageId == null");
      this.vin = vin;
      this.bikeModel = bikeModel;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @NotNull String garageId() {
      return this.garageId;
    }

    public @Nullable String vin() {
      return this.vin;
    }

    public @Nullable BikeModel bikeModel() {
      return this.bikeModel;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], garageId);
          writer.writeString($responseFields[3], vin);
          writer.writeObject($responseFields[4], bikeModel != null ? bikeModel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bike1{"
          + "__typename=" + __typename
          + ", _id=" + _id
          + ", garageId=" + garageId
          + ", vin=" + vin
          + ", bikeModel=" + bikeModel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bike1) {
        Bike1 that = (Bike1) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this._id, that._id)
         && java.util.Objects.equals(this.garageId, that.garageId)
         && java.util.Objects.equals(this.vin, that.vin)
         && java.util.Objects.equals(this.bikeModel, that.bikeModel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (_id == null) ? 0 : _id.hashCode();
        h *= 1000003;
        h ^= (garageId == null) ? 0 : garageId.hashCode();
        h *= 1000003;
        h ^= (vin == null) ? 0 : vin.hashCode();
        h *= 1000003;
        h ^= (bikeModel == null) ? 0 : bikeModel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bike1> {
      final BikeModel.Mapper bikeModelFieldMapper = new BikeModel.Mapper();

      @Override
      public Bike1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String garageId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String vin = reader.readString($responseFields[3]);
        final BikeModel bikeModel = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<BikeModel>() {
          @Override
          public BikeModel read(ResponseReader reader) {
            return bikeModelFieldMapper.map(reader);
          }
        });
        return new Bike1(__typename, _id, garageId, vin, bikeModel);
      }
    }
  }

  /**
   * The bike model of a garage bike: the fields of ProductByIdQuery's product, brandId read as brand.
   */
  public static class BikeModel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("articleId", "articleId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("brand", "brandId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("articleName", "articleName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("modelYear", "modelYear", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("spec", "spec", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("segment", "segment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("colour", "colour", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("appEnabled", "appEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("thumbnails", "thumbnails", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("appCCUs", "appCCUs", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("plugins", "plugins", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("techData", "techData", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String articleId;

    final @Nullable String brand;

    final @Nullable String articleName;

    final @NotNull Integer modelYear;

    final @Nullable String spec;

    final @Nullable String segment;

    final @Nullable String colour;

    final @Nullable Boolean appEnabled;

    final @Nullable List<Image> images;

    final @Nullable List<Thumbnail> thumbnails;

    final @Nullable List<String> appCCUs;

    final @Nullable Plugins plugins;

    final @Nullable List<TechDatum> techData;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BikeModel(@NotNull String __typename, @NotNull String articleId, @Nullable String brand, @Nullable String articleName, @NotNull Integer modelYear, @Nullable String spec, @Nullable String segment, @Nullable String colour, @Nullable Boolean appEnabled, @Nullable List<Image> images, @Nullable List<Thumbnail> thumbnails, @Nullable List<String> appCCUs, @Nullable Plugins plugins, @Nullable List<TechDatum> techData) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.articleId = Utils.checkNotNull(articleId, "articleId == null");
      this.brand = brand;
      this.articleName = articleName;
      this.modelYear = Utils.checkNotNull(modelYear, "modelYear == null");
      this.spec = spec;
      this.segment = segment;
      this.colour = colour;
      this.appEnabled = appEnabled;
      this.images = images;
      this.thumbnails = thumbnails;
      this.appCCUs = appCCUs;
      this.plugins = plugins;
      this.techData = techData;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String articleId() {
      return this.articleId;
    }

    public @Nullable String brand() {
      return this.brand;
    }

    public @Nullable String articleName() {
      return this.articleName;
    }

    public @NotNull Integer modelYear() {
      return this.modelYear;
    }

    public @Nullable String spec() {
      return this.spec;
    }

    public @Nullable String segment() {
      return this.segment;
    }

    public @Nullable String colour() {
      return this.colour;
    }

    public @Nullable Boolean appEnabled() {
      return this.appEnabled;
    }

    public @Nullable List<Image> images() {
      return this.images;
    }

    public @Nullable List<Thumbnail> thumbnails() {
      return this.thumbnails;
    }

    public @Nullable List<String> appCCUs() {
      return this.appCCUs;
    }

    public @Nullable Plugins plugins() {
      return this.plugins;
    }

    public @Nullable List<TechDatum> techData() {
      return this.techData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], articleId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], brand);
          writer.writeString($responseFields[3], articleName);
          writer.writeInt($responseFields[4], modelYear);
          writer.writeString($responseFields[5], spec);
          writer.writeString($responseFields[6], segment);
          writer.writeString($responseFields[7], colour);
          writer.writeBoolean($responseFields[8], appEnabled);
          writer.writeList($responseFields[9], images, new ResponseWriter.ListWriter<Image>() {
            @Override
            public void write(List<? extends Image> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[10], thumbnails, new ResponseWriter.ListWriter<Thumbnail>() {
            @Override
            public void write(List<? extends Thumbnail> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Thumbnail item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[11], appCCUs, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeObject($responseFields[12], plugins != null ? plugins.marshaller() : null);
          writer.writeList($responseFields[13], techData, new ResponseWriter.ListWriter<TechDatum>() {
            @Override
            public void write(List<? extends TechDatum> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TechDatum item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BikeModel{"
          + "__typename=" + __typename
          + ", articleId=" + articleId
          + ", brand=" + brand
          + ", articleName=" + articleName
          + ", modelYear=" + modelYear
          + ", spec=" + spec
          + ", segment=" + segment
          + ", colour=" + colour
          + ", appEnabled=" + appEnabled
          + ", images=" + images
          + ", thumbnails=" + thumbnails
          + ", appCCUs=" + appCCUs
          + ", plugins=" + plugins
          + ", techData=" + techData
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
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.articleId, that.articleId)
         && java.util.Objects.equals(this.brand, that.brand)
         && java.util.Objects.equals(this.articleName, that.articleName)
         && java.util.Objects.equals(this.modelYear, that.modelYear)
         && java.util.Objects.equals(this.spec, that.spec)
         && java.util.Objects.equals(this.segment, that.segment)
         && java.util.Objects.equals(this.colour, that.colour)
         && java.util.Objects.equals(this.appEnabled, that.appEnabled)
         && java.util.Objects.equals(this.images, that.images)
         && java.util.Objects.equals(this.thumbnails, that.thumbnails)
         && java.util.Objects.equals(this.appCCUs, that.appCCUs)
         && java.util.Objects.equals(this.plugins, that.plugins)
         && java.util.Objects.equals(this.techData, that.techData);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (articleId == null) ? 0 : articleId.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (articleName == null) ? 0 : articleName.hashCode();
        h *= 1000003;
        h ^= (modelYear == null) ? 0 : modelYear.hashCode();
        h *= 1000003;
        h ^= (spec == null) ? 0 : spec.hashCode();
        h *= 1000003;
        h ^= (segment == null) ? 0 : segment.hashCode();
        h *= 1000003;
        h ^= (colour == null) ? 0 : colour.hashCode();
        h *= 1000003;
        h ^= (appEnabled == null) ? 0 : appEnabled.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= (thumbnails == null) ? 0 : thumbnails.hashCode();
        h *= 1000003;
        h ^= (appCCUs == null) ? 0 : appCCUs.hashCode();
        h *= 1000003;
        h ^= (plugins == null) ? 0 : plugins.hashCode();
        h *= 1000003;
        h ^= (techData == null) ? 0 : techData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BikeModel> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

      final Plugins.Mapper pluginsFieldMapper = new Plugins.Mapper();

      final TechDatum.Mapper techDatumFieldMapper = new TechDatum.Mapper();

      @Override
      public BikeModel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String articleId = reader.readString($responseFields[1]);
        final String brand = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String articleName = reader.readString($responseFields[3]);
        final Integer modelYear = reader.readInt($responseFields[4]);
        final String spec = reader.readString($responseFields[5]);
        final String segment = reader.readString($responseFields[6]);
        final String colour = reader.readString($responseFields[7]);
        final Boolean appEnabled = reader.readBoolean($responseFields[8]);
        final List<Image> images = reader.readList($responseFields[9], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Thumbnail> thumbnails = reader.readList($responseFields[10], new ResponseReader.ListReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Thumbnail>() {
              @Override
              public Thumbnail read(ResponseReader reader) {
                return thumbnailFieldMapper.map(reader);
              }
            });
          }
        });
        final List<String> appCCUs = reader.readList($responseFields[11], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final Plugins plugins = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Plugins>() {
          @Override
          public Plugins read(ResponseReader reader) {
            return pluginsFieldMapper.map(reader);
          }
        });
        final List<TechDatum> techData = reader.readList($responseFields[13], new ResponseReader.ListReader<TechDatum>() {
          @Override
          public TechDatum read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TechDatum>() {
              @Override
              public TechDatum read(ResponseReader reader) {
                return techDatumFieldMapper.map(reader);
              }
            });
          }
        });
        return new BikeModel(__typename, articleId, brand, articleName, modelYear, spec, segment, colour, appEnabled, images, thumbnails, appCCUs, plugins, techData);
      }
    }
  }

  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("frontView", "frontView", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<FrontView> frontView;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(@NotNull String __typename, @Nullable List<FrontView> frontView) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.frontView = frontView;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<FrontView> frontView() {
      return this.frontView;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], frontView, new ResponseWriter.ListWriter<FrontView>() {
            @Override
            public void write(List<? extends FrontView> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FrontView item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename
          + ", frontView=" + frontView
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.frontView, that.frontView);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (frontView == null) ? 0 : frontView.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final FrontView.Mapper frontViewFieldMapper = new FrontView.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<FrontView> frontView = reader.readList($responseFields[1], new ResponseReader.ListReader<FrontView>() {
          @Override
          public FrontView read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FrontView>() {
              @Override
              public FrontView read(ResponseReader reader) {
                return frontViewFieldMapper.map(reader);
              }
            });
          }
        });
        return new Image(__typename, frontView);
      }
    }
  }

  public static class FrontView {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("href", "href", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String href;

    final @Nullable String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FrontView(@NotNull String __typename, @Nullable String href, @Nullable String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.href = href;
      this.type = type;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String href() {
      return this.href;
    }

    public @Nullable String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], href);
          writer.writeString($responseFields[2], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FrontView{"
          + "__typename=" + __typename
          + ", href=" + href
          + ", type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FrontView) {
        FrontView that = (FrontView) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.href, that.href)
         && java.util.Objects.equals(this.type, that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (href == null) ? 0 : href.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FrontView> {
      @Override
      public FrontView map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String href = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        return new FrontView(__typename, href, type);
      }
    }
  }

  public static class Thumbnail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("frontView", "frontView", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<FrontView1> frontView;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Thumbnail(@NotNull String __typename, @Nullable List<FrontView1> frontView) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.frontView = frontView;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<FrontView1> frontView() {
      return this.frontView;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], frontView, new ResponseWriter.ListWriter<FrontView1>() {
            @Override
            public void write(List<? extends FrontView1> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FrontView1 item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Thumbnail{"
          + "__typename=" + __typename
          + ", frontView=" + frontView
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.frontView, that.frontView);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (frontView == null) ? 0 : frontView.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
      final FrontView1.Mapper frontView1FieldMapper = new FrontView1.Mapper();

      @Override
      public Thumbnail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<FrontView1> frontView = reader.readList($responseFields[1], new ResponseReader.ListReader<FrontView1>() {
          @Override
          public FrontView1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FrontView1>() {
              @Override
              public FrontView1 read(ResponseReader reader) {
                return frontView1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Thumbnail(__typename, frontView);
      }
    }
  }

  public static class FrontView1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("href", "href", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String href;

    final @Nullable String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FrontView1(@NotNull String __typename, @Nullable String href, @Nullable String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.href = href;
      this.type = type;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String href() {
      return this.href;
    }

    public @Nullable String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], href);
          writer.writeString($responseFields[2], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FrontView1{"
          + "__typename=" + __typename
          + ", href=" + href
          + ", type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FrontView1) {
        FrontView1 that = (FrontView1) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.href, that.href)
         && java.util.Objects.equals(this.type, that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (href == null) ? 0 : href.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FrontView1> {
      @Override
      public FrontView1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String href = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        return new FrontView1(__typename, href, type);
      }
    }
  }

  public static class Plugins {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("wifiConfigService", "wifiConfigService", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("baseService", "baseService", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userSettings", "userSettings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("suspensionRecommendation", "suspensionRecommendation", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("trackLogging", "trackLogging", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("navigation", "navigation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable WifiConfigService wifiConfigService;

    final @Nullable BaseService baseService;

    final @Nullable UserSettings userSettings;

    final @Nullable SuspensionRecommendation suspensionRecommendation;

    final @Nullable TrackLogging trackLogging;

    final @Nullable Navigation navigation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Plugins(@NotNull String __typename, @Nullable WifiConfigService wifiConfigService, @Nullable BaseService baseService, @Nullable UserSettings userSettings, @Nullable SuspensionRecommendation suspensionRecommendation, @Nullable TrackLogging trackLogging, @Nullable Navigation navigation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.wifiConfigService = wifiConfigService;
      this.baseService = baseService;
      this.userSettings = userSettings;
      this.suspensionRecommendation = suspensionRecommendation;
      this.trackLogging = trackLogging;
      this.navigation = navigation;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable WifiConfigService wifiConfigService() {
      return this.wifiConfigService;
    }

    public @Nullable BaseService baseService() {
      return this.baseService;
    }

    public @Nullable UserSettings userSettings() {
      return this.userSettings;
    }

    public @Nullable SuspensionRecommendation suspensionRecommendation() {
      return this.suspensionRecommendation;
    }

    public @Nullable TrackLogging trackLogging() {
      return this.trackLogging;
    }

    public @Nullable Navigation navigation() {
      return this.navigation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], wifiConfigService != null ? wifiConfigService.marshaller() : null);
          writer.writeObject($responseFields[2], baseService != null ? baseService.marshaller() : null);
          writer.writeObject($responseFields[3], userSettings != null ? userSettings.marshaller() : null);
          writer.writeObject($responseFields[4], suspensionRecommendation != null ? suspensionRecommendation.marshaller() : null);
          writer.writeObject($responseFields[5], trackLogging != null ? trackLogging.marshaller() : null);
          writer.writeObject($responseFields[6], navigation != null ? navigation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Plugins{"
          + "__typename=" + __typename
          + ", wifiConfigService=" + wifiConfigService
          + ", baseService=" + baseService
          + ", userSettings=" + userSettings
          + ", suspensionRecommendation=" + suspensionRecommendation
          + ", trackLogging=" + trackLogging
          + ", navigation=" + navigation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Plugins) {
        Plugins that = (Plugins) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.wifiConfigService, that.wifiConfigService)
         && java.util.Objects.equals(this.baseService, that.baseService)
         && java.util.Objects.equals(this.userSettings, that.userSettings)
         && java.util.Objects.equals(this.suspensionRecommendation, that.suspensionRecommendation)
         && java.util.Objects.equals(this.trackLogging, that.trackLogging)
         && java.util.Objects.equals(this.navigation, that.navigation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (wifiConfigService == null) ? 0 : wifiConfigService.hashCode();
        h *= 1000003;
        h ^= (baseService == null) ? 0 : baseService.hashCode();
        h *= 1000003;
        h ^= (userSettings == null) ? 0 : userSettings.hashCode();
        h *= 1000003;
        h ^= (suspensionRecommendation == null) ? 0 : suspensionRecommendation.hashCode();
        h *= 1000003;
        h ^= (trackLogging == null) ? 0 : trackLogging.hashCode();
        h *= 1000003;
        h ^= (navigation == null) ? 0 : navigation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Plugins> {
      final WifiConfigService.Mapper wifiConfigServiceFieldMapper = new WifiConfigService.Mapper();

      final BaseService.Mapper baseServiceFieldMapper = new BaseService.Mapper();

      final UserSettings.Mapper userSettingsFieldMapper = new UserSettings.Mapper();

      final SuspensionRecommendation.Mapper suspensionRecommendationFieldMapper = new SuspensionRecommendation.Mapper();

      final TrackLogging.Mapper trackLoggingFieldMapper = new TrackLogging.Mapper();

      final Navigation.Mapper navigationFieldMapper = new Navigation.Mapper();

      @Override
      public Plugins map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final WifiConfigService wifiConfigService = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<WifiConfigService>() {
          @Override
          public WifiConfigService read(ResponseReader reader) {
            return wifiConfigServiceFieldMapper.map(reader);
          }
        });
        final BaseService baseService = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<BaseService>() {
          @Override
          public BaseService read(ResponseReader reader) {
            return baseServiceFieldMapper.map(reader);
          }
        });
        final UserSettings userSettings = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UserSettings>() {
          @Override
          public UserSettings read(ResponseReader reader) {
            return userSettingsFieldMapper.map(reader);
          }
        });
        final SuspensionRecommendation suspensionRecommendation = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<SuspensionRecommendation>() {
          @Override
          public SuspensionRecommendation read(ResponseReader reader) {
            return suspensionRecommendationFieldMapper.map(reader);
          }
        });
        final TrackLogging trackLogging = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<TrackLogging>() {
          @Override
          public TrackLogging read(ResponseReader reader) {
            return trackLoggingFieldMapper.map(reader);
          }
        });
        final Navigation navigation = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Navigation>() {
          @Override
          public Navigation read(ResponseReader reader) {
            return navigationFieldMapper.map(reader);
          }
        });
        return new Plugins(__typename, wifiConfigService, baseService, userSettings, suspensionRecommendation, trackLogging, navigation);
      }
    }
  }

  public static class WifiConfigService {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("available", "available", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bluetoothDeviceName", "bluetoothDeviceName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Boolean available;

    final @Nullable String bluetoothDeviceName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public WifiConfigService(@NotNull String __typename, @NotNull Boolean available, @Nullable String bluetoothDeviceName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.available = Utils.checkNotNull(available, "available == null");
      this.bluetoothDeviceName = bluetoothDeviceName;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Boolean available() {
      return this.available;
    }

    public @Nullable String bluetoothDeviceName() {
      return this.bluetoothDeviceName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], available);
          writer.writeString($responseFields[2], bluetoothDeviceName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WifiConfigService{"
          + "__typename=" + __typename
          + ", available=" + available
          + ", bluetoothDeviceName=" + bluetoothDeviceName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WifiConfigService) {
        WifiConfigService that = (WifiConfigService) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.available, that.available)
         && java.util.Objects.equals(this.bluetoothDeviceName, that.bluetoothDeviceName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= (bluetoothDeviceName == null) ? 0 : bluetoothDeviceName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<WifiConfigService> {
      @Override
      public WifiConfigService map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean available = reader.readBoolean($responseFields[1]);
        final String bluetoothDeviceName = reader.readString($responseFields[2]);
        return new WifiConfigService(__typename, available, bluetoothDeviceName);
      }
    }
  }

  public static class BaseService {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("available", "available", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Boolean available;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BaseService(@NotNull String __typename, @NotNull Boolean available) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.available = Utils.checkNotNull(available, "available == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Boolean available() {
      return this.available;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], available);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BaseService{"
          + "__typename=" + __typename
          + ", available=" + available
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BaseService) {
        BaseService that = (BaseService) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.available, that.available);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (available == null) ? 0 : available.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BaseService> {
      @Override
      public BaseService map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean available = reader.readBoolean($responseFields[1]);
        return new BaseService(__typename, available);
      }
    }
  }

  public static class UserSettings {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("available", "available", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("motorType", "motorType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("quickShifterEnabled", "quickShifterEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Boolean available;

    final @Nullable String motorType;

    final @Nullable Boolean quickShifterEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserSettings(@NotNull String __typename, @NotNull Boolean available, @Nullable String motorType, @Nullable Boolean quickShifterEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.available = Utils.checkNotNull(available, "available == null");
      this.motorType = motorType;
      this.quickShifterEnabled = quickShifterEnabled;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Boolean available() {
      return this.available;
    }

    public @Nullable String motorType() {
      return this.motorType;
    }

    public @Nullable Boolean quickShifterEnabled() {
      return this.quickShifterEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], available);
          writer.writeString($responseFields[2], motorType);
          writer.writeBoolean($responseFields[3], quickShifterEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserSettings{"
          + "__typename=" + __typename
          + ", available=" + available
          + ", motorType=" + motorType
          + ", quickShifterEnabled=" + quickShifterEnabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSettings) {
        UserSettings that = (UserSettings) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.available, that.available)
         && java.util.Objects.equals(this.motorType, that.motorType)
         && java.util.Objects.equals(this.quickShifterEnabled, that.quickShifterEnabled);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= (motorType == null) ? 0 : motorType.hashCode();
        h *= 1000003;
        h ^= (quickShifterEnabled == null) ? 0 : quickShifterEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserSettings> {
      @Override
      public UserSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean available = reader.readBoolean($responseFields[1]);
        final String motorType = reader.readString($responseFields[2]);
        final Boolean quickShifterEnabled = reader.readBoolean($responseFields[3]);
        return new UserSettings(__typename, available, motorType, quickShifterEnabled);
      }
    }
  }

  public static class SuspensionRecommendation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("available", "available", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("wheelDiameterRear", "wheelDiameterRear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("suspensionSettings", "suspensionSettings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sagSettings", "sagSettings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Boolean available;

    final @Nullable Double wheelDiameterRear;

    final @Nullable SuspensionSettings suspensionSettings;

    final @Nullable SagSettings sagSettings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SuspensionRecommendation(@NotNull String __typename, @NotNull Boolean available, @Nullable Double wheelDiameterRear, @Nullable SuspensionSettings suspensionSettings, @Nullable SagSettings sagSettings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.available = Utils.checkNotNull(available, "available == null");
      this.wheelDiameterRear = wheelDiameterRear;
      this.suspensionSettings = suspensionSettings;
      this.sagSettings = sagSettings;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Boolean available() {
      return this.available;
    }

    public @Nullable Double wheelDiameterRear() {
      return this.wheelDiameterRear;
    }

    public @Nullable SuspensionSettings suspensionSettings() {
      return this.suspensionSettings;
    }

    public @Nullable SagSettings sagSettings() {
      return this.sagSettings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], available);
          writer.writeDouble($responseFields[2], wheelDiameterRear);
          writer.writeObject($responseFields[3], suspensionSettings != null ? suspensionSettings.marshaller() : null);
          writer.writeObject($responseFields[4], sagSettings != null ? sagSettings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SuspensionRecommendation{"
          + "__typename=" + __typename
          + ", available=" + available
          + ", wheelDiameterRear=" + wheelDiameterRear
          + ", suspensionSettings=" + suspensionSettings
          + ", sagSettings=" + sagSettings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuspensionRecommendation) {
        SuspensionRecommendation that = (SuspensionRecommendation) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.available, that.available)
         && java.util.Objects.equals(this.wheelDiameterRear, that.wheelDiameterRear)
         && java.util.Objects.equals(this.suspensionSettings, that.suspensionSettings)
         && java.util.Objects.equals(this.sagSettings, that.sagSettings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= (wheelDiameterRear == null) ? 0 : wheelDiameterRear.hashCode();
        h *= 1000003;
        h ^= (suspensionSettings == null) ? 0 : suspensionSettings.hashCode();
        h *= 1000003;
        h ^= (sagSettings == null) ? 0 : sagSettings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuspensionRecommendation> {
      final SuspensionSettings.Mapper suspensionSettingsFieldMapper = new SuspensionSettings.Mapper();

      final SagSettings.Mapper sagSettingsFieldMapper = new SagSettings.Mapper();

      @Override
      public SuspensionRecommendation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean available = reader.readBoolean($responseFields[1]);
        final Double wheelDiameterRear = reader.readDouble($responseFields[2]);
        final SuspensionSettings suspensionSettings = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<SuspensionSettings>() {
          @Override
          public SuspensionSettings read(ResponseReader reader) {
            return suspensionSettingsFieldMapper.map(reader);
          }
        });
        final SagSettings sagSettings = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<SagSettings>() {
          @Override
          public SagSettings read(ResponseReader reader) {
            return sagSettingsFieldMapper.map(reader);
          }
        });
        return new SuspensionRecommendation(__typename, available, wheelDiameterRear, suspensionSettings, sagSettings);
      }
    }
  }

  public static class SuspensionSettings {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("suspensionSettingsType", "suspensionSettingsType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkHeightClassic", "forkHeightClassic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkHeightCrossCountry", "forkHeightCrossCountry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkHeightHard", "forkHeightHard", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkHeightMedium", "forkHeightMedium", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkHeightSand", "forkHeightSand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkHeightHardEnduro", "forkHeightHardEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkHeightSoft", "forkHeightSoft", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkPressureDefault", "forkPressureDefault", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkPressureSkillAdvanced", "forkPressureSkillAdvanced", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkPressureSkillBasic", "forkPressureSkillBasic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkPressureSkillPro", "forkPressureSkillPro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkPressureTrackEnduro", "forkPressureTrackEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("forkPressureTrackMx", "forkPressureTrackMx", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspTurnsMin", "hspTurnsMin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspTurnsMax", "hspTurnsMax", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcTurns", "hspRhcTurns", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("forkPressureWeightP1", "forkPressureWeightP1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("forkPressureWeightP2", "forkPressureWeightP2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("forkPressureWeightP3", "forkPressureWeightP3", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("hspWeightP1", "hspWeightP1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("hspWeightP2", "hspWeightP2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("hspWeightP3", "hspWeightP3", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcSkillBasic", "hspRhcSkillBasic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcSkillAdvanced", "hspRhcSkillAdvanced", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcSkillPro", "hspRhcSkillPro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcTrackMx", "hspRhcTrackMx", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcTrackEnduro", "hspRhcTrackEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcSand", "hspRhcSand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcSoft", "hspRhcSoft", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcMedium", "hspRhcMedium", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcHard", "hspRhcHard", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcCrossCountry", "hspRhcCrossCountry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcClassic", "hspRhcClassic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("hspRhcHardEnduro", "hspRhcHardEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspClicksMin", "lspClicksMin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspClicksMax", "lspClicksMax", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcClicks", "lspFcClicks", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrClicks", "lspFrClicks", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcClicks", "lspRcClicks", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrClicks", "lspRrClicks", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("lspWeightP1", "lspWeightP1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("lspWeightP2", "lspWeightP2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("lspWeightP3", "lspWeightP3", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcSkillBasic", "lspFcSkillBasic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcSkillAdvanced", "lspFcSkillAdvanced", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcSkillPro", "lspFcSkillPro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrSkillBasic", "lspFrSkillBasic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrSkillAdvanced", "lspFrSkillAdvanced", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrSkillPro", "lspFrSkillPro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcSkillBasic", "lspRcSkillBasic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcSkillAdvanced", "lspRcSkillAdvanced", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcSkillPro", "lspRcSkillPro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrSkillBasic", "lspRrSkillBasic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrSkillAdvanced", "lspRrSkillAdvanced", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrSkillPro", "lspRrSkillPro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcTrackMx", "lspFcTrackMx", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcTrackEnduro", "lspFcTrackEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrTrackMx", "lspFrTrackMx", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrTrackEnduro", "lspFrTrackEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcTrackMx", "lspRcTrackMx", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcTrackEnduro", "lspRcTrackEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrTrackMx", "lspRrTrackMx", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrTrackEnduro", "lspRrTrackEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcSand", "lspFcSand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcSoft", "lspFcSoft", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcMedium", "lspFcMedium", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcHard", "lspFcHard", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcCrossCountry", "lspFcCrossCountry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcClassic", "lspFcClassic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFcHardEnduro", "lspFcHardEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrSand", "lspFrSand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrSoft", "lspFrSoft", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrMedium", "lspFrMedium", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrHard", "lspFrHard", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrCrossCountry", "lspFrCrossCountry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrClassic", "lspFrClassic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspFrHardEnduro", "lspFrHardEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcSand", "lspRcSand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcSoft", "lspRcSoft", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcMedium", "lspRcMedium", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcHard", "lspRcHard", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcCrossCountry", "lspRcCrossCountry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcClassic", "lspRcClassic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRcHardEnduro", "lspRcHardEnduro", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrSand", "lspRrSand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrSoft", "lspRrSoft", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrMedium", "lspRrMedium", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrHard", "lspRrHard", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrCrossCountry", "lspRrCrossCountry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrClassic", "lspRrClassic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lspRrHardEnduro", "lspRrHardEnduro", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String suspensionSettingsType;

    final @Nullable Double forkHeightClassic;

    final @Nullable Double forkHeightCrossCountry;

    final @Nullable Double forkHeightHard;

    final @Nullable Double forkHeightMedium;

    final @Nullable Double forkHeightSand;

    final @Nullable Double forkHeightHardEnduro;

    final @Nullable Double forkHeightSoft;

    final @Nullable Double forkPressureDefault;

    final @Nullable Double forkPressureSkillAdvanced;

    final @Nullable Double forkPressureSkillBasic;

    final @Nullable Double forkPressureSkillPro;

    final @Nullable Double forkPressureTrackEnduro;

    final @Nullable Double forkPressureTrackMx;

    final @Nullable Double hspTurnsMin;

    final @Nullable Double hspTurnsMax;

    final @Nullable Double hspRhcTurns;

    final @Nullable List<Double> forkPressureWeightP1;

    final @Nullable List<Double> forkPressureWeightP2;

    final @Nullable List<Double> forkPressureWeightP3;

    final @Nullable List<Double> hspWeightP1;

    final @Nullable List<Double> hspWeightP2;

    final @Nullable List<Double> hspWeightP3;

    final @Nullable Double hspRhcSkillBasic;

    final @Nullable Double hspRhcSkillAdvanced;

    final @Nullable Double hspRhcSkillPro;

    final @Nullable Double hspRhcTrackMx;

    final @Nullable Double hspRhcTrackEnduro;

    final @Nullable Double hspRhcSand;

    final @Nullable Double hspRhcSoft;

    final @Nullable Double hspRhcMedium;

    final @Nullable Double hspRhcHard;

    final @Nullable Double hspRhcCrossCountry;

    final @Nullable Double hspRhcClassic;

    final @Nullable Double hspRhcHardEnduro;

    final @Nullable Double lspClicksMin;

    final @Nullable Double lspClicksMax;

    final @Nullable Double lspFcClicks;

    final @Nullable Double lspFrClicks;

    final @Nullable Double lspRcClicks;

    final @Nullable Double lspRrClicks;

    final @Nullable List<Double> lspWeightP1;

    final @Nullable List<Double> lspWeightP2;

    final @Nullable List<Double> lspWeightP3;

    final @Nullable Double lspFcSkillBasic;

    final @Nullable Double lspFcSkillAdvanced;

    final @Nullable Double lspFcSkillPro;

    final @Nullable Double lspFrSkillBasic;

    final @Nullable Double lspFrSkillAdvanced;

    final @Nullable Double lspFrSkillPro;

    final @Nullable Double lspRcSkillBasic;

    final @Nullable Double lspRcSkillAdvanced;

    final @Nullable Double lspRcSkillPro;

    final @Nullable Double lspRrSkillBasic;

    final @Nullable Double lspRrSkillAdvanced;

    final @Nullable Double lspRrSkillPro;

    final @Nullable Double lspFcTrackMx;

    final @Nullable Double lspFcTrackEnduro;

    final @Nullable Double lspFrTrackMx;

    final @Nullable Double lspFrTrackEnduro;

    final @Nullable Double lspRcTrackMx;

    final @Nullable Double lspRcTrackEnduro;

    final @Nullable Double lspRrTrackMx;

    final @Nullable Double lspRrTrackEnduro;

    final @Nullable Double lspFcSand;

    final @Nullable Double lspFcSoft;

    final @Nullable Double lspFcMedium;

    final @Nullable Double lspFcHard;

    final @Nullable Double lspFcCrossCountry;

    final @Nullable Double lspFcClassic;

    final @Nullable Double lspFcHardEnduro;

    final @Nullable Double lspFrSand;

    final @Nullable Double lspFrSoft;

    final @Nullable Double lspFrMedium;

    final @Nullable Double lspFrHard;

    final @Nullable Double lspFrCrossCountry;

    final @Nullable Double lspFrClassic;

    final @Nullable Double lspFrHardEnduro;

    final @Nullable Double lspRcSand;

    final @Nullable Double lspRcSoft;

    final @Nullable Double lspRcMedium;

    final @Nullable Double lspRcHard;

    final @Nullable Double lspRcCrossCountry;

    final @Nullable Double lspRcClassic;

    final @Nullable Double lspRcHardEnduro;

    final @Nullable Double lspRrSand;

    final @Nullable Double lspRrSoft;

    final @Nullable Double lspRrMedium;

    final @Nullable Double lspRrHard;

    final @Nullable Double lspRrCrossCountry;

    final @Nullable Double lspRrClassic;

    final @Nullable Double lspRrHardEnduro;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SuspensionSettings(@NotNull String __typename, @Nullable String suspensionSettingsType, @Nullable Double forkHeightClassic, @Nullable Double forkHeightCrossCountry, @Nullable Double forkHeightHard, @Nullable Double forkHeightMedium, @Nullable Double forkHeightSand, @Nullable Double forkHeightHardEnduro, @Nullable Double forkHeightSoft, @Nullable Double forkPressureDefault, @Nullable Double forkPressureSkillAdvanced, @Nullable Double forkPressureSkillBasic, @Nullable Double forkPressureSkillPro, @Nullable Double forkPressureTrackEnduro, @Nullable Double forkPressureTrackMx, @Nullable Double hspTurnsMin, @Nullable Double hspTurnsMax, @Nullable Double hspRhcTurns, @Nullable List<Double> forkPressureWeightP1, @Nullable List<Double> forkPressureWeightP2, @Nullable List<Double> forkPressureWeightP3, @Nullable List<Double> hspWeightP1, @Nullable List<Double> hspWeightP2, @Nullable List<Double> hspWeightP3, @Nullable Double hspRhcSkillBasic, @Nullable Double hspRhcSkillAdvanced, @Nullable Double hspRhcSkillPro, @Nullable Double hspRhcTrackMx, @Nullable Double hspRhcTrackEnduro, @Nullable Double hspRhcSand, @Nullable Double hspRhcSoft, @Nullable Double hspRhcMedium, @Nullable Double hspRhcHard, @Nullable Double hspRhcCrossCountry, @Nullable Double hspRhcClassic, @Nullable Double hspRhcHardEnduro, @Nullable Double lspClicksMin, @Nullable Double lspClicksMax, @Nullable Double lspFcClicks, @Nullable Double lspFrClicks, @Nullable Double lspRcClicks, @Nullable Double lspRrClicks, @Nullable List<Double> lspWeightP1, @Nullable List<Double> lspWeightP2, @Nullable List<Double> lspWeightP3, @Nullable Double lspFcSkillBasic, @Nullable Double lspFcSkillAdvanced, @Nullable Double lspFcSkillPro, @Nullable Double lspFrSkillBasic, @Nullable Double lspFrSkillAdvanced, @Nullable Double lspFrSkillPro, @Nullable Double lspRcSkillBasic, @Nullable Double lspRcSkillAdvanced, @Nullable Double lspRcSkillPro, @Nullable Double lspRrSkillBasic, @Nullable Double lspRrSkillAdvanced, @Nullable Double lspRrSkillPro, @Nullable Double lspFcTrackMx, @Nullable Double lspFcTrackEnduro, @Nullable Double lspFrTrackMx, @Nullable Double lspFrTrackEnduro, @Nullable Double lspRcTrackMx, @Nullable Double lspRcTrackEnduro, @Nullable Double lspRrTrackMx, @Nullable Double lspRrTrackEnduro, @Nullable Double lspFcSand, @Nullable Double lspFcSoft, @Nullable Double lspFcMedium, @Nullable Double lspFcHard, @Nullable Double lspFcCrossCountry, @Nullable Double lspFcClassic, @Nullable Double lspFcHardEnduro, @Nullable Double lspFrSand, @Nullable Double lspFrSoft, @Nullable Double lspFrMedium, @Nullable Double lspFrHard, @Nullable Double lspFrCrossCountry, @Nullable Double lspFrClassic, @Nullable Double lspFrHardEnduro, @Nullable Double lspRcSand, @Nullable Double lspRcSoft, @Nullable Double lspRcMedium, @Nullable Double lspRcHard, @Nullable Double lspRcCrossCountry, @Nullable Double lspRcClassic, @Nullable Double lspRcHardEnduro, @Nullable Double lspRrSand, @Nullable Double lspRrSoft, @Nullable Double lspRrMedium, @Nullable Double lspRrHard, @Nullable Double lspRrCrossCountry, @Nullable Double lspRrClassic, @Nullable Double lspRrHardEnduro) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.suspensionSettingsType = suspensionSettingsType;
      this.forkHeightClassic = forkHeightClassic;
      this.forkHeightCrossCountry = forkHeightCrossCountry;
      this.forkHeightHard = forkHeightHard;
      this.forkHeightMedium = forkHeightMedium;
      this.forkHeightSand = forkHeightSand;
      this.forkHeightHardEnduro = forkHeightHardEnduro;
      this.forkHeightSoft = forkHeightSoft;
      this.forkPressureDefault = forkPressureDefault;
      this.forkPressureSkillAdvanced = forkPressureSkillAdvanced;
      this.forkPressureSkillBasic = forkPressureSkillBasic;
      this.forkPressureSkillPro = forkPressureSkillPro;
      this.forkPressureTrackEnduro = forkPressureTrackEnduro;
      this.forkPressureTrackMx = forkPressureTrackMx;
      this.hspTurnsMin = hspTurnsMin;
      this.hspTurnsMax = hspTurnsMax;
      this.hspRhcTurns = hspRhcTurns;
      this.forkPressureWeightP1 = forkPressureWeightP1;
      this.forkPressureWeightP2 = forkPressureWeightP2;
      this.forkPressureWeightP3 = forkPressureWeightP3;
      this.hspWeightP1 = hspWeightP1;
      this.hspWeightP2 = hspWeightP2;
      this.hspWeightP3 = hspWeightP3;
      this.hspRhcSkillBasic = hspRhcSkillBasic;
      this.hspRhcSkillAdvanced = hspRhcSkillAdvanced;
      this.hspRhcSkillPro = hspRhcSkillPro;
      this.hspRhcTrackMx = hspRhcTrackMx;
      this.hspRhcTrackEnduro = hspRhcTrackEnduro;
      this.hspRhcSand = hspRhcSand;
      this.hspRhcSoft = hspRhcSoft;
      this.hspRhcMedium = hspRhcMedium;
      this.hspRhcHard = hspRhcHard;
      this.hspRhcCrossCountry = hspRhcCrossCountry;
      this.hspRhcClassic = hspRhcClassic;
      this.hspRhcHardEnduro = hspRhcHardEnduro;
      this.lspClicksMin = lspClicksMin;
      this.lspClicksMax = lspClicksMax;
      this.lspFcClicks = lspFcClicks;
      this.lspFrClicks = lspFrClicks;
      this.lspRcClicks = lspRcClicks;
      this.lspRrClicks = lspRrClicks;
      this.lspWeightP1 = lspWeightP1;
      this.lspWeightP2 = lspWeightP2;
      this.lspWeightP3 = lspWeightP3;
      this.lspFcSkillBasic = lspFcSkillBasic;
      this.lspFcSkillAdvanced = lspFcSkillAdvanced;
      this.lspFcSkillPro = lspFcSkillPro;
      this.lspFrSkillBasic = lspFrSkillBasic;
      this.lspFrSkillAdvanced = lspFrSkillAdvanced;
      this.lspFrSkillPro = lspFrSkillPro;
      this.lspRcSkillBasic = lspRcSkillBasic;
      this.lspRcSkillAdvanced = lspRcSkillAdvanced;
      this.lspRcSkillPro = lspRcSkillPro;
      this.lspRrSkillBasic = lspRrSkillBasic;
      this.lspRrSkillAdvanced = lspRrSkillAdvanced;
      this.lspRrSkillPro = lspRrSkillPro;
      this.lspFcTrackMx = lspFcTrackMx;
      this.lspFcTrackEnduro = lspFcTrackEnduro;
      this.lspFrTrackMx = lspFrTrackMx;
      this.lspFrTrackEnduro = lspFrTrackEnduro;
      this.lspRcTrackMx = lspRcTrackMx;
      this.lspRcTrackEnduro = lspRcTrackEnduro;
      this.lspRrTrackMx = lspRrTrackMx;
      this.lspRrTrackEnduro = lspRrTrackEnduro;
      this.lspFcSand = lspFcSand;
      this.lspFcSoft = lspFcSoft;
      this.lspFcMedium = lspFcMedium;
      this.lspFcHard = lspFcHard;
      this.lspFcCrossCountry = lspFcCrossCountry;
      this.lspFcClassic = lspFcClassic;
      this.lspFcHardEnduro = lspFcHardEnduro;
      this.lspFrSand = lspFrSand;
      this.lspFrSoft = lspFrSoft;
      this.lspFrMedium = lspFrMedium;
      this.lspFrHard = lspFrHard;
      this.lspFrCrossCountry = lspFrCrossCountry;
      this.lspFrClassic = lspFrClassic;
      this.lspFrHardEnduro = lspFrHardEnduro;
      this.lspRcSand = lspRcSand;
      this.lspRcSoft = lspRcSoft;
      this.lspRcMedium = lspRcMedium;
      this.lspRcHard = lspRcHard;
      this.lspRcCrossCountry = lspRcCrossCountry;
      this.lspRcClassic = lspRcClassic;
      this.lspRcHardEnduro = lspRcHardEnduro;
      this.lspRrSand = lspRrSand;
      this.lspRrSoft = lspRrSoft;
      this.lspRrMedium = lspRrMedium;
      this.lspRrHard = lspRrHard;
      this.lspRrCrossCountry = lspRrCrossCountry;
      this.lspRrClassic = lspRrClassic;
      this.lspRrHardEnduro = lspRrHardEnduro;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String suspensionSettingsType() {
      return this.suspensionSettingsType;
    }

    public @Nullable Double forkHeightClassic() {
      return this.forkHeightClassic;
    }

    public @Nullable Double forkHeightCrossCountry() {
      return this.forkHeightCrossCountry;
    }

    public @Nullable Double forkHeightHard() {
      return this.forkHeightHard;
    }

    public @Nullable Double forkHeightMedium() {
      return this.forkHeightMedium;
    }

    public @Nullable Double forkHeightSand() {
      return this.forkHeightSand;
    }

    public @Nullable Double forkHeightHardEnduro() {
      return this.forkHeightHardEnduro;
    }

    public @Nullable Double forkHeightSoft() {
      return this.forkHeightSoft;
    }

    public @Nullable Double forkPressureDefault() {
      return this.forkPressureDefault;
    }

    public @Nullable Double forkPressureSkillAdvanced() {
      return this.forkPressureSkillAdvanced;
    }

    public @Nullable Double forkPressureSkillBasic() {
      return this.forkPressureSkillBasic;
    }

    public @Nullable Double forkPressureSkillPro() {
      return this.forkPressureSkillPro;
    }

    public @Nullable Double forkPressureTrackEnduro() {
      return this.forkPressureTrackEnduro;
    }

    public @Nullable Double forkPressureTrackMx() {
      return this.forkPressureTrackMx;
    }

    public @Nullable Double hspTurnsMin() {
      return this.hspTurnsMin;
    }

    public @Nullable Double hspTurnsMax() {
      return this.hspTurnsMax;
    }

    public @Nullable Double hspRhcTurns() {
      return this.hspRhcTurns;
    }

    public @Nullable List<Double> forkPressureWeightP1() {
      return this.forkPressureWeightP1;
    }

    public @Nullable List<Double> forkPressureWeightP2() {
      return this.forkPressureWeightP2;
    }

    public @Nullable List<Double> forkPressureWeightP3() {
      return this.forkPressureWeightP3;
    }

    public @Nullable List<Double> hspWeightP1() {
      return this.hspWeightP1;
    }

    public @Nullable List<Double> hspWeightP2() {
      return this.hspWeightP2;
    }

    public @Nullable List<Double> hspWeightP3() {
      return this.hspWeightP3;
    }

    public @Nullable Double hspRhcSkillBasic() {
      return this.hspRhcSkillBasic;
    }

    public @Nullable Double hspRhcSkillAdvanced() {
      return this.hspRhcSkillAdvanced;
    }

    public @Nullable Double hspRhcSkillPro() {
      return this.hspRhcSkillPro;
    }

    public @Nullable Double hspRhcTrackMx() {
      return this.hspRhcTrackMx;
    }

    public @Nullable Double hspRhcTrackEnduro() {
      return this.hspRhcTrackEnduro;
    }

    public @Nullable Double hspRhcSand() {
      return this.hspRhcSand;
    }

    public @Nullable Double hspRhcSoft() {
      return this.hspRhcSoft;
    }

    public @Nullable Double hspRhcMedium() {
      return this.hspRhcMedium;
    }

    public @Nullable Double hspRhcHard() {
      return this.hspRhcHard;
    }

    public @Nullable Double hspRhcCrossCountry() {
      return this.hspRhcCrossCountry;
    }

    public @Nullable Double hspRhcClassic() {
      return this.hspRhcClassic;
    }

    public @Nullable Double hspRhcHardEnduro() {
      return this.hspRhcHardEnduro;
    }

    public @Nullable Double lspClicksMin() {
      return this.lspClicksMin;
    }

    public @Nullable Double lspClicksMax() {
      return this.lspClicksMax;
    }

    public @Nullable Double lspFcClicks() {
      return this.lspFcClicks;
    }

    public @Nullable Double lspFrClicks() {
      return this.lspFrClicks;
    }

    public @Nullable Double lspRcClicks() {
      return this.lspRcClicks;
    }

    public @Nullable Double lspRrClicks() {
      return this.lspRrClicks;
    }

    public @Nullable List<Double> lspWeightP1() {
      return this.lspWeightP1;
    }

    public @Nullable List<Double> lspWeightP2() {
      return this.lspWeightP2;
    }

    public @Nullable List<Double> lspWeightP3() {
      return this.lspWeightP3;
    }

    public @Nullable Double lspFcSkillBasic() {
      return this.lspFcSkillBasic;
    }

    public @Nullable Double lspFcSkillAdvanced() {
      return this.lspFcSkillAdvanced;
    }

    public @Nullable Double lspFcSkillPro() {
      return this.lspFcSkillPro;
    }

    public @Nullable Double lspFrSkillBasic() {
      return this.lspFrSkillBasic;
    }

    public @Nullable Double lspFrSkillAdvanced() {
      return this.lspFrSkillAdvanced;
    }

    public @Nullable Double lspFrSkillPro() {
      return this.lspFrSkillPro;
    }

    public @Nullable Double lspRcSkillBasic() {
      return this.lspRcSkillBasic;
    }

    public @Nullable Double lspRcSkillAdvanced() {
      return this.lspRcSkillAdvanced;
    }

    public @Nullable Double lspRcSkillPro() {
      return this.lspRcSkillPro;
    }

    public @Nullable Double lspRrSkillBasic() {
      return this.lspRrSkillBasic;
    }

    public @Nullable Double lspRrSkillAdvanced() {
      return this.lspRrSkillAdvanced;
    }

    public @Nullable Double lspRrSkillPro() {
      return this.lspRrSkillPro;
    }

    public @Nullable Double lspFcTrackMx() {
      return this.lspFcTrackMx;
    }

    public @Nullable Double lspFcTrackEnduro() {
      return this.lspFcTrackEnduro;
    }

    public @Nullable Double lspFrTrackMx() {
      return this.lspFrTrackMx;
    }

    public @Nullable Double lspFrTrackEnduro() {
      return this.lspFrTrackEnduro;
    }

    public @Nullable Double lspRcTrackMx() {
      return this.lspRcTrackMx;
    }

    public @Nullable Double lspRcTrackEnduro() {
      return this.lspRcTrackEnduro;
    }

    public @Nullable Double lspRrTrackMx() {
      return this.lspRrTrackMx;
    }

    public @Nullable Double lspRrTrackEnduro() {
      return this.lspRrTrackEnduro;
    }

    public @Nullable Double lspFcSand() {
      return this.lspFcSand;
    }

    public @Nullable Double lspFcSoft() {
      return this.lspFcSoft;
    }

    public @Nullable Double lspFcMedium() {
      return this.lspFcMedium;
    }

    public @Nullable Double lspFcHard() {
      return this.lspFcHard;
    }

    public @Nullable Double lspFcCrossCountry() {
      return this.lspFcCrossCountry;
    }

    public @Nullable Double lspFcClassic() {
      return this.lspFcClassic;
    }

    public @Nullable Double lspFcHardEnduro() {
      return this.lspFcHardEnduro;
    }

    public @Nullable Double lspFrSand() {
      return this.lspFrSand;
    }

    public @Nullable Double lspFrSoft() {
      return this.lspFrSoft;
    }

    public @Nullable Double lspFrMedium() {
      return this.lspFrMedium;
    }

    public @Nullable Double lspFrHard() {
      return this.lspFrHard;
    }

    public @Nullable Double lspFrCrossCountry() {
      return this.lspFrCrossCountry;
    }

    public @Nullable Double lspFrClassic() {
      return this.lspFrClassic;
    }

    public @Nullable Double lspFrHardEnduro() {
      return this.lspFrHardEnduro;
    }

    public @Nullable Double lspRcSand() {
      return this.lspRcSand;
    }

    public @Nullable Double lspRcSoft() {
      return this.lspRcSoft;
    }

    public @Nullable Double lspRcMedium() {
      return this.lspRcMedium;
    }

    public @Nullable Double lspRcHard() {
      return this.lspRcHard;
    }

    public @Nullable Double lspRcCrossCountry() {
      return this.lspRcCrossCountry;
    }

    public @Nullable Double lspRcClassic() {
      return this.lspRcClassic;
    }

    public @Nullable Double lspRcHardEnduro() {
      return this.lspRcHardEnduro;
    }

    public @Nullable Double lspRrSand() {
      return this.lspRrSand;
    }

    public @Nullable Double lspRrSoft() {
      return this.lspRrSoft;
    }

    public @Nullable Double lspRrMedium() {
      return this.lspRrMedium;
    }

    public @Nullable Double lspRrHard() {
      return this.lspRrHard;
    }

    public @Nullable Double lspRrCrossCountry() {
      return this.lspRrCrossCountry;
    }

    public @Nullable Double lspRrClassic() {
      return this.lspRrClassic;
    }

    public @Nullable Double lspRrHardEnduro() {
      return this.lspRrHardEnduro;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], suspensionSettingsType);
          writer.writeDouble($responseFields[2], forkHeightClassic);
          writer.writeDouble($responseFields[3], forkHeightCrossCountry);
          writer.writeDouble($responseFields[4], forkHeightHard);
          writer.writeDouble($responseFields[5], forkHeightMedium);
          writer.writeDouble($responseFields[6], forkHeightSand);
          writer.writeDouble($responseFields[7], forkHeightHardEnduro);
          writer.writeDouble($responseFields[8], forkHeightSoft);
          writer.writeDouble($responseFields[9], forkPressureDefault);
          writer.writeDouble($responseFields[10], forkPressureSkillAdvanced);
          writer.writeDouble($responseFields[11], forkPressureSkillBasic);
          writer.writeDouble($responseFields[12], forkPressureSkillPro);
          writer.writeDouble($responseFields[13], forkPressureTrackEnduro);
          writer.writeDouble($responseFields[14], forkPressureTrackMx);
          writer.writeDouble($responseFields[15], hspTurnsMin);
          writer.writeDouble($responseFields[16], hspTurnsMax);
          writer.writeDouble($responseFields[17], hspRhcTurns);
          writer.writeList($responseFields[18], forkPressureWeightP1, new ResponseWriter.ListWriter<Double>() {
            @Override
            public void write(List<? extends Double> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeList($responseFields[19], forkPressureWeightP2, new ResponseWriter.ListWriter<Double>() {
            @Override
            public void write(List<? extends Double> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeList($responseFields[20], forkPressureWeightP3, new ResponseWriter.ListWriter<Double>() {
            @Override
            public void write(List<? extends Double> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeList($responseFields[21], hspWeightP1, new ResponseWriter.ListWriter<Double>() {
            @Override
            public void write(List<? extends Double> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeList($responseFields[22], hspWeightP2, new ResponseWriter.ListWriter<Double>() {
            @Override
            public void write(List<? extends Double> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeList($responseFields[23], hspWeightP3, new ResponseWriter.ListWriter<Double>() {
            @Override
            public void write(List<? extends Double> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeDouble($responseFields[24], hspRhcSkillBasic);
          writer.writeDouble($responseFields[25], hspRhcSkillAdvanced);
          writer.writeDouble($responseFields[26], hspRhcSkillPro);
          writer.writeDouble($responseFields[27], hspRhcTrackMx);
          writer.writeDouble($responseFields[28], hspRhcTrackEnduro);
          writer.writeDouble($responseFields[29], hspRhcSand);
          writer.writeDouble($responseFields[30], hspRhcSoft);
          writer.writeDouble($responseFields[31], hspRhcMedium);
          writer.writeDouble($responseFields[32], hspRhcHard);
          writer.writeDouble($responseFields[33], hspRhcCrossCountry);
          writer.writeDouble($responseFields[34], hspRhcClassic);
          writer.writeDouble($responseFields[35], hspRhcHardEnduro);
          writer.writeDouble($responseFields[36], lspClicksMin);
          writer.writeDouble($responseFields[37], lspClicksMax);
          writer.writeDouble($responseFields[38], lspFcClicks);
          writer.writeDouble($responseFields[39], lspFrClicks);
          writer.writeDouble($responseFields[40], lspRcClicks);
          writer.writeDouble($responseFields[41], lspRrClicks);
          writer.writeList($responseFields[42], lspWeightP1, new ResponseWriter.ListWriter<Double>() {
            @Override
            public void write(List<? extends Double> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeList($responseFields[43], lspWeightP2, new ResponseWriter.ListWriter<Double>() {
            @Override
            public void write(List<? extends Double> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeList($responseFields[44], lspWeightP3, new ResponseWriter.ListWriter<Double>() {
            @Override
            public void write(List<? extends Double> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Double item : items) {
                listItemWriter.writeDouble(item);
              }
            }
          });
          writer.writeDouble($responseFields[45], lspFcSkillBasic);
          writer.writeDouble($responseFields[46], lspFcSkillAdvanced);
          writer.writeDouble($responseFields[47], lspFcSkillPro);
          writer.writeDouble($responseFields[48], lspFrSkillBasic);
          writer.writeDouble($responseFields[49], lspFrSkillAdvanced);
          writer.writeDouble($responseFields[50], lspFrSkillPro);
          writer.writeDouble($responseFields[51], lspRcSkillBasic);
          writer.writeDouble($responseFields[52], lspRcSkillAdvanced);
          writer.writeDouble($responseFields[53], lspRcSkillPro);
          writer.writeDouble($responseFields[54], lspRrSkillBasic);
          writer.writeDouble($responseFields[55], lspRrSkillAdvanced);
          writer.writeDouble($responseFields[56], lspRrSkillPro);
          writer.writeDouble($responseFields[57], lspFcTrackMx);
          writer.writeDouble($responseFields[58], lspFcTrackEnduro);
          writer.writeDouble($responseFields[59], lspFrTrackMx);
          writer.writeDouble($responseFields[60], lspFrTrackEnduro);
          writer.writeDouble($responseFields[61], lspRcTrackMx);
          writer.writeDouble($responseFields[62], lspRcTrackEnduro);
          writer.writeDouble($responseFields[63], lspRrTrackMx);
          writer.writeDouble($responseFields[64], lspRrTrackEnduro);
          writer.writeDouble($responseFields[65], lspFcSand);
          writer.writeDouble($responseFields[66], lspFcSoft);
          writer.writeDouble($responseFields[67], lspFcMedium);
          writer.writeDouble($responseFields[68], lspFcHard);
          writer.writeDouble($responseFields[69], lspFcCrossCountry);
          writer.writeDouble($responseFields[70], lspFcClassic);
          writer.writeDouble($responseFields[71], lspFcHardEnduro);
          writer.writeDouble($responseFields[72], lspFrSand);
          writer.writeDouble($responseFields[73], lspFrSoft);
          writer.writeDouble($responseFields[74], lspFrMedium);
          writer.writeDouble($responseFields[75], lspFrHard);
          writer.writeDouble($responseFields[76], lspFrCrossCountry);
          writer.writeDouble($responseFields[77], lspFrClassic);
          writer.writeDouble($responseFields[78], lspFrHardEnduro);
          writer.writeDouble($responseFields[79], lspRcSand);
          writer.writeDouble($responseFields[80], lspRcSoft);
          writer.writeDouble($responseFields[81], lspRcMedium);
          writer.writeDouble($responseFields[82], lspRcHard);
          writer.writeDouble($responseFields[83], lspRcCrossCountry);
          writer.writeDouble($responseFields[84], lspRcClassic);
          writer.writeDouble($responseFields[85], lspRcHardEnduro);
          writer.writeDouble($responseFields[86], lspRrSand);
          writer.writeDouble($responseFields[87], lspRrSoft);
          writer.writeDouble($responseFields[88], lspRrMedium);
          writer.writeDouble($responseFields[89], lspRrHard);
          writer.writeDouble($responseFields[90], lspRrCrossCountry);
          writer.writeDouble($responseFields[91], lspRrClassic);
          writer.writeDouble($responseFields[92], lspRrHardEnduro);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SuspensionSettings{"
          + "__typename=" + __typename
          + ", suspensionSettingsType=" + suspensionSettingsType
          + ", forkHeightClassic=" + forkHeightClassic
          + ", forkHeightCrossCountry=" + forkHeightCrossCountry
          + ", forkHeightHard=" + forkHeightHard
          + ", forkHeightMedium=" + forkHeightMedium
          + ", forkHeightSand=" + forkHeightSand
          + ", forkHeightHardEnduro=" + forkHeightHardEnduro
          + ", forkHeightSoft=" + forkHeightSoft
          + ", forkPressureDefault=" + forkPressureDefault
          + ", forkPressureSkillAdvanced=" + forkPressureSkillAdvanced
          + ", forkPressureSkillBasic=" + forkPressureSkillBasic
          + ", forkPressureSkillPro=" + forkPressureSkillPro
          + ", forkPressureTrackEnduro=" + forkPressureTrackEnduro
          + ", forkPressureTrackMx=" + forkPressureTrackMx
          + ", hspTurnsMin=" + hspTurnsMin
          + ", hspTurnsMax=" + hspTurnsMax
          + ", hspRhcTurns=" + hspRhcTurns
          + ", forkPressureWeightP1=" + forkPressureWeightP1
          + ", forkPressureWeightP2=" + forkPressureWeightP2
          + ", forkPressureWeightP3=" + forkPressureWeightP3
          + ", hspWeightP1=" + hspWeightP1
          + ", hspWeightP2=" + hspWeightP2
          + ", hspWeightP3=" + hspWeightP3
          + ", hspRhcSkillBasic=" + hspRhcSkillBasic
          + ", hspRhcSkillAdvanced=" + hspRhcSkillAdvanced
          + ", hspRhcSkillPro=" + hspRhcSkillPro
          + ", hspRhcTrackMx=" + hspRhcTrackMx
          + ", hspRhcTrackEnduro=" + hspRhcTrackEnduro
          + ", hspRhcSand=" + hspRhcSand
          + ", hspRhcSoft=" + hspRhcSoft
          + ", hspRhcMedium=" + hspRhcMedium
          + ", hspRhcHard=" + hspRhcHard
          + ", hspRhcCrossCountry=" + hspRhcCrossCountry
          + ", hspRhcClassic=" + hspRhcClassic
          + ", hspRhcHardEnduro=" + hspRhcHardEnduro
          + ", lspClicksMin=" + lspClicksMin
          + ", lspClicksMax=" + lspClicksMax
          + ", lspFcClicks=" + lspFcClicks
          + ", lspFrClicks=" + lspFrClicks
          + ", lspRcClicks=" + lspRcClicks
          + ", lspRrClicks=" + lspRrClicks
          + ", lspWeightP1=" + lspWeightP1
          + ", lspWeightP2=" + lspWeightP2
          + ", lspWeightP3=" + lspWeightP3
          + ", lspFcSkillBasic=" + lspFcSkillBasic
          + ", lspFcSkillAdvanced=" + lspFcSkillAdvanced
          + ", lspFcSkillPro=" + lspFcSkillPro
          + ", lspFrSkillBasic=" + lspFrSkillBasic
          + ", lspFrSkillAdvanced=" + lspFrSkillAdvanced
          + ", lspFrSkillPro=" + lspFrSkillPro
          + ", lspRcSkillBasic=" + lspRcSkillBasic
          + ", lspRcSkillAdvanced=" + lspRcSkillAdvanced
          + ", lspRcSkillPro=" + lspRcSkillPro
          + ", lspRrSkillBasic=" + lspRrSkillBasic
          + ", lspRrSkillAdvanced=" + lspRrSkillAdvanced
          + ", lspRrSkillPro=" + lspRrSkillPro
          + ", lspFcTrackMx=" + lspFcTrackMx
          + ", lspFcTrackEnduro=" + lspFcTrackEnduro
          + ", lspFrTrackMx=" + lspFrTrackMx
          + ", lspFrTrackEnduro=" + lspFrTrackEnduro
          + ", lspRcTrackMx=" + lspRcTrackMx
          + ", lspRcTrackEnduro=" + lspRcTrackEnduro
          + ", lspRrTrackMx=" + lspRrTrackMx
          + ", lspRrTrackEnduro=" + lspRrTrackEnduro
          + ", lspFcSand=" + lspFcSand
          + ", lspFcSoft=" + lspFcSoft
          + ", lspFcMedium=" + lspFcMedium
          + ", lspFcHard=" + lspFcHard
          + ", lspFcCrossCountry=" + lspFcCrossCountry
          + ", lspFcClassic=" + lspFcClassic
          + ", lspFcHardEnduro=" + lspFcHardEnduro
          + ", lspFrSand=" + lspFrSand
          + ", lspFrSoft=" + lspFrSoft
          + ", lspFrMedium=" + lspFrMedium
          + ", lspFrHard=" + lspFrHard
          + ", lspFrCrossCountry=" + lspFrCrossCountry
          + ", lspFrClassic=" + lspFrClassic
          + ", lspFrHardEnduro=" + lspFrHardEnduro
          + ", lspRcSand=" + lspRcSand
          + ", lspRcSoft=" + lspRcSoft
          + ", lspRcMedium=" + lspRcMedium
          + ", lspRcHard=" + lspRcHard
          + ", lspRcCrossCountry=" + lspRcCrossCountry
          + ", lspRcClassic=" + lspRcClassic
          + ", lspRcHardEnduro=" + lspRcHardEnduro
          + ", lspRrSand=" + lspRrSand
          + ", lspRrSoft=" + lspRrSoft
          + ", lspRrMedium=" + lspRrMedium
          + ", lspRrHard=" + lspRrHard
          + ", lspRrCrossCountry=" + lspRrCrossCountry
          + ", lspRrClassic=" + lspRrClassic
          + ", lspRrHardEnduro=" + lspRrHardEnduro
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuspensionSettings) {
        SuspensionSettings that = (SuspensionSettings) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.suspensionSettingsType, that.suspensionSettingsType)
         && java.util.Objects.equals(this.forkHeightClassic, that.forkHeightClassic)
         && java.util.Objects.equals(this.forkHeightCrossCountry, that.forkHeightCrossCountry)
         && java.util.Objects.equals(this.forkHeightHard, that.forkHeightHard)
         && java.util.Objects.equals(this.forkHeightMedium, that.forkHeightMedium)
         && java.util.Objects.equals(this.forkHeightSand, that.forkHeightSand)
         && java.util.Objects.equals(this.forkHeightHardEnduro, that.forkHeightHardEnduro)
         && java.util.Objects.equals(this.forkHeightSoft, that.forkHeightSoft)
         && java.util.Objects.equals(this.forkPressureDefault, that.forkPressureDefault)
         && java.util.Objects.equals(this.forkPressureSkillAdvanced, that.forkPressureSkillAdvanced)
         && java.util.Objects.equals(this.forkPressureSkillBasic, that.forkPressureSkillBasic)
         && java.util.Objects.equals(this.forkPressureSkillPro, that.forkPressureSkillPro)
         && java.util.Objects.equals(this.forkPressureTrackEnduro, that.forkPressureTrackEnduro)
         && java.util.Objects.equals(this.forkPressureTrackMx, that.forkPressureTrackMx)
         && java.util.Objects.equals(this.hspTurnsMin, that.hspTurnsMin)
         && java.util.Objects.equals(this.hspTurnsMax, that.hspTurnsMax)
         && java.util.Objects.equals(this.hspRhcTurns, that.hspRhcTurns)
         && java.util.Objects.equals(this.forkPressureWeightP1, that.forkPressureWeightP1)
         && java.util.Objects.equals(this.forkPressureWeightP2, that.forkPressureWeightP2)
         && java.util.Objects.equals(this.forkPressureWeightP3, that.forkPressureWeightP3)
         && java.util.Objects.equals(this.hspWeightP1, that.hspWeightP1)
         && java.util.Objects.equals(this.hspWeightP2, that.hspWeightP2)
         && java.util.Objects.equals(this.hspWeightP3, that.hspWeightP3)
         && java.util.Objects.equals(this.hspRhcSkillBasic, that.hspRhcSkillBasic)
         && java.util.Objects.equals(this.hspRhcSkillAdvanced, that.hspRhcSkillAdvanced)
         && java.util.Objects.equals(this.hspRhcSkillPro, that.hspRhcSkillPro)
         && java.util.Objects.equals(this.hspRhcTrackMx, that.hspRhcTrackMx)
         && java.util.Objects.equals(this.hspRhcTrackEnduro, that.hspRhcTrackEnduro)
         && java.util.Objects.equals(this.hspRhcSand, that.hspRhcSand)
         && java.util.Objects.equals(this.hspRhcSoft, that.hspRhcSoft)
         && java.util.Objects.equals(this.hspRhcMedium, that.hspRhcMedium)
         && java.util.Objects.equals(this.hspRhcHard, that.hspRhcHard)
         && java.util.Objects.equals(this.hspRhcCrossCountry, that.hspRhcCrossCountry)
         && java.util.Objects.equals(this.hspRhcClassic, that.hspRhcClassic)
         && java.util.Objects.equals(this.hspRhcHardEnduro, that.hspRhcHardEnduro)
         && java.util.Objects.equals(this.lspClicksMin, that.lspClicksMin)
         && java.util.Objects.equals(this.lspClicksMax, that.lspClicksMax)
         && java.util.Objects.equals(this.lspFcClicks, that.lspFcClicks)
         && java.util.Objects.equals(this.lspFrClicks, that.lspFrClicks)
         && java.util.Objects.equals(this.lspRcClicks, that.lspRcClicks)
         && java.util.Objects.equals(this.lspRrClicks, that.lspRrClicks)
         && java.util.Objects.equals(this.lspWeightP1, that.lspWeightP1)
         && java.util.Objects.equals(this.lspWeightP2, that.lspWeightP2)
         && java.util.Objects.equals(this.lspWeightP3, that.lspWeightP3)
         && java.util.Objects.equals(this.lspFcSkillBasic, that.lspFcSkillBasic)
         && java.util.Objects.equals(this.lspFcSkillAdvanced, that.lspFcSkillAdvanced)
         && java.util.Objects.equals(this.lspFcSkillPro, that.lspFcSkillPro)
         && java.util.Objects.equals(this.lspFrSkillBasic, that.lspFrSkillBasic)
         && java.util.Objects.equals(this.lspFrSkillAdvanced, that.lspFrSkillAdvanced)
         && java.util.Objects.equals(this.lspFrSkillPro, that.lspFrSkillPro)
         && java.util.Objects.equals(this.lspRcSkillBasic, that.lspRcSkillBasic)
         && java.util.Objects.equals(this.lspRcSkillAdvanced, that.lspRcSkillAdvanced)
         && java.util.Objects.equals(this.lspRcSkillPro, that.lspRcSkillPro)
         && java.util.Objects.equals(this.lspRrSkillBasic, that.lspRrSkillBasic)
         && java.util.Objects.equals(this.lspRrSkillAdvanced, that.lspRrSkillAdvanced)
         && java.util.Objects.equals(this.lspRrSkillPro, that.lspRrSkillPro)
         && java.util.Objects.equals(this.lspFcTrackMx, that.lspFcTrackMx)
         && java.util.Objects.equals(this.lspFcTrackEnduro, that.lspFcTrackEnduro)
         && java.util.Objects.equals(this.lspFrTrackMx, that.lspFrTrackMx)
         && java.util.Objects.equals(this.lspFrTrackEnduro, that.lspFrTrackEnduro)
         && java.util.Objects.equals(this.lspRcTrackMx, that.lspRcTrackMx)
         && java.util.Objects.equals(this.lspRcTrackEnduro, that.lspRcTrackEnduro)
         && java.util.Objects.equals(this.lspRrTrackMx, that.lspRrTrackMx)
         && java.util.Objects.equals(this.lspRrTrackEnduro, that.lspRrTrackEnduro)
         && java.util.Objects.equals(this.lspFcSand, that.lspFcSand)
         && java.util.Objects.equals(this.lspFcSoft, that.lspFcSoft)
         && java.util.Objects.equals(this.lspFcMedium, that.lspFcMedium)
         && java.util.Objects.equals(this.lspFcHard, that.lspFcHard)
         && java.util.Objects.equals(this.lspFcCrossCountry, that.lspFcCrossCountry)
         && java.util.Objects.equals(this.lspFcClassic, that.lspFcClassic)
         && java.util.Objects.equals(this.lspFcHardEnduro, that.lspFcHardEnduro)
         && java.util.Objects.equals(this.lspFrSand, that.lspFrSand)
         && java.util.Objects.equals(this.lspFrSoft, that.lspFrSoft)
         && java.util.Objects.equals(this.lspFrMedium, that.lspFrMedium)
         && java.util.Objects.equals(this.lspFrHard, that.lspFrHard)
         && java.util.Objects.equals(this.lspFrCrossCountry, that.lspFrCrossCountry)
         && java.util.Objects.equals(this.lspFrClassic, that.lspFrClassic)
         && java.util.Objects.equals(this.lspFrHardEnduro, that.lspFrHardEnduro)
         && java.util.Objects.equals(this.lspRcSand, that.lspRcSand)
         && java.util.Objects.equals(this.lspRcSoft, that.lspRcSoft)
         && java.util.Objects.equals(this.lspRcMedium, that.lspRcMedium)
         && java.util.Objects.equals(this.lspRcHard, that.lspRcHard)
         && java.util.Objects.equals(this.lspRcCrossCountry, that.lspRcCrossCountry)
         && java.util.Objects.equals(this.lspRcClassic, that.lspRcClassic)
         && java.util.Objects.equals(this.lspRcHardEnduro, that.lspRcHardEnduro)
         && java.util.Objects.equals(this.lspRrSand, that.lspRrSand)
         && java.util.Objects.equals(this.lspRrSoft, that.lspRrSoft)
         && java.util.Objects.equals(this.lspRrMedium, that.lspRrMedium)
         && java.util.Objects.equals(this.lspRrHard, that.lspRrHard)
         && java.util.Objects.equals(this.lspRrCrossCountry, that.lspRrCrossCountry)
         && java.util.Objects.equals(this.lspRrClassic, that.lspRrClassic)
         && java.util.Objects.equals(this.lspRrHardEnduro, that.lspRrHardEnduro);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (suspensionSettingsType == null) ? 0 : suspensionSettingsType.hashCode();
        h *= 1000003;
        h ^= (forkHeightClassic == null) ? 0 : forkHeightClassic.hashCode();
        h *= 1000003;
        h ^= (forkHeightCrossCountry == null) ? 0 : forkHeightCrossCountry.hashCode();
        h *= 1000003;
        h ^= (forkHeightHard == null) ? 0 : forkHeightHard.hashCode();
        h *= 1000003;
        h ^= (forkHeightMedium == null) ? 0 : forkHeightMedium.hashCode();
        h *= 1000003;
        h ^= (forkHeightSand == null) ? 0 : forkHeightSand.hashCode();
        h *= 1000003;
        h ^= (forkHeightHardEnduro == null) ? 0 : forkHeightHardEnduro.hashCode();
        h *= 1000003;
        h ^= (forkHeightSoft == null) ? 0 : forkHeightSoft.hashCode();
        h *= 1000003;
        h ^= (forkPressureDefault == null) ? 0 : forkPressureDefault.hashCode();
        h *= 1000003;
        h ^= (forkPressureSkillAdvanced == null) ? 0 : forkPressureSkillAdvanced.hashCode();
        h *= 1000003;
        h ^= (forkPressureSkillBasic == null) ? 0 : forkPressureSkillBasic.hashCode();
        h *= 1000003;
        h ^= (forkPressureSkillPro == null) ? 0 : forkPressureSkillPro.hashCode();
        h *= 1000003;
        h ^= (forkPressureTrackEnduro == null) ? 0 : forkPressureTrackEnduro.hashCode();
        h *= 1000003;
        h ^= (forkPressureTrackMx == null) ? 0 : forkPressureTrackMx.hashCode();
        h *= 1000003;
        h ^= (hspTurnsMin == null) ? 0 : hspTurnsMin.hashCode();
        h *= 1000003;
        h ^= (hspTurnsMax == null) ? 0 : hspTurnsMax.hashCode();
        h *= 1000003;
        h ^= (hspRhcTurns == null) ? 0 : hspRhcTurns.hashCode();
        h *= 1000003;
        h ^= (forkPressureWeightP1 == null) ? 0 : forkPressureWeightP1.hashCode();
        h *= 1000003;
        h ^= (forkPressureWeightP2 == null) ? 0 : forkPressureWeightP2.hashCode();
        h *= 1000003;
        h ^= (forkPressureWeightP3 == null) ? 0 : forkPressureWeightP3.hashCode();
        h *= 1000003;
        h ^= (hspWeightP1 == null) ? 0 : hspWeightP1.hashCode();
        h *= 1000003;
        h ^= (hspWeightP2 == null) ? 0 : hspWeightP2.hashCode();
        h *= 1000003;
        h ^= (hspWeightP3 == null) ? 0 : hspWeightP3.hashCode();
        h *= 1000003;
        h ^= (hspRhcSkillBasic == null) ? 0 : hspRhcSkillBasic.hashCode();
        h *= 1000003;
        h ^= (hspRhcSkillAdvanced == null) ? 0 : hspRhcSkillAdvanced.hashCode();
        h *= 1000003;
        h ^= (hspRhcSkillPro == null) ? 0 : hspRhcSkillPro.hashCode();
        h *= 1000003;
        h ^= (hspRhcTrackMx == null) ? 0 : hspRhcTrackMx.hashCode();
        h *= 1000003;
        h ^= (hspRhcTrackEnduro == null) ? 0 : hspRhcTrackEnduro.hashCode();
        h *= 1000003;
        h ^= (hspRhcSand == null) ? 0 : hspRhcSand.hashCode();
        h *= 1000003;
        h ^= (hspRhcSoft == null) ? 0 : hspRhcSoft.hashCode();
        h *= 1000003;
        h ^= (hspRhcMedium == null) ? 0 : hspRhcMedium.hashCode();
        h *= 1000003;
        h ^= (hspRhcHard == null) ? 0 : hspRhcHard.hashCode();
        h *= 1000003;
        h ^= (hspRhcCrossCountry == null) ? 0 : hspRhcCrossCountry.hashCode();
        h *= 1000003;
        h ^= (hspRhcClassic == null) ? 0 : hspRhcClassic.hashCode();
        h *= 1000003;
        h ^= (hspRhcHardEnduro == null) ? 0 : hspRhcHardEnduro.hashCode();
        h *= 1000003;
        h ^= (lspClicksMin == null) ? 0 : lspClicksMin.hashCode();
        h *= 1000003;
        h ^= (lspClicksMax == null) ? 0 : lspClicksMax.hashCode();
        h *= 1000003;
        h ^= (lspFcClicks == null) ? 0 : lspFcClicks.hashCode();
        h *= 1000003;
        h ^= (lspFrClicks == null) ? 0 : lspFrClicks.hashCode();
        h *= 1000003;
        h ^= (lspRcClicks == null) ? 0 : lspRcClicks.hashCode();
        h *= 1000003;
        h ^= (lspRrClicks == null) ? 0 : lspRrClicks.hashCode();
        h *= 1000003;
        h ^= (lspWeightP1 == null) ? 0 : lspWeightP1.hashCode();
        h *= 1000003;
        h ^= (lspWeightP2 == null) ? 0 : lspWeightP2.hashCode();
        h *= 1000003;
        h ^= (lspWeightP3 == null) ? 0 : lspWeightP3.hashCode();
        h *= 1000003;
        h ^= (lspFcSkillBasic == null) ? 0 : lspFcSkillBasic.hashCode();
        h *= 1000003;
        h ^= (lspFcSkillAdvanced == null) ? 0 : lspFcSkillAdvanced.hashCode();
        h *= 1000003;
        h ^= (lspFcSkillPro == null) ? 0 : lspFcSkillPro.hashCode();
        h *= 1000003;
        h ^= (lspFrSkillBasic == null) ? 0 : lspFrSkillBasic.hashCode();
        h *= 1000003;
        h ^= (lspFrSkillAdvanced == null) ? 0 : lspFrSkillAdvanced.hashCode();
        h *= 1000003;
        h ^= (lspFrSkillPro == null) ? 0 : lspFrSkillPro.hashCode();
        h *= 1000003;
        h ^= (lspRcSkillBasic == null) ? 0 : lspRcSkillBasic.hashCode();
        h *= 1000003;
        h ^= (lspRcSkillAdvanced == null) ? 0 : lspRcSkillAdvanced.hashCode();
        h *= 1000003;
        h ^= (lspRcSkillPro == null) ? 0 : lspRcSkillPro.hashCode();
        h *= 1000003;
        h ^= (lspRrSkillBasic == null) ? 0 : lspRrSkillBasic.hashCode();
        h *= 1000003;
        h ^= (lspRrSkillAdvanced == null) ? 0 : lspRrSkillAdvanced.hashCode();
        h *= 1000003;
        h ^= (lspRrSkillPro == null) ? 0 : lspRrSkillPro.hashCode();
        h *= 1000003;
        h ^= (lspFcTrackMx == null) ? 0 : lspFcTrackMx.hashCode();
        h *= 1000003;
        h ^= (lspFcTrackEnduro == null) ? 0 : lspFcTrackEnduro.hashCode();
        h *= 1000003;
        h ^= (lspFrTrackMx == null) ? 0 : lspFrTrackMx.hashCode();
        h *= 1000003;
        h ^= (lspFrTrackEnduro == null) ? 0 : lspFrTrackEnduro.hashCode();
        h *= 1000003;
        h ^= (lspRcTrackMx == null) ? 0 : lspRcTrackMx.hashCode();
        h *= 1000003;
        h ^= (lspRcTrackEnduro == null) ? 0 : lspRcTrackEnduro.hashCode();
        h *= 1000003;
        h ^= (lspRrTrackMx == null) ? 0 : lspRrTrackMx.hashCode();
        h *= 1000003;
        h ^= (lspRrTrackEnduro == null) ? 0 : lspRrTrackEnduro.hashCode();
        h *= 1000003;
        h ^= (lspFcSand == null) ? 0 : lspFcSand.hashCode();
        h *= 1000003;
        h ^= (lspFcSoft == null) ? 0 : lspFcSoft.hashCode();
        h *= 1000003;
        h ^= (lspFcMedium == null) ? 0 : lspFcMedium.hashCode();
        h *= 1000003;
        h ^= (lspFcHard == null) ? 0 : lspFcHard.hashCode();
        h *= 1000003;
        h ^= (lspFcCrossCountry == null) ? 0 : lspFcCrossCountry.hashCode();
        h *= 1000003;
        h ^= (lspFcClassic == null) ? 0 : lspFcClassic.hashCode();
        h *= 1000003;
        h ^= (lspFcHardEnduro == null) ? 0 : lspFcHardEnduro.hashCode();
        h *= 1000003;
        h ^= (lspFrSand == null) ? 0 : lspFrSand.hashCode();
        h *= 1000003;
        h ^= (lspFrSoft == null) ? 0 : lspFrSoft.hashCode();
        h *= 1000003;
        h ^= (lspFrMedium == null) ? 0 : lspFrMedium.hashCode();
        h *= 1000003;
        h ^= (lspFrHard == null) ? 0 : lspFrHard.hashCode();
        h *= 1000003;
        h ^= (lspFrCrossCountry == null) ? 0 : lspFrCrossCountry.hashCode();
        h *= 1000003;
        h ^= (lspFrClassic == null) ? 0 : lspFrClassic.hashCode();
        h *= 1000003;
        h ^= (lspFrHardEnduro == null) ? 0 : lspFrHardEnduro.hashCode();
        h *= 1000003;
        h ^= (lspRcSand == null) ? 0 : lspRcSand.hashCode();
        h *= 1000003;
        h ^= (lspRcSoft == null) ? 0 : lspRcSoft.hashCode();
        h *= 1000003;
        h ^= (lspRcMedium == null) ? 0 : lspRcMedium.hashCode();
        h *= 1000003;
        h ^= (lspRcHard == null) ? 0 : lspRcHard.hashCode();
        h *= 1000003;
        h ^= (lspRcCrossCountry == null) ? 0 : lspRcCrossCountry.hashCode();
        h *= 1000003;
        h ^= (lspRcClassic == null) ? 0 : lspRcClassic.hashCode();
        h *= 1000003;
        h ^= (lspRcHardEnduro == null) ? 0 : lspRcHardEnduro.hashCode();
        h *= 1000003;
        h ^= (lspRrSand == null) ? 0 : lspRrSand.hashCode();
        h *= 1000003;
        h ^= (lspRrSoft == null) ? 0 : lspRrSoft.hashCode();
        h *= 1000003;
        h ^= (lspRrMedium == null) ? 0 : lspRrMedium.hashCode();
        h *= 1000003;
        h ^= (lspRrHard == null) ? 0 : lspRrHard.hashCode();
        h *= 1000003;
        h ^= (lspRrCrossCountry == null) ? 0 : lspRrCrossCountry.hashCode();
        h *= 1000003;
        h ^= (lspRrClassic == null) ? 0 : lspRrClassic.hashCode();
        h *= 1000003;
        h ^= (lspRrHardEnduro == null) ? 0 : lspRrHardEnduro.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuspensionSettings> {
      @Override
      public SuspensionSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String suspensionSettingsType = reader.readString($responseFields[1]);
        final Double forkHeightClassic = reader.readDouble($responseFields[2]);
        final Double forkHeightCrossCountry = reader.readDouble($responseFields[3]);
        final Double forkHeightHard = reader.readDouble($responseFields[4]);
        final Double forkHeightMedium = reader.readDouble($responseFields[5]);
        final Double forkHeightSand = reader.readDouble($responseFields[6]);
        final Double forkHeightHardEnduro = reader.readDouble($responseFields[7]);
        final Double forkHeightSoft = reader.readDouble($responseFields[8]);
        final Double forkPressureDefault = reader.readDouble($responseFields[9]);
        final Double forkPressureSkillAdvanced = reader.readDouble($responseFields[10]);
        final Double forkPressureSkillBasic = reader.readDouble($responseFields[11]);
        final Double forkPressureSkillPro = reader.readDouble($responseFields[12]);
        final Double forkPressureTrackEnduro = reader.readDouble($responseFields[13]);
        final Double forkPressureTrackMx = reader.readDouble($responseFields[14]);
        final Double hspTurnsMin = reader.readDouble($responseFields[15]);
        final Double hspTurnsMax = reader.readDouble($responseFields[16]);
        final Double hspRhcTurns = reader.readDouble($responseFields[17]);
        final List<Double> forkPressureWeightP1 = reader.readList($responseFields[18], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final List<Double> forkPressureWeightP2 = reader.readList($responseFields[19], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final List<Double> forkPressureWeightP3 = reader.readList($responseFields[20], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final List<Double> hspWeightP1 = reader.readList($responseFields[21], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final List<Double> hspWeightP2 = reader.readList($responseFields[22], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final List<Double> hspWeightP3 = reader.readList($responseFields[23], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final Double hspRhcSkillBasic = reader.readDouble($responseFields[24]);
        final Double hspRhcSkillAdvanced = reader.readDouble($responseFields[25]);
        final Double hspRhcSkillPro = reader.readDouble($responseFields[26]);
        final Double hspRhcTrackMx = reader.readDouble($responseFields[27]);
        final Double hspRhcTrackEnduro = reader.readDouble($responseFields[28]);
        final Double hspRhcSand = reader.readDouble($responseFields[29]);
        final Double hspRhcSoft = reader.readDouble($responseFields[30]);
        final Double hspRhcMedium = reader.readDouble($responseFields[31]);
        final Double hspRhcHard = reader.readDouble($responseFields[32]);
        final Double hspRhcCrossCountry = reader.readDouble($responseFields[33]);
        final Double hspRhcClassic = reader.readDouble($responseFields[34]);
        final Double hspRhcHardEnduro = reader.readDouble($responseFields[35]);
        final Double lspClicksMin = reader.readDouble($responseFields[36]);
        final Double lspClicksMax = reader.readDouble($responseFields[37]);
        final Double lspFcClicks = reader.readDouble($responseFields[38]);
        final Double lspFrClicks = reader.readDouble($responseFields[39]);
        final Double lspRcClicks = reader.readDouble($responseFields[40]);
        final Double lspRrClicks = reader.readDouble($responseFields[41]);
        final List<Double> lspWeightP1 = reader.readList($responseFields[42], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final List<Double> lspWeightP2 = reader.readList($responseFields[43], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final List<Double> lspWeightP3 = reader.readList($responseFields[44], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final Double lspFcSkillBasic = reader.readDouble($responseFields[45]);
        final Double lspFcSkillAdvanced = reader.readDouble($responseFields[46]);
        final Double lspFcSkillPro = reader.readDouble($responseFields[47]);
        final Double lspFrSkillBasic = reader.readDouble($responseFields[48]);
        final Double lspFrSkillAdvanced = reader.readDouble($responseFields[49]);
        final Double lspFrSkillPro = reader.readDouble($responseFields[50]);
        final Double lspRcSkillBasic = reader.readDouble($responseFields[51]);
        final Double lspRcSkillAdvanced = reader.readDouble($responseFields[52]);
        final Double lspRcSkillPro = reader.readDouble($responseFields[53]);
        final Double lspRrSkillBasic = reader.readDouble($responseFields[54]);
        final Double lspRrSkillAdvanced = reader.readDouble($responseFields[55]);
        final Double lspRrSkillPro = reader.readDouble($responseFields[56]);
        final Double lspFcTrackMx = reader.readDouble($responseFields[57]);
        final Double lspFcTrackEnduro = reader.readDouble($responseFields[58]);
        final Double lspFrTrackMx = reader.readDouble($responseFields[59]);
        final Double lspFrTrackEnduro = reader.readDouble($responseFields[60]);
        final Double lspRcTrackMx = reader.readDouble($responseFields[61]);
        final Double lspRcTrackEnduro = reader.readDouble($responseFields[62]);
        final Double lspRrTrackMx = reader.readDouble($responseFields[63]);
        final Double lspRrTrackEnduro = reader.readDouble($responseFields[64]);
        final Double lspFcSand = reader.readDouble($responseFields[65]);
        final Double lspFcSoft = reader.readDouble($responseFields[66]);
        final Double lspFcMedium = reader.readDouble($responseFields[67]);
        final Double lspFcHard = reader.readDouble($responseFields[68]);
        final Double lspFcCrossCountry = reader.readDouble($responseFields[69]);
        final Double lspFcClassic = reader.readDouble($responseFields[70]);
        final Double lspFcHardEnduro = reader.readDouble($responseFields[71]);
        final Double lspFrSand = reader.readDouble($responseFields[72]);
        final Double lspFrSoft = reader.readDouble($responseFields[73]);
        final Double lspFrMedium = reader.readDouble($responseFields[74]);
        final Double lspFrHard = reader.readDouble($responseFields[75]);
        final Double lspFrCrossCountry = reader.readDouble($responseFields[76]);
        final Double lspFrClassic = reader.readDouble($responseFields[77]);
        final Double lspFrHardEnduro = reader.readDouble($responseFields[78]);
        final Double lspRcSand = reader.readDouble($responseFields[79]);
        final Double lspRcSoft = reader.readDouble($responseFields[80]);
        final Double lspRcMedium = reader.readDouble($responseFields[81]);
        final Double lspRcHard = reader.readDouble($responseFields[82]);
        final Double lspRcCrossCountry = reader.readDouble($responseFields[83]);
        final Double lspRcClassic = reader.readDouble($responseFields[84]);
        final Double lspRcHardEnduro = reader.readDouble($responseFields[85]);
        final Double lspRrSand = reader.readDouble($responseFields[86]);
        final Double lspRrSoft = reader.readDouble($responseFields[87]);
        final Double lspRrMedium = reader.readDouble($responseFields[88]);
        final Double lspRrHard = reader.readDouble($responseFields[89]);
        final Double lspRrCrossCountry = reader.readDouble($responseFields[90]);
        final Double lspRrClassic = reader.readDouble($responseFields[91]);
        final Double lspRrHardEnduro = reader.readDouble($responseFields[92]);
        return new SuspensionSettings(__typename, suspensionSettingsType, forkHeightClassic, forkHeightCrossCountry, forkHeightHard, forkHeightMedium, forkHeightSand, forkHeightHardEnduro, forkHeightSoft, forkPressureDefault, forkPressureSkillAdvanced, forkPressureSkillBasic, forkPressureSkillPro, forkPressureTrackEnduro, forkPressureTrackMx, hspTurnsMin, hspTurnsMax, hspRhcTurns, forkPressureWeightP1, forkPressureWeightP2, forkPressureWeightP3, hspWeightP1, hspWeightP2, hspWeightP3, hspRhcSkillBasic, hspRhcSkillAdvanced, hspRhcSkillPro, hspRhcTrackMx, hspRhcTrackEnduro, hspRhcSand, hspRhcSoft, hspRhcMedium, hspRhcHard, hspRhcCrossCountry, hspRhcClassic, hspRhcHardEnduro, lspClicksMin, lspClicksMax, lspFcClicks, lspFrClicks, lspRcClicks, lspRrClicks, lspWeightP1, lspWeightP2, lspWeightP3, lspFcSkillBasic, lspFcSkillAdvanced, lspFcSkillPro, lspFrSkillBasic, lspFrSkillAdvanced, lspFrSkillPro, lspRcSkillBasic, lspRcSkillAdvanced, lspRcSkillPro, lspRrSkillBasic, lspRrSkillAdvanced, lspRrSkillPro, lspFcTrackMx, lspFcTrackEnduro, lspFrTrackMx, lspFrTrackEnduro, lspRcTrackMx, lspRcTrackEnduro, lspRrTrackMx, lspRrTrackEnduro, lspFcSand, lspFcSoft, lspFcMedium, lspFcHard, lspFcCrossCountry, lspFcClassic, lspFcHardEnduro, lspFrSand, lspFrSoft, lspFrMedium, lspFrHard, lspFrCrossCountry, lspFrClassic, lspFrHardEnduro, lspRcSand, lspRcSoft, lspRcMedium, lspRcHard, lspRcCrossCountry, lspRcClassic, lspRcHardEnduro, lspRrSand, lspRrSoft, lspRrMedium, lspRrHard, lspRrCrossCountry, lspRrClassic, lspRrHardEnduro);
      }
    }
  }

  public static class SagSettings {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sagSettingsType", "sagSettingsType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("bikeOnStandMax", "bikeOnStandMax", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("staticMin", "staticMin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("staticMax", "staticMax", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("staticOptimumMin", "staticOptimumMin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("staticOptimumMax", "staticOptimumMax", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("riderMin", "riderMin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("riderMax", "riderMax", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("riderOptimumMin", "riderOptimumMin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("riderOptimumMax", "riderOptimumMax", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String sagSettingsType;

    final @Nullable Integer bikeOnStandMax;

    final @Nullable Integer staticMin;

    final @Nullable Integer staticMax;

    final @Nullable Integer staticOptimumMin;

    final @Nullable Integer staticOptimumMax;

    final @Nullable Integer riderMin;

    final @Nullable Integer riderMax;

    final @Nullable Integer riderOptimumMin;

    final @Nullable Integer riderOptimumMax;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SagSettings(@NotNull String __typename, @Nullable String sagSettingsType, @Nullable Integer bikeOnStandMax, @Nullable Integer staticMin, @Nullable Integer staticMax, @Nullable Integer staticOptimumMin, @Nullable Integer staticOptimumMax, @Nullable Integer riderMin, @Nullable Integer riderMax, @Nullable Integer riderOptimumMin, @Nullable Integer riderOptimumMax) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sagSettingsType = sagSettingsType;
      this.bikeOnStandMax = bikeOnStandMax;
      this.staticMin = staticMin;
      this.staticMax = staticMax;
      this.staticOptimumMin = staticOptimumMin;
      this.staticOptimumMax = staticOptimumMax;
      this.riderMin = riderMin;
      this.riderMax = riderMax;
      this.riderOptimumMin = riderOptimumMin;
      this.riderOptimumMax = riderOptimumMax;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String sagSettingsType() {
      return this.sagSettingsType;
    }

    public @Nullable Integer bikeOnStandMax() {
      return this.bikeOnStandMax;
    }

    public @Nullable Integer staticMin() {
      return this.staticMin;
    }

    public @Nullable Integer staticMax() {
      return this.staticMax;
    }

    public @Nullable Integer staticOptimumMin() {
      return this.staticOptimumMin;
    }

    public @Nullable Integer staticOptimumMax() {
      return this.staticOptimumMax;
    }

    public @Nullable Integer riderMin() {
      return this.riderMin;
    }

    public @Nullable Integer riderMax() {
      return this.riderMax;
    }

    public @Nullable Integer riderOptimumMin() {
      return this.riderOptimumMin;
    }

    public @Nullable Integer riderOptimumMax() {
      return this.riderOptimumMax;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], sagSettingsType);
          writer.writeInt($responseFields[2], bikeOnStandMax);
          writer.writeInt($responseFields[3], staticMin);
          writer.writeInt($responseFields[4], staticMax);
          writer.writeInt($responseFields[5], staticOptimumMin);
          writer.writeInt($responseFields[6], staticOptimumMax);
          writer.writeInt($responseFields[7], riderMin);
          writer.writeInt($responseFields[8], riderMax);
          writer.writeInt($responseFields[9], riderOptimumMin);
          writer.writeInt($responseFields[10], riderOptimumMax);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SagSettings{"
          + "__typename=" + __typename
          + ", sagSettingsType=" + sagSettingsType
          + ", bikeOnStandMax=" + bikeOnStandMax
          + ", staticMin=" + staticMin
          + ", staticMax=" + staticMax
          + ", staticOptimumMin=" + staticOptimumMin
          + ", staticOptimumMax=" + staticOptimumMax
          + ", riderMin=" + riderMin
          + ", riderMax=" + riderMax
          + ", riderOptimumMin=" + riderOptimumMin
          + ", riderOptimumMax=" + riderOptimumMax
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SagSettings) {
        SagSettings that = (SagSettings) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.sagSettingsType, that.sagSettingsType)
         && java.util.Objects.equals(this.bikeOnStandMax, that.bikeOnStandMax)
         && java.util.Objects.equals(this.staticMin, that.staticMin)
         && java.util.Objects.equals(this.staticMax, that.staticMax)
         && java.util.Objects.equals(this.staticOptimumMin, that.staticOptimumMin)
         && java.util.Objects.equals(this.staticOptimumMax, that.staticOptimumMax)
         && java.util.Objects.equals(this.riderMin, that.riderMin)
         && java.util.Objects.equals(this.riderMax, that.riderMax)
         && java.util.Objects.equals(this.riderOptimumMin, that.riderOptimumMin)
         && java.util.Objects.equals(this.riderOptimumMax, that.riderOptimumMax);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (sagSettingsType == null) ? 0 : sagSettingsType.hashCode();
        h *= 1000003;
        h ^= (bikeOnStandMax == null) ? 0 : bikeOnStandMax.hashCode();
        h *= 1000003;
        h ^= (staticMin == null) ? 0 : staticMin.hashCode();
        h *= 1000003;
        h ^= (staticMax == null) ? 0 : staticMax.hashCode();
        h *= 1000003;
        h ^= (staticOptimumMin == null) ? 0 : staticOptimumMin.hashCode();
        h *= 1000003;
        h ^= (staticOptimumMax == null) ? 0 : staticOptimumMax.hashCode();
        h *= 1000003;
        h ^= (riderMin == null) ? 0 : riderMin.hashCode();
        h *= 1000003;
        h ^= (riderMax == null) ? 0 : riderMax.hashCode();
        h *= 1000003;
        h ^= (riderOptimumMin == null) ? 0 : riderOptimumMin.hashCode();
        h *= 1000003;
        h ^= (riderOptimumMax == null) ? 0 : riderOptimumMax.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SagSettings> {
      @Override
      public SagSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String sagSettingsType = reader.readString($responseFields[1]);
        final Integer bikeOnStandMax = reader.readInt($responseFields[2]);
        final Integer staticMin = reader.readInt($responseFields[3]);
        final Integer staticMax = reader.readInt($responseFields[4]);
        final Integer staticOptimumMin = reader.readInt($responseFields[5]);
        final Integer staticOptimumMax = reader.readInt($responseFields[6]);
        final Integer riderMin = reader.readInt($responseFields[7]);
        final Integer riderMax = reader.readInt($responseFields[8]);
        final Integer riderOptimumMin = reader.readInt($responseFields[9]);
        final Integer riderOptimumMax = reader.readInt($responseFields[10]);
        return new SagSettings(__typename, sagSettingsType, bikeOnStandMax, staticMin, staticMax, staticOptimumMin, staticOptimumMax, riderMin, riderMax, riderOptimumMin, riderOptimumMax);
      }
    }
  }

  public static class TrackLogging {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("available", "available", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("href", "href", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Boolean available;

    final @Nullable String href;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TrackLogging(@NotNull String __typename, @NotNull Boolean available, @Nullable String href) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.available = Utils.checkNotNull(available, "available == null");
      this.href = href;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Boolean available() {
      return this.available;
    }

    public @Nullable String href() {
      return this.href;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], available);
          writer.writeString($responseFields[2], href);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TrackLogging{"
          + "__typename=" + __typename
          + ", available=" + available
          + ", href=" + href
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrackLogging) {
        TrackLogging that = (TrackLogging) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.available, that.available)
         && java.util.Objects.equals(this.href, that.href);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= (href == null) ? 0 : href.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TrackLogging> {
      @Override
      public TrackLogging map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean available = reader.readBoolean($responseFields[1]);
        final String href = reader.readString($responseFields[2]);
        return new TrackLogging(__typename, available, href);
      }
    }
  }

  public static class Navigation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("available", "available", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nav", "nav", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("basic", "basic", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Boolean available;

    final @Nullable String nav;

    final @Nullable String basic;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Navigation(@NotNull String __typename, @NotNull Boolean available, @Nullable String nav, @Nullable String basic) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.available = Utils.checkNotNull(available, "available == null");
      this.nav = nav;
      this.basic = basic;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Boolean available() {
      return this.available;
    }

    public @Nullable String nav() {
      return this.nav;
    }

    public @Nullable String basic() {
      return this.basic;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], available);
          writer.writeString($responseFields[2], nav);
          writer.writeString($responseFields[3], basic);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Navigation{"
          + "__typename=" + __typename
          + ", available=" + available
          + ", nav=" + nav
          + ", basic=" + basic
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Navigation) {
        Navigation that = (Navigation) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.available, that.available)
         && java.util.Objects.equals(this.nav, that.nav)
         && java.util.Objects.equals(this.basic, that.basic);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= (nav == null) ? 0 : nav.hashCode();
        h *= 1000003;
        h ^= (basic == null) ? 0 : basic.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Navigation> {
      @Override
      public Navigation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean available = reader.readBoolean($responseFields[1]);
        final String nav = reader.readString($responseFields[2]);
        final String basic = reader.readString($responseFields[3]);
        return new Navigation(__typename, available, nav, basic);
      }
    }
  }

  public static class TechDatum {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String key;

    final @Nullable String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TechDatum(@NotNull String __typename, @Nullable String key, @Nullable String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String key() {
      return this.key;
    }

    public @Nullable String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], key);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TechDatum{"
          + "__typename=" + __typename
          + ", key=" + key
          + ", value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TechDatum) {
        TechDatum that = (TechDatum) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.key, that.key)
         && java.util.Objects.equals(this.value, that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TechDatum> {
      @Override
      public TechDatum map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new TechDatum(__typename, key, value);
      }
    }
  }


}
