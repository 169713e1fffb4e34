/*
 * Declares session detail calls as Kotlin suspend functions seen from Java, each ending in a
 * Continuation and returning Object, with every result wrapped in DataBundle. The calls cover
 * session metadata, segments, notes, the fastest lap, comparison laps and sessions, lap hiding and
 * drift correction, all keyed by session, lap or track identifiers.
 */
package com.zenribex.litpromx.modules.lpmain.repository;

import com.zenribex.litpromx.modules.lpmain.models.DetailSessionBundle;
import com.zenribex.litpromx.modules.lpmain.models.Lap;
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis;
import com.zenribex.litpromx.modules.lpmain.models.SegmentBundle;
import com.zenribex.litpromx.modules.lpmain.models.Session;
import com.zenribex.litpromx.modules.lpmain.request.NotesRequest;
import com.zenribex.litpromx.modules.lpmain.util.DataBundle;
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DetailSessionRepository {
    @Nullable
    Object getComparisonLaps(@NotNull LapDetailViewModel.CompareLapRequest compareLapRequest, @NotNull Continuation<? super DataBundle<List<JsonObject>>> continuation);

    @Nullable
    Object getFastestLap(@NotNull String sessionId, @NotNull Continuation<? super DataBundle<LapAnalysis>> continuation);

    @Nullable
    Object getSessionDriftCorrection(long lapId, @NotNull String sessionId, double latitude, double longitude, @NotNull Continuation<? super DataBundle<Unit>> continuation);

    @Nullable
    Object getSessionMetaData(@NotNull String sessionId, @NotNull Continuation<? super DataBundle<DetailSessionBundle>> continuation);

    @Nullable
    Object getSessionNotes(@NotNull NotesRequest notesRequest, @NotNull Continuation<? super DataBundle<JsonObject>> continuation);

    @Nullable
    Object getSessionSegmentData(@NotNull String sessionId, @NotNull Continuation<? super DataBundle<SegmentBundle>> continuation);

    @Nullable
    Object hideOrUnhideLap(@NotNull Lap lap, boolean hide, @NotNull String sessionId, @NotNull Continuation<? super DataBundle<DetailSessionBundle>> continuation);

    @Nullable
    Object loadCompareSessionsForCurrentTrack(@NotNull String trackId, @NotNull Continuation<? super DataBundle<List<Session>>> continuation);

    @Nullable
    Object postSessionNotes(@NotNull RequestBody requestBody, @NotNull Continuation<? super DataBundle<Unit>> continuation);
}
