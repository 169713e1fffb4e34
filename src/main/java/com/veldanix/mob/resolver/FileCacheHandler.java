package com.veldanix.mob.resolver;

import com.veldanix.mob.resolver.exceptions.CacheEntryNotFoundException;
import com.veldanix.mob.resolver.exceptions.ResolverException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.StringJoiner;

/**
 * The resolver's file cache: one file per request URL (the URL encoded as file name) holding the
 * serialized Result, below the cache directory of the persistence root.
 */
class FileCacheHandler {
    private FileCacheHandler() {
    }

    private static File cacheDir(File persistenceStorageRootDir) {
        return new File(persistenceStorageRootDir, Resolver.getInstance().fileCacheDir().getName());
    }

    static String entryName(URL requestUrl) {
        return URLEncoder.encode(requestUrl.toString(), StandardCharsets.UTF_8);
    }

    static Result readEntry(File fileCacheDir, URL requestUrl) throws ResolverException {
        return read(new File(fileCacheDir, entryName(requestUrl)));
    }

    private static Result read(File entry) throws ResolverException {
        if (!entry.isFile()) {
            throw new CacheEntryNotFoundException(ResolverError.notFound("no cache entry " + entry.getName()));
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(entry))) {
            return (Result) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new ResolverException(new ResolverError(ResolverError.Level.CACHE_ERROR, 500, "Cache", "can not read cache entry " + entry.getName() + ": " + e.getMessage()));
        }
    }

    static void writeEntry(File fileCacheDir, Result result) throws ResolverException {
        if (!fileCacheDir.exists() && !fileCacheDir.mkdirs()) {
            throw new ResolverException(new ResolverError(ResolverError.Level.CACHE_ERROR, 500, "Filesystem", "could not create directory " + fileCacheDir));
        }
        File entry = new File(fileCacheDir, entryName(result.requestUrl()));
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(entry))) {
            out.writeObject(result);
        } catch (IOException e) {
            throw new ResolverException(new ResolverError(ResolverError.Level.CACHE_ERROR, 500, "Cache", "can not write cache entry " + entry.getName() + ": " + e.getMessage()));
        }
    }

    /**
     * The content of the named cache entry as text (see Result.toString()).
     */
    static String catFileCacheEntry(String filename, File persistenceStorageRootDir) throws ResolverException {
        return read(new File(cacheDir(persistenceStorageRootDir), filename)).toString();
    }

    /**
     * One line per cache entry: its file name.
     */
    static String listCacheEntries(File persistenceStorageRootDir) {
        String[] names = cacheDir(persistenceStorageRootDir).list();
        if (names == null || names.length == 0) {
            return "file cache is empty";
        }
        Arrays.sort(names);
        StringJoiner joiner = new StringJoiner("\n");
        for (String name : names) {
            joiner.add(name);
        }
        return joiner.toString();
    }

    static void clearFileCache(File fileCacheDir) throws ResolverException {
        File[] entries = fileCacheDir.listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            if (!entry.delete()) {
                throw new ResolverException(new ResolverError(ResolverError.Level.CACHE_ERROR, 500, "Filesystem", "could not delete " + entry));
            }
        }
    }

    /**
     * Deletes the entries of baseUrl whose timestamp is not the given (current) one.
     */
    static void purgeCacheDirectory(File fileCacheDir, String baseUrl, long timestamp) throws ResolverException {
        File[] entries = fileCacheDir.listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            Result result;
            try {
                result = read(entry);
            } catch (ResolverException e) {
                continue;
            }
            if (result.baseUrl().toString().equals(baseUrl) && result.getTimestamp() != timestamp) {
                entry.delete();
            }
        }
    }
}
