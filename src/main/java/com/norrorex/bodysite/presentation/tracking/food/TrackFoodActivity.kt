/*
 * Runs the food-tracking screen for a single day, optionally on behalf of a patient whose id comes
 * from the launch parameters. onCreated reads those parameters, stores the patient id on the view
 * model, wires the toolbar, date navigation and list, and only then calls viewModel.init with this
 * activity as the TrackFoodListener. The view model drives the screen through the listener
 * methods, which open the details, add, quick-add and meal-so-far screens or show dialogs, each
 * passing the selected date and patient id on as a serializable extra keyed by the parameter
 * class's simple name. Rx subscriptions are added to disposables, and data is reloaded in
 * onRestart.
 */
package com.norrorex.bodysite.presentation.tracking.food

import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.databinding.ActivityTrackFoodBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomSheet.BottomSheetFragment
import com.norrorex.bodysite.presentation.bottomSheet.BottomSheetParameters
import com.norrorex.bodysite.presentation.components.dateNavigation.DateNavigationFragment
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodParameters
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsParameters
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarActivity
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarParameters
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddActivity
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddParameters
import com.norrorex.bodysite.utils.TemporalFormatter
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SupportActionBarConfigurator
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenConfirmationDialog
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.extensions.switchFragment
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import com.norrorex.bodysite.utils.recyclerView.swipeToDelete.SwipeToDeleteConfigurator
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.Date

class TrackFoodActivity : BodySiteActivity<TrackFoodViewModel, ActivityTrackFoodBinding>(TrackFoodViewModel::class.java, R.layout.activity_track_food), TrackFoodListener {
    companion object {
        private val TAG = TrackFoodActivity::class.java.simpleName
    }

    override fun onCreated() {
        val key = TrackFoodParameters::class.java.simpleName
        // The extra is keyed by the parameter class's simple name; when it is absent, parameters
        // is null, so the patient id and initial date both stay null.
        val parameters = if (intent.hasExtra(key)) intent.getSerializableExtra(key) as TrackFoodParameters else null

        // This must happen before subscribeLayoutElements, which reads patientId to decide whether
        // swipe-to-delete is attached, and before init.
        viewModel.patientId = parameters?.patientId
        setupToolbar()
        // The date navigation is set up before init, so a date passed in is already pushed into
        // the day selector when the view model starts.
        setupDateNavigation(parameters?.date)
        subscribeLayoutElements()
        viewModel.init(context = this, listener = this)
    }

    override fun onRestart() {
        super.onRestart()

        // onRestart runs when the user comes back from a child screen, such as details, add or
        // quick add, so the list is reloaded to reflect changes made there.
        viewModel.refreshData(context = this)
    }

    override fun onFoodClicked(food: Food, mealType: MealType) {
        // Falls back to the current moment when the day selector has not yet emitted a date.
        val date = viewModel.daySelector.date.value ?: Date()
        val patientId = viewModel.patientId
        val parameters = FoodDetailsParameters.EditTrackedFood(food, patientId, mealType, date)

        val intent = Intent(this, FoodDetailsActivity::class.java)
        intent.putExtra(FoodDetailsParameters::class.java.simpleName, parameters)
        startActivity(intent)
    }

    override fun onMacroClicked(macro: Macro) {
        val date = viewModel.daySelector.date.value ?: Date()
        // The macro object itself is mutated to carry the selected day before it is handed to the
        // quick-add screen.
        macro.date = date

        val intent = Intent(this, QuickAddActivity::class.java)
        intent.putExtra(
            QuickAddParameters::class.java.simpleName, QuickAddParameters(
                macro = macro,
                patientId = viewModel.patientId
            )
        )
        startActivity(intent)
    }

    override fun onAddFoodClicked(mealType: MealType, date: Date) {
        val intent = Intent(this, AddFoodActivity::class.java)
        intent.putExtra(
            AddFoodParameters::class.java.simpleName,
            AddFoodParameters.FromTrackFood(mealType, date, viewModel.patientId)
        )
        startActivity(intent)
    }

    override fun onMoreClicked(mealType: MealType) {
        // The actions come from the view model for this meal type; the chosen item's action is
        // invoked with the same meal type, and an item whose action is null does nothing.
        BottomSheetFragment
            .create(parameters = BottomSheetParameters(mealType.title, viewModel.getBottomSheetActions(this, mealType)))
            .show(supportFragmentManager)
            .subscribe { it.action?.invoke(mealType) }
            .addTo(disposables)
    }

