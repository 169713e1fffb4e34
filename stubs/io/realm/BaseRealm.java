// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

/** What Realm and DynamicRealm share: the tables of one in-memory database and its listeners. */
public abstract class BaseRealm implements java.io.Closeable {

    /** One in-memory database: rows by table name, the listeners of its objects and results. */
    static final class Store {
        final Map<String, List<Object>> tables = new LinkedHashMap<>();
        final Map<Object, List<Listener>> listeners = new IdentityHashMap<>();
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
        manageLinkedObjects();
        notifyListeners();
    }

    /** As in Realm, an unmanaged object set on a managed object's link field is managed once the transaction commits. */
    private void manageLinkedObjects() {
        synchronized (store) {
            List<Object> rows = new ArrayList<>();
            for (List<Object> t : store.tables.values()) rows.addAll(t);
            for (int i = 0; i < rows.size(); i++) {
                Object row = rows.get(i);
                if (row instanceof DynamicRealmObject) continue;
                try {
                    for (Field f : fields(row.getClass())) {
                        Object link = f.get(row);
                        if (link instanceof RealmObject && !((RealmObject) link).isManaged()) {
                            attach(link);
                            table(tableName(link.getClass())).add(link);
                            rows.add(link);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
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
        }
    }

    /** A listener called after every commit (a Realm's own listener). */
    void addListener(Object owner, Runnable listener) {
        addListener(owner, null, listener);
    }

    /**
     * A listener of an object or a result: as in Realm, it is called on the looper of the thread
     * that registered it, after a commit, and only when the state it watches changed since its
     * last call (several commits before the looper runs give one call).
     */
    Listener addListener(Object owner, Supplier<Object> state, Runnable listener) {
        Listener l = new Listener(this, owner, state, listener);
        synchronized (store) {
            store.listeners.computeIfAbsent(owner, k -> new ArrayList<>()).add(l);
        }
        return l;
    }

    /** Removes the owner's listeners registered for the given app listener. */
    void removeListener(Object owner, Object key) {
        synchronized (store) {
            List<Listener> registered = store.listeners.get(owner);
            if (registered != null) registered.removeIf(l -> l.key == key);
        }
    }

    void removeListeners(Object owner) {
        synchronized (store) {
            store.listeners.remove(owner);
        }
    }

    void notifyListeners() {
        List<Listener> all = new ArrayList<>();
        synchronized (store) {
            for (List<Listener> l : store.listeners.values()) all.addAll(l);
        }
        for (Listener l : all) l.schedule();
    }

    static final class Listener {
        private final BaseRealm realm;
        private final Object owner;
        private final Supplier<Object> state;
        private final Runnable callback;
        private final Handler handler;
        /** The app's listener this one stands for, if it is removed on its own. */
        Object key;
        private Object last;
        private boolean pending;

        Listener(BaseRealm realm, Object owner, Supplier<Object> state, Runnable callback) {
            this.realm = realm;
            this.owner = owner;
            this.state = state;
            this.callback = callback;
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            this.handler = looper == null ? null : new Handler(looper);
            this.last = state == null ? null : state.get();
        }

        void schedule() {
            synchronized (this) {
                if (pending) return;
                pending = true;
            }
            if (handler == null) deliver();
            else handler.post(this::deliver);
        }

        private void deliver() {
            synchronized (this) {
                pending = false;
            }
            synchronized (realm.store) {
                List<Listener> registered = realm.store.listeners.get(owner);
                if (registered == null || !registered.contains(this)) return;
            }
            if (realm.isClosed()) return;
            if (state != null) {
                Object now = state.get();
                if (Objects.equals(now, last)) return;
                last = now;
            }
            callback.run();
        }
    }

    /** The stored values of a row (and of the rows and lists it holds), to tell whether it changed. */
    static Object snapshot(Object value) {
        return snapshot(value, 0);
    }

    private static Object snapshot(Object v, int depth) {
        if (v == null) return null;
        if (v instanceof Date) return ((Date) v).getTime();
        if (v instanceof byte[]) return Arrays.toString((byte[]) v);
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) v) out.add(snapshot(o, depth + 1));
            return out;
        }
        if (depth > 6) return v;
        if (v instanceof DynamicRealmObject) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((DynamicRealmObject) v).values.entrySet()) {
                out.put(e.getKey(), snapshot(e.getValue(), depth + 1));
            }
            return Arrays.asList(new Identity(v), out);
        }
        if (v instanceof RealmModel) {
            List<Object> out = new ArrayList<>();
            out.add(new Identity(v));
            if (v instanceof RealmObject && ((RealmObject) v).deleted) return out;
            try {
                for (Field f : fields(v.getClass())) out.add(snapshot(f.get(v), depth + 1));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return out;
        }
        return v;
    }

    /** Equal only to itself: a row compared by identity. */
    private static final class Identity {
        private final Object ref;

        Identity(Object ref) {
            this.ref = ref;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Identity && ((Identity) o).ref == ref;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(ref);
        }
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
