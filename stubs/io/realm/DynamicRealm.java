// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

/** The schema-free view a migration works on: rows are DynamicRealmObjects named by class name. */
public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema = new RealmSchema(this);

    public DynamicRealm(String path) {
        super(new Store(), path);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(this, className);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmObjectSchema type = schema.get(className);
        String pk = type == null || type.primaryKey == null ? "_id" : type.primaryKey;
        DynamicRealmObject row = createObject(className);
        row.values.put(pk, primaryKeyValue);
        return row;
    }

    public DynamicRealmObject createObject(String className) {
        DynamicRealmObject row = new DynamicRealmObject(className);
        RealmObjectSchema type = schema.get(className);
        if (type != null) type.fields.forEach((name, t) -> row.values.put(name, RealmObjectSchema.defaultValue(t, type.nullable.contains(name))));
        attach(row);
        table(className).add(row);
        return row;
    }
}
