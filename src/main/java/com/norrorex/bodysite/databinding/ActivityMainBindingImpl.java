/*
 * Construction maps the layout into 12 slots, and slots 2-5 become ItemMenuBinding children
 * through sIncludes. Each child is registered as contained so it belongs to this binding.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to the four children, so
 * one rebind of this binding updates all items. Setting the view model only flags 0x1, notifies
 * property 5 and requests a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.main.MainViewModel;

/**
 * Finds the toolbar views and the container, and holds the four bottom items, included from
 * item_menu into the bottom bar (slot 1). The view model is bound to no view.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 12 matches the slot count passed to mapBindings. The four parallel arrays give,
        // for each include, its layout name, the slot for its binding and its layout resource.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"item_menu", "item_menu", "item_menu", "item_menu"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.item_menu, R.layout.item_menu, R.layout.item_menu, R.layout.item_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.left_actions_container, 7);
        sViewsWithIds.put(R.id.title_text_view, 8);
        sViewsWithIds.put(R.id.profile_button, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
        sViewsWithIds.put(R.id.additional_menu_button, 11);
    }

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the item bindings are cast from slots 2-5, which hold bindings rather
        // than views because of sIncludes.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[11]
                , (FrameLayout) bindings[10]
                , (ItemMenuBinding) bindings[2]
                , (ItemMenuBinding) bindings[3]
                , (ItemMenuBinding) bindings[4]
                , (ItemMenuBinding) bindings[5]
                , (LinearLayout) bindings[7]
                , (ImageButton) bindings[9]
                , (TextView) bindings[8]
                , (Toolbar) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Makes each item a contained child of this binding, so their rebinds are driven through
        // executeBindingsOn below.
        setContainedBinding(item1);
        setContainedBinding(item2);
        setContainedBinding(item3);
        setContainedBinding(item4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; each child is invalidated as well, so they also redraw.
            mDirtyFlags = 0x2L;
        }
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Checks its own flags first, then reports true if any child still has work.
        return item1.hasPendingBindings() || item2.hasPendingBindings() || item3.hasPendingBindings() || item4.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // The model is stored and announced, but executeBindings never reads it.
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
            // Clears the flags without reading them, since no view of this layout depends on them.
            mDirtyFlags = 0;
        }
        // Lets each child run its own pending bindings within this pass, in order item1 to item4.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
