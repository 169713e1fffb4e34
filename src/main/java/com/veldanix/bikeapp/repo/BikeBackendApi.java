package com.veldanix.bikeapp.repo;

import android.graphics.Bitmap;
import android.util.Size;

import com.github.kittinunf.result.Result;
import com.veldanix.mob.AddOrUpdateCommentOnServiceHistoryEntryMutation;
import com.veldanix.mob.CheckForCuoFirmwareUpdateQuery;
import com.veldanix.mob.ConnectivityUnitOffroadQuery;
import com.veldanix.mob.CreateConnectivityUnitOffroadMutation;
import com.veldanix.mob.CreateServiceHistoryEntryMutation;
import com.veldanix.mob.DeleteServiceHistoryEntryMutation;
import com.veldanix.mob.GarageQuery;
import com.veldanix.mob.GetBikeForVINQuery;
import com.veldanix.mob.GetServiceHistoryForBikeQuery;
import com.veldanix.mob.ProfilesQuery;
import com.veldanix.mob.UpdateConnectivityUnitOffroadMutation;
import com.veldanix.mob.UpdateServiceHistoryEntryMutation;
import com.veldanix.mob.resolver.datamodel.BikeModel;
import com.veldanix.mob.resolver.exceptions.ResolverException;
import com.veldanix.mob.type.OperationDurationUnit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method has the Kotlin suspend form: the Continuation receives the Result, and the returned
 * Object is either that value or the coroutine suspension marker. Errors are typed as
 * ResolverException, except in fetchBikeModels.
 */
public abstract interface BikeBackendApi {
   @Nullable
   Object requestToken(@NotNull String token, @NotNull String bikeId, @NotNull String deviceId, @NotNull String value, @NotNull Continuation<? super Result<String, ? extends ResolverException>> continuation);

   /**
    * Unlike the other calls, the error type here is any Exception, so callers cannot assume a
    * ResolverException.
    */
   @Nullable
   Object fetchBikeModels(@NotNull String token, @NotNull String brand, @NotNull String query, @NotNull Continuation<? super Result<? extends ArrayList<BikeModel>, ? extends Exception>> continuation);

   @Nullable
   Object fetchFirmwareVersion(@NotNull String token, @NotNull Continuation<? super Result<String, ? extends ResolverException>> continuation);

   /**
    * Everything after entryId is nullable, so a call may leave any of those fields out. Date and
    * mileage travel as strings, and duration is a Float paired with its own unit.
    */
   @Nullable
   Object updateServiceHistoryEntry(@NotNull String token, @NotNull String bikeId, @NotNull String entryId, @Nullable String title, @Nullable String description, @Nullable String date, @Nullable String mileage, @Nullable String dealer, @Nullable Float duration, @Nullable OperationDurationUnit durationUnit, @NotNull Continuation<? super Result<? extends UpdateServiceHistoryEntryMutation.Data, ? extends ResolverException>> continuation);

   /**
    * No token is taken here. The result pairs a String with the decoded Bitmap at the requested
    * Size.
    */
   @Nullable
   Object fetchBikeImage(@NotNull String imageId, @NotNull Size size, @NotNull Continuation<? super Result<Pair<String, Bitmap>, ? extends ResolverException>> continuation);

   /**
    * Takes the same parameters as updateConnectivityUnitOffroad, so changes to one signature
    * usually apply to both.
    */
   @Nullable
   Object createConnectivityUnitOffroad(@NotNull String token, @NotNull String bikeId, @NotNull String serialNumber, @NotNull String name, @NotNull String firmwareVersion, @NotNull Continuation<? super Result<? extends CreateConnectivityUnitOffroadMutation.Data, ? extends ResolverException>> continuation);

   @Nullable
   Object addOrUpdateComment(@NotNull String token, @NotNull String bikeId, @NotNull String entryId, @NotNull String comment, @NotNull Continuation<? super Result<? extends AddOrUpdateCommentOnServiceHistoryEntryMutation.Data, ? extends ResolverException>> continuation);

   @Nullable
   Object updateConnectivityUnitOffroad(@NotNull String token, @NotNull String bikeId, @NotNull String serialNumber, @NotNull String name, @NotNull String firmwareVersion, @NotNull Continuation<? super Result<? extends UpdateConnectivityUnitOffroadMutation.Data, ? extends ResolverException>> continuation);

