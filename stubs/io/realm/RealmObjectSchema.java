// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final DynamicRealm realm;
    private final String className;
    final Map<String, Class<?>> fields = new LinkedHashMap<>();
    final Set<String> nullable = new HashSet<>();
    String primaryKey;
    private boolean embedded;

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String name) {
        return fields.containsKey(name);
    }

    public boolean isEmbedded() {
        return embedded;
    }

    static Object defaultValue(Class<?> type, boolean isNullable) {
        if (isNullable || type == null) return null;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == double.class || type == Double.class) return 0.0;
        if (type == float.class || type == Float.class) return 0f;
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == String.class) return "";
        return null;
    }

    private void checkNew(String name) {
        if (fields.containsKey(name)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + name);
    }

    private void checkExists(String name) {
        if (!fields.containsKey(name)) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + name);
    }

    /** Boxed types and strings are nullable unless REQUIRED; primitives never are. */
    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        checkNew(name);
        Set<FieldAttribute> attrs = new HashSet<>(Arrays.asList(attributes));
        fields.put(name, type);
        if (!type.isPrimitive() && !attrs.contains(FieldAttribute.REQUIRED)) nullable.add(name);
        if (attrs.contains(FieldAttribute.PRIMARY_KEY)) addPrimaryKey(name);
        for (DynamicRealmObject row : realm.where(className).findAll()) row.values.putIfAbsent(name, defaultValue(type, nullable.contains(name)));
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String name, RealmObjectSchema type) {
        checkNew(name);
        fields.put(name, DynamicRealmObject.class);
        nullable.add(name);
        return this;
    }

    public RealmObjectSchema addRealmListField(String name, RealmObjectSchema type) {
        return addList(name);
    }

    public RealmObjectSchema addRealmListField(String name, Class<?> type) {
        return addList(name);
    }

    public RealmObjectSchema addRealmSetField(String name, Class<?> type) {
        return addList(name);
    }

    private RealmObjectSchema addList(String name) {
        checkNew(name);
        fields.put(name, RealmList.class);
        for (DynamicRealmObject row : realm.where(className).findAll()) row.values.putIfAbsent(name, new RealmList<>());
        return this;
    }

    public RealmObjectSchema removeField(String name) {
        checkExists(name);
        fields.remove(name);
        nullable.remove(name);
        if (name.equals(primaryKey)) primaryKey = null;
        for (DynamicRealmObject row : realm.where(className).findAll()) row.values.remove(name);
        return this;
    }

    public RealmObjectSchema renameField(String from, String to) {
        checkExists(from);
        checkNew(to);
        fields.put(to, fields.remove(from));
        if (nullable.remove(from)) nullable.add(to);
        if (from.equals(primaryKey)) primaryKey = to;
        for (DynamicRealmObject row : realm.where(className).findAll()) row.values.put(to, row.values.remove(from));
        return this;
    }

    /** The values must be unique first. */
    public RealmObjectSchema addPrimaryKey(String name) {
        checkExists(name);
        if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        Set<Object> seen = new HashSet<>();
        for (DynamicRealmObject row : realm.where(className).findAll()) {
            if (!seen.add(row.values.get(name))) throw new IllegalStateException("Duplicate primary key value in " + className + "." + name);
        }
        primaryKey = name;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) throw new IllegalStateException(className + " doesn't have a primary key.");
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema setNullable(String name, boolean isNullable) {
        checkExists(name);
        if (isNullable) nullable.add(name); else setRequired(name, true);
        return this;
    }

    /** A required field turns its nulls into the type's default. */
    public RealmObjectSchema setRequired(String name, boolean required) {
        checkExists(name);
        if (!required) { nullable.add(name); return this; }
        nullable.remove(name);
        for (DynamicRealmObject row : realm.where(className).findAll()) {
            if (row.values.get(name) == null) row.values.put(name, defaultValue(fields.get(name), false));
        }
        return this;
    }

    public RealmObjectSchema setEmbedded(boolean embedded) {
        if (embedded && primaryKey != null) throw new IllegalStateException("An embedded class cannot have a primary key: " + className);
        this.embedded = embedded;
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject row : realm.where(className).findAll()) function.apply(row);
        return this;
    }
}
