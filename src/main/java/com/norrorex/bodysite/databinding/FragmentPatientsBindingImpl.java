/*
 * Builds the patients binding: mapBindings fills a four-slot array using sViewsWithIds, and slots
 * 1 to 3 become the search field, tabs and pager. The root's tag is swapped for this binding
 * before the first rebind is queued. Unlike the home and journal bindings, replacing the view
 * model also fires a property change for id 5, so observers of this binding hear about it.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.patients.PatientsViewModel;

/**
 * Views only; the fragment wires them. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class FragmentPatientsBindingImpl extends FragmentPatientsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    /**
     * -1 sets every bit until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPatientsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPatientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // Runs after the slot-0 tag is cleared, so the root now carries this binding as its tag;
        // invalidateAll then queues the initial pass.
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
            setViewModel((PatientsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PatientsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fired before requestRebind, so listeners learn of the new model even though the rebind
        // itself writes nothing.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so hasPendingBindings turns false once the pass starts.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
