/*
 * Loads a photo into a row's ImageView from a PhotoItem. The constructor finds the image by id and
 * marks a full rebind, and setViewModel stores the item and marks its own bit. executeBindings
 * swaps the flags to 0 under the lock. When either bit was set and an item is present, it hands
 * the item's URI to ImageViewKt.setSource.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.journal.photos.album.PhotoItem;
import com.norrorex.bodysite.utils.bindingAdapters.ImageViewKt;

public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the image; mapBindings is asked for 2 slots, the root and this one.
        sViewsWithIds.put(R.id.image, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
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
        // 5 is the only accepted id; other ids return false.
        if (5 == variableId) {
            setViewModel((PhotoItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PhotoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoItem viewModel = mViewModel;
        // Masks the two known bits. After construction and one setViewModel the flags are 0x2 |
        // 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so the image is loaded. A null item leaves the
        // previous image in place.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ImageViewKt.setSource(this.image, viewModel.getUri());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
