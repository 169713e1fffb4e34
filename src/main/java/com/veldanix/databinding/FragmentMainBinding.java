/*
 * Declares the abstract binding for the fragment_main layout, holding the fragment container view,
 * the bottom navigation view and the bound MainViewModel. The static inflate and bind methods
 * create or attach an instance for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the base bind with fragment_main.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.bikeapp.viewmodel.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView mainBottomNavigationFragmentContainerView;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView mainBottomNavigationView;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observation slots the concrete binding needs, and it is
     * passed straight to ViewDataBinding.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView mainBottomNavigationFragmentContainerView
        , com.google.android.material.bottomnavigation.BottomNavigationView mainBottomNavigationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBottomNavigationFragmentContainerView = mainBottomNavigationFragmentContainerView;
        this.mainBottomNavigationView = mainBottomNavigationView;
    }
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, com.veldanix.R.layout.fragment_main, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, com.veldanix.R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches to a view that is already inflated; the overload below casts the base bind result
     * for fragment_main to this type.
     */
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMainBinding)bind(bindingComponent, view, com.veldanix.R.layout.fragment_main);
    }
}
