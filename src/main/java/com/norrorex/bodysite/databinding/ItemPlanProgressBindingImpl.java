/*
 * Binds a ProgressViewModel to a plan progress row: a circular progress view, two alternative
 * blocks that carry the same formatted count text, and a button whose click goes to seeAllToDos.
 * Three things each set a bit in mDirtyFlags: a change to the current or max observable,
 * replacement of the view model, and a full invalidation. requestRebind then leads to
 * executeBindings, which snapshots and clears those bits and refreshes only the views whose masks
 * they hit. The bits are 0x1 for current changed, 0x2 for max changed, 0x4 for view model replaced
 * and 0x8 for full invalidation.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.components.plan.items.ProgressViewModel;
import com.norrorex.bodysite.utils.bindingAdapters.ViewKt;

public class ItemPlanProgressBindingImpl extends ItemPlanProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.norrorex.bodysite.utils.CircularProgressView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelSeeAllToDosAndroidViewViewOnClickListener;

    public ItemPlanProgressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the seven views of the layout into an array by index, which the
        // private constructor unpacks; the layout declares no includes or extra id lookups, so
        // both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlanProgressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked, current in slot 0 and max in slot 1, and bindings[6]
        // is the button the base class exposes as signInButton.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared, so the layout's binding tags are not left on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norrorex.bodysite.utils.CircularProgressView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view is filled once even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, but every mask tested in executeBindings
                // contains 0x8, so all views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded that executeBindings has not yet consumed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is stored; any other id returns false, so the caller knows the value
        // was not taken.
        if (5 == variableId) {
            setViewModel((ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside every mask (0xf, 0xe, 0xd, 0xc), so a new view model refreshes the
            // progress, the texts, the visibilities and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings: 0 for
        // current, 1 for max.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrent((android.databinding.ObservableField<Float>) object, fieldId);
            case 1 :
                return onChangeViewModelMax((android.databinding.ObservableField<Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrent(android.databinding.ObservableField<Float> ViewModelCurrent, int fieldId) {
        // Only a notification with field id 0 marks current dirty; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(android.databinding.ObservableField<Float> ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressViewModel viewModel = mViewModel;
        float viewModelMaxGet = 0f;
        float viewModelCurrentGet = 0f;
        boolean viewModelCurrentBelowMax = false;
        boolean viewModelCurrentReachedMax = false;
        java.lang.String tasksDoneText3 = null;
        java.lang.String tasksDoneText5 = null;
        OnClickListenerImpl viewModelSeeAllToDosAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Float> viewModelCurrent = null;
            ObservableField<Float> viewModelMax = null;
            if (viewModel != null) {
                // read viewModel.current
                viewModelCurrent = viewModel.getCurrent();
                // read viewModel.max
                viewModelMax = viewModel.getMax();
            }
            // Registration is redone on each pass, so the binding follows the observables of the
            // current view model and stops listening to those of a replaced one; a null field
            // leaves the slot empty.
            updateRegistration(0, viewModelCurrent);
            updateRegistration(1, viewModelMax);

            java.lang.Float currentValue = viewModelCurrent != null ? viewModelCurrent.get() : null;
            java.lang.Float maxValue = viewModelMax != null ? viewModelMax.get() : null;

            // safeUnbox turns a null Float into 0f, so with no view model both values are 0 and
            // the reached-max case wins; with current 3 and max 5, below-max is true and only the
            // first block shows.
            viewModelCurrentGet = ViewDataBinding.safeUnbox(currentValue);
            // Both texts are formatted from the boxed values, so they receive null arguments when
            // there is no view model or no value.
            tasksDoneText5 = mboundView5.getResources().getString(R.string.tasks_done, currentValue, maxValue);
            tasksDoneText3 = mboundView3.getResources().getString(R.string.tasks_done, currentValue, maxValue);
            viewModelMaxGet = ViewDataBinding.safeUnbox(maxValue);
            viewModelCurrentBelowMax = viewModelCurrentGet < viewModelMaxGet;
            viewModelCurrentReachedMax = viewModelCurrentGet >= viewModelMaxGet;

            // The click listener depends only on the view model reference (bits 0x4 or 0x8); it
            // stays null when there is no view model, which clears the button's listener.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.seeAllToDos($$)
                viewModelSeeAllToDosAndroidViewViewOnClickListener = (((mViewModelSeeAllToDosAndroidViewViewOnClickListener == null) ? (mViewModelSeeAllToDosAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSeeAllToDosAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // 0xe covers a max change, a view model change or a full rebind; the 0xd test below covers
        // the same for current.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setMax(viewModelMaxGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setProgress(viewModelCurrentGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Exactly one of the two blocks is visible, because below-max and reached-max are
            // complements of each other.
            ViewKt.setVisibility(this.mboundView2, viewModelCurrentBelowMax);
            TextViewBindingAdapter.setText(this.mboundView3, tasksDoneText3);
            ViewKt.setVisibility(this.mboundView4, viewModelCurrentReachedMax);
            TextViewBindingAdapter.setText(this.mboundView5, tasksDoneText5);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.signInButton.setOnClickListener(viewModelSeeAllToDosAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norrorex.bodysite.presentation.components.plan.items.ProgressViewModel value;
        public OnClickListenerImpl setValue(com.norrorex.bodysite.presentation.components.plan.items.ProgressViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the button is left with no click
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to seeAllToDos of the view model last given to setValue.
            this.value.seeAllToDos(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
