/*
 * Keeps the exercise-log screen's title, date, minutes and weight views in step with
 * AddEditExerciseLogViewModel. executeBindings registers four observables from the model in local
 * slots 0 to 3 and rewrites all four views. A change to any of those observables reaches
 * onFieldChange, which sets a dirty bit and returns true so another pass is scheduled. mDirtyFlags
 * is read and cleared under the object lock, and setViewModel and invalidateAll only set bits and
 * request a rebind rather than touching views directly.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/** Dirty bits: 0x1 view model replaced, 0x2 full rebind, 0x4 an observed field changed. */
public class ActivityAddEditExerciseLogBindingImpl extends ActivityAddEditExerciseLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null and only the eight ids below are
        // mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.back_button, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.title_text_view, 2);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.favorite_button, 3);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.date_button, 4);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.date_text_view, 5);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.minutes_button, 6);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.weight_button, 7);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.save_button, 8);
    }

    private long mDirtyFlags = -1L;

    public ActivityAddEditExerciseLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight views with ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAddEditExerciseLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four observable slots registered in executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // There is no nested binding to invalidate, so only this binding's flags are reset, and
        // hasPendingBindings checks only these flags.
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
            setViewModel((com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogViewModel ViewModel) {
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
        com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogViewModel viewModel = mViewModel;
        // Any nonzero flag rewrites all four views, whether it came from a new view model,
        // invalidateAll or a field change. For example, editing only the minutes still resets the
        // title, date and weight text from their current values. A null view model skips the block
        // and leaves the views as they were.
        if (dirtyFlags != 0 && viewModel != null) {
            updateRegistration(0, viewModel.getTitle());
            // Title, minutes and weight are each turned into text with the root view's context,
            // and a null value gives the view null text. The date value goes to setText directly.
            titleTextView.setText((viewModel.getTitle().get() == null ? null : viewModel.getTitle().get().string(getRoot().getContext())));
            updateRegistration(1, viewModel.getFormattedDate());
            dateTextView.setText(viewModel.getFormattedDate().get());
            updateRegistration(2, viewModel.getFormattedMinutes());
            minutesButton.setText((viewModel.getFormattedMinutes().get() == null ? null : viewModel.getFormattedMinutes().get().string(getRoot().getContext())));
            updateRegistration(3, viewModel.getFormattedWeight());
            weightButton.setText((viewModel.getFormattedWeight().get() == null ? null : viewModel.getFormattedWeight().get().string(getRoot().getContext())));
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
