/*
 * Holds the daily tasks and progress screen's back button, KonfettiView, TabLayout and ViewPager,
 * as found by the concrete binding. It declares no bindable variable; the four fields are final
 * and set once in the constructor.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ActivityDailyTasksAndProgressBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final KonfettiView konfettiView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields.
     */
    protected ActivityDailyTasksAndProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button backButton,
            KonfettiView konfettiView,
            TabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.konfettiView = konfettiView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
