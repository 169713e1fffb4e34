/*
 * Empty final holder class in this package, with no members.
 */
package com.brilabex.navi.navigation.tbt;

public final class TbtProviderKt {
}
