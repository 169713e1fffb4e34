package com.brilabex.navi.share.api;

import com.brilabex.navi.share.api.data.ShareRequest;
import com.brilabex.navi.share.api.data.StartResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * API service of the route sharing backend.
 */
public interface RouteSharingApi {

    /**
     * Starts a new share position session.
     * @param request ShareRequest with position and session info
     * @return Response of the started session
     */
    @POST("v0/api/positions")
    @Nullable
    Object start(@Body @NotNull ShareRequest request, @NotNull Continuation<? super StartResponse> continuation);

    /**
     * Updates position within the share position session
     * @param hash Hash returned on shared position session start.
     * @param request ShareRequest with position and session info
     */
    @PUT("v0/api/positions/{hash}")
    @Nullable
    Object update(@Path("hash") @NotNull String hash, @Body @NotNull ShareRequest request,
            @NotNull Continuation<? super Unit> continuation);

    /**
     * Stops an active position share session
     * @param hash hash returned on shared position session start.
     */
    @DELETE("v0/api/positions/{hash}")
    @Nullable
    Object stop(@Path("hash") @NotNull String hash, @NotNull Continuation<? super Unit> continuation);
}
