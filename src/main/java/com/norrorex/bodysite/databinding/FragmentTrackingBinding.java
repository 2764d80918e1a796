/*
 * Declares the binding type for the tracking screen: six final ViewActivityTileBinding fields, one
 * per tile, and a bindable TrackingViewModel slot. A concrete subclass supplies the tiles through
 * the constructor and implements setViewModel. getViewModel only reads the field, so it returns
 * null until a view model has been set.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.presentation.tracking.TrackingViewModel;

public abstract class FragmentTrackingBinding extends ViewDataBinding {
    @NonNull
    public final ViewActivityTileBinding foodTile;
    @NonNull
    public final ViewActivityTileBinding waterTile;
    @NonNull
    public final ViewActivityTileBinding exerciseTile;
    @NonNull
    public final ViewActivityTileBinding weightTile;
    @NonNull
    public final ViewActivityTileBinding activityTile;
    @NonNull
    public final ViewActivityTileBinding bodyTile;
    /**
     * Written by the subclass's setViewModel; it is protected so that implementation can assign it
     * directly.
     */
    @Bindable
    protected TrackingViewModel mViewModel;

    /**
     * Passes the binding component, root view and observed-field count up to ViewDataBinding, then
     * stores each tile in the field of the same name, in the order given.
     */
    protected FragmentTrackingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ViewActivityTileBinding foodTile, ViewActivityTileBinding waterTile,
                                      ViewActivityTileBinding exerciseTile, ViewActivityTileBinding weightTile, ViewActivityTileBinding activityTile, ViewActivityTileBinding bodyTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foodTile = foodTile;
        this.waterTile = waterTile;
        this.exerciseTile = exerciseTile;
        this.weightTile = weightTile;
        this.activityTile = activityTile;
        this.bodyTile = bodyTile;
    }

    @Nullable
    public TrackingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TrackingViewModel viewModel);
}
