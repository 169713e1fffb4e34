/*
 * Adds no bindings of its own and only includes ActivityCommonModule.
 */
package com.brilabex.navi.di;

@dagger.Module(includes = {ActivityCommonModule.class})
public abstract class ActivityModule {
}
