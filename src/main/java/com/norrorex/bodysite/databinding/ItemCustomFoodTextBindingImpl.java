package com.norrorex.bodysite.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodTextViewModel;

/**
 * Binds a CustomFoodTextViewModel onto a row. The binding sets the title, the value or title
 * fallback on the add button, the click handler, and visibility driven by required.
 */
public class ItemCustomFoodTextBindingImpl extends ItemCustomFoodTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 5 is the separator included into the root container at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"separator"},
            new int[] {5},
            new int[] {com.norrorex.bodysite.R.layout.separator});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final com.norrorex.bodysite.databinding.SeparatorBinding separator;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.Space spacer;
    @NonNull
    private final android.widget.TextView valueText;
    private ItemCustomFoodTextBindingImpl.OnClickListenerImpl viewModelOnClickListener;

    public ItemCustomFoodTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCustomFoodTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.separator = (com.norrorex.bodysite.databinding.SeparatorBinding) bindings[5];
        // Ties the separator to this binding so its rebind requests are routed through this row.
        setContainedBinding(this.separator);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.spacer = (android.widget.Space) bindings[2];
        this.spacer.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The separator's flags are reset too, so a full rebind also redraws it.
        separator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (separator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the separator observes the same lifecycle as this row.
        separator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; a model set mid-pass raises new flags
            // and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueTextString = null;
        com.norrorex.bodysite.utils.Title viewModelTitle = null;
        java.lang.String viewModelValue = null;
        boolean isValue = false;
        com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodTextViewModel viewModel = mViewModel;
        ItemCustomFoodTextBindingImpl.OnClickListenerImpl viewModelOnClickListener = null;
        boolean viewModelRequired = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title, value and listener stay null, required stays false,
                // and the button text ends up null.
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.required
                    viewModelRequired = viewModel.getRequired();


                    // One listener per binding, retargeted on each pass.
                    if (this.viewModelOnClickListener == null) {
                        this.viewModelOnClickListener = new ItemCustomFoodTextBindingImpl.OnClickListenerImpl();
                    }
                    viewModelOnClickListener = this.viewModelOnClickListener.setValue(viewModel);
                }


                // read viewModel.value != null
                isValue = (viewModelValue) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(isValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read viewModel.value != null ? viewModel.value : viewModel.title.string(context)
                valueTextString = ((isValue) ? (viewModelValue) : ((viewModelTitle != null) ? (viewModelTitle.string(this.getRoot().getContext())) : (null)));
        }
        // A non-null value wins. Otherwise the button shows the title's string for the root
        // context, or null with no title. For example, value "Oats" shows "Oats", while a null
        // value shows the title text.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, valueTextString);
            // A null listener, from a null model, clears any earlier handler.
            this.addButton.setOnClickListener(viewModelOnClickListener);
            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setTitle(this.titleText, viewModelTitle);
            // Spacer and valueText visibility both follow required together.
            com.norrorex.bodysite.utils.bindingAdapters.ViewKt.setVisibility(this.spacer, viewModelRequired);
            com.norrorex.bodysite.utils.bindingAdapters.ViewKt.setVisibility(this.valueText, viewModelRequired);
        }
        // Runs regardless of this row's dirty flags, since the separator tracks its own pending
        // state.
        executeBindingsOn(separator);
    }
    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only attached through setValue, which returns null for a null model, so the shown code never
     * installs it while value is null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CustomFoodTextViewModel value;

        public OnClickListenerImpl setValue(CustomFoodTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
