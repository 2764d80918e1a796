/*
 * Shows the content of one program tab as a list and lets its meal items be tracked. The fragment
 * is built through create, which stores the tab and an optional tracking date in its arguments.
 * Once the view exists, it attaches the view model's adapter and asks the view model to load the
 * tab. Meal tracking from list items goes back to the view model.
 */
package com.norrorex.bodysite.presentation.bonusContent.bonusDetails

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.models.program.Tab
import com.norrorex.bodysite.databinding.FragmentBonusDetailsBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.components.plan.ProgramItemActionHandler
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

import io.reactivex.Observable

import java.util.Date

class BonusDetailsFragment : BodySiteFragment<BonusDetailsViewModel, FragmentBonusDetailsBinding>(BonusDetailsViewModel::class.java, R.layout.fragment_bonus_details), Titled {
    companion object {
        /**
         * The tab and date travel together as one Serializable parameter, keyed by the parameter
         * class's simple name, which is the key that parameter reads back.
         */
        fun create(tab: Tab, trackMealDate: Date?) : BonusDetailsFragment {
            val fragment = BonusDetailsFragment()
            val params = BonusDetailsParameter(tab, trackMealDate)
            val args = Bundle()
            args.putSerializable(BonusDetailsParameter::class.java.simpleName, params)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resolves to null when there are no arguments or the key is missing or holds null; it is read
     * lazily, so only after the arguments are set.
     */
    private val parameter: BonusDetailsParameter? by lazy {
        arguments?.let {
            val className = BonusDetailsParameter::class.java.simpleName
            if (it.containsKey(className) && it.getSerializable(className) != null) {
                it.getSerializable(className) as BonusDetailsParameter
            } else null
        }
    }

    /**
     * Without a parameter or tab title, the screen shows an empty text title rather than failing.
     */
    override val title: Title
        get() = parameter?.tab?.title ?: Title.Text("")

    override fun onCreatedView() {
        viewBinding.recyclerView.adapter = viewModel.adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        // With no parameter nothing is loaded and the list stays empty. A missing trackMealDate
        // becomes a null date provider; a present one becomes a lambda that always returns that
        // same date.
        parameter?.let { params ->
            addToLifecycleDisposables(viewModel.loadContent(params.tab, object : ProgramItemActionHandler(activity,
                    params.trackMealDate?.let { date -> { date } },
                    viewModel.getVimeoVideoPicturesHandler,
                    viewModel.getWistiaStreamHandler,
                    viewModel.sendTaskCompletionHandler,
                    viewModel.settingsHandler) {
                // Tracking goes through the view model, so it shares that model's activity
                // indicator and error handling.
                override fun track(meal: Meal, mealType: MealType, servings: Double, date: Date): Observable<Status> {
                    return viewModel.consumeMeal(meal, mealType, servings, date)
                }
            }))
        }
    }
}
