/*
 * Binds the plan chooser layout. It maps the root view into a three-slot array holding the root,
 * an included toolbar binding and the recycler view, and hands the last two to the base class.
 * Pending work is tracked in a dirty-flag word. Replacing the view model or invalidating sets a
 * bit and requests a rebind. executeBindings only clears the flags and passes the rebind on to the
 * included toolbar, so the view model drives no view here.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrorex.bodysite.R;

public class ActivityPlanChooserBindingImpl extends ActivityPlanChooserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root (slot 0) includes the layout view_toolbar, whose binding lands in slot 1; the
        // array size 3 matches the count passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The view with id recycler_view goes into slot 2, which the private constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll in the
     * constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlanChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPlanChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (ViewToolbarBinding) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; setViewModel sets 0x1 instead.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // With no flags of its own set, pending work may still sit in the included toolbar
        // binding.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 5 belongs to this layout; false for any other id tells the caller the
        // value was not applied.
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.planChooser.PlanChooserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.planChooser.PlanChooserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
