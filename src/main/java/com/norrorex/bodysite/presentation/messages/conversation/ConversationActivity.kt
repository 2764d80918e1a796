/*
 * Opens the conversation with the MessageReceiver passed as an intent extra, binds the message
 * list to ConversationViewModel, then starts the load. Send clicks turn the trimmed input into
 * send calls and clear the field once a send answers.
 */
package com.norrorex.bodysite.presentation.messages.conversation

import android.support.v7.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.clicks
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.databinding.ActivityConversationBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator

import io.reactivex.rxkotlin.addTo

/**
 * The messages exchanged with the receiver given as extra, newest at the bottom, and a field to
 * write a new one.
 */
class ConversationActivity : BodySiteActivity<ConversationViewModel, ActivityConversationBinding>(
        ConversationViewModel::class.java,
        R.layout.activity_conversation
) {

    override fun onCreated() {
        val receiver = intent.getSerializableExtra(MessageReceiver::class.java.simpleName) as MessageReceiver
        title = receiver.name
        // stackFromEnd fills the list from the bottom, so the newest message is in view when the
        // screen opens.
        val layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        (viewBinding.recyclerView apply AnimateRecyclerViewConfigurator(viewModel.messages, layoutManager)).addTo(disposables)
        viewModel.load(receiver)

        // Blank input is skipped. concatMap sends one message at a time in click order, and a send
        // that emits nothing leaves the text in the field.
        viewBinding.sendButton.clicks()
                .map { viewBinding.messageInput.text.toString().trim() }
                .filter { it.isNotEmpty() }
                .concatMap(viewModel::send)
                .subscribe { viewBinding.messageInput.text.clear() }
                .addTo(disposables)
    }
}
