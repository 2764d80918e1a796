/*
 * Fills a patient note row from a PatientNoteItem. The constructor locates the three views by id.
 * After that, invalidateAll or setViewModel set bits in mDirtyFlags and ask the base class for a
 * rebind. executeBindings later takes and clears those bits and copies the note text, the date and
 * a delete click handler into the views. Only mDirtyFlags is read and written under the lock on
 * this.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/** Dirty bits: 0x1 view model replaced, 0x2 full rebind. */
public class ItemPatientNoteBindingImpl extends ItemPatientNoteBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots in the array from mapBindings: slot 0 is the root, and slots 1 to 3
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.note_text_view, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.date_text_view, 2);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.delete_button, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemPatientNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPatientNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
        // 5 is the only id accepted; other ids return false and leave the binding unchanged.
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNoteItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNoteItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNoteItem viewModel = mViewModel;
        // After setViewModel the flags are 0x1, or 0x3 if invalidateAll was also pending; after
        // invalidateAll alone they are 0x2. Any of these rebinds all three views. A null view
        // model writes nothing, so the views keep what the last item set.
        if (dirtyFlags != 0 && viewModel != null) {
            noteTextView.setText(viewModel.getNote().getText());
            dateTextView.setText(viewModel.getDate());
            deleteButton.setOnClickListener(viewModel::onDeleteClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
