package com.veldanix.bikeapp.repo.impl

import app.graphql.schema.CustomerFeedbackInput2
import app.graphql.schema.SparxCaseInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.veldanix.bikeapp.CreateCustomerFeedbackMutation2
import com.veldanix.bikeapp.CreateSparxCaseMutation2
import com.veldanix.bikeapp.GetServiceExecutionQuery2
import com.veldanix.bikeapp.SparxCasesQuery
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.FileSource
import com.veldanix.bikeapp.repo.ServiceRepository
import com.veldanix.bikeapp.services.backend.createAuthenticatedClient
import com.veldanix.mob.resolver.Resolver

/**
 * The roadside assistance calls (cases, their service execution, feedback) over the app's GraphQL
 * client, authenticated with the caller's token.
 */
class RsaResolverRepository(
    private val resolver: Resolver,
    private val fileSource: FileSource,
    private val appLogger: AppLogger? = null,
) : ServiceRepository {

    /** The response's data through [pick]; GraphQL errors, a missing field or no connection fail. */
    private suspend fun <D : Operation.Data, T> call(
        name: String,
        execute: suspend () -> ApolloResponse<D>,
        pick: (D) -> T?,
    ): Result<T> {
        val response = try {
            execute()
        } catch (e: ApolloException) {
            appLogger?.error("$TAG $name failed: ${e.message}")
            return Result.failure(e)
        }
        if (response.hasErrors()) {
            return Result.failure(Throwable("$name: ${response.errors?.joinToString(", ") { it.message }}"))
        }
        return response.data?.let(pick)?.let { Result.success(it) }
            ?: Result.failure(Throwable("$name: no data"))
    }

    override suspend fun createSparxCase(token: String, input: SparxCaseInput): Result<String> =
        call("createSparxCase", { ApolloClient.createAuthenticatedClient(token).mutation(CreateSparxCaseMutation2(input)).execute() }) {
            it.createSparxCase?.caseId
        }

    override suspend fun getServiceExecution(token: String, executionId: String): Result<GetServiceExecutionQuery2.ServiceExecution> =
        call("getServiceExecution", { ApolloClient.createAuthenticatedClient(token).query(GetServiceExecutionQuery2(executionId)).execute() }) {
            it.serviceExecutionAlt
        }

    override suspend fun getSparxCases(token: String): Result<SparxCasesQuery.SparxCases> =
        call("getSparxCases", { ApolloClient.createAuthenticatedClient(token).query(SparxCasesQuery()).execute() }) {
            it.sparxCases
        }

    override suspend fun createCustomerFeedback(
        token: String,
        input: CustomerFeedbackInput2,
        caseId: String,
    ): Result<CreateCustomerFeedbackMutation2.CreateCustomerFeedbackStatus> =
        call("createCustomerFeedback", {
            ApolloClient.createAuthenticatedClient(token).mutation(CreateCustomerFeedbackMutation2(input, caseId)).execute()
        }) {
            it.createCustomerFeedbackResult
        }

    private companion object {
        const val TAG = "[RsaResolverRepository]"
    }
}
