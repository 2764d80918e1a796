/*
 * Fills the days and tabs text views from two observable Title fields of the view model.
 * executeBindings reads both fields, registers them in observable slots 0 and 1, and writes a
 * title only when its bits are set. onFieldChange turns a change in slot 0 or 1 into that view's
 * own dirty bit and returns true to mark the binding changed. setViewModel and invalidateAll set
 * bits that refresh both views.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.norrorex.bodysite.R;
import android.databinding.ObservableField;
import android.widget.TextView;
import com.norrorex.bodysite.utils.Title;
import com.norrorex.bodysite.utils.bindingAdapters.TextViewKt;
import com.norrorex.bodysite.presentation.programs.copy.ProgramCopyViewModel;

/**
 * The copied/total counts of days and bonus tabs. Dirty bits: 0x1 view model replaced, 0x2 days text, 0x4 tabs text, 0x8 full rebind.
 */
public class ActivityProgramCopyBindingImpl extends ActivityProgramCopyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the days view and slot 2 the tabs view, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.days_text_view, 1);
        sViewsWithIds.put(R.id.tabs_text_view, 2);
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows the word to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityProgramCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityProgramCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: days in 0, tabs in 1.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is covered by both masks in executeBindings, so both titles are written.
            mDirtyFlags = 0x8L;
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
        // Only id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((ProgramCopyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProgramCopyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told of the new view model before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgramCopyViewModel viewModel = mViewModel;
        // A null view model gives null fields, and setTitle then receives null.
        ObservableField<Title> days = viewModel == null ? null : viewModel.getDaysText();
        ObservableField<Title> tabs = viewModel == null ? null : viewModel.getTabsText();
        // These slot numbers are the localFieldId values onFieldChange later receives.
        updateRegistration(0, days);
        updateRegistration(1, tabs);
        // 0xb is 0x1|0x2|0x8: a new view model, a days change or a full rebind. For example, a
        // tabs change sets only 0x4, and 0x4 & 0xb is 0, so the days view is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewKt.setTitle(this.daysTextView, days == null ? null : days.get());
        }
        // 0xd is 0x1|0x4|0x8, the same rule for tabs: a days-only change gives 0x2 & 0xd = 0 and
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewKt.setTitle(this.tabsTextView, tabs == null ? null : tabs.get());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 (days) sets 0x2; any other slot, here only 1 (tabs), sets 0x4.
            mDirtyFlags |= localFieldId == 0 ? 0x2L : 0x4L;
        }
        // Every change from a registered field counts, whatever its fieldId.
        return true;
    }
}
