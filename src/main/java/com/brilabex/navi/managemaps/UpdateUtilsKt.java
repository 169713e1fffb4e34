/*
 * Declares an empty final class with no fields or methods.
 */
package com.brilabex.navi.managemaps;

public final class UpdateUtilsKt {

}
