/*
 * Binds the bottom button of a list screen. The constructor finds the RecyclerView and the Button
 * by id, setBottomButton stores the value and marks bit 0x2, and executeBindings passes it to the
 * BottomButton binding adapter. Its dirty bits differ from those of the item bindings: 0x2 is the
 * button variable and 0x8 is the full rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.norrorex.bodysite.presentation.bottomButton.BottomButton;

/**
 * A list with the bottom button set as the bottomButton variable.
 */
public class LayoutRecyclerViewWithBottomButtonBindingImpl extends LayoutRecyclerViewWithBottomButtonBinding {

    /**
     * recycler_view goes to slot 1 and bottom_button_view to slot 2, matching the casts in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.recycler_view, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.bottom_button_view, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutRecyclerViewWithBottomButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutRecyclerViewWithBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (Button) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full rebind uses bit 0x8 here, not 0x2, since 0x2 already marks the bottomButton
            // variable.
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
        // This layout's only variable uses id 3, not the 5 that the item bindings use for their
        // view model.
        if (3 == variableId) {
            setBottomButton((BottomButton) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBottomButton(@Nullable BottomButton BottomButton) {
        this.mBottomButton = BottomButton;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Mask 0xf accepts any of the low four bits. For example, flags of 0x8 after construction
        // or 0x2 after setBottomButton both lead to the adapter call.
        if ((dirtyFlags & 0xfL) != 0) {
            // There is no null check, unlike in the item bindings, so a null mBottomButton is
            // passed straight to the adapter.
            com.norrorex.bodysite.utils.bindingAdapters.BottomButtonKt.setBottomButton(this.bottomButtonView, mBottomButton);
        }
    }
}
