package com.veldanix.bikeapp.repo;

import schema.CustomerFeedbackInput;
import schema.SparxCaseInput;

import com.veldanix.bikeapp.CreateCustomerFeedbackMutation;
import com.veldanix.bikeapp.GetServiceExecutionQuery;
import com.veldanix.bikeapp.SparxCasesQuery;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Uses kotlin.Result, so a failure arrives as a Throwable and not as a typed error like
 * BikeBackendApi's ResolverException.
 */
public abstract interface ServiceRepository {
   @Nullable
   Object createSparxCase(@NotNull String token, @NotNull SparxCaseInput input, @NotNull Continuation<? super Result<String>> continuation);

   @Nullable
   Object getServiceExecution(@NotNull String token, @NotNull String executionId, @NotNull Continuation<? super Result<GetServiceExecutionQuery.ServiceExecution>> continuation);

   @Nullable
   Object getSparxCases(@NotNull String token, @NotNull Continuation<? super Result<SparxCasesQuery.SparxCases>> continuation);

   /**
    * Needs both the feedback input and the id of an existing case.
    */
   @Nullable
   Object createCustomerFeedback(@NotNull String token, @NotNull CustomerFeedbackInput input, @NotNull String caseId, @NotNull Continuation<? super Result<CreateCustomerFeedbackMutation.CreateCustomerFeedbackStatus>> continuation);
}
