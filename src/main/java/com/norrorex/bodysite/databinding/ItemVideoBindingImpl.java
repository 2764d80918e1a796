/*
 * Binds one video item row: a root LinearLayout that holds an included image-video layout, an HTML
 * text view and a checkbox, all fed from a VideoViewModel. Setting the view model, a change to its
 * isChecked field and invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * the bits cover. The checkbox works both ways: model changes set its checked state, and user
 * toggles write back into isChecked through the inverse listener and call the model's answer
 * method through mCallback4.
 */
package com.norrorex.bodysite.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback listener so that mCallback4, built with source id 1, reports checkbox
 * toggles to _internalCallbackOnCheckedChanged.
 */
public class ItemVideoBindingImpl extends ItemVideoBinding implements com.norrorex.bodysite.generated.callback.OnCheckedChangeListener.Listener {
        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
                static {
                        // Table sized for four bound views; setIncludes records that the root
                        // (index 0) contains the view_image_video layout, whose binding is stored
                        // in slot 3 of the mapped array.
                        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
                        sIncludes.setIncludes(0, 
                            new String[] {"view_image_video"},
                            new int[] {3},
                            new int[] { com.norrorex.bodysite.R.layout.view_image_video });
                        sViewsWithIds = null;
                }
                // views
        @NonNull
        private final android.widget.LinearLayout mboundView0;
        /**
         * Binding of the included image-video layout; it gets the model's videoImageViewModel and
         * is invalidated, rebound and given the lifecycle owner along with this binding.
         */
        @Nullable
        private final com.norrorex.bodysite.databinding.ViewImageVideoBinding mboundView01;
        @NonNull
        private final android.widget.TextView mboundView1;
        @NonNull
        private final android.support.v7.widget.AppCompatCheckBox mboundView2;
        // listeners
        @Nullable
        private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
        // Inverse Binding Event Handlers
        private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
                // Runs when the checkbox's checked state changes from the view side; it copies the
                // new state into viewModel.isChecked and does nothing if either the model or that
                // field is null.
                @Override
                public void onChange() {
                    // Inverse of viewModel.isChecked
                    //         is viewModel.isChecked.set((java.lang.Boolean) callbackArg_0)
                    boolean callbackArg_0 = mboundView2.isChecked();
                    // localize variables for thread safety
                    // viewModel
                    com.norrorex.bodysite.presentation.components.plan.items.VideoViewModel viewModel = mViewModel;
                    // viewModel.isChecked != null
                    boolean viewModelIsCheckedJavaLangObjectNull = false;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.isChecked
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsChecked = viewModel.isChecked();

                        viewModelIsCheckedJavaLangObjectNull = (viewModelIsChecked) != (null);
                        if (viewModelIsCheckedJavaLangObjectNull) {




                            // Setting the field notifies its observers, which can reach
                            // onFieldChange with local id 0 and mark bit 0x1 dirty.
                            viewModelIsChecked.set(callbackArg_0);
                        }
                    }
                }
            };
        // Dirty Flag
        private  long mDirtyFlags = -1L;
        public ItemVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the root for the four views and fills the array that the private
            // constructor reads by index.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private ItemVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the number of observable fields this binding can watch; isChecked uses
            // local id 0, which matches onFieldChange.
            super(bindingComponent, root, 1
                );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView01 = (com.norrorex.bodysite.databinding.ViewImageVideoBinding) bindings[3];
            // Registers the included binding as a child of this one.
            setContainedBinding(this.mboundView01);
            this.mboundView1 = (android.widget.TextView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView2 = (android.support.v7.widget.AppCompatCheckBox) bindings[2];
            this.mboundView2.setTag(null);
            setRootTag(root);
            // listeners
            mCallback4 = new com.norrorex.bodysite.generated.callback.OnCheckedChangeListener(this, 1);
            // Leaves the flags at 0x4, which falls inside both the 0x6 and 0x7 masks, so the first
            // executeBindings refreshes every view and also attaches the checkbox listeners.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns instead of ORing: 0x4 stands for a full refresh and replaces the
                    // starting -1 and any narrower bits, since every check in executeBindings
                    // passes for it.
                    mDirtyFlags = 0x4L;
            }
            // The included layout is invalidated too, so its own bindings rerun together with this
            // one.
            mboundView01.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    // Any set bit means executeBindings still has work; otherwise the included
                    // binding is asked as well.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            if (mboundView01.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Only id 5 (viewModel) is accepted; any other id leaves the binding untouched and
            // returns false, so the caller can tell the variable was not taken.
            boolean variableSet = true;
            // 5 is the binding id of viewModel
            if (5 == variableId) {
                setViewModel((com.norrorex.bodysite.presentation.components.plan.items.VideoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.plan.items.VideoViewModel viewModel) {
            // The field is written before the bit is set, so a bind that picks up 0x2 also sees
            // the new model.
            this.mViewModel = viewModel;
            synchronized(this) {
                // 0x2 marks a new model, which refreshes the text, visibility, included layout and
                // checked state but not the listeners.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }

        @Override
        public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Passed on so the included layout follows the same lifecycle.
            mboundView01.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // Local id 0 is the isChecked field registered in executeBindings; other ids
                    // are not handled and return false.
                    return onChangeViewModelIsChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModelIsChecked(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
            // 0 is the id for a change of all properties
            if (fieldId == 0) {
                // Bit 0x1 falls only under the 0x7 mask, so an isChecked change alone re-reads the
                // value and calls setChecked without touching the text, visibility or included
                // layout.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Takes and clears the pending bits in one locked step, so changes made while this
                // method runs set fresh bits for the next bind instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // viewModel.video.toDo
            boolean videoToDo = false;
            // viewModel.isChecked
            android.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
            // viewModel.video
            com.norrorex.bodysite.dal.models.program.ProgramItem.Video viewModelVideo = null;
            // viewModel.videoImageViewModel
            com.norrorex.bodysite.presentation.components.plan.items.VideoImageViewModel.Video viewModelVideoImageViewModel = null;
            // viewModel.isChecked.get()
            boolean viewModelIsCheckedGet = false;
            // viewModel
            com.norrorex.bodysite.presentation.components.plan.items.VideoViewModel viewModel = mViewModel;
            // viewModel.video.html.empty
            boolean videoHtmlEmpty = false;
            // viewModel.video.html
            java.lang.String videoHtml = null;
            // viewModel.video.html.empty ? View.GONE : View.VISIBLE
            int videoHtmlEmptyViewGoneViewVISIBLE = 0;
            // viewModel.video.toDo
            java.lang.Boolean viewModelVideoToDo = null;

            // Example: after setViewModel the bits are 0x2, so this block and the inner 0x6 block
            // both run but the 0x4 listener block does not; after an isChecked change (0x1) only
            // the checked state is read.
            if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                }
                // Points observation id 0 at the current model's isChecked field, so later sets on
                // it reach onFieldChange.
                updateRegistration(0, viewModelIsChecked);


                // read viewModel.isChecked.get()
                viewModelIsCheckedGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.get() : null);
            // Model-dependent values are read only when the model changed (0x2) or a full refresh
            // is pending (0x4).
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.videoImageViewModel
                        viewModelVideoImageViewModel = viewModel.getVideoImageViewModel();
                        // read viewModel.video
                        viewModelVideo = viewModel.getVideo();
                    }


                    if (viewModelVideo != null) {
                        // read viewModel.video.toDo
                        viewModelVideoToDo = viewModelVideo.isToDo();
                        // read viewModel.video.html
                        videoHtml = viewModelVideo.getHtml();
                    }


                    // read viewModel.video.toDo
                    videoToDo = android.databinding.ViewDataBinding.safeUnbox(viewModelVideoToDo);


                    // read viewModel.video.html.empty
                    if (videoHtml != null) {
                        // A null html does not count as empty: null leaves videoHtmlEmpty false
                        // and the text VISIBLE, while an empty string gives GONE.
                        videoHtmlEmpty = (videoHtml).isEmpty();
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(videoHtmlEmpty) {
                                // Bits 0x10 and 0x8 record which side of the empty check was
                                // taken; they live only in the local copy and are never stored
                                // back.
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read viewModel.video.html.empty ? View.GONE : View.VISIBLE
                    videoHtmlEmptyViewGoneViewVISIBLE = ((videoHtmlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // batch finished
            if ((dirtyFlags & 0x6L) != 0) {

                // Everything in this block depends only on the model, so it shares the 0x6 mask
                // with the reads above.
                this.mboundView01.setViewModel(viewModelVideoImageViewModel);
                this.mboundView1.setVisibility(videoHtmlEmptyViewGoneViewVISIBLE);
                com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setHtml(this.mboundView1, videoHtml);
                com.norrorex.bodysite.utils.bindingAdapters.ViewKt.setVisibility(this.mboundView2, videoToDo);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // Runs under 0x7 so it also follows isChecked changes (0x1); the value is false
                // when the model, field or stored value is null.
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsCheckedGet);
            }
            if ((dirtyFlags & 0x4L) != 0) {

                // Attached only on a full refresh (0x4), because the listener objects are final;
                // mCallback4 forwards toggles to answer and the inverse listener writes isChecked.
                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, mCallback4, mboundView2androidCheckedAttrChanged);
            }
            // Runs the included layout's pending bindings now, after its view model was set above.
            executeBindingsOn(mboundView01);
        }
        // Listener Stub Implementations
        @Override
        public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            // localize variables for thread safety
            // viewModel
            com.norrorex.bodysite.presentation.components.plan.items.VideoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Hands the new checked state to the model's answer method; a toggle with no model
            // bound is ignored, and sourceId is not inspected.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.answer(callbackArg_1);
            }
        }
}
