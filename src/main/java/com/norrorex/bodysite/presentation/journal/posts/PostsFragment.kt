/*
 * The Posts tab of the journal. It binds the post list to PostsViewModel and, when the journal's
 * add button is pressed, asks for a new post in an input dialog and saves it. Subscriptions go to
 * the lifecycle disposables so they end with the fragment.
 */
package com.norrorex.bodysite.presentation.journal.posts

import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.FragmentPostsBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.journal.WithAddButton
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.extensions.using
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator

import io.reactivex.Observable

class PostsFragment : BodySiteFragment<PostsViewModel, FragmentPostsBinding>(
        PostsViewModel::class.java,
        R.layout.fragment_posts
), Titled, WithAddButton {

    override val title = Title.Resource(R.string.posts)

    override fun onCreatedView() {
        addToLifecycleDisposables(viewBinding.recyclerView apply AnimateRecyclerViewConfigurator(viewModel.posts, context))
    }

    override fun onAddClick() {
        context using {
            // Each tap builds a new one-shot chain: the single Unit opens the dialog, the entered
            // text goes to savePost, and the refreshed list reaches the screen through posts, so
            // subscribe needs no handler.
            addToLifecycleDisposables(Observable.just(Unit)
                    .compose(OpenInputDialog(
                            this,
                            OpenInputDialog.Labels(R.string.add_new_post, R.string.enter_new_post),
                            InputDialogVariants.Multiline(5)
                    ))
                    .flatMap(viewModel::savePost)
                    .subscribe())
        }
    }
}