   @Nullable
   Object fetchModelImage(@NotNull String imageId, @NotNull Continuation<? super Result<Pair<String, Bitmap>, ? extends ResolverException>> continuation);

   /**
    * Same nullable fields as updateServiceHistoryEntry but without an entryId, since the entry
    * does not exist yet.
    */
   @Nullable
   Object createServiceHistoryEntry(@NotNull String token, @NotNull String bikeId, @Nullable String title, @Nullable String description, @Nullable String date, @Nullable String mileage, @Nullable String dealer, @Nullable Float duration, @Nullable OperationDurationUnit durationUnit, @NotNull Continuation<? super Result<? extends CreateServiceHistoryEntryMutation.Data, ? extends ResolverException>> continuation);

   @Nullable
   Object getBikeForVin(@NotNull String token, @NotNull String vin, @NotNull Continuation<? super Result<? extends GetBikeForVINQuery.VehicleInfo, ? extends ResolverException>> continuation);

   /**
    * forceRefresh lets the caller ask for fresh data rather than whatever the implementation may
    * already hold.
    */
   @Nullable
   Object getServiceHistoryForBike(@NotNull String token, @NotNull String bikeId, boolean forceRefresh, @NotNull Continuation<? super Result<? extends List<? extends GetServiceHistoryForBikeQuery.Data1>, ? extends ResolverException>> continuation);

   @Nullable
   Object getConnectivityUnitOffroad(@NotNull String token, @NotNull String bikeId, @NotNull Continuation<? super Result<? extends ConnectivityUnitOffroadQuery.Data, ? extends ResolverException>> continuation);

   @Nullable
   Object checkForCuoFirmwareUpdate(@NotNull String token, @NotNull String firmwareVersion, @NotNull Continuation<? super Result<? extends CheckForCuoFirmwareUpdateQuery.CheckForCuoFirmwareUpdate, ? extends ResolverException>> continuation);

   @Nullable
   Object getGarage(@NotNull String token, @NotNull Continuation<? super Result<? extends GarageQuery.Garage, ? extends ResolverException>> continuation);

   @Nullable
   Object fetchServiceStatus(@NotNull String token, @NotNull Continuation<? super Result<String, ? extends ResolverException>> continuation);

   /**
    * Returns raw bytes instead of a Bitmap, so decoding is left to the caller. No token is needed.
    */
   @Nullable
   Object fetchBikeImageBytes(@NotNull String imageId, @NotNull Continuation<? super Result<Pair<String, byte[]>, ? extends ResolverException>> continuation);

   @Nullable
   Object getProfiles(@NotNull String token, @NotNull String bikeId, @NotNull Continuation<? super Result<? extends List<? extends ProfilesQuery.Profile>, ? extends ResolverException>> continuation);

   @Nullable
   Object getBikeModels(@NotNull String token, @NotNull String brand, @NotNull Continuation<? super Result<? extends BikeModel[], ? extends ResolverException>> continuation);

   @Nullable
   Object fetchBikeDocument(@NotNull String token, @NotNull String bikeId, @NotNull String documentId, @NotNull Continuation<? super Result<String, ? extends ResolverException>> continuation);

   @Nullable
   Object findBikeModel(@NotNull String modelId, @NotNull Continuation<? super Result<? extends Pair<String, ? extends BikeModel>, ? extends ResolverException>> continuation);

   @Nullable
   Object deleteServiceHistoryEntry(@NotNull String token, @NotNull String bikeId, @NotNull String entryId, @NotNull Continuation<? super Result<? extends DeleteServiceHistoryEntryMutation.Data, ? extends ResolverException>> continuation);

   /**
    * The only call with neither a token nor a filter, so it returns the whole model set.
    */
   @Nullable
   Object getAllBikeModels(@NotNull Continuation<? super Result<? extends BikeModel[], ? extends ResolverException>> continuation);

   @Nullable
   Object findBikeModelForVin(@NotNull String token, @NotNull String vin, @NotNull Continuation<? super Result<? extends Pair<String, ? extends BikeModel>, ? extends ResolverException>> continuation);
}
