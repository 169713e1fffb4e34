/*
 * Builds the Apollo compiled selection tree for the addBikeV2 field once, when the class loads,
 * and hands it out through the shared instance. The static block works from the leaves upward. The
 * product and properties lists feed the bike field list, which feeds the bike/nickname wrapper,
 * which feeds the data/status/message result, which hangs under addBikeV2 with its one argument.
 * No list is reassigned after the block, and every caller of the getter reads the same lists.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.BikeType2;
import app.graphql.schema.ConnectivityUnit2;
import app.graphql.schema.IntType;
import app.graphql.schema.ProductType;
import app.graphql.schema.PropertiesType;
import app.graphql.schema.RelGarageBikeType;
import app.graphql.schema.RelGarageBikeV2Type;
import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
* Selection set of the addBikeV2 field.
*/
@StabilityInferred(
   parameters = 0
)
public final class AddBikeV2Selections {
   /**
    * The only instance, created in the static block. The private constructor stops other code from
    * making more, and the object holds no fields of its own beyond the static lists.
    */
   @NotNull
   public static final AddBikeV2Selections instance;
   @NotNull
   private static final List<CompiledSelection> articleIdSelections;
   @NotNull
   private static final List<CompiledSelection> keyValueSelections;
   @NotNull
   private static final List<CompiledSelection> bikeFieldSelections;
   @NotNull
   private static final List<CompiledSelection> bikeSelections;
   @NotNull
   private static final List<CompiledSelection> resultSelections;
   @NotNull
   private static final List<CompiledSelection> addBikeV2Selections;
   public static final int $stable = 8;

   private AddBikeV2Selections() {
   }

   @NotNull
   public final List<CompiledSelection> getAddBikeV2Selections() {
      // Returns the same list object on every call, so a caller gets shared data, not a fresh copy
      // it could alter.
      return addBikeV2Selections;
   }

   static {
      instance = new AddBikeV2Selections();
      // Leaves come first because each later line passes an earlier list to selections(). A static
      // final field read before its assignment is still null, so moving a line above one it reads
      // would hand null to the builder.
      articleIdSelections = CollectionsKt.listOf((new CompiledField.Builder("articleId", new CompiledNotNullType(StringType.Companion.getType()))).build());
      keyValueSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("key", StringType.Companion.getType())).build(), (new CompiledField.Builder("value", StringType.Companion.getType())).build()});
      // The non-null scalars are _id and garageId; vin, createdAt and updatedAt may be null.
      // product nests articleId. properties is a list whose items each select key and value.
      // connectivityUnit gets no nested selection list here.
      bikeFieldSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("_id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("garageId", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("vin", StringType.Companion.getType())).build(), (new CompiledField.Builder("product", ProductType.Companion.getType())).selections(articleIdSelections).build(), (new CompiledField.Builder("properties", new CompiledListType(PropertiesType.Companion.getType()))).selections(keyValueSelections).build(), (new CompiledField.Builder("connectivityUnit", ConnectivityUnit2.Companion.getType())).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      bikeSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("bike", BikeType2.Companion.getBikeType())).selections(bikeFieldSelections).build(), (new CompiledField.Builder("nickname", StringType.Companion.getType())).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      resultSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", new CompiledListType(RelGarageBikeType.Companion.getType()))).selections(bikeSelections).build(), (new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build()});
      // The field argument bikeInput is bound to the operation variable named bike, so the
      // operation must declare that name. As query text the tree reads addBikeV2(bikeInput: $bike)
      // { data { bike { _id garageId ... } nickname createdAt updatedAt } status message }.
      addBikeV2Selections = CollectionsKt.listOf((new CompiledField.Builder("addBikeV2", RelGarageBikeV2Type.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("bikeInput", new CompiledVariable("bike"))).build())).selections(resultSelections).build());
   }
}
