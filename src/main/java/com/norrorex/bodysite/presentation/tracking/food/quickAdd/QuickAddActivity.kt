/*
 * Shows a quick-add entry from QuickAddParameters and lets the user change its values. A tapped
 * row hands over a setter, and the entered number is written into the current macro. The macro is
 * then re-emitted so the rows rebuild. init runs last, after the list and the button are bound.
 */
package com.norrorex.bodysite.presentation.tracking.food.quickAdd

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.databinding.LayoutRecyclerViewWithBottomButtonBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomButton.BottomButton
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.extensions.toast
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

/**
 * Calories and macros tracked for a meal type without a food, new or to change; a patient's are only shown.
 */
class QuickAddActivity : BodySiteActivity<QuickAddViewModel, LayoutRecyclerViewWithBottomButtonBinding>(
    QuickAddViewModel::class.java, R.layout.layout_recycler_view_with_bottom_button
), QuickAddListener {

    override fun onCreated() {
        val parameters = intent.getSerializableExtra(QuickAddParameters::class.java.simpleName) as QuickAddParameters
        viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.layoutElements, this)).addTo(disposables)
        // Only an entry without a patient id gets the view model's button; a patient's gets an
        // empty one.
        viewBinding.bottomButton = if (parameters.patientId == null) viewModel.bottomButton else BottomButton.Empty()
        viewModel.init(parameters.macro, this)
    }

    override fun showCalorieMissingError() = toast(R.string.quick_add_calories_missing_error)

    /**
     * The screen just closes on save; the saved macro is not used.
     */
    override fun onSaved(macro: Macro) = finish()

    override fun onChangeValueClicked(title: Title, action: (Macro, Double) -> Unit) {
        Observable.just(Unit)
            .compose(OpenInputDialog(this, OpenInputDialog.Labels(title, Title.Resource(R.string.quick_add_please_fill)), InputDialogVariants.Decimal(decimalPlaces = 2)))
            .subscribe { value -> viewModel.macro.value?.let { action(it, value); viewModel.macro.onNext(it) } }
            .addTo(disposables)
    }
}
