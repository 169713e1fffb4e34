// Stand-in for Realm (io.realm), which cannot run here: a small in-memory store with the members the app calls.
package io.realm;

import java.util.Collection;
import java.util.LinkedHashSet;

public class RealmSet<E> extends LinkedHashSet<E> {
    public RealmSet() {
    }

    public RealmSet(Collection<E> items) {
        super(items);
    }
}
