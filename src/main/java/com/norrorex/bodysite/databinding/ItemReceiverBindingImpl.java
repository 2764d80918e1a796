/*
 * Binds a message-list receiver row to a ReceiverViewModel. The constructor maps the six views
 * found by id into an array and hands them to the superclass, then calls invalidateAll so a first
 * rebind runs. setViewModel and invalidateAll only set a bit in mDirtyFlags and queue a rebind.
 * executeBindings later takes and clears those bits under the lock and, while a view model is
 * present, writes every view in one pass. No fields are observed, so onFieldChange never schedules
 * work.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.messages.receivers.ReceiverViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows the other side's name, the last message and its date, and a dot while some are unread;
 * a tap opens the conversation.
 */
public class ItemReceiverBindingImpl extends ItemReceiverBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each layout id maps to its slot in the array that mapBindings fills. Slots 1 to 6 are
        // used, which is why the array asked for below has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_image, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.last_message, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.unread, 6);
    }

    /**
     * Starts with every bit set, so the binding reads as pending before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (CircleImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6]);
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
        // 5 is the only variable id this row accepts for its view model; any other id stores
        // nothing and returns false.
        if (5 == variableId) {
            setViewModel((ReceiverViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReceiverViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
        ReceiverViewModel viewModel = mViewModel;
        // Mask 0x3 covers both a replaced view model (0x1) and a full rebind (0x2). With a null
        // view model nothing is written, so the views keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.title.setText(viewModel.getReceiver().getName());
            this.lastMessage.setText(viewModel.getReceiver().getLastMessage());
            this.date.setText(viewModel.getDate());
            // The dot shows for any count above zero: 3 unread gives VISIBLE and 0 gives GONE, so
            // a hidden dot takes no layout space.
            this.unread.setVisibility(viewModel.getReceiver().getNewMessages() > 0 ? View.VISIBLE : View.GONE);
            getRoot().setOnClickListener(viewModel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
