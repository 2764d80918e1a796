/*
 * Shows the program screen for the selected day. A date navigator child fragment feeds the view
 * model's day selector, a recycler view lists the view model's elements, and an action view
 * holding plans and bonus-content buttons is handed to the host through subviewFor. onCreatedView
 * wires these and then starts content loading with a handler that sends meal tracking to the view
 * model. Button visibility and clicks combine view-model streams with the latest bonus or daily
 * content, and every subscription goes to addToLifecycleDisposables.
 */
package com.norrorex.bodysite.presentation.home

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.models.program.DailyContent
import com.norrorex.bodysite.dal.models.program.Tab
import com.norrorex.bodysite.databinding.FragmentHomeBinding
import com.norrorex.bodysite.databinding.ViewProgramActionsBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.bonusContent.BonusContentActivity
import com.norrorex.bodysite.presentation.bonusContent.BonusContentParameters
import com.norrorex.bodysite.presentation.components.dateNavigation.DateNavigationFragment
import com.norrorex.bodysite.presentation.components.plan.ProgramItemActionHandler
import com.norrorex.bodysite.presentation.components.plan.items.TaskViewModel
import com.norrorex.bodysite.presentation.planChooser.PlanChooserActivity
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.ViewProvider
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.converters.DateToFriendlyNameConverter
import com.norrorex.bodysite.utils.extensions.startForResult
import com.norrorex.bodysite.utils.extensions.switchFragment
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import java.util.Date
import rx_activity_result2.RxActivityResult

class HomeFragment : BodySiteFragment<HomeViewModel, FragmentHomeBinding>(HomeViewModel::class.java, R.layout.fragment_home), Titled, ViewProvider {

    override val title = Title.Resource(R.string.program)

    /**
     * Built on first access, from either subviewFor or setupActionButtons, using the context at
     * that moment; it is inflated with no parent and not attached, so the host decides where it is
     * placed.
     */
    private val programActionsBinding: ViewProgramActionsBinding by lazy {
        DataBindingUtil.inflate<ViewProgramActionsBinding>(LayoutInflater.from(context), R.layout.view_program_actions, null, false)
    }

    override fun subviewFor(superview: ViewGroup): View? = programActionsBinding.root

    override fun onCreatedView() {
        setupDateNavigation()
        setupRecyclerView()
        setupActionButtons()

        // The date supplier uses !!, so the handler throws if it reads the date before the day
        // selector holds one.
        addToLifecycleDisposables(
            viewModel.loadContent(object : ProgramItemActionHandler(
                activity,
                { viewModel.daySelector.date.value!! },
                viewModel.getVimeoVideoPicturesHandler,
                viewModel.getWistiaStreamHandler,
                viewModel.sendTaskCompletionHandler,
                viewModel.settingsHandler
            ) {
                // Meal tracking is delegated to viewModel.consumeMeal, and its Status stream is
                // returned unchanged to the handler.
                override fun track(meal: Meal, mealType: MealType, servings: Double, date: Date): Observable<Status> {
                    return viewModel.consumeMeal(meal, mealType, servings, date)
                }

                private val converter = DateToFriendlyNameConverter()

                // The comparison is between localized strings; a null date yields null, which
                // never equals the today string, so the click is dropped.
                override fun onTaskClick(model: TaskViewModel) {
                    // Task clicks are only handled while today is selected.
                    if (viewModel.daySelector.date.value?.let(converter::convert)?.string(context!!) == getString(R.string.today)) {
                        super.onTaskClick(model)
                    }
                }
            })
        )
    }

    private fun setupActionButtons() {
        addToLifecycleDisposables(
            viewModel.hasMultipleContent
                .subscribe(programActionsBinding.plansButton.visibility())
        )
        // startWith(false) keeps the button hidden until bonusContent first emits; after that it
        // is visible only while the list holds at least one tab.
        addToLifecycleDisposables(
            viewModel.bonusContent
                .map { it.isNotEmpty() }.startWith(false)
                .subscribe(programActionsBinding.bonusContentButton.visibility())
        )
        // withLatestFrom ignores clicks made before bonusContent has emitted, and each later click
        // uses the most recent tab list.
        addToLifecycleDisposables(
            programActionsBinding.bonusContentButton.clicks()
                .withLatestFrom(viewModel.bonusContent)
                .map { it.second }
                .subscribe { tabs -> activity?.startBonusTabs(tabs, viewModel.daySelector.date.value) }
        )
        // Clicks before dailyContent emits are ignored; each later click sends the current daily
        // content to the chooser and waits for its result; activity!! throws if the fragment is
        // detached.
        addToLifecycleDisposables(
            programActionsBinding.plansButton.clicks()
                .withLatestFrom(viewModel.dailyContent)
                .map { it.second }
                .flatMap { content ->
                    activity!!.let { host ->
                        val intent = Intent(host, PlanChooserActivity::class.java)
                        val key = DailyContent::class.java.simpleName
                        Log.d("Intent-put", key)
                        intent.putExtra(key, content)
                        // The SelectedContent returned by the chooser becomes the selected content.
                        RxActivityResult.on(host).startForResult<SelectedContent>(intent)
                    }
                }
                .subscribe(viewModel.selectedContent::onNext)
        )
        // The empty-state text shows only while elements is an empty list; startWith(false) keeps
        // it hidden before the first emission.
        addToLifecycleDisposables(
            viewModel.elements
                .map { it.isEmpty() }.startWith(false)
                .subscribe(viewBinding.emptyStateTextView.visibility())
        )
    }

    private fun setupRecyclerView() {
        // The configurator is given the elements stream, and the disposable it returns is tracked
        // with the others.
        addToLifecycleDisposables(viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.elements, context)))
    }

    private fun setupDateNavigation() {
        // Each call places a new navigator in the container, and its listener is the day selector,
        // so dates picked there reach the view model.
        DateNavigationFragment().apply {
            this@HomeFragment.childFragmentManager.switchFragment(this, R.id.date_navigation_container)
            listener = this@HomeFragment.viewModel.daySelector
        }
    }

    /**
     * take(1) opens the screen with the first tab list bonusContent emits and then ends the
     * subscription; if it never emits, nothing opens.
     */
    fun startBonusContent() {
        addToLifecycleDisposables(
            Observable.just(viewModel.bonusContent).flatMap { it }.take(1)
                .subscribe { tabs -> activity?.startBonusTabs(tabs, viewModel.daySelector.date.value) }
        )
    }

    // Opens the bonus content screen with the given tabs for the given day.
    private fun Activity.startBonusTabs(tabs: List<Tab>, date: Date?) {
        val intent = Intent(this, BonusContentActivity::class.java)
        // The parameters go under the class's simple name as key; the tabs become an array and the
        // date may be null.
        intent.putExtra(BonusContentParameters::class.java.simpleName, BonusContentParameters(tabs.toTypedArray(), date))
        startActivity(intent)
    }
}
