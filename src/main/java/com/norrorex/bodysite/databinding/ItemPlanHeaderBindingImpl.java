/*
 * Binds the plan header layout to a PlanHeaderViewModel. setViewModel sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. On either bit, executeBindings reads the title,
 * day text, document flag and click target from the view model and writes all four views at once.
 * The documents button's click listener is one reusable OnClickListenerImpl that forwards to the
 * view model's onClick. No observable fields are registered, so a change inside the view model
 * shows only after setViewModel or invalidateAll.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrorex.bodysite.R;

public class ItemPlanHeaderBindingImpl extends ItemPlanHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemPlanHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views in total: indices 0 to 3 tagged in the layout plus the line from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlanHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.dayTextView.setTag(null);
        this.documentsButton.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 matches the id setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new value, including null or the same object, forces the full read-and-write
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasDocuments = false;
        com.norrorex.bodysite.utils.Title.Formatted viewModelDayText = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // 0x3 covers both bits, so a new view model or a full invalidation rewrites everything;
        // there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the defaults stay: null title and day text, hasDocuments
                // false so the button is hidden, and a null click listener, which clears the
                // button's listener.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.dayText
                    viewModelDayText = viewModel.getDayText();
                    // read viewModel.hasDocuments
                    viewModelHasDocuments = viewModel.getHasDocuments();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setTitle(this.dayTextView, viewModelDayText);
            // Example: a view model with documents gets a visible button whose click calls its
            // onClick; a later view model without documents hides the button but still gets a
            // listener aimed at that newer view model.
            this.documentsButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            com.norrorex.bodysite.utils.bindingAdapters.ViewKt.setVisibility(this.documentsButton, viewModelHasDocuments);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel value;
        /**
         * Returning null for a null value lets the caller hand the result straight to
         * setOnClickListener to remove the listener, while the instance keeps its last target.
         */
        public OnClickListenerImpl setValue(com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is set before this object is handed out, since setValue returns this only for
            // a non-null value.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
