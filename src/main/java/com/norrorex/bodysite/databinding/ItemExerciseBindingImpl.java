/*
 * Keeps an exercise item view in sync with an ExerciseViewModel. It shows a title, metrics, HTML
 * text, a right-hand image, a to-do checkbox, and two nested image/video bindings for the main and
 * left images. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads those bits, pulls just the affected values from the view
 * model and pushes them into the views. The checkbox is two-way: a tap calls viewModel.answer and
 * also writes the new state back into viewModel.isChecked(), which in turn marks the checked state
 * dirty.
 */
package com.norrorex.bodysite.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.models.program.ProgramItem;
import com.norrorex.bodysite.generated.callback.OnCheckedChangeListener;
import com.norrorex.bodysite.presentation.components.plan.items.ExerciseViewModel;
import com.norrorex.bodysite.presentation.components.plan.items.VideoImageViewModel;
import com.norrorex.bodysite.utils.bindingAdapters.ImageViewKt;
import com.norrorex.bodysite.utils.bindingAdapters.TextViewKt;
import com.norrorex.bodysite.utils.bindingAdapters.ViewKt;

public class ItemExerciseBindingImpl extends ItemExerciseBinding implements OnCheckedChangeListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView metricsView;
    @NonNull
    private final LinearLayout thumbnailsLayout;
    @NonNull
    private final ImageView rightImageView;
    @NonNull
    private final TextView htmlView;
    @NonNull
    private final AppCompatCheckBox checkBox;
    @Nullable
    private final ViewImageVideoBinding mainImageBinding;
    @Nullable
    private final ViewImageVideoBinding leftImageBinding;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedCallback;

    /**
     * Bit set of pending work: 0x1 means isChecked fired, 0x2 rightImage fired, 0x4 the view model
     * was replaced and 0x8 a full invalidation; it starts as all ones and is overwritten with 0x8
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        // Nine binding slots: the views fill slots 0 to 6, the include placed directly in the root
        // (index 0) fills slot 7, and the include inside thumbnailsLayout (index 3) fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[] {"view_image_video"}, new int[] {8}, new int[] {R.layout.view_image_video});
        sIncludes.setIncludes(0, new String[] {"view_image_video"}, new int[] {7}, new int[] {R.layout.view_image_video});
        sViewsWithIds = null;
    }

    public ItemExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching registration
        // ids 0 (isChecked) and 1 (rightImage) used in executeBindings.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags only served to locate views during mapBindings, so each one is cleared once the
        // view has been captured.
        this.rootLayout.setTag(null);
        this.mainImageBinding = (ViewImageVideoBinding) bindings[7];
        // Marks the include as owned by this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.mainImageBinding);
        this.metricsView = (TextView) bindings[1];
        this.metricsView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.thumbnailsLayout = (LinearLayout) bindings[3];
        this.thumbnailsLayout.setTag(null);
        this.leftImageBinding = (ViewImageVideoBinding) bindings[8];
        setContainedBinding(this.leftImageBinding);
        this.rightImageView = (ImageView) bindings[4];
        this.rightImageView.setTag(null);
        this.htmlView = (TextView) bindings[5];
        this.htmlView.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[6];
        this.checkBox.setTag(null);
        // Lets the root view be mapped back to this binding later.
        setRootTag(root);
        // listeners
        this.checkedCallback = new OnCheckedChangeListener(this, 1);
        // Sets bit 0x8 so the first executeBindings pass runs every section, including listener
        // installation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mainImageBinding.invalidateAll();
        leftImageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainImageBinding.hasPendingBindings()) {
            return true;
        }
        if (leftImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExerciseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainImageBinding.setLifecycleOwner(lifecycleOwner);
        leftImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRightImage((ObservableField<Uri>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports its change with field id 0 (the whole object), so only that id
     * sets bit 0x1; returning true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelIsChecked(ObservableField<Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightImage(ObservableField<Uri> ViewModelRightImage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMainImageVisible = false;
        ProgramItem.Exercise viewModelExercise = null;
        boolean viewModelThumbnailsVisible = false;
        ObservableField<Uri> viewModelRightImage = null;
        Uri viewModelRightImageGet = null;
        ExerciseViewModel viewModel = mViewModel;
        VideoImageViewModel viewModelMainImageViewModel = null;
        VideoImageViewModel viewModelLeftImageViewModel = null;
        String viewModelTitle = null;
        boolean viewModelToDoGet = false;
        int viewModelMainImageVisibility = 0;
        String viewModelMetrics = null;
        String viewModelExerciseHtml = null;
        Boolean viewModelExerciseToDo = null;
        ObservableField<Boolean> viewModelIsChecked = null;
        boolean viewModelIsCheckedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc: the plain view-model properties are not observable here, so they are
            // re-read only when the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mainImageVisible
                        viewModelMainImageVisible = viewModel.getMainImageVisible();
                        // read viewModel.exercise
                        viewModelExercise = viewModel.getExercise();
                        // read viewModel.thumbnailsVisible
                        viewModelThumbnailsVisible = viewModel.getThumbnailsVisible();
                        // read viewModel.mainImageViewModel
                        viewModelMainImageViewModel = viewModel.getMainImageViewModel();
                        // read viewModel.leftImageViewModel
                        viewModelLeftImageViewModel = viewModel.getLeftImageViewModel();
                        // read viewModel.metrics
                        viewModelMetrics = viewModel.getMetrics();
                    }


                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelMainImageVisible) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read viewModel.mainImageVisible ? View.VISIBLE : View.GONE
                        viewModelMainImageVisibility = ((viewModelMainImageVisible) ? (View.VISIBLE) : (View.GONE));


                    if (viewModelExercise != null) {
                        // read viewModel.exercise.title
                        viewModelTitle = viewModelExercise.getTitle();
                        // read viewModel.exercise.toDo
                        viewModelExerciseToDo = viewModelExercise.isToDo();
                        // read viewModel.exercise.html
                        viewModelExerciseHtml = viewModelExercise.getHtml();
                    }

                        // read viewModel.exercise.toDo.safeUnbox()
                        viewModelToDoGet = ViewDataBinding.safeUnbox(viewModelExerciseToDo);
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked()
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    // Re-registering with the current observable moves the listener off any
                    // previous model's field; a null observable only drops the old registration.
                    updateRegistration(0, viewModelIsChecked);

                    // read viewModel.isChecked().get().safeUnbox()
                    viewModelIsCheckedGet = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.get() : null);
            }

            // Mask 0xe: rightImage is re-read when its observable fired or when the model changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightImage
                        viewModelRightImage = viewModel.getRightImage();
                    }
                    updateRegistration(1, viewModelRightImage);


                    if (viewModelRightImage != null) {
                        // read viewModel.rightImage.get()
                        viewModelRightImageGet = viewModelRightImage.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mainImageBinding.getRoot().setVisibility(viewModelMainImageVisibility);
            this.mainImageBinding.setViewModel(viewModelMainImageViewModel);
            TextViewBindingAdapter.setText(this.metricsView, viewModelMetrics);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            ViewKt.setVisibility(this.thumbnailsLayout, viewModelThumbnailsVisible);
            this.leftImageBinding.setViewModel(viewModelLeftImageViewModel);
            TextViewKt.setHtml(this.htmlView, viewModelExerciseHtml);
            ViewKt.setVisibility(this.checkBox, viewModelToDoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewKt.setSource(this.rightImageView, viewModelRightImageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsCheckedGet);
        }
        // Listeners are attached only on full invalidation (0x8), not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Both the action callback and the inverse listener are attached, so one toggle both
            // calls answer and writes back into isChecked.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedCallback, checkBoxAttrChanged);
        }
        // The includes are flushed after their view models were set above, so they show the new
        // data in this same pass.
        executeBindingsOn(mainImageBinding);
        executeBindingsOn(leftImageBinding);
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ExerciseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.answer(callbackArg_1);
        }
    }
    /**
     * Copies the checkbox's current state into viewModel.isChecked(); that set fires
     * onChangeViewModelIsChecked, bit 0x1 and then setChecked, which leaves the box alone when its
     * state already matches, so the round trip ends there. Although declared after the
     * constructor, it is initialised before the constructor body runs.
     */
    private InverseBindingListener checkBoxAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isChecked()
            //         is viewModel.isChecked().set((java.lang.Boolean) callbackArg_0)
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isChecked() != null
            boolean viewModelIsCheckedJavaLangObjectNull = false;
            // viewModel.isChecked()
            ObservableField<Boolean> viewModelIsChecked = null;
            // viewModel
            ExerciseViewModel viewModel = mViewModel;
            // callbackArg_0
            boolean callbackArg0 = checkBox.isChecked();



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsChecked = viewModel.isChecked();

                viewModelIsCheckedJavaLangObjectNull = (viewModelIsChecked) != (null);
                if (viewModelIsCheckedJavaLangObjectNull) {




                    viewModelIsChecked.set(((Boolean) (callbackArg0)));
                }
            }
        }
    };
}
