/*
 * Keeps the two name inputs and the view model's first-name and last-name fields in step in both
 * directions. executeBindings reads each field, registers them as local fields 0 and 1, and writes
 * their values into the EditTexts. Each input's text watcher calls its own listener, which copies
 * the typed text back into the matching field. A change in either observed field reaches
 * onFieldChange, which sets that field's bit so the next executeBindings rewrites both inputs.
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
import com.norrorex.bodysite.presentation.signUp.name.SignUpNameViewModel;

/**
 * Two-way binds both name fields to the view model. Dirty bits: 0x1, 0x2 the fields changed, 0x4 view model replaced, 0x8 full rebind.
 */
public class FragmentSignUpNameBindingImpl extends FragmentSignUpNameBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button takes slot 3; mapBindings fills slots 1 and 2 with the first-name and
        // last-name inputs, in the order the constructor casts them.
        sViewsWithIds.put(R.id.next_button, 3);
    }

    /**
     * Copies first-name edits into the view model; with no model set, they are dropped.
     */
    private final InverseBindingListener firstNameAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getFirstName().set(firstName.getText().toString());
    };
    /**
     * Same as above for the last-name input; each listener writes only its own field.
     */
    private final InverseBindingListener lastNameAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getLastName().set(lastName.getText().toString());
    };
    /**
     * -1 starts with every bit set, and the constructor's invalidateAll then sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignUpNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSignUpNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the first name and slot 1 for the last name, which match
        // dirty bits 0x1 and 0x2.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (Button) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((SignUpNameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignUpNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps the other pending bits; for example, a pending full rebind of 0x8 becomes
            // 0xC.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that the view model changed, separately from the rebind
        // request.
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
        // A null view model leaves both fields null, so both slots are registered with null and
        // both inputs receive null text.
        ObservableField<String> firstNameField = mViewModel == null ? null : mViewModel.getFirstName();
        // After registration, changes to this field arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, firstNameField);
        TextViewBindingAdapter.setText(this.firstName, firstNameField == null ? null : firstNameField.get());
        ObservableField<String> lastNameField = mViewModel == null ? null : mViewModel.getLastName();
        // The last-name field uses slot 1; swapping the slot numbers would set the wrong dirty
        // bits.
        updateRegistration(1, lastNameField);
        TextViewBindingAdapter.setText(this.lastName, lastNameField == null ? null : lastNameField.get());
        // The text watchers go on once, at the first full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three nulls leave the before, on and after text callbacks unset; only the
            // inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, lastNameAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false.
        if (fieldId != 0) return false;
        synchronized (this) {
            // The slot number becomes the bit; for example, localFieldId 1 gives 1L << 1 = 0x2,
            // the last-name bit.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
