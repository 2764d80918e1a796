/*
 * Builds the tracking screen's binding by mapping the root layout into nine slots, taking the six
 * included tile bindings from slots 3 to 8 and registering them as contained bindings. Its own
 * dirty flags cover only the view model and full rebinds. invalidateAll, hasPendingBindings and
 * executeBindings each repeat their work on every tile, so a rebind of this screen also refreshes
 * all six tiles.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.tracking.TrackingViewModel;

/**
 * Holds the six tiles, included from view_activity_tile into two rows (slots 1 and 2). The view
 * model is bound to no view.
 */
public class FragmentTrackingBindingImpl extends FragmentTrackingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    static {
        // The same layout name and id appear three times because each row includes three copies of
        // the tile; both rows reuse these two arrays.
        String[] tiles = {"view_activity_tile", "view_activity_tile", "view_activity_tile"};
        int[] layouts = {R.layout.view_activity_tile, R.layout.view_activity_tile, R.layout.view_activity_tile};
        sIncludes = new IncludedLayouts(9);
        // The row at slot 1 gets bindings 3, 4 and 5, which the constructor hands on as the food,
        // water and exercise tiles; the row at slot 2 gets 6, 7 and 8, which become weight,
        // activity and body.
        sIncludes.setIncludes(1, tiles, new int[] {3, 4, 5}, layouts);
        sIncludes.setIncludes(2, tiles, new int[] {6, 7, 8}, layouts);
    }

    private long mDirtyFlags = -1L;

    public FragmentTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private FragmentTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewActivityTileBinding) bindings[3]
                , (ViewActivityTileBinding) bindings[4]
                , (ViewActivityTileBinding) bindings[5]
                , (ViewActivityTileBinding) bindings[6]
                , (ViewActivityTileBinding) bindings[7]
                , (ViewActivityTileBinding) bindings[8]
        );
        // Slots 0 to 2 are the root and the two row containers; their tags are cleared once
        // mapping is done.
        for (int i = 0; i < 3; i++) ((View) bindings[i]).setTag(null);
        // This runs after super has assigned the six tile fields, so tiles() already sees the
        // mapped tile bindings here.
        for (ViewActivityTileBinding tile : tiles()) setContainedBinding(tile);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds a fresh array on every call, in the same order as the constructor's arguments.
     */
    private ViewActivityTileBinding[] tiles() {
        return new ViewActivityTileBinding[] {foodTile, waterTile, exerciseTile, weightTile, activityTile, bodyTile};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        for (ViewActivityTileBinding tile : tiles()) tile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The tiles are checked outside the lock, and the first tile with pending work ends the
        // scan.
        for (ViewActivityTileBinding tile : tiles()) if (tile.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setViewModel((TrackingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The own flags are zeroed before the tiles run, so a setViewModel that arrives during the
        // tile pass leaves a bit set for the next pass.
        for (ViewActivityTileBinding tile : tiles()) executeBindingsOn(tile);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
