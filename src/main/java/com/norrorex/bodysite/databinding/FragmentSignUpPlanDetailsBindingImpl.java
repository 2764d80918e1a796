/*
 * Finds the plan-details views and hands them to the base class. mapBindings fills five slots: the
 * root at 0, then the description, finish button, photo and title at slots 1 to 4 from the id
 * table. Construction clears the root tag, links the root to the binding and marks a full rebind.
 * executeBindings only clears that flag, and there is no variable and no observed field.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.norrorex.bodysite.R;

/**
 * Finds the plan's views and the finish button; the fragment fills them, a rebind writes nothing.
 */
public class FragmentSignUpPlanDetailsBindingImpl extends FragmentSignUpPlanDetailsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor; for example, moving photo
        // to slot 2 would cast an ImageView to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.finish_button, 2);
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    /**
     * -1 starts with every bit set, and the constructor's invalidateAll then sets it to the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignUpPlanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSignUpPlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use; it keeps hasPendingBindings true until the first
            // executeBindings.
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy is taken and the flags reset to 0, which ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
