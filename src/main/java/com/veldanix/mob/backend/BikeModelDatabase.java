package com.veldanix.mob.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The bike models the backend HTTP server offers: the object of the class path resource
 * /resolver/database/BikeModels.json (as CsvToJsonConverter writes it), one member per article
 * id holding that model's key/value pairs.
 */
public class BikeModelDatabase {
  static final String RESOURCE = "/resolver/database/BikeModels.json";

  private final JsonObject database;

  public BikeModelDatabase() throws RrSyntaxException {
    try (InputStream in = BikeModelDatabase.class.getResourceAsStream(RESOURCE)) {
      if (in == null) {
        throw new RrSyntaxException(RESOURCE + " not found");
      }
      database = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException | JsonParseException | IllegalStateException e) {
      throw new RrSyntaxException("can not read " + RESOURCE + ": " + e.getMessage());
    }
  }

  /**
   * The models matching whereClause ("KEY=value", several joined by ","; null: all models), each
   * with the keys listed in selectedFields (joined by ","; null: all keys).
   */
  public JsonArray getBikeModels(String whereClause, String selectedFields) {
    JsonArray result = new JsonArray();
    for (Map.Entry<String, JsonElement> entry : database.entrySet()) {
      JsonObject model = entry.getValue().getAsJsonObject();
      if (matches(model, whereClause)) {
        result.add(select(model, selectedFields));
      }
    }
    return result;
  }

  private static boolean matches(JsonObject model, String whereClause) {
    if (whereClause == null || whereClause.isEmpty()) {
      return true;
    }
    for (String condition : whereClause.split(",")) {
      String[] keyValue = condition.split("=", 2);
      String key = keyValue[0].trim();
      String value = keyValue.length > 1 ? keyValue[1].trim() : "";
      if (!model.has(key) || !model.get(key).getAsString().equals(value)) {
        return false;
      }
    }
    return true;
  }

  private static JsonObject select(JsonObject model, String selectedFields) {
    if (selectedFields == null || selectedFields.isEmpty()) {
      return model;
    }
    JsonObject selected = new JsonObject();
    for (String field : selectedFields.split(",")) {
      String key = field.trim();
      if (model.has(key)) {
        selected.add(key, model.get(key));
      }
    }
    return selected;
  }
}
