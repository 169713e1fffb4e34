/*
 * Keeps the shell's default CCU, CCU password, data path and access token in a JSON file named
 * kshrc inside a given directory. The constructor creates the directory and loads the file with
 * Gson. If the file does not exist, it builds defaults from MobsdkConfig and writes them out at
 * once. Each setter changes the in-memory record and then rewrites the whole file, so memory and
 * file match after every setter that returns normally. Getters read only the in-memory record and
 * never the file.
 */
package com.veldanix.mob.kshrc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.utils.Formatter;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class KshRcImpl implements KshRc {
    private static final String KSHELL_RESSOURCE_FILENAME = "kshrc";
    private KshRcDb kshRcDb;
    private final File kshrcFile;

    /**
     * The result of mkdirs is ignored; if the directory cannot be created, the later read or save
     * is what fails.
     */
    public KshRcImpl(@NotNull File kshrcBaseDirPath) {
        kshrcBaseDirPath.mkdirs();
        this.kshrcFile = new File(kshrcBaseDirPath, KSHELL_RESSOURCE_FILENAME);
        this.initializeKshRc();
    }

    /**
     * A missing file is the first-run case and is answered by creating and saving factory
     * defaults. Any other I/O failure is wrapped in an unchecked exception, so construction fails.
     */
    private void initializeKshRc() throws RuntimeException {
        try {
            this.readKshRc();
        } catch (FileNotFoundException notFound) {
            // no stored defaults yet: create them from the factory configuration
            this.kshRcDb = new KshRcDb();
            this.save();
        } catch (IOException ioException) {
            throw new RuntimeException(ioException);
        }

    }

    /**
     * Deserializes the whole file into a fresh record. The reader is closed in the finally block
     * even when Gson throws. Malformed JSON raises an unchecked Gson exception, which
     * initializeKshRc does not catch.
     */
    private void readKshRc() throws IOException {
        FileReader kshrcInput = new FileReader(this.kshrcFile);
        try {
            BufferedReader reader = new BufferedReader(kshrcInput);
            Gson converter = (new GsonBuilder()).create();
            this.kshRcDb = converter.fromJson(reader, KshRcDb.class);
        } finally {
            kshrcInput.close();
        }
        // Gson returns null for an empty file, so an empty kshrc falls back to factory defaults,
        // which are not written back here.
        if (this.kshRcDb == null) {
            this.kshRcDb = new KshRcDb();
        }
    }

    public void save() throws RuntimeException {
        try {
            FileWriter kshrcStorage = new FileWriter(this.kshrcFile);
            try {
                (new GsonBuilder()).create().toJson(this.kshRcDb, kshrcStorage);
                kshrcStorage.flush();
            } finally {
                kshrcStorage.close();
            }
        } catch (IOException ioException) {
            // The rethrown message carries the file name and the I/O message.
            throw new RuntimeException("could not save persistence database file: " + this.kshrcFile.getName() + " " + ioException.getMessage());
        }
    }

    /**
     * Rejects null and empty tokens before touching the record, so a rejected call leaves both
     * memory and file unchanged.
     */
    public void setAccessToken(String accessToken) throws RuntimeException {
        if (accessToken != null && !accessToken.equals("")) {
            KshRcDb db = this.kshRcDb;
            db.accessToken = accessToken;
            this.save();
        } else {
            throw new IllegalArgumentException("access token is null or empty");
        }
    }

    /**
     * Unlike the other setters, this one has no null or empty check of its own; the argument goes
     * straight into a new CcuIdentifier.
     */
    public void setDefaultCcuName(String ccu) throws RuntimeException {
        KshRcDb db = this.kshRcDb;
        db.defaultCcu = new CcuIdentifier(ccu);
        this.save();
    }

    public void setDefaultCcuPassword(String password) throws RuntimeException {
        if (password != null && !password.equals("")) {
            KshRcDb db = this.kshRcDb;
            db.defaultCcuPassword = password;
            this.save();
        } else {
            throw new IllegalArgumentException("default password is null or empty");
        }
    }

    public void setDefaultDataPath(String datapath) throws RuntimeException {
        if (datapath != null && !datapath.equals("")) {
            KshRcDb db = this.kshRcDb;
            db.defaultDataPath = datapath;
            this.save();
        } else {
            throw new IllegalArgumentException("default data dir is null or empty");
        }
    }

    public String accessToken() {
        return this.kshRcDb.accessToken;
    }

    /**
     * Converts the stored CcuIdentifier back to text through its toString.
     */
    public String defaultCcuName() {
        return this.kshRcDb.defaultCcu.toString();
    }

    public String defaultCcuPassword() {
        return this.kshRcDb.defaultCcuPassword;
    }

    public String defaultDataPath() {
        return this.kshRcDb.defaultDataPath;
    }

    public String toString() {
        return this.kshRcDb.toString();
    }

    /**
     * In-memory record of the defaults and the JSON shape of the file; its field names are the
     * JSON keys.
     */
    private static class KshRcDb {
        @Expose
        private CcuIdentifier defaultCcu;
        @Expose
        private String defaultCcuPassword;
        @Expose
        private String defaultDataPath;
        @Expose
        private String accessToken;

        /**
         * Gson creates the record through this no-arg constructor, so any key absent from the file
         * keeps the factory value set here.
         */
        private KshRcDb() {
            this.defaultCcu = new CcuIdentifier(MobsdkConfig.get("mobsdk.defaultCcu"));
            this.defaultCcuPassword = MobsdkConfig.get("mobsdk.factoryCcuPassword");
            this.defaultDataPath = MobsdkConfig.get("mobsdk.factoryDataPath");
            this.accessToken = null;
        }

        public String toString() {
            // Prints one name/value line per field with names padded to 18 characters. The token
            // goes through Formatter.truncate, or is shown as "not set" when null.
            return String.format("%-18s %s\n%-18s %s\n%-18s %s\n%-18s %s", "defaultCcu", this.defaultCcu, "defaultCcuPassword", this.defaultCcuPassword, "defaultDataPath", this.defaultDataPath, "accessToken", this.accessToken != null ? Formatter.truncate(this.accessToken) : "not set");
        }
    }
}
