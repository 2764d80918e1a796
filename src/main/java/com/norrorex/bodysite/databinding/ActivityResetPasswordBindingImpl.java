/*
 * Keeps the email EditText and the view model's email field in step. From field to view,
 * executeBindings registers the ObservableField in slot 0 and sets its value as the text on every
 * pass. From view to field, a text watcher added on full rebinds calls emailAttrChanged, which
 * writes the typed text back into the field. A change to the field returns through onFieldChange
 * as bit 0x1 and marks the binding for another pass.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.resetPassword.ResetPasswordViewModel;

/**
 * Two-way binds the email field to viewModel.email. Dirty bits: 0x1 email changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the reset button is looked up by id, into slot 2.
        sViewsWithIds.put(R.id.reset_button, 2);
    }

    private final InverseBindingListener emailAttrChanged = () -> {
        // Does nothing while no view model is set; otherwise copies the EditText's current text
        // into viewModel.email, whose set notifies its observers when the value differs.
        if (mViewModel != null) mViewModel.getEmail().set(email.getText().toString());
    };
    /**
     * -1 marks everything pending until invalidateAll sets 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, email field, reset button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.email.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (Button) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to place the email field in slot 1.
        this.email.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and the only one that also attaches the text watcher.
            mDirtyFlags = 0x4L;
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
            // Only id 5 is accepted, as the view model; other ids return false.
            setViewModel((ResetPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a replaced view model; executeBindings rereads the email field from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves no field, so the EditText gets null text and slot 0 holds
        // nothing.
        ObservableField<String> emailField = mViewModel == null ? null : mViewModel.getEmail();
        updateRegistration(0, emailField);
        // Runs on every pass whatever the bits, so the view shows the field's current value.
        TextViewBindingAdapter.setText(this.email, emailField == null ? null : emailField.get());
        // The text watchers go on once, at the first full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // The last argument is emailAttrChanged, so each text change in the view is written
            // back to the field; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported with field id 0 count; any other id is ignored, and false tells
        // the base class nothing changed.
        if (fieldId != 0) return false;
        synchronized (this) {
            // The only registered slot is 0, so this sets 0x1, the email-changed bit.
            mDirtyFlags |= 1L << localFieldId;
        }
        // True marks the binding as changed so a new pass can run.
        return true;
    }
}
