/*
 * Fills a plan chooser row from a PlanChooserItem and makes the whole row clickable. setViewModel
 * stores the item, sets bit 0x1, notifies observers of property 5 and requests a rebind.
 * executeBindings clears the flags and, whenever an item is present, writes title and description
 * through TextViewKt.setTitle. It also points the root's click listener at the item's onClick.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.utils.bindingAdapters.TextViewKt;
import com.norrorex.bodysite.presentation.planChooser.PlanChooserItem;

/**
 * A plan to choose: its title and day; a tap chooses it.
 */
public class ItemPlanBindingImpl extends ItemPlanBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the casts in the private constructor; mapBindings gets 3 slots,
        // the root included.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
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
            setViewModel((PlanChooserItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PlanChooserItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the new item at once, while the views are only
        // refreshed on the next rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but not checked: any rebind with a non-null item rewrites all
        // three bindings, whichever bit was set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final PlanChooserItem viewModel = mViewModel;
        // A null item leaves the views and the root listener as the previous item set them.
        if (viewModel == null) return;
        TextViewKt.setTitle(title, viewModel.getTitle());
        TextViewKt.setTitle(description, viewModel.getDescription());
        getRoot().setOnClickListener(viewModel::onClick);
    }
}
