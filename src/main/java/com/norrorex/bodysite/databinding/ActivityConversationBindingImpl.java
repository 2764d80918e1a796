/*
 * Finds the conversation screen's input, list and send button by id and passes them to
 * ActivityConversationBinding. setVariable with id 5, or setViewModel, stores the model and marks
 * 0x1, and invalidateAll marks 0x2. executeBindings clears the flags under the lock without
 * writing to the views. No observable fields are tracked, so field changes never trigger a pass.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.EditText;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.messages.conversation.ConversationViewModel;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_input, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.send_button, 3);
    }

    /**
     * -1L keeps every bit set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, then message_input, recycler_view and send_button at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong type at one of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[2], (Button) bindings[3]);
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
        // Id 5 is the only accepted variable. The cast throws if a non-null value is not a
        // ConversationViewModel.
        if (5 == variableId) {
            setViewModel((ConversationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        // Written before the flag, so a rebind after the lock sees it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with the locked writes in invalidateAll and
            // setViewModel.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
