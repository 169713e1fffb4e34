package com.brilabex.sdk.map.data.observable;

import java.util.Observable;

/**
 * Simple generic Observer interface.
 */
public interface Observer<T> extends java.util.Observer {

    /**
     * This method is called whenever Observable notify {@link Observable#notifyObservers()}
     * @param data The data transferred to observers.
     * @param o observable object to which the observer is subscribed
     */
    void update(T data, Observable o);

    /**
     * This method is called whenever Observable notify {@link Observable#notifyObservers()}
     * @param o observable object to which the observer is subscribed
     * @param arg The data transferred to observers.
     */
    @Override
    default void update(Observable o, Object arg) {
        // The cast is unchecked because T is erased, so an argument of another type is not caught
        // here and fails with ClassCastException once the typed update receives it.
        update((T)arg, o);
    }
}
