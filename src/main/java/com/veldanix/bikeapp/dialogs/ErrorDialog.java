/*
 * Modal error popup on LayoutDialog: the constructor binds the title, message and button views
 * from dialog_error, showError fills all three and shows the dialog, and the button dismisses it.
 * LayoutDialog makes the dialog non-cancelable, so the button is the only built-in way for the
 * user to close it.
 */
package com.veldanix.bikeapp.dialogs;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.veldanix.R;

/**
 * @deprecated Use ErrorDialogFragment and child classes instead.
 */
@kotlin.Deprecated(message = "Use ErrorDialogFragment and child classes instead.")
public class ErrorDialog extends LayoutDialog {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView gotItButton;

    public ErrorDialog(Context context) {
        super(context, R.layout.dialog_error);
        titleView = contentView.findViewById(R.id.titleText);
        messageView = contentView.findViewById(R.id.errorMessage);
        gotItButton = contentView.findViewById(R.id.gotItButton);
        // The listener is bound once here, so it still works when one instance is shown again
        // through later showError calls.
        gotItButton.setOnClickListener(ErrorDialog.this::onGotItClicked);
    }

    public void showError(String title, String message, String gotIt) {
        Window window = getWindow();
        // Clears the default window background so that only the inflated layout's own background
        // shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        titleView.setText(title);
        messageView.setText(message);
        gotItButton.setText(gotIt);

        this.show();
    }

    private void onGotItClicked(View view) {
        this.dismiss();
    }
}
