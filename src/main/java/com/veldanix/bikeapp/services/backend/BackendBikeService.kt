/*
 * Loads the brand's catalogue filters and paginated bike model lists from a GraphQL backend
 * through Apollo, and returns each outcome as a Result. Each public suspend method follows the
 * same path. It gets an auth result from the user profile repository, builds an authenticated
 * client from its token, queries with the brand display name, and turns Apollo exceptions and
 * GraphQL errors into failures. The two search methods both request pages of 20 and map product
 * items to BikeModel in the same way. They differ only in the query type, which result fields they
 * read, and whether the results are limited to one model year.
 */
package com.veldanix.bikeapp.services.backend

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.veldanix.bikeapp.ProductsPaginatedModelYearQuery
import com.veldanix.bikeapp.ProductsPaginatedQuery
import com.veldanix.bikeapp.SearchFiltersQuery
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.datamodel.ImageDef
import com.veldanix.mob.resolver.datamodel.ImageType
import com.veldanix.mob.resolver.datamodel.Images

class BackendBikeService(
    val userProfileRepository: UserProfileRepository,
) {
    /**
     * Reverses natural Int order so larger values come first, e.g. years 2022, 2024, 2023 sort to
     * 2024, 2023, 2022.
     */
    class DescendingIntComparator : Comparator<Int> {
        override fun compare(o1: Int, o2: Int): Int {
            return o2.compareTo(o1)
        }
    }

    /**
     * Returns the brand's segments and model years as a pair, with the model years sorted newest
     * first by DescendingIntComparator.
     */
    suspend fun loadUserSettings(): Result<Pair<List<String>, List<Int>>> {
        val authResult = userProfileRepository.fetchAuthResult()
        if (authResult.isFailed) {
            return Result.failure(AuthenticationFailure(authResult))
        }

        val apolloClient = ApolloClient.createAuthenticatedClient(authResult.token!!)
        val brandName = DefaultBrandNameSource().displayName
        // Only ApolloException becomes a failure here; any other exception propagates to the
        // caller.
        val response = try {
            apolloClient.query(SearchFiltersQuery(brandName = Optional.present(brandName), appEnabled = Optional.present(true))).execute()
        } catch (e: ApolloException) {
            return Result.failure(e)
        }

        // All GraphQL error entries are joined with ", " into the message of a single Throwable.
        if (response.hasErrors()) {
            return Result.failure(Throwable(response.errors?.joinToString(", ")))
        }
        val data = response.data!!
        val filters = data.availableProductFilters?.data
        // Missing filter data is treated as a success with no segments and no years, not as an
        // error.
        if (filters == null) {
            return Result.success(Pair(emptyList(), emptyList()))
        }
        // Null entries are dropped, and a null list becomes empty.
        val segments = filters.segments?.filterNotNull() ?: emptyList()
        val modelYears = filters.modelYears?.filterNotNull()?.sortedWith(DescendingIntComparator()) ?: emptyList()
        return Result.success(Pair(segments, modelYears))
    }

    /**
     * Returns one page of bike models, requested 20 at a time, with the cursor for the following
     * page. Passing that cursor back as nextPage continues the listing. A null query or cursor is
     * sent as an empty string.
     */
    suspend fun searchBikeModels(
        query: String? = null,
        nextPage: String? = null,
        segment: String = "",
    ): Result<Pair<List<BikeModel>, String?>> {
        val authResult = userProfileRepository.fetchAuthResult()
        if (authResult.isFailed) {
            return Result.failure(AuthenticationFailure(authResult))
        }

        val apolloClient = ApolloClient.createAuthenticatedClient(authResult.token!!)
        val brandName = DefaultBrandNameSource().displayName
        val response = try {
            apolloClient.query(
                ProductsPaginatedQuery(
                    brand = brandName,
                    pageSize = 20,
                    nextPage = nextPage ?: "",
                    segment = segment,
                    query = query ?: "",
                ),
            ).execute()
        } catch (e: ApolloException) {
            return Result.failure(e)
        }

        if (response.hasErrors()) {
            return Result.failure(Throwable(response.errors?.joinToString(", ")))
        }

        val resData = response.data!!
        val page = resData.productsPage
        val data = page?.items?.filterNotNull()
        // Null when the page or its paginationInfo is missing; it is passed through to the result
        // unchanged.
        val nextCursor = page?.paginationInfo?.nextPageCursor

        val bikes =
            data?.map {
                // The first apply copies plain fields, with spec falling back to "" when absent;
                // the second apply builds the thumbnail and sets the colour.
                BikeModel().apply {
                    articleId = it.articleId
                    articleDescription = it.articleName
                    this.segment = it.segmentValue
                    spec = it.spec ?: ""
                    modelYear = it.modelYear
                }.apply {
                    val thumbnailImageDef =
                        ImageDef().apply {
                            // Only the first front view of the first thumbnail set is used. If any
                            // level is null or empty, href is "" and type is not assigned.
                            href = it.thumbnails?.getOrNull(0)?.frontView?.getOrNull(0)?.href ?: ""
                            it.thumbnails?.getOrNull(0)?.frontView?.getOrNull(0)?.type?.uppercase()?.let {
                                // ImageType.valueOf throws IllegalArgumentException when the
                                // uppercased type matches no constant; this method does not catch
                                // it, so it propagates to the caller.
                                type = ImageType.valueOf(it)
                            }
                        }
                    thumbnails = Images(thumbnailImageDef)
                    colour = it.colour
                }
            } ?: emptyList()

        return Result.success(Pair(bikes, nextCursor))
    }

    /**
     * Same as searchBikeModels but restricted to one model year.
     */
    suspend fun searchBikeModelsPage(
        query: String? = null,
        nextPage: String? = null,
        segment: String = "",
        modelYear: Int,
    ): Result<Pair<List<BikeModel>, String?>> {
        val authResult = userProfileRepository.fetchAuthResult()
        if (authResult.isFailed) {
            return Result.failure(AuthenticationFailure(authResult))
        }

        val apolloClient = ApolloClient.createAuthenticatedClient(authResult.token!!)
        val brandName = DefaultBrandNameSource().displayName
        val response = try {
            // Adds modelYear as a query argument; the other arguments, including the page size of
            // 20, match searchBikeModels.
            apolloClient.query(
                ProductsPaginatedModelYearQuery(
                    brand = brandName,
                    modelYear = modelYear,
                    nextPage = nextPage ?: "",
                    pageSize = 20,
                    segment = segment,
                    query = query ?: "",
                ),
            ).execute()
        } catch (e: ApolloException) {
            return Result.failure(e)
        }

        if (response.hasErrors()) {
            return Result.failure(Throwable(response.errors?.joinToString(", ")))
        }

        val resData = response.data!!
        // This query exposes the page as productsPaginated with items under data, rather than
        // productsPage.items, and its item field for the segment is segment instead of
        // segmentValue.
        val page = resData.productsPaginated
        val data = page?.data?.filterNotNull()
        val nextCursor = page?.paginationInfo?.nextPageCursor

        val bikes =
            data?.map {
                BikeModel().apply {
                    articleId = it.articleId
                    articleDescription = it.articleName
                    this.segment = it.segment
                    spec = it.spec ?: ""
                    this.modelYear = it.modelYear
                }.apply {
                    val thumbnailImageDef =
                        ImageDef().apply {
                            href = it.thumbnails?.getOrNull(0)?.frontView?.getOrNull(0)?.href ?: ""
                            it.thumbnails?.getOrNull(0)?.frontView?.getOrNull(0)?.type?.uppercase()?.let {
                                type = ImageType.valueOf(it)
                            }
                        }
                    thumbnails = Images(thumbnailImageDef)
                    colour = it.colour
                }
            } ?: emptyList()

        // The pairing of models with the next cursor matches searchBikeModels, so callers can page
        // through both methods the same way.
        return Result.success(Pair(bikes, nextCursor))
    }
}
