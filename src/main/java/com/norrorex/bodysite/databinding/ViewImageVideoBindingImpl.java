/*
 * Binds an image and its play button to a VideoImageViewModel. setViewModel marks bit 0x2 and
 * notifies observers. The thumbnail is an ObservableField that is registered on each pass, so when
 * it changes, onFieldChange marks bit 0x1 and the library schedules a new pass. Every pass
 * rewrites the image, the button's visibility and its listener from the current model.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.components.plan.items.VideoImageViewModel;
import com.norrorex.bodysite.utils.bindingAdapters.ImageViewKt;
import com.norrorex.bodysite.utils.bindingAdapters.ViewKt;

/**
 * Shows the thumbnail, re-bound when it arrives later, and a play button for videos. Dirty bits:
 * 0x1 thumbnail changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class ViewImageVideoBindingImpl extends ViewImageVideoBinding {

    /**
     * image goes to slot 1 and play_button to slot 2, matching the casts passed to the parent
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.play_button, 2);
    }

    private long mDirtyFlags = -1L;

    public ViewImageVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewImageVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, slot 0, which holds the thumbnail
        // registration.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageButton) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((VideoImageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VideoImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 5, the id setVariable accepts, so observers hear that the model was
        // replaced.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the library the change matters, so it requests a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, so every pass does the full write below
        // whichever bit was set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final VideoImageViewModel viewModel = mViewModel;
        ObservableField<Uri> thumbnail = viewModel == null ? null : viewModel.getThumbnail();
        // Moves the slot 0 listener to the current thumbnail, or drops it when the model or its
        // thumbnail is null, so a replaced model stops triggering rebinds from its old field.
        updateRegistration(0, thumbnail);
        ImageViewKt.setSource(image, thumbnail == null ? null : thumbnail.get());
        // The play button's visibility follows isVideo(); a null model gives false.
        ViewKt.setVisibility(playButton, viewModel != null && viewModel.isVideo());
        // With a null model the listener is removed, so the method reference is never taken on
        // null.
        playButton.setOnClickListener(viewModel == null ? null : viewModel::play);
    }
}
