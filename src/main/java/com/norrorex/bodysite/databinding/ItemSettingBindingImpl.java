/*
 * Binds a settings row that has no view ids, reaching its three views by their positions in the
 * bindings array: the root row and two text views. The constructor clears their tags and calls
 * invalidateAll, so the first pass always writes. After that, only setViewModel marks work.
 * executeBindings copies and clears the flags under the lock, then pushes the title and the value
 * through the same text adapter and sets the row's click handler.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.profile.SettingViewModel;

/**
 * Shows a setting's title and value; a click on the row edits it. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ItemSettingBindingImpl extends ItemSettingBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count for the root and its two text views; no id map is passed because
        // none of them is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 5 are told the model changed before the rebind is queued.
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
        SettingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setTitle(this.mboundView1, viewModel.getSetting().getTitle());
            // The value is read from the view model itself, while the title on the line above is
            // read from its Setting.
            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setTitle(this.mboundView2, viewModel.getValue());
            this.mboundView0.setOnClickListener(viewModel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
