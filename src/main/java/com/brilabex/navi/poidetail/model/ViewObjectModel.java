package com.brilabex.navi.poidetail.model;

import com.brilabex.navi.poidetail.ViewObjectHolder;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Model that holds current selected {@link ViewObject<?>}.
 */
public interface ViewObjectModel {

    /**
     * Sets {@link ViewObjectHolder} in model that can be observed.
     *
     * @param viewObjectHolder view object that will be held in model.
     */
    void setViewObject(@NotNull ViewObjectHolder viewObjectHolder);

    /**
     * Clears current object in model if any exists
     */
    void clearViewObject();

    /**
     * Gets last {@link ViewObjectHolder} set to model
     *
     * @return last view object
     */
    @NotNull
    ViewObjectHolder getLastViewObject();

    /**
     * Observes {@link ViewObjectHolder} stored in model
     *
     * @return observable with view object
     */
    @NotNull
    Observable<ViewObjectHolder> observeViewObject();
}
