/*
 * Binds the tappable title row. The title view is found by id and passed to the superclass, and
 * the tag of slot 0's view is cleared. Each setViewModel sets bit 0x1 and queues a rebind.
 * executeBindings takes and clears the flags and, when a model is present, writes the title using
 * the root's context and points the root's click at the model.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/** Dirty bits: 0x1 view model replaced, 0x2 full rebind, 0x4 an observed field changed. */
public class ItemTextWithArrowBindingImpl extends ItemTextWithArrowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id fills slot 1. Slot 0 holds the view whose tag is cleared, so the array has
        // 2 entries.
        sViewsWithIds.put(com.norrorex.bodysite.R.id.title_text_view, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemTextWithArrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTextWithArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
            setViewModel((com.norrorex.bodysite.presentation.components.textItem.TextItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.textItem.TextItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrorex.bodysite.presentation.components.textItem.TextItem viewModel = mViewModel;
        // Any nonzero flag triggers the writes, so 0x4 set by onFieldChange also rewrites both the
        // title and the listener.
        if (dirtyFlags != 0 && viewModel != null) {
            titleTextView.setText(viewModel.getTitle().string(getRoot().getContext()));
            getRoot().setOnClickListener(viewModel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change counts: the flag is raised and true is returned whatever the field
        // id.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
}
