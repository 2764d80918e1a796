/*
 * Finds the back button, title, done button and list by view id and exposes them through the base
 * fields. It also keeps a view model that no view reads. Setting the view model or invalidating
 * records a dirty bit and schedules a pass. Each pass only copies and clears the bits under the
 * object's lock.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser.SurveyChooserViewModel;

/**
 * Views only; the activity wires them. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ActivitySurveyChooserBindingImpl extends ActivitySurveyChooserBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array that mapBindings returns; slot 0 is the root, so the
        // size of 5 passed below covers ids 1 to 4.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.done_button, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivitySurveyChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySurveyChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (RecyclerView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so a pending 0x1 from setViewModel
            // gives way to the full-rebind bit.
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
        // Any other id returns false, which tells the caller this layout has no such variable; an
        // object of the wrong type for id 5 fails the cast with ClassCastException.
        if (5 == variableId) {
            setViewModel((SurveyChooserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SurveyChooserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks added through addOnPropertyChangedCallback hear about id 5 before the rebind
        // is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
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
