/*
 * Binds the custom food screen: views are found by id, the root is kept as a LinearLayout, and the
 * view model's bottom button value is applied to bottomButton. setViewModel marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings applies the value when either bit is set and a view
 * model exists. The model's observables are not tracked, so a later change inside the model shows
 * only after the model is set again or the binding is invalidated.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.tracking.food.customFood.CustomFoodViewModel;

/**
 * The custom food rows and its save button.
 */
public class ActivityCustomFoodBindingImpl extends ActivityCustomFoodBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.toolbar, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.back_button, 2);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.title_text_view, 3);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.recycler_view, 4);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.bottom_button, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityCustomFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (ImageButton) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (Button) bindings[5]);
        // Requires a LinearLayout root; another root type throws here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((CustomFoodViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CustomFoodViewModel ViewModel) {
        // Assigned before the flag, so the rebind uses this model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, because no observable is registered, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomFoodViewModel viewModel = mViewModel;
        // 0x3 covers both the view-model-set and full-rebind bits. For example, flags 0x1 & 0x3 =
        // 0x1 applies the button. With a null view model nothing is written.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The value is read from getBottomButton on each pass, so the button reflects the
            // model current at rebind time.
            com.norrorex.bodysite.utils.bindingAdapters.BottomButtonKt.setBottomButton(this.bottomButton, viewModel.getBottomButton());
        }
    }
}
