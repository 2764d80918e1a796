/*
 * Fills a meal type's photo and note row from a MealSoFarPhotoNoteViewModel. setViewModel and
 * invalidateAll set dirty bits under the lock and request a rebind; executeBindings snapshots and
 * clears them, then shows the photo and note only when the model has them, shows both add buttons
 * only when actions are enabled, and sends the buttons' clicks to the model. Visibility and image
 * loading go through the ViewKt and ImageViewKt helpers.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrorex.bodysite.utils.bindingAdapters.ImageViewKt;
import com.norrorex.bodysite.utils.bindingAdapters.ViewKt;

/** Dirty bits: 0x1 view model replaced, 0x2 full rebind. */
public class ItemMealSoFarPhotoNoteBindingImpl extends ItemMealSoFarPhotoNoteBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 of the mapBindings array hold these views, so the size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.photo_image_view, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.note_text_view, 2);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.add_photo_button, 3);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.add_note_button, 4);
    }

    /**
     * All bits set at first, so the row is pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMealSoFarPhotoNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemMealSoFarPhotoNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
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
            setViewModel((com.norrorex.bodysite.presentation.components.tracking.food.mealSoFar.MealSoFarPhotoNoteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.tracking.food.mealSoFar.MealSoFarPhotoNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps earlier bits; after construction 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock so a model set after the snapshot leaves a nonzero value for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.norrorex.bodysite.presentation.components.tracking.food.mealSoFar.MealSoFarPhotoNoteViewModel viewModel = mViewModel;
        // Any nonzero flag redraws all views; a null model leaves them as they were.
        if (dirtyFlags != 0 && viewModel != null) {
            ViewKt.setVisibility(photoImageView, viewModel.hasPhoto());
            // Uri.parse runs only when hasPhoto is true, and null is passed otherwise; the line
            // above also hides the view in that case.
            ImageViewKt.setSource(photoImageView, viewModel.hasPhoto() ? Uri.parse(viewModel.getPhotoUrl()) : null);
            ViewKt.setVisibility(noteTextView, viewModel.hasNote());
            noteTextView.setText(viewModel.getNote());
            // Both buttons share the same actions flag, and their listeners are set even while
            // they are hidden.
            ViewKt.setVisibility(addPhotoButton, viewModel.getActionsEnabled());
            addPhotoButton.setOnClickListener(viewModel::onAddPhotoClicked);
            ViewKt.setVisibility(addNoteButton, viewModel.getActionsEnabled());
            addNoteButton.setOnClickListener(viewModel::onAddNoteClicked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
