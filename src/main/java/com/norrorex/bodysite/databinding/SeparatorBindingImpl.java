/*
 * Holds no variables and no dirty state, so every update method returns false or does nothing, and
 * no rebind is ever requested.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A line between rows; it binds nothing.
 */
public class SeparatorBindingImpl extends SeparatorBinding {

    /**
     * Maps a single slot, clears the tag on the root found there and stores this binding on the
     * root. Unlike the other bindings, it never calls invalidateAll.
     */
    public SeparatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no bit can ever be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
