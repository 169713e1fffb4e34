/*
 * Declares the typed handle to the draggable speed layout. It holds twelve public final view
 * references: the speed and rider name texts, two extension panels with title and value texts, the
 * profile image, the extension circle, the text area and the layout_2 container. The constructor
 * stores each reference once. The static inflate overloads chain down to the four-argument form,
 * which hands the layout resource to inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Styling is left to the concrete subclass.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDraggableSpeedKtmBinding extends ViewDataBinding {

    @NonNull
    public final com.zenribex.litpromx.modules.lpmain.views.CircleCrop accountProfileImage;
    @NonNull
    public final android.view.View extensionCircle;
    @NonNull
    public final android.view.View extensionPanel;
    @NonNull
    public final android.view.View extensionSecondPanel;
    @NonNull
    public final android.widget.TextView extensionSecondTitle;
    @NonNull
    public final android.widget.TextView extensionSecondValue;
    @NonNull
    public final android.widget.TextView extensionTitle;
    @NonNull
    public final android.widget.TextView extensionValue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout_2;
    @NonNull
    public final android.widget.TextView riderName;
    @NonNull
    public final android.widget.TextView speedText;
    @NonNull
    public final android.view.View textArea;
    /**
     * Views arrive in the same order as the fields are declared, so a subclass must cast each
     * bindings slot to the matching parameter position.
     */
    protected ViewDraggableSpeedKtmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenribex.litpromx.modules.lpmain.views.CircleCrop accountProfileImage, android.view.View extensionCircle, android.view.View extensionPanel
        , android.view.View extensionSecondPanel, android.widget.TextView extensionSecondTitle, android.widget.TextView extensionSecondValue
        , android.widget.TextView extensionTitle, android.widget.TextView extensionValue, androidx.constraintlayout.widget.ConstraintLayout layout_2
        , android.widget.TextView riderName, android.widget.TextView speedText, android.view.View textArea) {
        // _localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountProfileImage = accountProfileImage;
        this.extensionCircle = extensionCircle;
        this.extensionPanel = extensionPanel;
        this.extensionSecondPanel = extensionSecondPanel;
        this.extensionSecondTitle = extensionSecondTitle;
        this.extensionSecondValue = extensionSecondValue;
        this.extensionTitle = extensionTitle;
        this.extensionValue = extensionValue;
        this.layout_2 = layout_2;
        this.riderName = riderName;
        this.speedText = speedText;
        this.textArea = textArea;
    }
    @NonNull
    public static ViewDraggableSpeedKtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDraggableSpeedKtmBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflate(inflater, null, false, component), so the view is inflated detached from
        // any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDraggableSpeedKtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null , false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewDraggableSpeedKtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal for the draggable speed layout resource; a binding
        // of any other type fails with ClassCastException.
        return ((ViewDraggableSpeedKtmBinding)inflateInternal(inflater, com.zenribex.litpromx.modules.ktmanalytics.R.layout.view_draggable_speed_ktm, root, attachToRoot, component));
    }


    /**
     * Wraps a draggable speed view that was already inflated, using the default binding component.
     */
    public static ViewDraggableSpeedKtmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDraggableSpeedKtmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding through the base class for this layout resource and casts it to
        // this type.
        return (ViewDraggableSpeedKtmBinding)bind(bindingComponent, view, com.zenribex.litpromx.modules.ktmanalytics.R.layout.view_draggable_speed_ktm);
    }

}
