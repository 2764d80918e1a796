package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrorex.bodysite.dal.models.program.ProgramItem;
import com.norrorex.bodysite.generated.callback.OnCheckedChangeListener;
import com.norrorex.bodysite.presentation.components.plan.items.HtmlNoteViewModel;
import com.norrorex.bodysite.utils.bindingAdapters.TextViewKt;
import com.norrorex.bodysite.utils.bindingAdapters.ViewKt;

public class ItemHtmlNoteBindingImpl extends ItemHtmlNoteBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView htmlView;
    @NonNull
    private final AppCompatCheckBox checkBox;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedCallback;

    public ItemHtmlNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHtmlNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by isChecked() with registration id 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.htmlView = (TextView) bindings[1];
        this.htmlView.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedCallback = new OnCheckedChangeListener(this, 1);
        // Replaces the initial all-ones flags with 0x4, so the first pass runs every section and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout here: 0x1 means isChecked fired, 0x2 the model was replaced and 0x4 a
                // full invalidation; 0x4 alone matches both masks 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((HtmlNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HtmlNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change an ObservableField reports; other ids are ignored and
     * return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HtmlNoteViewModel viewModel = mViewModel;
        boolean viewModelIsCheckedGet = false;
        String htmlContent = null;
        Boolean htmlToDo = null;
        boolean htmlToDoGet = false;
        ObservableField<Boolean> viewModelIsChecked = null;
        ProgramItem.Html viewModelHtml = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.isChecked()
                viewModelIsChecked = viewModel.isChecked();
            }
            // Moves the observable listener to the current model's field or, with a null model,
            // just removes the old one.
            updateRegistration(0, viewModelIsChecked);


            // read viewModel.isChecked().get().safeUnbox()
            viewModelIsCheckedGet = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.get() : null);

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.html
                    viewModelHtml = viewModel.getHtml();
                }

                if (viewModelHtml != null) {
                    // read viewModel.html.toDo
                    htmlToDo = viewModelHtml.isToDo();
                    // read viewModel.html.content
                    htmlContent = viewModelHtml.getContent();
                }
                htmlToDoGet = ViewDataBinding.safeUnbox(htmlToDo);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewKt.setHtml(this.htmlView, htmlContent);
            ViewKt.setVisibility(this.checkBox, htmlToDoGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsCheckedGet);
        }
        // The listener hookup happens only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedCallback, checkBoxAttrChanged);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        HtmlNoteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.answer(callbackArg_1);
        }
    }
    /**
     * Copies the checkbox state into isChecked(); the resulting field change reapplies the same
     * value, which setChecked skips, so the loop ends. It is initialised before the constructor
     * body runs, so it exists when the listeners are first installed.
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
            HtmlNoteViewModel viewModel = mViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
