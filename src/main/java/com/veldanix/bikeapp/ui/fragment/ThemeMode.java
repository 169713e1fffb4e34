/*
 * Package-private enum with two theme choices, Light and Dark.
 */
package com.veldanix.bikeapp.ui.fragment;

enum ThemeMode {
    Light,
    Dark
}
