/*
 * Progress popup on LayoutDialog that sets a header text and shows itself. The transparent variant
 * clears the window background first.
 */
package com.veldanix.bikeapp.dialogs;

import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.veldanix.R;

public class ProgressDialog extends LayoutDialog {

    public ProgressDialog(Context context) {
        super(context, R.layout.progress_popup);
    }

    /**
     * Field initializers run after the super constructor, so contentView is already inflated here
     * even though this line comes after the constructor.
     */
    private final TextView headerTextView = contentView.findViewById(R.id.progressHeaderText);

    public void showHeader(String header) {
        headerTextView.setText(header);
        this.show();
    }


    public void showTransparentHeader(String header) {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        headerTextView.setText(header);
        this.show();
    }
}
