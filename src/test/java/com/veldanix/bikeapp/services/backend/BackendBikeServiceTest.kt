package com.veldanix.bikeapp.services.backend

import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * The bike catalogue for adding a bike: the brand's search filters and a model search, with the
 * signed-in rider's stored access token.
 */
@RunWith(RobolectricTestRunner::class)
class BackendBikeServiceTest {

    @Test
    fun filtersAndSearchOfTheBrandCatalogue() = runBlocking {
        loadKoinModules(module { single<AppLogger> { PlatformLogger(crashlytics = null) } })
        GraphQlBackendServer().use { server ->
            GraphQlBackend.serverUrl = server.url
            server.store.addProduct(CatalogProduct("G1", "EC 300", "GASGAS", 2024, segment = "enduro"))
            server.store.addProduct(CatalogProduct("G2", "MC 450F", "GASGAS", 2023, segment = "motocross"))
            server.store.addProduct(CatalogProduct("O1", "Street 890", "Other", 2025, segment = "street"))
            val realm = RealmManager().apply { initializeRealm2("rider-3") }
            val users = UserProfileRepository(realmDb = realm)
            val service = BackendBikeService(users)

            users.saveUserProfile(UserProfile().apply {
                _id = "rider-3-DEFAULT"
                accessToken = "rider-token"
                tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
            })
            val (segments, modelYears) = service.loadUserSettings().getOrThrow()
            assertEquals(listOf("enduro", "motocross"), segments)
            assertEquals(listOf(2024, 2023), modelYears)

            val (models, nextPage) = service.searchBikeModels(query = "EC", segment = "enduro").getOrThrow()
            assertEquals(listOf("G1"), models.map { it.articleId })
            assertEquals("EC 300", models.single().articleDescription)
            assertNull(nextPage)
            realm.close()
        }
    }
}
