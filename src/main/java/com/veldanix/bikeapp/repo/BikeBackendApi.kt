package com.veldanix.bikeapp.repo

import android.graphics.Bitmap
import android.util.Size

import com.github.kittinunf.result.Result
import com.veldanix.mob.AddOrUpdateCommentOnServiceHistoryEntryMutation
import com.veldanix.mob.CheckForCuoFirmwareUpdateQuery
import com.veldanix.mob.ConnectivityUnitOffroadQuery
import com.veldanix.mob.CreateConnectivityUnitOffroadMutation
import com.veldanix.mob.CreateServiceHistoryEntryMutation
import com.veldanix.mob.DeleteServiceHistoryEntryMutation
import com.veldanix.mob.GarageQuery
import com.veldanix.mob.GetBikeForVINQuery
import com.veldanix.mob.GetServiceHistoryForBikeQuery
import com.veldanix.mob.ProfilesQuery
import com.veldanix.mob.UpdateConnectivityUnitOffroadMutation
import com.veldanix.mob.UpdateServiceHistoryEntryMutation
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.type.OperationDurationUnit

import java.util.ArrayList
import java.util.List

import kotlin.Pair


/**
 * Each method suspends until the backend answers with a Result. Errors are typed as
 * ResolverException, except in fetchBikeModels.
 */
interface BikeBackendApi {
   suspend fun requestToken(token: String, bikeId: String, deviceId: String, value: String): Result<String, ResolverException>

   /**
    * Unlike the other calls, the error type here is any Exception, so callers cannot assume a
    * ResolverException.
    */
   suspend fun fetchBikeModels(token: String, brand: String, query: String): Result<ArrayList<BikeModel>, Exception>

   suspend fun fetchFirmwareVersion(token: String): Result<String, ResolverException>

   /**
    * Everything after entryId is nullable, so a call may leave any of those fields out. Date and
    * mileage travel as strings, and duration is a Float paired with its own unit.
    */
   suspend fun updateServiceHistoryEntry(token: String, bikeId: String, entryId: String, title: String?, description: String?, date: String?, mileage: String?, dealer: String?, duration: Float?, durationUnit: OperationDurationUnit?): Result<UpdateServiceHistoryEntryMutation.Data, ResolverException>

   /**
    * No token is taken here. The result pairs a String with the decoded Bitmap at the requested
    * Size.
    */
   suspend fun fetchBikeImage(imageId: String, size: Size): Result<Pair<String, Bitmap>, ResolverException>

   /**
    * Takes the same parameters as updateConnectivityUnitOffroad, so changes to one signature
    * usually apply to both.
    */
   suspend fun createConnectivityUnitOffroad(token: String, bikeId: String, firmwareVersion: String, name: String, serialNumber: String): Result<CreateConnectivityUnitOffroadMutation.Data, ResolverException>

   suspend fun addOrUpdateComment(token: String, bikeId: String, entryId: String, comment: String): Result<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data, ResolverException>

   suspend fun updateConnectivityUnitOffroad(token: String, bikeId: String, firmwareVersion: String, name: String, serialNumber: String): Result<UpdateConnectivityUnitOffroadMutation.Data, ResolverException>

   suspend fun fetchModelImage(imageId: String): Result<Pair<String, Bitmap>, ResolverException>

   /**
    * Same nullable fields as updateServiceHistoryEntry but without an entryId, since the entry
    * does not exist yet.
    */
   suspend fun createServiceHistoryEntry(token: String, bikeId: String, title: String?, description: String?, date: String?, mileage: String?, dealer: String?, duration: Float?, durationUnit: OperationDurationUnit?): Result<CreateServiceHistoryEntryMutation.Data, ResolverException>

   suspend fun getBikeForVin(token: String, vin: String): Result<GetBikeForVINQuery.VehicleInfo, ResolverException>

   /**
    * forceRefresh lets the caller ask for fresh data rather than whatever the implementation may
    * already hold.
    */
   suspend fun getServiceHistoryForBike(token: String, bikeId: String, forceRefresh: Boolean): Result<List<GetServiceHistoryForBikeQuery.Data1>, ResolverException>

   suspend fun getConnectivityUnitOffroad(token: String, bikeId: String): Result<ConnectivityUnitOffroadQuery.Data, ResolverException>

   suspend fun checkForCuoFirmwareUpdate(token: String, firmwareVersion: String): Result<CheckForCuoFirmwareUpdateQuery.CheckForCuoFirmwareUpdate, ResolverException>

   suspend fun getGarage(token: String): Result<GarageQuery.Garage, ResolverException>

   /** Creates the signed-in user's garage; answers its id. */
   suspend fun addGarage(token: String): Result<String, ResolverException>

   suspend fun fetchServiceStatus(token: String): Result<String, ResolverException>

   /**
    * Returns raw bytes instead of a Bitmap, so decoding is left to the caller. No token is needed.
    */
   suspend fun fetchBikeImageBytes(imageId: String): Result<Pair<String, ByteArray>, ResolverException>

   suspend fun getProfiles(token: String, bikeId: String): Result<List<ProfilesQuery.Profile>, ResolverException>

   suspend fun getBikeModels(token: String, brand: String): Result<Array<BikeModel>, ResolverException>

   suspend fun fetchBikeDocument(token: String, bikeId: String, documentId: String): Result<String, ResolverException>

   suspend fun findBikeModel(modelId: String): Result<Pair<String, BikeModel>, ResolverException>

   suspend fun deleteServiceHistoryEntry(token: String, bikeId: String, entryId: String): Result<DeleteServiceHistoryEntryMutation.Data, ResolverException>

   /**
    * The only call with neither a token nor a filter, so it returns the whole model set.
    */
   suspend fun getAllBikeModels(): Result<Array<BikeModel>, ResolverException>

   suspend fun findBikeModelForVin(token: String, vin: String): Result<Pair<String, BikeModel>, ResolverException>
}
