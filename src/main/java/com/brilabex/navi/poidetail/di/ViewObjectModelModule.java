/*
 * Binds the ViewObjectModel interface to ViewObjectModelImpl, so injection sites asking for
 * ViewObjectModel receive the implementation produced by its own factory.
 */
package com.brilabex.navi.poidetail.di;

import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.model.ViewObjectModelImpl;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.Nullable;

@Module
public abstract class ViewObjectModelModule {

    @Binds
    @Nullable
    public abstract ViewObjectModel viewObjectModel(@Nullable ViewObjectModelImpl viewObjectModelImpl);
}
