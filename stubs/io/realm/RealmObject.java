// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient BaseRealm realm;
    transient boolean deleted;

    /** An unmanaged object is valid; a managed one until it is deleted or its Realm closed. */
    public final boolean isValid() {
        return !deleted && (realm == null || !realm.isClosed());
    }

    public final boolean isManaged() {
        return realm != null;
    }

    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        realm.remove(this);
        deleted = true;
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (realm == null) throw new IllegalArgumentException("Only valid managed objects can be observed.");
        realm.addListener(this, () -> { if (isValid()) listener.onChange((E) this); });
    }

    public final void removeAllChangeListeners() {
        if (realm != null) realm.removeListeners(this);
    }

    /** The in-memory store has no frozen snapshots: the object itself. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> E freeze() {
        return (E) this;
    }
}
