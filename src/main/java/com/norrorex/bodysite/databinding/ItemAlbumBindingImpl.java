/*
 * Maps the album row into three slots: the root at 0, and the count and name text views at 1 and
 * 2. setViewModel marks bit 0x1 and invalidateAll marks 0x2. executeBindings acts when either bit
 * is set and a model is present. No field is observed, so changes inside an AlbumItem show only
 * after setViewModel or invalidateAll.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.journal.photos.AlbumItem;

/**
 * Shows an album's name and number of photos; a tap opens it.
 */
public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts: 1 is count and 2 is name.
        sViewsWithIds.put(R.id.count, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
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
            setViewModel((AlbumItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AlbumItem ViewModel) {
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
        AlbumItem viewModel = mViewModel;
        // The mask 0x3 covers both bits. For example, 0x2 after construction plus 0x1 from
        // setViewModel gives 0x3, and the views are written. With a null model the views keep
        // their last values, while the flags are still cleared.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.name.setText(viewModel.getAlbum().getName());
            // The count is passed twice: first to choose the plural form, then as the format
            // argument. So counts of 1 and 5 can select different strings from the same resource.
            this.count.setText(getRoot().getResources().getQuantityString(R.plurals.photo_count, viewModel.getAlbum().getCount(), viewModel.getAlbum().getCount()));
            // The listener is bound to this model instance; a new model replaces it on the next
            // pass.
            getRoot().setOnClickListener(viewModel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
