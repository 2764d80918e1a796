/*
 * Declares the binding type for the item_patient_receivers_header layout. It holds the
 * PatientReceiversHeaderViewModel variable and leaves storing it to a subclass. Its static inflate
 * and bind factories all end in DataBindingUtil with this layout id, and the forms without a
 * component argument supply DataBindingUtil's default component.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrorex.bodysite.R;

public abstract class ItemPatientReceiversHeaderBinding extends android.databinding.ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected com.norrorex.bodysite.presentation.messages.receivers.PatientReceiversHeaderViewModel mViewModel;


    protected ItemPatientReceiversHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        // The layout exposes no views as fields, so only the observer slot count is passed on.
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.messages.receivers.PatientReceiversHeaderViewModel ViewModel);
    @Nullable
    public com.norrorex.bodysite.presentation.messages.receivers.PatientReceiversHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPatientReceiversHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPatientReceiversHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPatientReceiversHeaderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_patient_receivers_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPatientReceiversHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPatientReceiversHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (ItemPatientReceiversHeaderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_patient_receivers_header, null, false, bindingComponent);
    }
    public static ItemPatientReceiversHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPatientReceiversHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view's layout is item_patient_receivers_header, the layout id passed to
        // bind.
        return (ItemPatientReceiversHeaderBinding)bind(bindingComponent, view, R.layout.item_patient_receivers_header);
    }
}
