/*
 * Finds the add food screen's views by id and hands them to ActivityAddFoodBinding, keeping the
 * root as a LinearLayout. Variables are rejected and field changes ignored, so the dirty flags are
 * set only by invalidateAll and cleared only by executeBindings.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Adding food: back, search and quick-add buttons, and the saved meals below.
 */
public class ActivityAddFoodBindingImpl extends ActivityAddFoodBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array mapBindings fills. Slot 0 is left for the root, so
        // toolbar is bindings[1] and saved_meals_container is bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.toolbar, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.back_button, 2);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.title_text_view, 3);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.search_button, 4);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.quick_add_button, 5);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.saved_meals_container, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit stays set until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityAddFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since this binding registers none.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (ImageButton) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (FrameLayout) bindings[6]);
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // No variable id is accepted; false tells the caller the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them turns hasPendingBindings false; no view is
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
