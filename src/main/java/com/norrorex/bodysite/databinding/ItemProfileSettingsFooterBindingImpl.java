/*
 * Binds a HeaderViewModel to a layout made of a root LinearLayout, a photo ImageView and a change
 * photo button. mapBindings fills slots 0 to 2 from binding tags, since no id map is passed, and
 * the views stay private to this class. setViewModel and invalidateAll set flag bits and request a
 * rebind. executeBindings loads the photo through ImageViewKt.setSource and routes button clicks
 * to the model's onClick.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.norrorex.bodysite.presentation.profile.HeaderViewModel;

/**
 * Shows the profile photo; its button changes it. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ItemProfileSettingsFooterBindingImpl extends ItemProfileSettingsFooterBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView photo;
    @NonNull
    private final Button changePhotoButton;
    private long mDirtyFlags = -1L;

    public ItemProfileSettingsFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout, the photo and the button, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemProfileSettingsFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo = (ImageView) bindings[1];
        this.photo.setTag(null);
        this.changePhotoButton = (Button) bindings[2];
        this.changePhotoButton.setTag(null);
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
            setViewModel((HeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 hear of the new model before the rebind updates the views.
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
        HeaderViewModel viewModel = mViewModel;
        // Either flag bit with a non-null model rebinds; with a null model the old photo and click
        // handler remain.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            com.norrorex.bodysite.utils.bindingAdapters.ImageViewKt.setSource(this.photo, viewModel.getPhoto());
            // Only the button is given the model's onClick here.
            this.changePhotoButton.setOnClickListener(viewModel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
