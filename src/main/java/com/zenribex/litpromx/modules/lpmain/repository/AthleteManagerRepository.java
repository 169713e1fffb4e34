/*
 * Declares account, sharing and metrics calls as Kotlin suspend functions seen from Java. Each
 * method takes a Continuation as its last argument and returns either its result or the coroutine
 * suspension marker, which is why the return type is Object. Some results come wrapped in
 * DataBundle; others come back as a raw Gson JsonObject, String, Boolean or Unit.
 */
package com.zenribex.litpromx.modules.lpmain.repository;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenribex.litpromx.modules.lpmain.models.FeedAndActivityMetricsBundle;
import com.zenribex.litpromx.modules.lpmain.models.SessionDeviceAndAthleteBundle;
import com.zenribex.litpromx.modules.lpmain.util.DataBundle;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AthleteManagerRepository {
    @Nullable
    Object createKTMAccountIfNeeded(@Nullable String accountId, @NotNull Continuation<? super DataBundle<Unit>> continuation);

    @Nullable
    Object getAccountFromTeammateSharingKey(@NotNull String sharingKey, @NotNull Continuation<? super JsonObject> continuation);

    @Nullable
    Object getAccountTeamSharingSettings(@NotNull Continuation<? super JsonObject> continuation);

    @Nullable
    Object getAthleteSharingKey(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object getBrowserIntentForLpUrl(@NotNull String url, boolean withAuth, @NotNull String source, @NotNull Continuation<? super DataBundle<Intent>> continuation);

    /**
     * athleteId is nullable here and in getSessionsDevicesAndAthletes.
     */
    @Nullable
    Object getFeedAndActivityMetrics(@Nullable String athleteId, @NotNull Continuation<? super DataBundle<FeedAndActivityMetricsBundle>> continuation);

    @Nullable
    Object getSessionsDevicesAndAthletes(@Nullable String athleteId, @NotNull Continuation<? super DataBundle<SessionDeviceAndAthleteBundle>> continuation);

    @Nullable
    Object linkAccountsUsingSharingKey(@NotNull String sharingKey, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object postIAPLog(@NotNull Map<String, String> logData, boolean success, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object unlinkAccounts(@NotNull String accountId, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object updateAccountTeamSettings(@Nullable String teamName, @Nullable String teamRole, @NotNull Continuation<? super Boolean> continuation);
}
