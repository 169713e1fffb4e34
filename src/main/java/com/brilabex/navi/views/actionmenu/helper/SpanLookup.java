package com.brilabex.navi.views.actionmenu.helper;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brilabex.navi.quickmenu.items.ActionMenuItem;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

/*
* In this file you can get:
*
* items - are set for specific span size look up
*
* */

public abstract class SpanLookup extends GridLayoutManager.SpanSizeLookup {

    @Nullable
    private Collection<? extends ActionMenuItem<?, ?>> items;

    @SuppressWarnings("unchecked")
    @Nullable
    public final Collection<ActionMenuItem<?, ?>> getItems() {
        // The double cast only widens the wildcard type for callers; no elements are copied or
        // checked, and a null field comes back as null.
        return (Collection<ActionMenuItem<?, ?>>) (Collection) items;
    }

    public final void setItems(@Nullable Collection<? extends ActionMenuItem<?, ?>> items) {
        this.items = items;
    }
}
