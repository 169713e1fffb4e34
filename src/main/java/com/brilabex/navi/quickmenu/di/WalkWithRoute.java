/*
 * Qualifier that marks the QuickMenuItemProvider binding backed by
 * QuickMenuWalkWithRouteItemProvider.
 */
package com.brilabex.navi.quickmenu.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.CLASS)
public @interface WalkWithRoute
{
}
