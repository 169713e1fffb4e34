/*
 * AlertDialog whose whole body is one inflated layout and which cannot be cancelled with back or
 * an outside tap. On dismiss it detaches the content view and remembers the parent, and onStart
 * re-attaches it, so the same instance can be shown again after a dismissal.
 */
package com.veldanix.bikeapp.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class LayoutDialog extends AlertDialog {

    protected final Context context;
    protected final View contentView;
    private ViewGroup detachedParent;

    public LayoutDialog(Context context, @LayoutRes int res) {
        super(context);
        this.context = context;
        contentView = LayoutInflater
                .from(context)
                .inflate(res, null);
        setView(contentView);
        setCancelable(false);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // When dismissing a dialog, remove the view from its parent.
                if (contentView.getParent() != null) {
                    // The parent is remembered so that onStart can put the view back.
                    detachedParent = (ViewGroup) contentView.getParent();
                    detachedParent.removeView(contentView);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is re-added only if a dismissal detached it. On the first show detachedParent
        // is null, so nothing happens. Clearing it afterwards pairs each removal with at most one
        // re-add.
        if (contentView.getParent() == null && detachedParent != null) {
            detachedParent.addView(contentView);
            detachedParent = null;
        }
    }
}
