package com.veldanix.mob.resolver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.veldanix.mob.resolver.datamodel.BikeModel;
import com.veldanix.stub.backend.BackendStubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The resolver against the backend stand-in on loopback: bike models and images over REST with
 * the file cache, and the GraphQL operations.
 */
public class ResolverTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static BackendStubServer backend;
    private static String baseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStubServer(0);
        backend.start();
        baseUrl = "http://127.0.0.1:" + backend.port();
        Resolver.getInstance().initialize(tmp.getRoot());
        Resolver.getInstance().setBaseUrl(baseUrl);
        Resolver.getInstance().setBackendUrlAndKeys(baseUrl + "/graphql", "test-key");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The result or error a receiver got, as "ok" value or "error" text. */
    private static <T> T await(CompletableFuture<T> future) throws Exception {
        return future.get(20, TimeUnit.SECONDS);
    }

    private static Resolver.AllBikeModelReceiver models(CompletableFuture<Object> f) {
        return new Resolver.AllBikeModelReceiver() {
            @Override
            public void onGotAllBikeModels(BikeModel[] bikeModel, Gettable gettable) {
                f.complete(bikeModel);
            }

            @Override
            public void onError(ResolverError error, Gettable gettable) {
                f.complete(error);
            }
        };
    }

    @Test
    public void restModelsAndImagesComeFromTheBackendAndThenFromTheFileCache() throws Exception {
        CompletableFuture<Object> all = new CompletableFuture<>();
        Resolver.getInstance().createAllBikeModelsGetter(models(all)).run();
        BikeModel[] bikeModels = (BikeModel[]) await(all);
        assertEquals(2, bikeModels.length);
        BikeModel sxf450 = "F8401U5".equals(bikeModels[0].articleId) ? bikeModels[0] : bikeModels[1];
        assertEquals("F8401U5", sxf450.articleId);
        assertEquals("veldanix", sxf450.brand);

        CompletableFuture<Object> image = new CompletableFuture<>();
        Resolver.getInstance().createImageGetter(sxf450.images.frontView.href, new Resolver.ImageReceiver() {
            @Override
            public void onGotImage(String href, byte[] imageData, Gettable gettable) {
                image.complete(imageData);
            }

            @Override
            public void onError(ResolverError error, Gettable gettable) {
                image.complete(error);
            }
        }).run();
        byte[] png = (byte[]) await(image);
        assertArrayEquals(Files.readAllBytes(new File("src/main/resources/images/F8401U5.png").toPath()), png);
        assertTrue(Resolver.getInstance().listCacheEntries(), Resolver.getInstance().listCacheEntries().contains("F8401U5.png"));

        // an unknown resource is the backend's 404
        CompletableFuture<Object> missing = new CompletableFuture<>();
        Resolver.getInstance().createAllBikeModelsByBrandGetter("nobrand", models(missing)).run();
        assertEquals(404, ((ResolverError) await(missing)).getCode());

        // without the backend the cached answer is served
        backend.stop();
        try {
            CompletableFuture<Object> cached = new CompletableFuture<>();
            Resolver.getInstance().createAllBikeModelsGetter(models(cached)).run();
            assertEquals(2, ((BikeModel[]) await(cached)).length);
        } finally {
            backend = new BackendStubServer(Integer.parseInt(baseUrl.substring(baseUrl.lastIndexOf(':') + 1)));
            backend.start();
        }
    }

    @Test
    public void graphqlProductAndGarageOperations() throws Exception {
        CompletableFuture<Object> product = new CompletableFuture<>();
        Resolver.getInstance().createBikeModelByArticleIdGetter("token-1", "F8401U5", new Resolver.BikeModelReceiver() {
            @Override
            public void onGotBikeModel(BikeModel bikeModel, Gettable gettable) {
                product.complete(bikeModel);
            }

            @Override
            public void onError(ResolverError error, Gettable gettable) {
                product.complete(error);
            }
        }).run();
        BikeModel model = (BikeModel) await(product);
        assertEquals("450 SX-F", model.articleDescription);
        assertEquals(Double.valueOf(449.9), model.displacement);
        assertTrue(model.plugins.baseService.available);

        // no garage yet: the backend's error status reaches the receiver
        CompletableFuture<Object> noGarage = new CompletableFuture<>();
        Resolver.getInstance().createGarageIdGetter("token-1", garageIdReceiver(noGarage)).run();
        assertEquals("404", ((ResolverError) await(noGarage)).getErrorMsg());

        CompletableFuture<Object> added = new CompletableFuture<>();
        Resolver.getInstance().createAddGarageGetter("token-1", new Resolver.AddGarageReceiver() {
            @Override
            public void onGarageAdded(String response, Gettable gettable) {
                added.complete(response);
            }

            @Override
            public void onError(ResolverError error, Gettable gettable) {
                added.complete(error);
            }
        }).run();
        String garageId = (String) await(added);
        assertNotNull(garageId);

        CompletableFuture<Object> id = new CompletableFuture<>();
        Resolver.getInstance().createGarageIdGetter("token-1", garageIdReceiver(id)).run();
        assertEquals(garageId, await(id));
    }

    private static Resolver.GarageIdReceiver garageIdReceiver(CompletableFuture<Object> f) {
        return new Resolver.GarageIdReceiver() {
            @Override
            public void onGotGarageId(String garageId, Gettable gettable) {
                f.complete(garageId);
            }

            @Override
            public void onError(ResolverError error, Gettable gettable) {
                f.complete(error);
            }
        };
    }
}
