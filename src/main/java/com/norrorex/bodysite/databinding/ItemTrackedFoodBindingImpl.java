/*
 * Wires the tracked-food row. The slot array from mapBindings is split into the root layout and
 * two text views, and each setViewModel call marks bit 0x1 and requests a rebind. executeBindings
 * then hands the title and the detail to the setTitle binding adapter and sends taps anywhere on
 * the row to the model.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrorex.bodysite.presentation.components.tracking.food.FoodRow;

/**
 * A food screens' row: its title and detail, and a tap handed to the row. Dirty bits: 0x1 view
 * model replaced, 0x2 full rebind.
 */
public class ItemTrackedFoodBindingImpl extends ItemTrackedFoodBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.title_text, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.detail_text, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTrackedFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTrackedFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds detail_text and slot 1 holds title_text. They are passed in this swapped
        // order because the parent constructor expects the detail view first.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag left on the root layout once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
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
            setViewModel((FoodRow) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FoodRow ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodRow viewModel = mViewModel;
        // Mask 0x3 covers both the view-model bit and the full-rebind bit. For example, after
        // setViewModel the flags are 0x1, 0x1 & 0x3 is non-zero, and the row is rewritten. A null
        // model skips the writes.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setTitle(this.titleText, viewModel.getTitle());
            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setTitle(this.detailText, viewModel.getDetail());
            // The listener sits on the root layout, so a tap anywhere in the row calls the model's
            // onClick.
            this.mboundView0.setOnClickListener(viewModel::onClick);
        }
    }
}
