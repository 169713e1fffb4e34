// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final BaseRealm realm;
    private final String table;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(BaseRealm realm, String table) {
        this.realm = realm;
        this.table = table;
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        conditions.add(condition);
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(r -> BaseRealm.same(BaseRealm.value(r, field), value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(r -> BaseRealm.same(BaseRealm.value(r, field), value));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return add(r -> BaseRealm.same(BaseRealm.value(r, field), value));
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return add(r -> BaseRealm.same(BaseRealm.value(r, field), value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(r -> BaseRealm.same(BaseRealm.value(r, field), value));
    }

    public RealmQuery<E> isNull(String field) {
        return add(r -> BaseRealm.value(r, field) == null);
    }

    /** A string field holding the text, or a list field with an element that holds it. */
    public RealmQuery<E> contains(String field, String value) {
        return add(r -> {
            Object v = BaseRealm.value(r, field);
            if (v instanceof Collection) {
                for (Object o : (Collection<?>) v) if (o != null && o.toString().contains(value)) return true;
                return false;
            }
            return v != null && v.toString().contains(value);
        });
    }

    /** Conditions are joined with AND, so a group changes nothing. */
    public RealmQuery<E> beginGroup() {
        return this;
    }

    public RealmQuery<E> endGroup() {
        return this;
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> out = new ArrayList<>();
        for (Object row : realm.rows(table)) {
            boolean match = true;
            for (Predicate<Object> c : conditions) if (!c.test(row)) { match = false; break; }
            if (match) out.add((E) row);
        }
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this::evaluate);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }
}
