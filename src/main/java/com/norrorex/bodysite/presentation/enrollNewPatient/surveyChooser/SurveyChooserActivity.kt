/*
 * Lets the user pick one survey and returns it to the calling activity. The list arrives as
 * SurveyChooserParameters in the launching intent, goes to the view model, and is shown through
 * the recycler view bound to its surveys subject. Each emission of the view model's selection
 * rewrites the OK result, so Done returns whatever is selected at that moment, while back replaces
 * it with a cancel.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivitySurveyChooserBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.extensions.using
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo

class SurveyChooserActivity : BodySiteActivity<SurveyChooserViewModel, ActivitySurveyChooserBinding>(SurveyChooserViewModel::class.java, R.layout.activity_survey_chooser) {

    override fun onCreated() {
        viewBinding.titleTextView.setText(R.string.pick_a_survey)

        viewBinding.backButton.clicks()
            .subscribe { onBackPressed() }
            .addTo(disposables)

        viewBinding.doneButton.clicks()
            .subscribe { finish() }
            .addTo(disposables)

        apply(viewBinding.recyclerView, AnimateRecyclerViewConfigurator(viewModel.surveys, this))
            .addTo(disposables)

        // The extra key is the parameters class's simple name, so the caller must put the extra
        // under that same key.
        val key = SurveyChooserParameters::class.java.simpleName
        val parameters = if (intent.hasExtra(key)) {
            intent.getSerializableExtra(key) as SurveyChooserParameters
        } else {
            null
        }

        parameters.using { viewModel.setupList(this) }

        // Because surveys is a BehaviorSubject, subscribing after setupList delivers the initial
        // selection at once, so the result is already OK if the user taps Done without clicking.
        viewModel.selected
            .subscribe {
                Log.d("SurveyChooserActivity", it.toString())

                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(Optional::class.java.simpleName.also {
                        Log.d("Intent-put", it)
                    }, it)
                })
            }
            .addTo(disposables)
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
