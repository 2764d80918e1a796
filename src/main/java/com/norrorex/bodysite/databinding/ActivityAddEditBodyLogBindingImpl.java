/*
 * Keeps the body-log screen's date text and value button in step with AddEditBodyLogViewModel.
 * After setViewModel, executeBindings observes the model's formattedDate and formattedValue in
 * local slots 0 and 1. When either changes, onFieldChange marks the binding dirty and returns
 * true, so a new pass is scheduled. Each pass takes and clears mDirtyFlags under the lock,
 * rewrites both views from the current values and then runs the nested toolbar binding.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/** Dirty bits: 0x1 view model replaced, 0x2 full rebind, 0x4 an observed field changed. */
public class ActivityAddEditBodyLogBindingImpl extends ActivityAddEditBodyLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root, the toolbar include, then the five views with ids in slots 2 to
        // 6, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1},
                new int[] {com.norrorex.bodysite.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.metric_name_text_view, 2);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.date_button, 3);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.date_text_view, 4);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.value_button, 5);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.save_button, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityAddEditBodyLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAddEditBodyLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observable slots that executeBindings registers.
        super(bindingComponent, root, 2
                , (ViewToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || toolbar.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.AddEditBodyLogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.AddEditBodyLogViewModel ViewModel) {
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
        com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.AddEditBodyLogViewModel viewModel = mViewModel;
        // Any set bit triggers the same full rewrite. For example, a change to formattedValue
        // alone still resets the date text. With no view model, nothing is written and the views
        // keep their last text.
        if (dirtyFlags != 0 && viewModel != null) {
            // updateRegistration swaps the object observed in slot 0 when a new view model
            // supplies a different field, so the old field stops triggering rebinds.
            updateRegistration(0, viewModel.getFormattedDate());
            dateTextView.setText(viewModel.getFormattedDate().get());
            updateRegistration(1, viewModel.getFormattedValue());
            // A null value gives the button null text; otherwise the value is turned into a string
            // using the root view's context.
            valueButton.setText((viewModel.getFormattedValue().get() == null ? null : viewModel.getFormattedValue().get().string(getRoot().getContext())));
        }
        executeBindingsOn(toolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
}
