// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/** A live result: each read runs the query again. */
public class RealmResults<E> extends AbstractList<E> {

    private final BaseRealm realm;
    private final Supplier<List<E>> source;

    RealmResults(BaseRealm realm, Supplier<List<E>> source) {
        this.realm = realm;
        this.source = source;
    }

    @Override
    public E get(int index) {
        return source.get().get(index);
    }

    @Override
    public int size() {
        return source.get().size();
    }

    @Override
    public Iterator<E> iterator() {
        return source.get().iterator();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        return true;
    }

    public RealmResults<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String field, Sort order) {
        Comparator<E> byField = (a, b) -> {
            Comparable va = (Comparable) BaseRealm.value(a, field);
            Comparable vb = (Comparable) BaseRealm.value(b, field);
            if (va == null || vb == null) return va == null ? (vb == null ? 0 : -1) : 1;
            return va.compareTo(vb);
        };
        Comparator<E> comparator = order == Sort.DESCENDING ? byField.reversed() : byField;
        return new RealmResults<>(realm, () -> {
            List<E> rows = source.get();
            rows.sort(comparator);
            return rows;
        });
    }

    /** False when there was nothing to delete. */
    public boolean deleteAllFromRealm() {
        List<E> rows = source.get();
        for (E row : rows) {
            realm.remove(row);
            if (row instanceof RealmObject) ((RealmObject) row).deleted = true;
        }
        return !rows.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.addListener(this, () -> BaseRealm.snapshot(source.get()), () -> listener.onChange(this));
    }

    public void removeAllChangeListeners() {
        realm.removeListeners(this);
    }
}
