/*
 * Fills a message row from a MessageItem: setViewModel and invalidateAll set dirty bits under the
 * lock and request a rebind, and executeBindings snapshots and clears them, then aligns the row to
 * the end or start side and writes the message text and date. No observable fields are watched, so
 * only those two calls cause a redraw.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.view.View;
import android.util.SparseIntArray;
import android.widget.TextView;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.messages.conversation.MessageItem;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views in slots 1 and 2 of the mapBindings array give the size 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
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
            setViewModel((MessageItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MessageItem ViewModel) {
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
            // Reset under the lock so a model set after the snapshot still gets its own pass.
            mDirtyFlags = 0;
        }
        MessageItem viewModel = mViewModel;
        // 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2 both pass, while a null model skips the block. The root
        // is cast to LinearLayout, so the row's root must be one, and it gets END gravity when
        // isMine is true and START otherwise.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ((LinearLayout) getRoot()).setGravity(viewModel.isMine() ? Gravity.END : Gravity.START);
            this.text.setText(viewModel.getMessage().getText());
            this.date.setText(viewModel.getDate());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
