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
 * The bike models (products) of a brand, or of all brands.
 * Written by hand in the form of the other Apollo 2 operations of this package.
 */
public final class ProductsQuery implements Query<ProductsQuery.Data, ProductsQuery.Data, ProductsQuery.Variables> {
  public static final String OPERATION_ID = "74dd2b7de72940dc8e6df0997c1e22880446cedf890ff53de811d6446c0a7e11";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Products($brand: String) {\n  products(brand: $brand) {\n    __typename\n    articleId\n    brandName\n    articleName\n    modelYear\n    spec\n    segment\n    colour\n    appEnabled\n    images {\n      __typename\n      frontView {\n        __typename\n        href\n        type\n      }\n    }\n    thumbnails {\n      __typename\n      frontView {\n        __typename\n        href\n        type\n      }\n    }\n  }\n}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Products";
    }
  };

  private final ProductsQuery.Variables variables;

  public ProductsQuery(@Nullable String brand) {
    this.variables = new Variables(brand);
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
  public ProductsQuery.Variables variables() {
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

  public static final class Variables extends Operation.Variables {
    private final @Nullable String brand;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable String brand) {
      this.brand = brand;
      this.valueMap.put("brand", brand);
    }

    public String brand() {
      return brand;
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
          writer.writeString("brand", brand);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forList("products", "products", new UnmodifiableMapBuilder<String, Object>(1)
        .put("brand", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "brand").build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<Product> products;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<Product> products) {
      this.products = products;
    }

    public @Nullable List<Product> products() {
      return this.products;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], products, new ResponseWriter.ListWriter<Product>() {
            @Override
            public void write(List<? extends Product> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Product item : items) {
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
        $toString = "Data{"
          + "products=" + products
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
        return java.util.Objects.equals(this.products, that.products);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (products == null) ? 0 : products.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Product.Mapper productFieldMapper = new Product.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<Product> products = reader.readList($responseFields[0], new ResponseReader.ListReader<Product>() {
          @Override
          public Product read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Product>() {
              @Override
              public Product read(ResponseReader reader) {
                return productFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(products);
      }
    }
  }

  public static class Product {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("articleId", "articleId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brandName", "brandName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("articleName", "articleName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("modelYear", "modelYear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("spec", "spec", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("segment", "segment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("colour", "colour", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("appEnabled", "appEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("thumbnails", "thumbnails", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String articleId;

    final @Nullable String brandName;

    final @Nullable String articleName;

    final @Nullable Integer modelYear;

    final @Nullable String spec;

    final @Nullable String segment;

    final @Nullable String colour;

    final @Nullable Boolean appEnabled;

    final @Nullable List<Image> images;

    final @Nullable List<Thumbnail> thumbnails;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Product(@NotNull String __typename, @NotNull String articleId, @Nullable String brandName, @Nullable String articleName, @Nullable Integer modelYear, @Nullable String spec, @Nullable String segment, @Nullable String colour, @Nullable Boolean appEnabled, @Nullable List<Image> images, @Nullable List<Thumbnail> thumbnails) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.articleId = Utils.checkNotNull(articleId, "articleId == null");
      this.brandName = brandName;
      this.articleName = articleName;
      this.modelYear = modelYear;
      this.spec = spec;
      this.segment = segment;
      this.colour = colour;
      this.appEnabled = appEnabled;
      this.images = images;
      this.thumbnails = thumbnails;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String articleId() {
      return this.articleId;
    }

    public @Nullable String brandName() {
      return this.brandName;
    }

    public @Nullable String articleName() {
      return this.articleName;
    }

    public @Nullable Integer modelYear() {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], articleId);
          writer.writeString($responseFields[2], brandName);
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
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
          + "__typename=" + __typename
          + ", articleId=" + articleId
          + ", brandName=" + brandName
          + ", articleName=" + articleName
          + ", modelYear=" + modelYear
          + ", spec=" + spec
          + ", segment=" + segment
          + ", colour=" + colour
          + ", appEnabled=" + appEnabled
          + ", images=" + images
          + ", thumbnails=" + thumbnails
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product) {
        Product that = (Product) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.articleId, that.articleId)
         && java.util.Objects.equals(this.brandName, that.brandName)
         && java.util.Objects.equals(this.articleName, that.articleName)
         && java.util.Objects.equals(this.modelYear, that.modelYear)
         && java.util.Objects.equals(this.spec, that.spec)
         && java.util.Objects.equals(this.segment, that.segment)
         && java.util.Objects.equals(this.colour, that.colour)
         && java.util.Objects.equals(this.appEnabled, that.appEnabled)
         && java.util.Objects.equals(this.images, that.images)
         && java.util.Objects.equals(this.thumbnails, that.thumbnails);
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
        h ^= (brandName == null) ? 0 : brandName.hashCode();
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Product> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

      @Override
      public Product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String articleId = reader.readString($responseFields[1]);
        final String brandName = reader.readString($responseFields[2]);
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
        return new Product(__typename, articleId, brandName, articleName, modelYear, spec, segment, colour, appEnabled, images, thumbnails);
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

}
