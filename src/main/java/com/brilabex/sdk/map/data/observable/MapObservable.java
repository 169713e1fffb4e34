package com.brilabex.sdk.map.data.observable;

import java.util.Observable;

/**
 * Observable of one kind of map data model values: {@link #setNext} hands the value to every
 * observer.
 */
public class MapObservable<T> extends Observable {

    public void setNext(T value) {
        setChanged();
        notifyObservers(value);
    }
}
