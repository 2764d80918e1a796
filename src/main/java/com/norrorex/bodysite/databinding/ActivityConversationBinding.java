/*
 * Declares the conversation screen's message input, message list and send button, plus a bindable
 * ConversationViewModel slot. getViewModel returns the model last given to setViewModel, or null
 * before any. The setter is abstract, so the concrete binding decides how setting the model
 * schedules a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.view.View;
import com.norrorex.bodysite.presentation.messages.conversation.ConversationViewModel;

public abstract class ActivityConversationBinding extends ViewDataBinding {
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button sendButton;
    /**
     * Protected so the subclass's setViewModel can write it directly.
     */
    @Bindable
    protected ConversationViewModel mViewModel;

    protected ActivityConversationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText messageInput, RecyclerView recyclerView, Button sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
    }

    @Nullable
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);
}
