// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {

    final String className;
    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(String className) {
        this.className = className;
    }

    public String getType() {
        return className;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String field) {
        return (E) values.get(field);
    }

    public void set(String field, Object value) {
        values.put(field, value);
    }

    public boolean isNull(String field) {
        return values.get(field) == null;
    }

    public boolean hasField(String field) {
        return values.containsKey(field);
    }

    public String getString(String field) {
        return (String) values.get(field);
    }

    private Number number(String field) {
        Object v = values.get(field);
        return v == null ? 0 : (Number) v;
    }

    public int getInt(String field) {
        return number(field).intValue();
    }

    public long getLong(String field) {
        return number(field).longValue();
    }

    public double getDouble(String field) {
        return number(field).doubleValue();
    }

    public boolean getBoolean(String field) {
        return Boolean.TRUE.equals(values.get(field));
    }

    public Date getDate(String field) {
        return (Date) values.get(field);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String field) {
        Object v = values.get(field);
        if (v == null) {
            v = new RealmList<DynamicRealmObject>();
            values.put(field, v);
        }
        return (RealmList<DynamicRealmObject>) v;
    }

    public void setString(String field, String value) {
        values.put(field, value);
    }

    public void setInt(String field, int value) {
        values.put(field, value);
    }

    public void setLong(String field, long value) {
        values.put(field, value);
    }

    public void setDouble(String field, double value) {
        values.put(field, value);
    }

    public void setBoolean(String field, boolean value) {
        values.put(field, value);
    }

    public void setDate(String field, Date value) {
        values.put(field, value);
    }

    public void setNull(String field) {
        values.put(field, null);
    }

    public void setList(String field, RealmList<?> value) {
        values.put(field, value);
    }

    public void setObject(String field, DynamicRealmObject value) {
        values.put(field, value);
    }

    @Override
    public String toString() {
        return className + values;
    }
}
