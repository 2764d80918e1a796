/*
 * Binds a layout whose root is itself the TextView, so mapping needs one slot and the view is kept
 * privately as mboundView0. When the view model is replaced or everything is invalidated,
 * executeBindings sets the text to the title of the element's item. It resolves that title with
 * the text view's context and installs the element's onClick as the click listener.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.norrorex.bodysite.presentation.bottomSheet.ClickableElement;
import com.norrorex.bodysite.utils.Titled;

/**
 * Shows the title of the element's item and reports a click on the row. Dirty bits: 0x1 view
 * model replaced, 0x2 full rebind.
 */
public class ItemClickableBindingImpl extends ItemClickableBinding {

    @NonNull
    private final TextView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemClickableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes and no id map: slot 0 is the root, which the private constructor casts to
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemClickableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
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
        if (5 == variableId) {
            setViewModel((ClickableElement) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ClickableElement ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableElement viewModel = mViewModel;
        // Runs when either bit 0x1 or 0x2 is set. With a null element the step is skipped, and the
        // text and listener keep their previous values.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The item must implement Titled, or the cast throws ClassCastException during the
            // binding pass.
            this.mboundView0.setText(((Titled) viewModel.getItem()).getTitle().string(mboundView0.getContext()));
            this.mboundView0.setOnClickListener(viewModel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
