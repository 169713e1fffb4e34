// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm.internal;

/** A managed proxy of a model class; the in-memory store makes none. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
