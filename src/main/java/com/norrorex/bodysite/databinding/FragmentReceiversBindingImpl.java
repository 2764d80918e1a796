/*
 * Concrete receivers binding. mapBindings fills three slots from the id table, the two views go to
 * the base class, and construction marks a full rebind. setVariable sends id 5 to setViewModel,
 * which stores the model, sets bit 0x1 and requests a rebind. executeBindings only takes and
 * clears the flags, so neither a new view model nor a rebind writes to any view.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.TextView;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.messages.receivers.ReceiversViewModel;

public class FragmentReceiversBindingImpl extends FragmentReceiversBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disabled_text, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Bit 0x1 marks a replaced view model and bit 0x2 a full rebind; -1 starts with both bits set.
     */
    private long mDirtyFlags = -1L;

    public FragmentReceiversBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentReceiversBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bit; for example, flags of 0x1 become
            // 0x2.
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
        // Variable id 5 is the view model; any other id returns false, so the caller knows it was
        // not taken.
        if (5 == variableId) {
            setViewModel((ReceiversViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReceiversViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending full rebind; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting together under the lock means a change that arrives after this
            // block starts a fresh pending set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered because the local count is 0, so no change is ever handled.
        return false;
    }
}
