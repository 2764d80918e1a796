/*
 * Abstract binding for the journal layout, exposing its tab strip and pager as final fields and
 * holding the JournalViewModel; the subclass supplies setViewModel and the rebind bookkeeping.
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
import com.norrorex.bodysite.presentation.journal.JournalViewModel;

public abstract class FragmentJournalBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written only through the subclass's setViewModel; getViewModel returns it as is, null before
     * the first set.
     */
    @Bindable
    protected JournalViewModel mViewModel;

    protected FragmentJournalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Nullable
    public JournalViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable JournalViewModel viewModel);
}
