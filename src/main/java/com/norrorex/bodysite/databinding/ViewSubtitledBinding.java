/*
 * Typed handle on the view_subtitled layout: it exposes the open indicator, subtitle and title
 * views as final fields and holds the SubtitledViewModel variable that a concrete subclass writes
 * into them. Callers get an instance through inflate, pass a model to setViewModel, and
 * getViewModel returns whatever model was last set, or null before any.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.components.subtitledView.SubtitledViewModel;

public abstract class ViewSubtitledBinding extends ViewDataBinding {
    @NonNull
    public final ImageView openIndicator;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @Bindable
    protected SubtitledViewModel mViewModel;

    /**
     * The caller has already looked up the three views; this constructor only stores them.
     */
    protected ViewSubtitledBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   ImageView openIndicator, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openIndicator = openIndicator;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static ViewSubtitledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, which is how
        // DateNavigationFragment stacks its three elements into one row.
        return DataBindingUtil.inflate(inflater, R.layout.view_subtitled, root, attachToRoot);
    }

    @Nullable
    public SubtitledViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SubtitledViewModel viewModel);
}
