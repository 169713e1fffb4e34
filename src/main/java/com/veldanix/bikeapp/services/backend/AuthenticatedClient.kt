package com.veldanix.bikeapp.services.backend

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloNetworkException

/**
 * Address of the app's GraphQL backend. Read from the system property "bikeapp.graphql.url" unless
 * the app sets it at start.
 */
object GraphQlBackend {
    @Volatile
    var serverUrl: String? = System.getProperty("bikeapp.graphql.url")
}

/**
 * An Apollo client for the GraphQL backend that sends the given access token as a bearer token.
 * Without an address it fails as a network error, as an unreachable backend does.
 */
fun ApolloClient.Companion.createAuthenticatedClient(accessToken: String): ApolloClient =
    ApolloClient.Builder()
        .serverUrl(GraphQlBackend.serverUrl ?: throw ApolloNetworkException("GraphQL backend URL not set"))
        .addHttpHeader("Authorization", "Bearer $accessToken")
        .build()
