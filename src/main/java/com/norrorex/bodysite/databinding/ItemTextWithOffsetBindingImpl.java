/*
 * Binds a row whose only view, a TextView at the root, is reached through slot 0 of the bindings
 * array. The constructor clears that view's tag and calls invalidateAll so the first pass writes
 * it. Afterwards setViewModel flags 0x1, notifies listeners of property 5 and queues a rebind.
 * executeBindings snapshots and clears the flags, then sends the title through the shared text
 * adapter and attaches the click handler.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.components.textItem.TextItem;

/**
 * Shows an item's title, indented; a click on it reaches the item. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ItemTextWithOffsetBindingImpl extends ItemTextWithOffsetBinding {

    @NonNull
    private final TextView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTextWithOffsetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only view this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTextWithOffsetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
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
            setViewModel((TextItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TextItem ViewModel) {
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
        TextItem viewModel = mViewModel;
        // With a null model nothing is cleared, so the view keeps its previous text and listener.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The title goes through the adapter rather than setText, so turning it into displayed
            // text is left to that adapter.
            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setTitle(this.mboundView0, viewModel.getTitle());
            this.mboundView0.setOnClickListener(viewModel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
