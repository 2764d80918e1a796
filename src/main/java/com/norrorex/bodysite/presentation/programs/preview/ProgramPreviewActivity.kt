/*
 * Shows a program's name, a row of day tabs and the selected day's content, all driven by
 * ProgramPreviewViewModel. The ProgramInfo extra is pushed into viewModel.program first, because
 * the title, the actions sheet and the content all read it. The actions button opens a bottom
 * sheet whose choice goes to viewModel.onAction, and a clone comes back through onClone, which
 * opens ProgramCopyActivity. A tapped day updates the adapter's selection and tells the view
 * model. Each content emission resizes the day row when its day count changes.
 */
package com.norrorex.bodysite.presentation.programs.preview

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.models.program.ProgramCopy
import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.databinding.ActivityProgramPreviewBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.components.plan.ProgramItemActionHandler
import com.norrorex.bodysite.presentation.programs.copy.ProgramCopyActivity
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.Date

/**
 * A program day by day, started with its ProgramInfo; its actions make it available or not, or
 * clone it (the copy then runs in ProgramCopyActivity).
 */
class ProgramPreviewActivity : BodySiteActivity<ProgramPreviewViewModel, ActivityProgramPreviewBinding>(
    ProgramPreviewViewModel::class.java,
    R.layout.activity_program_preview
) {

    override fun onCreated() {
        viewModel.program.onNext(intent.getSerializableExtra(ProgramInfo::class.java.simpleName) as ProgramInfo)
        // Switches to the UI thread before starting the copy screen with the ProgramCopy.
        viewModel.onClone = { copy -> runOnUiThread { startActivity<ProgramCopyActivity, ProgramCopy>(copy) } }

        viewBinding.backButton.clicks().subscribe { finish() }.addTo(disposables)
        viewModel.program.observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewBinding.titleTextView.text = it.name }
            .addTo(disposables)
        viewBinding.actionsButton.clicks()
            .map { viewModel.program.value!! }
            .flatMap { program ->
                Observable.just(Unit).compose(ShowBottomSheet(supportFragmentManager, listOf(
                    if (program.status == "deployed") ProgramPreviewActions.UNAVAILABLE else ProgramPreviewActions.AVAILABLE,
                    ProgramPreviewActions.CLONE, ProgramPreviewActions.CANCEL), Title.Text(program.name)))
            }
            .subscribe(viewModel::onAction)
            .addTo(disposables)

        setupDays()
        // Content actions go through a ProgramItemActionHandler that stamps them with the current
        // Date and reuses the view model's handlers.
        viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.loadContent(object : ProgramItemActionHandler(
            this, { Date() },
            viewModel.getVimeoVideoPicturesHandler,
            viewModel.getWistiaStreamHandler,
            viewModel.sendTaskCompletionHandler,
            viewModel.settingsHandler
        ) {
            // A preview tracks no meals.
            override fun track(meal: Meal, mealType: MealType, servings: Double, date: Date): Observable<Status> = Observable.empty()
        }), this)).addTo(disposables)
    }

    /** Days in a row, three to a screen; a tapped day is selected and its content loads. */
    private fun setupDays() {
        // Each day cell is a third of the screen width, so a 1080 px wide screen gives 360 px
        // cells.
        val adapter = DayNavigationAdapter(resources.displayMetrics.widthPixels / 3)
        // The !! needs the view model to already hold a day.
        adapter.selected = viewModel.day.value!!
        viewBinding.dayNavigation.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.dayNavigation.adapter = adapter
        viewBinding.dayNavigation.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // The listener is set each time a cell attaches, so a recycled view gets it again
                // when it comes back.
                view.setOnClickListener {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION for a view in
                    // transition, so only a day the adapter reports as existing is selected.
                    val day = viewBinding.dayNavigation.getChildAdapterPosition(view)
                    if (adapter.exists(day)) {
                        adapter.selected = day
                        // Rebinds every cell, so the previously selected day is redrawn as
                        // unselected too.
                        adapter.notifyDataSetChanged()
                        viewModel.clicked(day)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        viewModel.content.observeOn(AndroidSchedulers.mainThread())
            .filter { it.dayCount != adapter.size }
            .subscribe {
                adapter.size = it.dayCount
                adapter.notifyDataSetChanged()
            }
            .addTo(disposables)
    }
}
