/*
 * Callback contract for a dialog's two outcomes, confirm and dismiss.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

public interface DialogActionListener {

    void onConfirm();
    void onDismiss();
}
