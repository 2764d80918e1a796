/*
 * Binds a bottom-menu item layout to a BottomMenuItem and a BottomMenuItemListener. The setters
 * record which input changed as bits in mDirtyFlags and request a rebind, and observed badge and
 * isSelected fields add their own bits through onFieldChange. executeBindings later takes and
 * clears those bits and writes only the views that depend on them. Bits: 0x1 badge changed, 0x2
 * isSelected changed, 0x4 listener set, 0x8 view model set, 0x10 full invalidation; 0x20 and 0x40
 * are only set locally during a pass. Clicks on the root layout go through one listener object
 * built in the constructor, which reads the current listener and view model at click time.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMenuBindingImpl extends ItemMenuBinding implements com.norrorex.bodysite.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views of the layout into an array indexed 0 to 3,
        // which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as localFieldCount reserves observer slots 0 (badge) and 1 (isSelected)
        // used by updateRegistration and onFieldChange; indexes 2 and 1 are the image and title
        // views kept in the parent class.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norrorex.bodysite.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10 so the first pass binds every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 5 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setListener((com.norrorex.bodysite.presentation.main.BottomMenuItemListener) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.main.BottomMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.norrorex.bodysite.presentation.main.BottomMenuItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 is in none of the executeBindings masks, so a new listener changes no view; the
            // click handler simply reads mListener when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.main.BottomMenuItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model re-reads title, badge and selection and
            // re-registers both observed fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 is the badge
        // field, 1 is isSelected; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBadge((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBadge(android.databinding.ObservableField<java.lang.Integer> ViewModelBadge, int fieldId) {
        // Only fieldId 0 counts as a change; it sets just the badge bit, so the next pass skips
        // the title and image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // Sets just the isSelected bit, which rebinds the image but not the title or badge.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
        int viewModelSelectedImage = 0;
        boolean viewModelBadgeVisible = false;
        com.norrorex.bodysite.presentation.main.BottomMenuItemListener listener = mListener;
        java.lang.String viewModelBadgeText = null;
        int viewModelUnselectedImage = 0;
        int viewModelBadgeGet = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelBadge = null;
        com.norrorex.bodysite.presentation.main.BottomMenuItem viewModel = mViewModel;
        java.lang.Boolean viewModelIsSelectedGet = null;
        int viewModelTitle = 0;
        int viewModelImage = 0;

        // 0x1b covers every input read below (badge, isSelected, view model, full invalidation); a
        // listener-only change skips all of it.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.badge
                        viewModelBadge = viewModel.getBadge();
                    }
                    // Registering even when viewModelBadge is null drops the observer on a
                    // previous view model's field, so its later changes no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelBadge);


                    // safeUnbox turns a null Integer into 0. Example: badge 3 gives visible true
                    // and text "3"; badge 0, a null value or no view model gives hidden with text
                    // "0".
                    if (viewModelBadge != null) {
                        // read safeUnbox(viewModel.badge.get())
                        viewModelBadgeGet = android.databinding.ViewDataBinding.safeUnbox(viewModelBadge.get());
                    }


                    // read viewModel.badge.get() > 0
                    viewModelBadgeVisible = ((viewModelBadgeGet) > (0));
                    // read Integer.toString((viewModel.badge.get()))
                    viewModelBadgeText = java.lang.Integer.toString(viewModelBadgeGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    // Same registration rule as the badge, on observer slot 1.
                    updateRegistration(1, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }


                    // read safeUnbox(viewModel.isSelected.get())
                    viewModelIsSelectedGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGet);

                // The selection picks one of two local bits so only the needed image getter runs:
                // true adds 0x40 and reads selectedImage, while false or null (unboxed to false)
                // adds 0x20 and reads unselectedImage.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Reached only through the local bits set above, never from mDirtyFlags itself.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedImage
                    viewModelSelectedImage = viewModel.getSelectedImage();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unselectedImage
                    viewModelUnselectedImage = viewModel.getUnselectedImage();
                }
        }

        // Example: isSelected true makes viewModelImage the selectedImage value, and the
        // unselected image is never read in that pass.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.isSelected.get() ? viewModel.selectedImage : viewModel.unselectedImage
                viewModelImage = ((viewModelIsSelectedGet)?(viewModelSelectedImage):(viewModelUnselectedImage));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on full invalidation, a new view model or an isSelected change, but not on a
            // badge-only change.
            com.norrorex.bodysite.utils.bindingAdapters.ImageViewKt.setDrawable(this.image, viewModelImage);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only on full invalidation, since mCallback2 is the same object for the life of the
            // binding.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility and text come from the same badge read, so they stay in step.
            com.norrorex.bodysite.utils.bindingAdapters.ViewKt.setVisibility(this.mboundView3, viewModelBadgeVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBadgeText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The title is passed to TextView.setText as the int from viewModel.getTitle(), or 0
            // when there is no view model.
            this.title.setText(viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.norrorex.bodysite.presentation.main.BottomMenuItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewModel
        com.norrorex.bodysite.presentation.main.BottomMenuItem viewModel = mViewModel;



        // mListener and mViewModel are read once into locals at click time; with no listener the
        // click does nothing, otherwise clicked receives the current view model, which may be
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.clicked(viewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
