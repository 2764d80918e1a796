package com.norrorex.bodysite.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodNutrientViewModel;

/**
 * Binds a CustomFoodNutrientViewModel onto a row. The binding sets the title, the numeric value on
 * the add button and the click handler, plus indent, text size and style that depend on required.
 */
public class ItemCustomFoodNutrientBindingImpl extends ItemCustomFoodNutrientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots; slot 6 is the separator layout included into the root
        // container at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"separator"},
            new int[] {6},
            new int[] {com.norrorex.bodysite.R.layout.separator});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final com.norrorex.bodysite.databinding.SeparatorBinding separator;
    @NonNull
    private final android.widget.LinearLayout paddedLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.Space spacer;
    @NonNull
    private final android.widget.TextView valueText;
    private ItemCustomFoodNutrientBindingImpl.OnClickListenerImpl viewModelOnClickListener;

    public ItemCustomFoodNutrientBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCustomFoodNutrientBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.separator = (com.norrorex.bodysite.databinding.SeparatorBinding) bindings[6];
        // Ties the separator to this binding so its rebind requests are routed through this row.
        setContainedBinding(this.separator);
        this.paddedLayout = (android.widget.LinearLayout) bindings[1];
        this.paddedLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.spacer = (android.widget.Space) bindings[3];
        this.spacer.setTag(null);
        this.valueText = (android.widget.TextView) bindings[4];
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
        // The separator's flags are reset too, so a full rebind also redraws the included layout.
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
        // Pending work in the separator counts as pending for this row.
        if (separator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodNutrientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodNutrientViewModel ViewModel) {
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
        // Forwarded so the included separator observes the same lifecycle as this row.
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
        double viewModelGetValue = 0.0;
        com.norrorex.bodysite.utils.Title viewModelTitle = null;
        float paddedLayoutPaddingStart = 0;
        java.lang.String valueTextString = null;
        boolean viewModelRequired = false;
        com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodNutrientViewModel viewModel = mViewModel;
        float titleTextTextSize = 0;
        int titleTextStyle = 0;
        ItemCustomFoodNutrientBindingImpl.OnClickListenerImpl viewModelOnClickListener = null;

        // Required rows get item_default_padding, item_big_text and style 1. Other rows get
        // item_indent_padding, item_small_text and style 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: value 0.0, required false,
                // title and listener null.
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelGetValue = viewModel.getValue();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.required
                    viewModelRequired = viewModel.getRequired();


                    // One listener per binding, retargeted on each pass.
                    if (this.viewModelOnClickListener == null) {
                        this.viewModelOnClickListener = new ItemCustomFoodNutrientBindingImpl.OnClickListenerImpl();
                    }
                    viewModelOnClickListener = this.viewModelOnClickListener.setValue(viewModel);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRequired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if(viewModelRequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(viewModelRequired) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read String.valueOf(viewModel.value)
                valueTextString = java.lang.String.valueOf(viewModelGetValue);


                // read viewModel.required ? @dimen/item_default_padding : @dimen/item_indent_padding
                paddedLayoutPaddingStart = (viewModelRequired) ? (this.paddedLayout.getResources().getDimension(R.dimen.item_default_padding)) : (this.paddedLayout.getResources().getDimension(R.dimen.item_indent_padding));
                // read viewModel.required ? @dimen/item_big_text : @dimen/item_small_text
                titleTextTextSize = (viewModelRequired) ? (this.titleText.getResources().getDimension(R.dimen.item_big_text)) : (this.titleText.getResources().getDimension(R.dimen.item_small_text));
                // read viewModel.required ? 1 : 0
                titleTextStyle = ((viewModelRequired) ? (1) : (0));
        }
        // String.valueOf gives Java double text: 12 becomes "12.0" and 0.5 becomes "0.5". A null
        // model shows "0.0".
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, valueTextString);
            // A null listener, from a null model, clears any earlier handler.
            this.addButton.setOnClickListener(viewModelOnClickListener);
            android.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.paddedLayout, paddedLayoutPaddingStart);
            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setTitle(this.titleText, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleText, titleTextTextSize);
            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setStyle(this.titleText, titleTextStyle);
            // Spacer and valueText visibility both follow required, so they always change
            // together.
            com.norrorex.bodysite.utils.bindingAdapters.ViewKt.setVisibility(this.spacer, viewModelRequired);
            com.norrorex.bodysite.utils.bindingAdapters.ViewKt.setVisibility(this.valueText, viewModelRequired);
        }
        // Runs after this row's own updates and regardless of this row's dirty flags, since the
        // separator tracks its own pending state.
        executeBindingsOn(separator);
    }
    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only attached through setValue, which returns null for a null model, so the shown code never
     * lets onClick run with a null value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CustomFoodNutrientViewModel value;

        public OnClickListenerImpl setValue(CustomFoodNutrientViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
