package com.norrorex.bodysite.presentation.messages.receivers

import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.databinding.FragmentReceiversBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.messages.conversation.ConversationActivity
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.bindingAdapters.setVisibility
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator

/**
 * The Messages tab: the people the user can write to. messagesEnabled false shows messaging as
 * disabled without asking the server.
 */
class ReceiversFragment : BodySiteFragment<ReceiversViewModel, FragmentReceiversBinding>(
        ReceiversViewModel::class.java,
        R.layout.fragment_receivers
), Titled, ItemListener<MessageReceiver> {

    override val title = Title.Resource(R.string.messages)

    var messagesEnabled = true

    override fun onCreatedView() {
        addToLifecycleDisposables(viewBinding.recyclerView apply AnimateRecyclerViewConfigurator(viewModel.items, context))
        addToLifecycleDisposables(viewModel.disabled.subscribe { setVisibility(viewBinding.disabledText, it) })
    }

    // Asked again each time the tab shows, as a conversation read since changes its row.
    override fun onResume() {
        super.onResume()
        addToLifecycleDisposables(viewModel.load(messagesEnabled, this))
    }

    override fun clicked(item: MessageReceiver) {
        startActivity(Intent(context, ConversationActivity::class.java).putExtra(MessageReceiver::class.java.simpleName, item))
    }
}
