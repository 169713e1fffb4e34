// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** What Realm and DynamicRealm share: the tables of one in-memory database and its listeners. */
public abstract class BaseRealm implements java.io.Closeable {

    /** One in-memory database: rows by table name, the listeners of its objects and results. */
    static final class Store {
        final Map<String, List<Object>> tables = new LinkedHashMap<>();
        final Map<Object, List<Runnable>> listeners = new IdentityHashMap<>();
        long schemaVersion;
    }

    final Store store;
    private final String path;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(Store store, String path) {
        this.store = store;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
        notifyListeners();
    }

    public void cancelTransaction() {
        inTransaction = false;
    }

    public void removeAllChangeListeners() {
        synchronized (store) {
            store.listeners.remove(this);
        }
    }

    List<Object> table(String name) {
        synchronized (store) {
            return store.tables.computeIfAbsent(name, k -> new ArrayList<>());
        }
    }

    List<Object> rows(String name) {
        synchronized (store) {
            List<Object> rows = store.tables.get(name);
            return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        }
    }

    void remove(Object row) {
        synchronized (store) {
            for (List<Object> rows : store.tables.values()) {
                rows.removeIf(r -> r == row);
            }
            store.listeners.remove(row);
        }
    }

    void addListener(Object owner, Runnable listener) {
        synchronized (store) {
            store.listeners.computeIfAbsent(owner, k -> new ArrayList<>()).add(listener);
        }
    }

    void removeListeners(Object owner) {
        synchronized (store) {
            store.listeners.remove(owner);
        }
    }

    void notifyListeners() {
        List<Runnable> all = new ArrayList<>();
        synchronized (store) {
            for (List<Runnable> l : store.listeners.values()) all.addAll(l);
        }
        for (Runnable r : all) r.run();
    }

    // ---- field access on model objects (reflection) and dynamic objects (their map) ----

    static String tableName(Class<?> type) {
        RealmClass rc = type.getAnnotation(RealmClass.class);
        if (rc != null && !rc.name().isEmpty()) return rc.name();
        return type.getSimpleName();
    }

    static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }

    static String primaryKeyField(Class<?> type) {
        for (Field f : fields(type)) if (f.isAnnotationPresent(PrimaryKey.class)) return f.getName();
        return null;
    }

    static Object value(Object row, String name) {
        if (row instanceof DynamicRealmObject) return ((DynamicRealmObject) row).values.get(name);
        try {
            return field(row.getClass(), name).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    /** A copy of a model object that this store holds: the managed object. */
    @SuppressWarnings("unchecked")
    <E> E managedCopy(E source) {
        try {
            E copy = (E) source.getClass().getDeclaredConstructor().newInstance();
            copyFields(source, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            return source;
        }
    }

    static void copyFields(Object from, Object to) {
        try {
            for (Field f : fields(from.getClass())) f.set(to, f.get(from));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void attach(Object row) {
        if (row instanceof RealmObject) {
            ((RealmObject) row).ownerRealm = this;
            ((RealmObject) row).deleted = false;
        }
    }
}
