package com.norrorex.bodysite.presentation.journal

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.FragmentJournalBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.ViewProvider
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.PlusButtonDecorator
import com.jakewharton.rxbinding2.view.clicks

class JournalFragment : BodySiteFragment<JournalViewModel, FragmentJournalBinding>(JournalViewModel::class.java, R.layout.fragment_journal),
        Titled,
        ViewProvider {

    override val title = Title.Resource(R.string.journal)

    /**
     * Built lazily because the fragment's context is only available once it is attached.
     */
    private val addButton by lazy { ImageButton(context).apply(PlusButtonDecorator()) }

    /**
     * The child fragment manager is used because the tab fragments are nested inside this
     * fragment.
     */
    private val tabAdapter by lazy { JournalPagerAdapter(context!!, childFragmentManager) }

    /**
     * The superview is ignored; the same add button instance is returned every time.
     */
    override fun subviewFor(superview: ViewGroup): View? = addButton

    override fun onCreatedView() {
        viewBinding.viewPager.adapter = tabAdapter
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)

        // Forward the add click to the currently shown tab if it supports adding
        addButton.clicks()
                .subscribe {
                    // instantiateItem gives the tab the pager shows at the current position, also one
                    // restored with the screen. Tabs without WithAddButton ignore the click.
                    val activeTab = tabAdapter.instantiateItem(viewBinding.viewPager, viewBinding.viewPager.currentItem)
                    (activeTab as? WithAddButton)?.onAddClick()
                }
                .addToLifecycleDisposables()
    }

}
