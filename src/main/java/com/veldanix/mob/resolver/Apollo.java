package com.veldanix.mob.resolver;

import com.apollographql.apollo.ApolloClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the Apollo client of the GraphQL backend: every request carries the subscription key of
 * the backend and, when given, the bearer token of the user.
 */
class Apollo {
    private Apollo() {
    }

    static ApolloClient getClient(String backendApiUrl, String subscriptionKey, String bearerToken) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    if (subscriptionKey != null) {
                        request.header("Subscription-Key", subscriptionKey);
                    }
                    if (bearerToken != null) {
                        request.header("Authorization", "Bearer " + bearerToken);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        return ApolloClient.builder().serverUrl(backendApiUrl).okHttpClient(okHttpClient).build();
    }
}
