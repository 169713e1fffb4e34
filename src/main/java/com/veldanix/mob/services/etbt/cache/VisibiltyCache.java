/*
 * Wraps one staged Visibility value: commit, reset and set are forwarded to it, visibility and
 * hasValues read its result, and isVisibilityModified checks its pending modified value.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.staging.StagedValue;
import com.veldanix.mob.services.etbt.Visibility;

import org.jetbrains.annotations.Nullable;

public class VisibiltyCache {
    @Expose
    protected StagedValue<Visibility> visibility = new StagedValue<>();

    public void commit() {
        this.visibility.commit();
    }

    /**
     * Only the result is checked, not the modified value, so a change that has not been committed
     * may not count.
     */
    public boolean hasValues() {
        return this.visibility.result() != null;
    }

    public boolean isVisibilityModified() {
        return this.visibility.modified() != null;
    }

    public void reset() {
        this.visibility.reset();
    }

    public void set(Visibility visibility) {
        this.visibility.set(visibility);
    }

    @Nullable
    public Visibility visibility() {
        return this.visibility.result();
    }
}
