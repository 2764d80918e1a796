/*
 * Fills a plan meal row from a MealViewModel: setViewModel stores the model, marks it dirty, tells
 * property listeners and asks for a rebind, and executeBindings later writes the name and hooks
 * the three buttons to the model's handlers. It watches no observable fields, so only setViewModel
 * and invalidateAll lead to a redraw.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.components.plan.items.MealViewModel;

/**
 * A plan meal's name and its ingredients, nutrition and track buttons.
 */
public class ItemMealBindingImpl extends ItemMealBinding {

    /**
     * View id to slot in the mapBindings array; four views in slots 1 to 4 give the size 5 passed
     * below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meal_name, 1);
        sViewsWithIds.put(R.id.ingredients_button, 2);
        sViewsWithIds.put(R.id.nutrition_button, 3);
        sViewsWithIds.put(R.id.track_button, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4]);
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
            setViewModel((MealViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear that property 5 changed before the rebind is
        // queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read: any pass that runs redraws everything.
            mDirtyFlags = 0;
        }
        final MealViewModel viewModel = mViewModel;
        // With a null model the row keeps the last name and listeners it was given.
        if (viewModel == null) return;
        mealName.setText(viewModel.getName());
        ingredientsButton.setOnClickListener(viewModel::showIngredients);
        nutritionButton.setOnClickListener(viewModel::showNutrition);
        trackButton.setOnClickListener(viewModel::track);
    }
}
