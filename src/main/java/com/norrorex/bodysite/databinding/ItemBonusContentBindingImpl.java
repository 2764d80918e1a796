package com.norrorex.bodysite.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.bonusContent.tabList.BonusContentItemViewModel;

/**
 * Binds a BonusContentItemViewModel onto a single MaterialButton that is the layout root. The
 * binding sets the button's title, background tint and click handler.
 */
public class ItemBonusContentBindingImpl extends ItemBonusContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private ItemBonusContentBindingImpl.OnClickListenerImpl viewModelOnClickListener;

    public ItemBonusContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBonusContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.button.MaterialButton) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending viewModel bit is folded into the
                // full-rebind bit. Either bit triggers the same work.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.norrorex.bodysite.presentation.bonusContent.tabList.BonusContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.bonusContent.tabList.BonusContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a model set during this pass raises
        // fresh flags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGetColor = null;
        boolean viewModelColorNotNull = false;
        java.lang.Integer colorBackgroundTintListI = null;
        com.norrorex.bodysite.utils.Title viewModelTitle = null;
        com.norrorex.bodysite.presentation.bonusContent.tabList.BonusContentItemViewModel viewModel = mViewModel;
        ItemBonusContentBindingImpl.OnClickListenerImpl viewModelOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.color
                    viewModelGetColor = viewModel.getColor();


                    // One listener instance per binding is retargeted to the current model on
                    // every pass.
                    if (this.viewModelOnClickListener == null) {
                        this.viewModelOnClickListener = new ItemBonusContentBindingImpl.OnClickListenerImpl();
                    }
                    viewModelOnClickListener = this.viewModelOnClickListener.setValue(viewModel);
                }


                // read viewModel.color != null
                viewModelColorNotNull = (viewModelGetColor) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelColorNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read viewModel.color != null ? viewModel.color : @color/primary
                colorBackgroundTintListI = ((viewModelColorNotNull) ? (viewModelGetColor) : (getColorFromResource(button, R.color.primary)));
        }
        // When the model or its color is null, the tint falls back to @color/primary.
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists on View only from API 21. Below that the tint is
            // skipped and the button keeps its current background.
            if (getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorBackgroundTintListI));
            }
            // With a null model this is null, which removes any earlier handler from a reused
            // button.
            this.button.setOnClickListener(viewModelOnClickListener);
            com.norrorex.bodysite.utils.bindingAdapters.TextViewKt.setTitle(this.button, viewModelTitle);
        }
    }
    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This is attached only through setValue, which returns null for a null model, so the shown
     * code never installs it while value is null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BonusContentItemViewModel value;

        public OnClickListenerImpl setValue(BonusContentItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
