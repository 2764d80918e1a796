/*
 * Binds a layout whose root view is the plan list itself. mapBindings fills one slot with no id
 * table, so slot 0 is both the root and planList. Construction marks a full rebind, and
 * executeBindings only clears the flag.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The layout is the plan list alone; a rebind writes nothing.
 */
public class FragmentSignUpPlansBindingImpl extends FragmentSignUpPlansBinding {

    private long mDirtyFlags = -1L;

    public FragmentSignUpPlansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 1 and there is no id table because the only view needed is the root at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentSignUpPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to RecyclerView, so the layout's root must be a RecyclerView, or the
        // cast fails during construction.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use; hasPendingBindings stays true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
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
        // No variables exist here, so every id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
