/*
 * Binds the profile layout. mapBindings fills five slots from the root and the ids toolbar,
 * back_button, recycler_view and logout_button, and the private constructor casts slots 1 to 4 to
 * the base class's view types. A dirty-flag word records pending work: invalidateAll sets 0x2,
 * while setViewModel ors in 0x1 and notifies property 5. Each then sets off a rebind whose
 * executeBindings only resets the word to zero.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.profile.ProfileViewModel;

/**
 * Finds the toolbar, the settings list and the buttons; the view model is bound to no view.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor reads: 1 Toolbar, 2 ImageButton, 3
        // RecyclerView, 4 Button; a mismatch here fails at the cast.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.logout_button, 4);
    }

    /**
     * -1 sets all bits, so the binding counts as pending until the constructor's invalidateAll
     * replaces them.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (ImageButton) bindings[2]
                , (RecyclerView) bindings[3]
                , (Button) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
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
            // Any set bit means a pass is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 5 maps to the view model; the cast throws if a non-null value is not a
        // ProfileViewModel.
        if (5 == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 hear of the new view model before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No view reads the view model, so the pass amounts to clearing the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never taken up.
        return false;
    }
}
