/*
 * Binds a PlanStartSelectableViewModel to a row of five views: the root layout, a check box, the
 * plan name, the start date and a more button. No id map is given, so mapBindings fills slots 0 to
 * 4 from the views' binding tags, and the constructor clears each tag after taking the view.
 * Changes set bits in mDirtyFlags and request a rebind. executeBindings then writes the checked
 * state, both texts and three click handlers in one pass.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.enrollNewPatient.planChooser.PlanStartSelectableViewModel;

/**
 * Shows the plan, whether it is picked and its start date; reports clicks on the row, the date and more. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ItemPlanStartSelectableBindingImpl extends ItemPlanStartSelectableBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView4;
    private long mDirtyFlags = -1L;

    public ItemPlanStartSelectableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are requested for the five views read from slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemPlanStartSelectableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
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
            setViewModel((PlanStartSelectableViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PlanStartSelectableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified before the views catch up on the next rebind.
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
        PlanStartSelectableViewModel viewModel = mViewModel;
        // Runs when bit 0x1 or 0x2 is set and a model exists; a null model leaves every view as it
        // was, including the old click handlers.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.mboundView0.setOnClickListener(viewModel::onClick);
            // The check box is only written from isSelected; no listener on it is set here.
            this.mboundView1.setChecked(viewModel.isSelected());
            this.mboundView2.setText(viewModel.getPlan().getName());
            this.mboundView3.setText(viewModel.getDateText());
            // The date text gets its own click handler, separate from the row's onClick set above.
            this.mboundView3.setOnClickListener(viewModel::onDateClick);
            this.mboundView4.setOnClickListener(viewModel::onMoreClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
