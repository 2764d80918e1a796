/*
 * Gives typed access to the documents fragment layout, whose only named view is a RecyclerView,
 * and holds its view model, using the data binding library. Each static factory produces a binding
 * for fragment_documents, either by inflating through DataBindingUtil or by wrapping a view
 * already inflated from it. The RecyclerView reference is fixed when the concrete subclass calls
 * the constructor. The view model is written by the subclass's setViewModel and read by
 * getViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrorex.bodysite.presentation.journal.documents.DocumentsViewModel;

public abstract class FragmentDocumentsBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor. In the concrete binding this is the layout's root view
     * itself.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected DocumentsViewModel mViewModel;

    /**
     * The subclass passes the RecyclerView it mapped, together with the observed local field
     * count.
     */
    protected FragmentDocumentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All inflate overloads that take a parent end here, typed by generic inference.
        return DataBindingUtil.inflate(inflater, com.norrorex.bodysite.R.layout.fragment_documents, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns an unattached RecyclerView, which a
        // fragment would normally return from onCreateView.
        return DataBindingUtil.<FragmentDocumentsBinding>inflate(inflater, com.norrorex.bodysite.R.layout.fragment_documents, null, false,
                bindingComponent);
    }

    /**
     * Wraps an existing fragment_documents view using the default component.
     */
    public static FragmentDocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The library picks the binding by layout id, so the view must come from
        // fragment_documents for the cast to hold.
        return (FragmentDocumentsBinding) bind(bindingComponent, view, com.norrorex.bodysite.R.layout.fragment_documents);
    }

    /**
     * Null until a view model has been stored.
     */
    @Nullable
    public DocumentsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);
}
