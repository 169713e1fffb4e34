package com.veldanix.bikeapp

import app.graphql.schema.BikeInput2
import app.graphql.schema.BreakdownCategory
import app.graphql.schema.BreakdownInput
import app.graphql.schema.DriverDetailsInput
import app.graphql.schema.PlaceInput
import app.graphql.schema.SparxCaseInput
import app.graphql.schema.VehicleInput
import app.graphql.schema.VehicleLocationCoordinatesInput
import app.graphql.schema.VehicleLocationInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.services.backend.createAuthenticatedClient
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import com.veldanix.stubs.graphql.OwnerManual
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** The app's Apollo operations against the local GraphQL backend stand-in. */
class GraphQlOperationsTest {
    private lateinit var server: GraphQlBackendServer
    private lateinit var client: ApolloClient

    @Before
    fun start() {
        server = GraphQlBackendServer()
        GraphQlBackend.serverUrl = server.url
        client = ApolloClient.createAuthenticatedClient("rider-token")
        server.store.addProduct(CatalogProduct("A1", "Adventure 890", "Brand", 2024, segment = "travel",
            ownerManuals = listOf(OwnerManual("D-1", "manual.pdf", "/m/manual.pdf", "en", "abc", "2024-01-01"))))
        server.store.addProduct(CatalogProduct("A2", "Adventure 1290", "Brand", 2023, segment = "travel"))
        server.store.addProduct(CatalogProduct("E1", "Enduro 300", "Brand", 2024, segment = "offroad"))
    }

    @After
    fun stop() {
        client.close()
        server.close()
    }

    @Test
    fun garageSyncReturnsTheBikeAdded() = runBlocking {
        val garageId = client.query(GarageQuery2()).execute().dataAssertNoErrors.garage!!.garageId
        val added = client.mutation(AddBikeMutation(BikeInput2(garageId = garageId, articleId = "A1",
            nickname = Optional.present("Red one"), vin = Optional.present("VIN123")))).execute().dataAssertNoErrors.addBikeV2Value!!
        assertEquals(200, added.statusCode)

        val bike = client.query(GarageQuery2()).execute().dataAssertNoErrors.garage!!.bikes!!.single()!!
        assertEquals("Red one", bike.nickname)
        assertEquals(added.dataList!!.single()!!.bikeValue!!.bikeIdValue, bike.bike!!.bikeId)
        assertEquals("VIN123", bike.bike.vin)
        assertEquals("Adventure 890", bike.bike.bikeModel!!.articleName)
    }

    @Test
    fun placesAddListDelete() = runBlocking {
        val home = client.mutation(AddPlaceMutation(PlaceInput(titleValue = "Home", latitudeValue = 48.2, longitudeValue = 16.4)))
            .execute().dataAssertNoErrors.addPlace!!.data!!
        client.mutation(AddPlaceMutation(PlaceInput(titleValue = "Pass", subtitleValue = Optional.present("top"), latitudeValue = 47.0, longitudeValue = 12.8))).execute()
        assertEquals(listOf("Home" to 1, "Pass" to 2), client.query(PlacesQuery()).execute().dataAssertNoErrors.placesValue!!.dataValue!!.map { it!!.titleValue to it.orderValue })

        val deleted = client.mutation(DeletePlaceMutation(home.id)).execute().dataAssertNoErrors.deletePlace!!
        assertEquals("Home", deleted.dataValue!!.titleNonNull)
        assertEquals(listOf("Pass" to 1), client.query(PlacesQuery()).execute().dataAssertNoErrors.placesValue!!.dataValue!!.map { it!!.titleValue to it.orderValue })
    }

    @Test
    fun deletingAnUnknownPlaceAnswersItsError() = runBlocking {
        val result = client.mutation(DeletePlaceMutation("no-such-place")).execute().dataAssertNoErrors.deletePlace!!
        assertNull(result.dataValue)
        assertEquals(404, result.statusValue)
        assertEquals("NOT_FOUND", result.errorsValue!!.single()!!.errorCodeValue)
    }

    @Test
    fun sparxCaseCreateAndList() = runBlocking {
        val input = SparxCaseInput(
            driverDetailsValue = DriverDetailsInput(firstName = "Ann", lastName = "Rider", mobilePhoneNumber = "+431234"),
            vehicleValue = VehicleInput(vinValue = "VIN123", currentCountryOfRegistrationValue = "AT"),
            breakdownValue = BreakdownInput(BreakdownCategory.Tire, "Flat rear tyre"),
            vehicleLocationValue = VehicleLocationInput(coordinatesValue = VehicleLocationCoordinatesInput(latitudeValue = 47.5, longitudeValue = 13.1)),
        )
        val created = client.mutation(CreateSparxCaseMutation2(input)).execute().dataAssertNoErrors.createSparxCase!!
        assertEquals(200, created.status)

        val case = client.query(SparxCasesQuery()).execute().dataAssertNoErrors.sparxCases!!.data!!.single()!!
        assertEquals(created.caseId, case.caseId)
        assertEquals(47.5, case.vehicleLocation.coordinates.latitudeValue, 0.0)
        assertEquals("Requested", case.serviceExecution.statusValue)
    }

    @Test
    fun ownerManualsOfAProduct() = runBlocking {
        val manuals = client.query(OwnerManualsQuery("A1")).execute().dataAssertNoErrors.product!!.ownerManuals!!
        assertEquals(listOf("manual.pdf"), manuals.map { it!!.fileName })
        assertNull(client.query(OwnerManualsQuery("unknown")).execute().dataAssertNoErrors.product)
    }

    @Test
    fun productSearchWithFilters() = runBlocking {
        val filters = client.query(SearchFiltersQuery(brandName = Optional.present("Brand"))).execute()
            .dataAssertNoErrors.availableProductFilters!!.data!!
        assertEquals(listOf(2024, 2023), filters.modelYears)
        assertEquals(listOf("offroad", "travel"), filters.segments)

        val first = client.query(ProductsPaginatedQuery(brand = "Brand", pageSize = 1, segment = "travel", query = "adv", nextPage = ""))
            .execute().dataAssertNoErrors.productsPage!!
        assertEquals(listOf("A1"), first.items!!.map { it!!.articleId })
        val second = client.query(ProductsPaginatedQuery(brand = "Brand", pageSize = 1, segment = "travel", query = "adv",
            nextPage = first.paginationInfo!!.nextPageCursor!!)).execute().dataAssertNoErrors.productsPage!!
        assertEquals(listOf("A2"), second.items!!.map { it!!.articleId })
        assertNull(second.paginationInfo!!.nextPageCursor)
    }
}