    override fun showSaveMealTypeFoodsAsMealDialog(mealType: MealType, date: Date) {
        // The hint shows a default name built from the meal title and the date, but only a typed,
        // non-empty value reaches the view model.
        Observable.just(Unit)
            .compose(
                OpenInputDialog(
                context = this,
                labels = OpenInputDialog.Labels(
                    title = Title.Resource(R.string.meal_details_meal_name),
                    message = Title.Resource(R.string.meal_details_meal_name_new),
                    hint = Title.Formatted(
                        R.string.meal_details_meal_name_default,
                        mealType.title.string(this),
                        TemporalFormatter.ALT_DATE(date)
                    )
                ),
                variant = InputDialogVariants.SimpleName
            ))
            .subscribe { value ->
                if (!value.isEmpty()) {
                    // An empty string is dropped here, so nothing is saved when the user leaves
                    // the name blank.
                    viewModel.saveMealTypeFoodsAsMeal(mealType, value)
                }
            }
            .addTo(disposables)
    }

    override fun showRemoveAllFromMealTypeDialog(mealType: MealType) {
        Observable.just(Unit)
            .compose(
                OpenConfirmationDialog(
                context = this,
                labels = OpenConfirmationDialog.Labels(
                    title = Title.Multi(
                        Title.Resource(R.string.track_food_remove_foods_dialog_title),
                        mealType.title,
                        Title.Resource(R.string.question_mark)
                    ),
                    positive = R.string.remove,
                    negative = R.string.cancel
                )
            ))
            .subscribe {
                viewModel.removeAllFromMealType(mealType = mealType, context = this)
            }
            .addTo(disposables)
    }

    override fun showMealSoFarScreen(mealType: MealType, date: Date, patientId: String?) {
        val intent = Intent(this, MealSoFarActivity::class.java)
        intent.putExtra(
            MealSoFarParameters::class.java.simpleName,
            MealSoFarParameters(
                mealType = mealType,
                date = date,
                patientId = patientId
            )
        )
        startActivity(intent)
    }

    override fun showQuickAddScreen(macro: Macro, patientId: String?) {
        val intent = Intent(this, QuickAddActivity::class.java)
        intent.putExtra(
            QuickAddParameters::class.java.simpleName,
            QuickAddParameters(
                macro = macro,
                patientId = patientId
            )
        )
        startActivity(intent)
    }

    // region Private

    private fun setupToolbar() {
        // shouldDisableTitle = false keeps the action bar title visible alongside the custom back
        // and settings buttons.
        viewBinding.toolbar.apply(SupportActionBarConfigurator(this, shouldDisableTitle = false))

        viewBinding.backButton.clicks()
            .subscribe { onBackPressed() }
            .addTo(disposables)

        viewBinding.settingsButton.clicks()
            .subscribe { showCalorieGoalDialog() }
            .addTo(disposables)
    }

    private fun setupDateNavigation(initialDate: Date?) {
        val dateNavigationFragment = DateNavigationFragment()
        // The fragment is installed first and then configured; its listener is the view model's
        // day selector, so date changes in the fragment reach the view model directly.
        supportFragmentManager.switchFragment(dateNavigationFragment, R.id.date_navigation_container)

        dateNavigationFragment.showOpenIndicator = true
        dateNavigationFragment.listener = viewModel.daySelector

        // Without an initial date, the day selector keeps whatever date it already holds.
        if (initialDate != null) {
            viewModel.daySelector.date.onNext(initialDate)
        }
    }

    private fun showCalorieGoalDialog() {
        // Any fractional part of the current goal is dropped for the hint, so 2150.7 shows as
        // "2150"; before the data has loaded, the hint is "0".
        val caloriesGoal = viewModel.trackedFoodsWrapper.value?.caloriesGoal?.toInt() ?: 0
        // The Integer variant with maxSize = 4 configures the input for whole numbers, and each
        // emitted string is converted with toInt before it is passed to updateCaloriesGoal.
        Observable.just(Unit)
            .compose(
                OpenInputDialog(
                context = this,
                labels = OpenInputDialog.Labels(
                    title = Title.Resource(R.string.track_food_calories_goal_dialog_title),
                    message = Title.Resource(R.string.track_food_calories_goal_dialog_content),
                    hint = Title.Text(caloriesGoal.toString())
                ),
                variant = InputDialogVariants.Integer(maxSize = 4)
            ))
            .map { it.toInt() }
            .subscribe { value ->
                viewModel.updateCaloriesGoal(context = this, caloriesGoal = value)
            }
            .addTo(disposables)
    }

    private fun subscribeLayoutElements() {
        // Entries can only be swiped away when no patient is being viewed
        if (viewModel.patientId == null) {
            // deleteEntry is the swipe behavior; each swipe result is then passed through
            // confirmDelete via flatMap, and the chain is subscribed with no handlers, so the view
            // model's streams do all the work.
            viewBinding.recyclerView.apply(SwipeToDeleteConfigurator(
                stringId = R.string.entry_removed,
                behavior = viewModel::deleteEntry))
                .flatMap { result -> viewModel.confirmDelete(result, this) }
                .subscribe()
                .addTo(disposables)
        }

        // The recycler view is bound to the view model's layoutElements stream; the returned
        // subscription is added to disposables like the others.
        viewBinding.recyclerView.apply(RecyclerViewConfigurator(elements = viewModel.layoutElements, context = this))
            .addTo(disposables)
    }

    // endregion
}
