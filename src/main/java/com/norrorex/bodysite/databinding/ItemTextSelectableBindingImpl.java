/*
 * Binds a single CheckedTextView that is itself the layout root, found by position rather than by
 * id. Setting the model flags bit 0x1, notifies listeners of property 5 and queues a rebind.
 * executeBindings then snapshots and clears the flags under the lock. The checked state is read
 * once per pass, so a later change in the model's selection appears only when another setViewModel
 * or invalidateAll requests a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;
import com.norrorex.bodysite.presentation.components.selectable.Selectable;

/**
 * Shows the title, checked when selected, and reports a click on the row. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ItemTextSelectableBindingImpl extends ItemTextSelectableBinding {

    @NonNull
    private final CheckedTextView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTextSelectableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTextSelectableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setViewModel((Selectable) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable Selectable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Selectable viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The title is turned into text with the view's own context, which string() needs to
            // produce it.
            this.mboundView0.setText(viewModel.getTitle().string(mboundView0.getContext()));
            this.mboundView0.setChecked(viewModel.isSelected());
            // A new method reference replaces the listener on each pass, so a click always reaches
            // the model bound last.
            this.mboundView0.setOnClickListener(viewModel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
