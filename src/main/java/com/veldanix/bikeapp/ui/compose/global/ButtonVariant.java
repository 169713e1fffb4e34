/*
 * Package-private choice between primary and secondary button styles.
 */
package com.veldanix.bikeapp.ui.compose.global;

enum ButtonVariant {
    Primary,
    Secondary
}
