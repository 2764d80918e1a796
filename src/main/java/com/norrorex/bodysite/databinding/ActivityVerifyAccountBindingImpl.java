/*
 * Builds the binding for the account verification layout. mapBindings collects the root and seven
 * views with ids into an array, which the private constructor spreads into the parent's fields. A
 * single long of dirty flags, guarded by the binding's monitor, tracks pending rebinds. It starts
 * with every bit set, invalidateAll sets bit 0x2 and schedules a rebind, and executeBindings
 * clears it. setVariable maps one variable id to setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityVerifyAccountBindingImpl extends ActivityVerifyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id a slot in the mapBindings array, from 1 to 7 because slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.toolbar, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.title_text_view, 2);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.imageView, 3);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.textView2, 4);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.info_text, 5);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.resend_button, 6);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.textView4, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVerifyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root plus the seven ids above. mapBindings fills each slot with the
        // view it finds under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityVerifyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table. For example, resend_button was registered at 6, so
        // bindings[6] must be the Button, and info_text at 5 becomes infoText. A view of another
        // class in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (Button) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
        );
        // Slot 0 is the root ConstraintLayout, and its tag is cleared once mapBindings has used it
        // to find the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can look it up later.
        setRootTag(root);
        // Schedules a first executeBindings right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings reads under, then requestRebind runs
            // outside it so scheduling does not hold the monitor.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidated and not yet executed. -1 from the field initializer also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 reaches setViewModel. A wrong value type fails the cast, and other ids return
        // false so the caller knows nothing was set.
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.accountCreated.VerifyAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.accountCreated.VerifyAccountViewModel ViewModel) {
        // Assigns the field only, with no dirty bit and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock, which ends the pending state. The snapshot is not used
        // for any view update.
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
