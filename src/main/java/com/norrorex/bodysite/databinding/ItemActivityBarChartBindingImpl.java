/*
 * Maps a single-view layout, with its root in slot 0, and tracks whether the BarChartModel or the
 * whole binding needs refreshing. setViewModel marks bit 0x1 and asks for a rebind.
 * executeBindings then snapshots the flags and zeroes them under the lock. onFieldChange returns
 * true unconditionally and sets 0x4 whenever it is called.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/** Dirty bits: 0x1 view model replaced, 0x2 full rebind, 0x4 an observed field changed. */
public class ItemActivityBarChartBindingImpl extends ItemActivityBarChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Empty map: no view in this layout has an id the binding needs, so mapBindings fills only
        // the root slot.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public ItemActivityBarChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 1 means only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemActivityBarChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
            setViewModel((com.norrorex.bodysite.presentation.components.charts.BarChartModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.charts.BarChartModel ViewModel) {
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
            // The flags are read and cleared in one locked step, so a setViewModel running
            // meanwhile either lands in this snapshot or leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrorex.bodysite.presentation.components.charts.BarChartModel viewModel = mViewModel;
        if (dirtyFlags != 0 && viewModel != null) {
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
}
