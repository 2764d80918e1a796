/*
 * Lists the tabs from bonus content parameters and opens a details screen for the tapped tab.
 * create stores the parameters in the arguments Bundle, keyed by the class simple name, and the
 * lazy property reads them back. onCreatedView turns each tab into a row tinted with the saved
 * color from the view model, then binds the rows and ties the binding's disposable to the fragment
 * lifecycle. Taps come back through clicked.
 */
package com.norrorex.bodysite.presentation.bonusContent.tabList

import android.os.Bundle

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.Tab
import com.norrorex.bodysite.databinding.FragmentTabListBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.bonusContent.BonusContentParameters
import com.norrorex.bodysite.presentation.bonusContent.bonusDetails.BonusDetailsFragment
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.extensions.map
import com.norrorex.bodysite.utils.extensions.replace
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator

import io.reactivex.Observable

class TabListFragment: BodySiteFragment<TabListViewModel, FragmentTabListBinding>(
        TabListViewModel::class.java, R.layout.fragment_tab_list), ItemListener<Tab>, Titled
{

    override val title = Title.Resource(R.string.bonus_content)

    // Read once. It is null when there are no arguments, the key is missing or the stored value is
    // null.
    private val parameters: BonusContentParameters? by lazy {
        arguments?.run {
            val key = BonusContentParameters::class.java.simpleName

            if(containsKey(key).not() || getSerializable(key) == null) {
                return@run null
            }

            getSerializable(key) as BonusContentParameters
        }
    }

    override fun onCreatedView() {
        // With no parameters nothing is bound, and the list stays empty.
        parameters?.run {
            this
                    .tabs.toList()
                    .map(ToBonusContentItemConverter<Tab>(this@TabListFragment, viewModel.getColor()))
                    .let { items ->
                        addToLifecycleDisposables(
                                viewBinding.recyclerView.apply(RecyclerViewConfigurator(Observable.just(items), context)))
                    }
        }
    }


    // Rows, and so clicks, exist only when parameters were present, which is what the !! relies
    // on; if fragmentManager is null, nothing happens.
    override fun clicked(item: Tab) {
        fragmentManager?.run {
            replace(BonusDetailsFragment.create(item, parameters!!.trackMealDate),
                    R.id.fragment_container)
        }
    }

    companion object {
        fun create(parameters: BonusContentParameters) = TabListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BonusContentParameters::class.java.simpleName, parameters)
            }
        }
    }
}
