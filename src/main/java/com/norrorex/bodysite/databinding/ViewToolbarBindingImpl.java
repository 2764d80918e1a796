/*
 * Concrete toolbar binding: it maps back_button and title_text_view by id and, on each rebind,
 * sets titleTextView from the current Title. setTitle and invalidateAll set bits under the
 * instance lock and request a rebind, and executeBindings swaps the bits out before writing the
 * text. The back button is only exposed as a field; this class attaches no listener to it.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norrorex.bodysite.utils.Title;

/** Dirty bits: 0x1 title replaced, 0x2 full rebind. */
public class ViewToolbarBindingImpl extends ViewToolbarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These are slot indices for mapBindings; slot 0 is the root, which the constructor reads
        // as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.back_button, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.title_text_view, 2);
    }

    /**
     * All bits stay set until the constructor's invalidateAll changes the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root, the back button and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind finds mTitle null and writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of ORing; both 0x1 and 0x2 lead to the same write.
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
        // Variable id 7 is the only one this layout accepts; any other id returns false.
        if (7 == variableId) {
            setTitle((Title) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable Title Title) {
        // Only the flag is guarded by the lock; the field is written outside it.
        this.mTitle = Title;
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
        // Any set bit triggers the write, because both bits mean the same thing here. A null title
        // leaves the previous text in place.
        if (dirtyFlags != 0 && mTitle != null) {
            // The Title needs a Context to produce its text; the root view's context is used.
            titleTextView.setText(mTitle.string(getRoot().getContext()));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
