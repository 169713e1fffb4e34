/*
 * Abstract base for view models that gets LiveData helpers and Koin access from two interfaces.
 * Each of the four overrides here passes the call straight to the matching static in that
 * interface's DefaultImpls holder, with this view model as the receiver, so subclasses inherit
 * forceRefresh, postValue, set and getKoin without writing them.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent;
import com.zenribex.litpromx.modules.lpmain.util.LiveDataHelper;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;

public abstract class BaseViewModel extends ViewModel implements LiveDataHelper, LPKoinComponent {
    @Override
    public <T> void forceRefresh(@NotNull LiveData<T> data) {
        LiveDataHelper.DefaultImpls.forceRefresh(this, data);
    }

    @Override
    @NotNull
    public Koin getKoin() {
        return LPKoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public <T> void postValue(@NotNull LiveData<T> data, T o) {
        LiveDataHelper.DefaultImpls.postValue(this, data, o);
    }

    @Override
    public <T> void set(@NotNull LiveData<T> data, T o) {
        LiveDataHelper.DefaultImpls.set(this, data, o);
    }
}
