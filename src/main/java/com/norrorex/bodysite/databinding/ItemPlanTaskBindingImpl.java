/*
 * Binds a TaskViewModel to a plan task row: a check box showing the task title and its checked
 * state, a progress bar shown while the task loads, and a click handler on the whole row. The
 * check box binding works both ways. An inverse listener writes user toggles back into the
 * isChecked observable, and executeBindings pushes observable changes out to the box. mDirtyFlags
 * uses 0x1 for an isChecked change, 0x2 for an isLoading change, 0x4 for a new view model and 0x8
 * for a full invalidation, and each view refreshes only when its mask is hit.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.norrorex.bodysite.presentation.components.plan.items.TaskViewModel;
import com.norrorex.bodysite.utils.Title;
import com.norrorex.bodysite.utils.bindingAdapters.TextViewKt;

public class ItemPlanTaskBindingImpl extends ItemPlanTaskBinding {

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
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatCheckBox mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isChecked()
            boolean checkableValue = mboundView2.isChecked();
            TaskViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsChecked = viewModel.isChecked();
                if (viewModelIsChecked != null) {
                    // Setting the field notifies the binding, which marks 0x1 and rebinds; the
                    // library setChecked adapter skips a box already in that state, so the round
                    // trip ends there.
                    viewModelIsChecked.set(checkableValue);
                }
            }
        }
    };

    public ItemPlanTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by index: the root row, the progress bar and the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlanTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked, isChecked in slot 0 and isLoading in slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, which is also what attaches the inverse listener gated on
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; every mask in executeBindings, including
                // the 0x8-only listener step, contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is stored; other ids return false.
        if (5 == variableId) {
            setViewModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd, 0xe and 0xc masks but not the 0x8 test, so a new view model
            // rereads both observables, the title and the click handler without reattaching the
            // check box listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 is isChecked, 1 is isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // Only field id 0 marks isChecked dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
            // Flags are taken and cleared under the lock, so changes arriving during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingProgressVisibility = 0;
        int viewModelIsLoadingCheckBoxVisibility = 0;
        boolean viewModelIsCheckedGet = false;
        Title viewModelText = null;
        TaskViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means isChecked changed, the view model was replaced, or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelIsChecked = null;
                if (viewModel != null) {
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewModel.isChecked();
                }
                // Registering again on each pass moves listening to the current view model's
                // observable; a null observable reads as false through safeUnbox.
                updateRegistration(0, viewModelIsChecked);


                    viewModelIsCheckedGet = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.get() : null);
            }

            // 0xe means isLoading changed, the view model was replaced, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);


                    boolean viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // progress bar is shown while loading, the check box is hidden meanwhile
                    viewModelIsLoadingProgressVisibility = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                    // INVISIBLE keeps the check box's place in the layout while loading; when
                    // isLoading is null or false, the bar is GONE and the box VISIBLE.
                    viewModelIsLoadingCheckBoxVisibility = ((viewModelIsLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }


            // The title and the click handler depend only on the view model reference; with no
            // view model both stay null, so setTitle gets null and the row's click listener is
            // cleared.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.getText()
                viewModelText = viewModel.getText();
                // read viewModel.onClick($$)
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(viewModelIsLoadingProgressVisibility);
            this.mboundView2.setVisibility(viewModelIsLoadingCheckBoxVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attaches the inverse listener, with no plain change listener, only on a full
            // invalidation, since the listener reads mViewModel when the event fires and needs no
            // update when the model changes.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The title goes onto the check box, a TextView subclass, through TextViewKt.setTitle.
            TextViewKt.setTitle(this.mboundView2, viewModelText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norrorex.bodysite.presentation.components.plan.items.TaskViewModel value;
        public OnClickListenerImpl setValue(com.norrorex.bodysite.presentation.components.plan.items.TaskViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the row gets no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click to onClick of the view model last given to setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
