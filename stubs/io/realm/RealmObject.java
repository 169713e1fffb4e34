// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient BaseRealm ownerRealm;
    transient boolean deleted;

    /** The Realm that manages this object, null when it is unmanaged. */
    public Realm getRealm() {
        return ownerRealm instanceof Realm ? (Realm) ownerRealm : null;
    }

    /** An unmanaged object is valid; a managed one until it is deleted or its Realm closed. */
    public final boolean isValid() {
        return !deleted && (ownerRealm == null || !ownerRealm.isClosed());
    }

    public final boolean isManaged() {
        return ownerRealm != null;
    }

    public final void deleteFromRealm() {
        if (ownerRealm == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        ownerRealm.remove(this);
        deleted = true;
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (ownerRealm == null) throw new IllegalArgumentException("Only valid managed objects can be observed.");
        // Called when the object's values change, and once when it is deleted (then it is no longer valid).
        ownerRealm.addListener(this, () -> isValid() ? BaseRealm.snapshot(this) : "deleted", () -> listener.onChange((E) this)).key = listener;
    }

    public final void removeChangeListener(RealmChangeListener<?> listener) {
        if (ownerRealm != null) ownerRealm.removeListener(this, listener);
    }

    public final void removeAllChangeListeners() {
        if (ownerRealm != null) ownerRealm.removeListeners(this);
    }

    /** The in-memory store has no frozen snapshots: the object itself. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> E freeze() {
        return (E) this;
    }
}
