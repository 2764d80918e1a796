/*
 * Binds the program preview layout. The public constructor has mapBindings collect six slots, the
 * root plus five views found by id. The private one hands slots 1 to 5 to the base class, clears
 * the root's tag, registers itself on the root and requests a first pass. A single dirty-flag word
 * tracks pending work: invalidateAll and setViewModel set bits and ask for a rebind, and
 * executeBindings resets the word without touching a view.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.norrorex.bodysite.R;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.programs.preview.ProgramPreviewViewModel;

/**
 * Views only; the activity fills the day navigation and the day's items. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ActivityProgramPreviewBindingImpl extends ActivityProgramPreviewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order fixes the casts below: 1 and 3 are Buttons, 2 a TextView, 4 and 5
        // RecyclerViews; moving an id to another slot needs the matching cast changed too.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.actions_button, 3);
        sViewsWithIds.put(R.id.day_navigation, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    /**
     * Every bit is set at construction; invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityProgramPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityProgramPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, so a pending 0x1 gives way to the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that guards every write to the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 5 is taken as the view model; other ids return false.
        if (5 == variableId) {
            setViewModel((ProgramPreviewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProgramPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 hear of the new view model before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together keeps a bit set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, nothing here reacts to field changes.
        return false;
    }
}
