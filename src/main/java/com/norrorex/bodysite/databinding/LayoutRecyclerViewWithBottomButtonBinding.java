/*
 * Exposes a list and a button below it, and holds the BottomButton value that the subclass applies
 * to that button. The RecyclerView is not tied to any variable and is reached only through its
 * public field.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import com.norrorex.bodysite.presentation.bottomButton.BottomButton;

public abstract class LayoutRecyclerViewWithBottomButtonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button bottomButtonView;
    /**
     * A bindable variable that the subclass reads on each pass; it may be null.
     */
    @Bindable
    protected BottomButton mBottomButton;

    protected LayoutRecyclerViewWithBottomButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Button bottomButtonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.bottomButtonView = bottomButtonView;
    }

    @Nullable
    public BottomButton getBottomButton() {
        return mBottomButton;
    }

    public abstract void setBottomButton(@Nullable BottomButton bottomButton);
}
