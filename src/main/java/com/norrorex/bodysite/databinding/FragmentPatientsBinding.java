/*
 * Abstract binding for the patients layout, exposing a search field, tab strip and pager as final
 * fields plus the PatientsViewModel reference; the subclass owns setViewModel and the dirty-flag
 * logic that schedules rebinds.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import com.norrorex.bodysite.presentation.patients.PatientsViewModel;

public abstract class FragmentPatientsBinding extends ViewDataBinding {
    @NonNull
    public final EditText search;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager pager;
    /**
     * Set only through the subclass's setViewModel, which also notifies property 5; the getter
     * returns null until then.
     */
    @Bindable
    protected PatientsViewModel mViewModel;

    protected FragmentPatientsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText search, TabLayout tabs, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Nullable
    public PatientsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PatientsViewModel viewModel);
}
