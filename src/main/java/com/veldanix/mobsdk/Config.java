/*
 * Reads module and version strings once from a classpath config.properties. Each value falls back
 * to "unknown" when the file or its key is absent. getInstance creates the single instance and
 * fills the static Properties on first call. The accessors read that shared Properties afterwards.
 */
package com.veldanix.mobsdk;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

class Config {
    private static final String CONFIGFILENAME = "/config.properties";
    private static Config instance = null;
    private static final String MODULE_PROPERTY_KEY = "mobsdk.module";
    private static final String VERSION_PROPERTY_KEY = "mobsdk.version";
    private static Properties properties;

    static Config getInstance() {
        if(instance==null) {
            instance = new Config();
            properties = new Properties();
            properties.setProperty(MODULE_PROPERTY_KEY, "unknown");
            properties.setProperty(VERSION_PROPERTY_KEY, "unknown");
            // If the resource is missing, getResourceAsStream returns null and the
            // InputStreamReader constructor throws, which the catch absorbs. The defaults survive
            // because load only overwrites keys present in the file.
            try (InputStream is = Config.class.getResourceAsStream(CONFIGFILENAME);
                 BufferedReader br = new BufferedReader(new InputStreamReader(is) )) {
                properties.load(br);
            } catch (Exception e) {
                // the "unknown" defaults stay in place
            }
        }
        return instance;
    }
    private Config() {}
    String module() { return properties.getProperty(MODULE_PROPERTY_KEY); }
    String version() { return properties.getProperty(VERSION_PROPERTY_KEY); }
    /**
     * Joins module and version with one space, for example "unknown unknown" when nothing was
     * loaded.
     */
    String whoAmI() { return properties.getProperty(MODULE_PROPERTY_KEY) + " " + properties.getProperty(VERSION_PROPERTY_KEY); }
}
