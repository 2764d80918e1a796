/*
 * Maps the home screen layout into three slots and passes them to HomeScreenBinding: the root goes
 * in slot 0, and the two views found by id go in slots 1 and 2. Its dirty flags record only view
 * model changes (0x1) and full rebinds (0x2). executeBindings clears them without touching any
 * view, so setViewModel changes nothing on screen; it only notifies listeners of property 5.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.homemenu.HomeMenuViewModel;

/**
 * Finds the logo and the list the buttons go into; the view model is bound to no view.
 */
public class HomeScreenBindingImpl extends HomeScreenBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index in the mapped array. The constructor reads slot 1 as the
        // ImageView and slot 2 as the LinearLayout, so these numbers and those casts must change
        // together.
        sViewsWithIds.put(R.id.logo_view, 1);
        sViewsWithIds.put(R.id.item_list, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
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
            setViewModel((HomeMenuViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding under id 5, the same id that setVariable
        // routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
