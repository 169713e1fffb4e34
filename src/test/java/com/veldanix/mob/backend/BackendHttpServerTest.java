package com.veldanix.mob.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldanix.mob.StandardKLogger;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The backend HTTP server answers its bike model and version resources on loopback; the CSV
 * converter writes the bike model database it reads.
 */
public class BackendHttpServerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String get(String url, int[] code) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        code[0] = connection.getResponseCode();
        try (InputStream in = code[0] < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test(timeout = 30000)
    public void servesBikeModelsVersionAndNotFound() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        BackendHttpServer server = new BackendHttpServer(new StandardKLogger(), port);
        server.start(true);
        try {
            int[] code = new int[1];
            JsonArray models = JsonParser.parseString(get("http://127.0.0.1:" + port
                    + "/data/bikemodels?where=ARTICLE_ID=F8401U5&fields=ARTICLE_NAME", code)).getAsJsonArray();
            assertEquals(200, code[0]);
            assertEquals(1, models.size());
            assertEquals("{\"ARTICLE_NAME\":\"450 SX-F\"}", models.get(0).toString());

            JsonObject version = JsonParser.parseString(get("http://127.0.0.1:" + port + "/version", code)).getAsJsonObject();
            assertEquals("1.0.0", version.get("MobSdkVersion").getAsString());
            String type = new URL("http://127.0.0.1:" + port + "/version").openConnection().getContentType();
            assertTrue(type, type.startsWith("application/json"));

            String missing = get("http://127.0.0.1:" + port + "/nothing", code);
            assertEquals(404, code[0]);
            assertTrue(missing, missing.contains("/nothing not found"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void csvConverterGroupsRowsByArticleId() throws Exception {
        File csv = tmp.newFile("models.csv");
        Files.writeString(csv.toPath(), "\ufeffA1;ARTICLE_NAME;Bike one\nA1;DISPLACEMENT_NOMINAL;449.9\nB2;MODEL_YEAR;2021\n");
        new File(tmp.getRoot(), "resolver/database").mkdirs();

        CsvToJsonConverter.main(new String[]{csv.getPath()});

        JsonObject database = JsonParser.parseString(Files.readString(
                new File(tmp.getRoot(), "resolver/database/BikeModels.json").toPath())).getAsJsonObject();
        assertEquals("Bike one", database.getAsJsonObject("A1").get("ARTICLE_NAME").getAsString());
        assertEquals(449.9, database.getAsJsonObject("A1").get("DISPLACEMENT_NOMINAL").getAsDouble(), 0.001);
        assertEquals(2021, database.getAsJsonObject("B2").get("MODEL_YEAR").getAsInt());
        assertEquals("B2", database.getAsJsonObject("B2").get("ARTICLE_ID").getAsString());
    }
}
