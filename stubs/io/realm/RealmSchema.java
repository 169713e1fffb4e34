// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final DynamicRealm realm;
    private final Map<String, RealmObjectSchema> types = new LinkedHashMap<>();

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        return types.get(className);
    }

    public boolean contains(String className) {
        return types.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (types.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema type = new RealmObjectSchema(realm, className);
        types.put(className, type);
        return type;
    }

    public void remove(String className) {
        types.remove(className);
        realm.table(className).clear();
    }
}
