package com.brilabex.navi.managers.iso;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * The ISO code of the country the user is in, repeated to each new subscriber.
 */
public interface CurrentCountryIsoManager {

    @NotNull
    Observable<String> getIso();
}
