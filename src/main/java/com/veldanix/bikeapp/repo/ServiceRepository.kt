package com.veldanix.bikeapp.repo

import app.graphql.schema.CustomerFeedbackInput2
import app.graphql.schema.SparxCaseInput
import com.veldanix.bikeapp.CreateCustomerFeedbackMutation2
import com.veldanix.bikeapp.GetServiceExecutionQuery2
import com.veldanix.bikeapp.SparxCasesQuery

/**
 * Uses kotlin.Result, so a failure arrives as a Throwable and not as a typed error like
 * BikeBackendApi's ResolverException.
 */
interface ServiceRepository {
   suspend fun createSparxCase(token: String, input: SparxCaseInput): Result<String>

   suspend fun getServiceExecution(token: String, executionId: String): Result<GetServiceExecutionQuery2.ServiceExecution>

   suspend fun getSparxCases(token: String): Result<SparxCasesQuery.SparxCases>

   /**
    * Needs both the feedback input and the id of an existing case.
    */
   suspend fun createCustomerFeedback(token: String, input: CustomerFeedbackInput2, caseId: String): Result<CreateCustomerFeedbackMutation2.CreateCustomerFeedbackStatus>
}
