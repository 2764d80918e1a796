/*
 * Keeps the username and password EditTexts in step with the view model's two
 * ObservableField<String> values in both directions. setViewModel or a change to a watched field
 * sets flag bits and requests a rebind. executeBindings snapshots and clears the flags,
 * re-registers both fields and writes their values into the EditTexts, attaching the text watchers
 * on a full rebind. mDirtyFlags is only touched inside synchronized(this).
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
import com.norrorex.bodysite.presentation.login.LoginViewModel;

/**
 * Two-way binds the username and password fields to the view model. Dirty bits: 0x1, 0x2 the fields changed, 0x4 view model replaced, 0x8 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the buttons are listed, at slots 3 and 4; the EditTexts at slots 1 and 2 are also
        // cast in the constructor, which then clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_button, 3);
        sViewsWithIds.put(R.id.reset_password_button, 4);
    }

    /**
     * Copies the typed text into the matching field, or drops it when no view model is set; the
     * set then reaches onFieldChange for that slot.
     */
    private final InverseBindingListener usernameAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getUsername().set(username.getText().toString());
    };
    private final InverseBindingListener passwordAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getPassword().set(password.getText().toString());
    };
    /**
     * All bits start set until invalidateAll assigns 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 username, 2 password, 3-4 buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 username, slot 1 password.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        this.username.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because a full rebind covers the narrower bits.
            mDirtyFlags = 0x8L;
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
        // Variable id 5 is the view model; any other id returns false.
        if (5 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together under the lock, so a change flagged during the writes
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model clears the slot's registration and sets null text; these writes run on
        // every pass regardless of the bits.
        ObservableField<String> usernameField = mViewModel == null ? null : mViewModel.getUsername();
        updateRegistration(0, usernameField);
        TextViewBindingAdapter.setText(this.username, usernameField == null ? null : usernameField.get());
        ObservableField<String> passwordField = mViewModel == null ? null : mViewModel.getPassword();
        updateRegistration(1, passwordField);
        TextViewBindingAdapter.setText(this.password, passwordField == null ? null : passwordField.get());
        // The text watchers go on once, at the first full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only when 0x8 is set, so each EditText gets its listener at the first full
            // rebind.
            TextViewBindingAdapter.setTextWatcher(this.username, null, null, null, usernameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) count. For example, the password field in slot 1
        // sets 1L << 1 = 0x2.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
