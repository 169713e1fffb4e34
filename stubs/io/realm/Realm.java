// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private static final Map<String, Store> STORES = new HashMap<>();

    private final RealmConfiguration configuration;

    private Realm(Store store, RealmConfiguration configuration) {
        super(store, configuration.getPath());
        this.configuration = configuration;
    }

    /** Opens the in-memory database the configuration names; a new one starts at its schema version. */
    public static Realm getInstance(RealmConfiguration configuration) {
        Store store;
        synchronized (STORES) {
            store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new Store();
                store.schemaVersion = configuration.getSchemaVersion();
                STORES.put(configuration.getPath(), store);
            }
        }
        return new Realm(store, configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, tableName(type));
    }

    /** Stores a managed copy of the object, replacing the stored row with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store(object, false);
    }

    private <E extends RealmModel> E store(E object, boolean update) {
        if (object instanceof RealmObject && ((RealmObject) object).ownerRealm == this) return object;
        String table = tableName(object.getClass());
        String pk = primaryKeyField(object.getClass());
        synchronized (store) {
            List<Object> rows = table(table);
            if (pk != null) {
                Object key = value(object, pk);
                for (Object row : rows) {
                    if (same(value(row, pk), key)) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + key);
                        }
                        copyFields(object, row);
                        @SuppressWarnings("unchecked") E managed = (E) row;
                        return managed;
                    }
                }
            }
            E managed = managedCopy(object);
            attach(managed);
            rows.add(managed);
            return managed;
        }
    }

    public boolean isEmpty() {
        synchronized (store) {
            for (List<Object> rows : store.tables.values()) if (!rows.isEmpty()) return false;
            return true;
        }
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        addListener(this, () -> listener.onChange(this));
    }
}
