/*
 * Builds the binding for the documents fragment layout, whose root is the RecyclerView. With no
 * registered ids, mapBindings returns only the root, which becomes the parent's recyclerView
 * field. Pending rebinds are tracked in a long of dirty flags under the binding's monitor.
 * invalidateAll sets them and requests a rebind, and executeBindings clears them.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because no included layouts or id-only views are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 1 holds only slot 0, the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the RecyclerView root, so the parent field and the root are the same
        // view.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // Clears the root's tag after mapBindings has used it.
        this.recyclerView.setTag(null);
        // Keeps this binding on the root for later lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same lock guards the read and clear in executeBindings. requestRebind schedules
            // executeBindings instead of running it now.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is handled. A wrong type throws ClassCastException, and other ids return false
        // unchanged.
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.journal.documents.DocumentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.journal.documents.DocumentsViewModel ViewModel) {
        // Only stores the reference and does not request a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending state atomically. The taken flags are not used afterwards.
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
