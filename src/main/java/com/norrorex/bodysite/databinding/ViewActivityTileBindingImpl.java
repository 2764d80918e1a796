/*
 * Binds a tile made of a layout, an icon and two text views, all found by their binding tags
 * rather than by id. setViewModel stores the model, marks bit 0x1, notifies observers and requests
 * a rebind. executeBindings first takes the flags under the lock, then writes the icon, title and
 * description and attaches the click handler in one pass.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.components.ActivityTileViewModel;

/**
 * Shows a tracking tile's icon, title and the day's value; a click on it reaches the tile's listener. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ViewActivityTileBindingImpl extends ViewActivityTileBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ViewActivityTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and a null id map: slot 0 is the root layout, slot 1 the icon, and slots 2
        // and 3 the title and description text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewActivityTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each view's binding tag is cleared once the view is stored, since the view is reached
        // through its field from then on.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setViewModel((ActivityTileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivityTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 5, the id setVariable accepts, so observers of this binding learn that the
        // tile's model was replaced.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityTileViewModel viewModel = mViewModel;
        // Mask 0x3 covers the view-model and full-rebind bits. With a null model the tile keeps
        // its previous icon, texts and listener.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            com.norrorex.bodysite.utils.bindingAdapters.ImageViewKt.setSource(this.mboundView1, viewModel.getIcon());
            this.mboundView2.setText(viewModel.getTitle());
            // The description goes through the setTitle adapter rather than setText, unlike the
            // title on the line above.
            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setTitle(this.mboundView3, viewModel.getDescription());
            // The click listener sits on the root layout, so a tap anywhere on the tile calls the
            // model's onClick.
            this.mboundView0.setOnClickListener(viewModel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
