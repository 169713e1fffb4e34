/*
 * Declares device sync calls as Kotlin suspend functions seen from Java, each ending in a
 * Continuation and returning Object, with every result wrapped in DataBundle. Most calls address a
 * device by its deviceUdid string. Several post methods take a caller-built OkHttp RequestBody,
 * and JsonObject here is the kotlinx.serialization type.
 */
package com.zenribex.litpromx.modules.lpmain.repository;

import com.zenribex.litpromx.modules.lpmain.models.GPXDict;
import com.zenribex.litpromx.modules.lpmain.models.NewDeviceOwner;
import com.zenribex.litpromx.modules.lpmain.models.SyncBundle;
import com.zenribex.litpromx.modules.lpmain.util.DataBundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SyncRepository {
    @Nullable
    Object deleteSyncForDeviceUDID(@NotNull String deviceUdid, long syncId, @NotNull Continuation<? super DataBundle<? extends Object>> continuation);

    @Nullable
    Object getGPXFileAsJSON(@NotNull String deviceUdid, @NotNull String fileName, @NotNull String sessionId, @Nullable Integer lapNumber, @NotNull Continuation<? super DataBundle<GPXDict>> continuation);

    @Nullable
    Object getPairLockForDevice(@NotNull String deviceUdid, @NotNull Continuation<? super DataBundle<JsonObject>> continuation);

    @Nullable
    Object getSyncListFromApi(@Nullable Long lastSyncTime, @NotNull Continuation<? super DataBundle<SyncBundle>> continuation);

    @Nullable
    Object postCreateStageTwoRow(@NotNull RequestBody requestBody, @NotNull Continuation<? super DataBundle<JsonObject>> continuation);

    @Nullable
    Object postCreateSyncRow(@NotNull RequestBody requestBody, @NotNull Continuation<? super DataBundle<Unit>> continuation);

    @Nullable
    Object postDeviceOwnerChange(@NotNull String deviceUdid, @NotNull String newOwnerId, @NotNull String previousOwnerId, @NotNull Continuation<? super DataBundle<NewDeviceOwner>> continuation);

    @Nullable
    Object postFileWithKey(@NotNull String filePath, @NotNull String key, @NotNull Continuation<? super DataBundle<Unit>> continuation);

    @Nullable
    Object postStartStageOneProcessing(@NotNull RequestBody requestBody, @NotNull Continuation<? super DataBundle<Unit>> continuation);

    @Nullable
    Object postUpdateSyncTableRow(@NotNull RequestBody requestBody, @NotNull Continuation<? super DataBundle<JsonObject>> continuation);

    @Nullable
    Object setPublicLapSettings(@NotNull String sessionId, @NotNull String lapId, @NotNull String deviceUdid, boolean isPublic, @NotNull Continuation<? super DataBundle<Boolean>> continuation);
}
