/*
 * Keeps the form's four EditTexts and the view model's four ObservableField<String> values in step
 * in both directions. setViewModel or a change to a watched field sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears the flags, re-registers each field
 * under slots 0-3 and copies each value into its EditText. On a full rebind it also attaches text
 * watchers that push typed text back into the fields. mDirtyFlags is only read or written under
 * synchronized(this), because both the flagging calls and the rebind snapshot touch it.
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
import android.widget.TextView;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.enrollNewPatient.EnrollNewPatientViewModel;

/**
 * Two-way binds the names and both emails to the view model. Dirty bits: 0x1-0x8 the fields changed,
 * 0x10 view model replaced, 0x20 full rebind.
 */
public class ActivityEnrollNewPatientBindingImpl extends ActivityEnrollNewPatientBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array; slots 0-4 (the root and the four
        // EditTexts) are not listed, and the constructor clears those views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.email_in_use, 6);
        sViewsWithIds.put(R.id.plans_button, 7);
        sViewsWithIds.put(R.id.survey_button, 8);
        sViewsWithIds.put(R.id.enroll_button, 9);
    }

    /**
     * Runs when the EditText's text changes and copies it into the matching field; with no view
     * model the edit is dropped. Setting the field reaches onFieldChange for that slot, so the
     * next rebind sees the same text.
     */
    private final InverseBindingListener firstNameAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getFirstName().set(firstName.getText().toString());
    };
    private final InverseBindingListener lastNameAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getLastName().set(lastName.getText().toString());
    };
    private final InverseBindingListener emailAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getEmail().set(email.getText().toString());
    };
    private final InverseBindingListener confirmEmailAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getConfirmEmail().set(confirmEmail.getText().toString());
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnrollNewPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 10 slots: 0 is the root, 1-4 are the EditTexts, and 5-9
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityEnrollNewPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, matching slots 0-3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[5]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[6]
                , (EditText) bindings[4]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (Button) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.email.setTag(null);
        this.confirmEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because a full rebind already covers every narrower
            // bit.
            mDirtyFlags = 0x20L;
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
        // 5 is the viewModel variable id; any other id returns false so the caller knows it was
        // not handled.
        if (5 == variableId) {
            setViewModel((EnrollNewPatientViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnrollNewPatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the @Bindable viewModel property changed,
        // separately from the rebind request that follows.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change flagged while the views are being
            // written sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, each slot's registration is passed null and the EditText is given
        // null text. These writes run on every pass, whichever dirty bits are set.
        ObservableField<String> firstNameField = mViewModel == null ? null : mViewModel.getFirstName();
        updateRegistration(0, firstNameField);
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
        // which stops the loop from watcher to field to view.
        TextViewBindingAdapter.setText(this.firstName, firstNameField == null ? null : firstNameField.get());
        ObservableField<String> lastNameField = mViewModel == null ? null : mViewModel.getLastName();
        updateRegistration(1, lastNameField);
        TextViewBindingAdapter.setText(this.lastName, lastNameField == null ? null : lastNameField.get());
        ObservableField<String> emailField = mViewModel == null ? null : mViewModel.getEmail();
        updateRegistration(2, emailField);
        TextViewBindingAdapter.setText(this.email, emailField == null ? null : emailField.get());
        ObservableField<String> confirmEmailField = mViewModel == null ? null : mViewModel.getConfirmEmail();
        updateRegistration(3, confirmEmailField);
        TextViewBindingAdapter.setText(this.confirmEmail, confirmEmailField == null ? null : confirmEmailField.get());
        // The text watchers go on once, at the first full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // The three nulls mean no before, on or after callbacks; only the inverse listener is
            // attached.
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, lastNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmEmail, null, null, null, confirmEmailAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks a slot
        // dirty. For example, email in slot 2 sets 1L << 2 = 0x4.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
