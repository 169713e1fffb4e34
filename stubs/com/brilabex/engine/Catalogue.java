// Stand-in for the native navigation engine libbrilabex (not rebuilt): what its map and voice
// servers offer, read from a small catalogue file (catalogue.json beside this file, or the file
// the setting brilabex.catalogue names): countries with their continent, size, map version and regions,
// and voices with their language, gender and size.
package com.brilabex.engine;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

final class Catalogue {

    /** A country's map (its regions, if it is split) or a region's map. */
    static final class Map {
        String iso;
        String name;
        String continent;
        long size;
        /** The version on the map server (none given: June 2024). */
        Version version;
        List<Map> regions = new ArrayList<>();
    }

    static final class Version {
        int year;
        int month;
    }

    static final class Voice {
        String id;
        String name;
        String language;
        int gender;
        long size;
    }

    List<Map> maps = new ArrayList<>();
    List<Voice> voices = new ArrayList<>();

    private static Catalogue sCatalogue;

    static synchronized Catalogue get() {
        if (sCatalogue == null) {
            String file = System.getProperty("brilabex.catalogue", "stubs/com/brilabex/engine/catalogue.json");
            try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                sCatalogue = new Gson().fromJson(reader, Catalogue.class);
            } catch (IOException e) {
                throw new IllegalStateException("the engine's catalogue " + file, e);
            }
        }
        return sCatalogue;
    }
}
