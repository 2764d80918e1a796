/*
 * Runs a multi-step sign-up flow in which every step fragment sits in one container and the view
 * model's step index picks the one faded in and the title shown. Each step writes into the shared
 * account when it submits and reads from it when it is initialized, so moving forward goes through
 * nextStep. Enrollment starts either when the view model emits finished as true or when register
 * is called, and in both cases the verification screen is opened and this one closes.
 */
package com.norrorex.bodysite.presentation.signUp

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.view.inputmethod.InputMethodManager
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.databinding.ActivitySignUpBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountActivity
import com.norrorex.bodysite.presentation.signUp.email.SignUpEmailFragment
import com.norrorex.bodysite.presentation.signUp.name.SignUpNameFragment
import com.norrorex.bodysite.presentation.signUp.password.SignUpPasswordFragment
import com.norrorex.bodysite.presentation.signUp.planDetails.SignUpPlanDetailsFragment
import com.norrorex.bodysite.presentation.signUp.plans.SignUpPlansFragment
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepFragment
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepViewModel
import com.norrorex.bodysite.utils.extensions.replaceWithFade
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class SignUpActivity : BodySiteActivity<SignUpViewModel, ActivitySignUpBinding>(
    SignUpViewModel::class.java, R.layout.activity_sign_up
) {

    /**
     * Shared by all steps: each fragment's submit writes into it, init reads it back, and the same
     * object is passed to createAccount.
     */
    internal var account = NewAccount()

    /**
     * Keys are the list positions 0 to 4, matching the view model's step index, and the string is
     * that step's title. Being lazy, the map is built once, so each step keeps a single fragment
     * instance.
     */
    internal val fragments: Map<Int, Pair<SignUpStepFragment<out SignUpStepViewModel, out ViewDataBinding>, String>> by lazy {
        listOf(
            Pair(SignUpEmailFragment(), "Create Free Account"),
            Pair(SignUpPasswordFragment(), "Create Free Account"),
            Pair(SignUpNameFragment(), "Create Free Account"),
            Pair(SignUpPlansFragment(), "Available programs"),
            Pair(SignUpPlanDetailsFragment(), "Program Details")
        )
            .mapIndexed { i, pair -> i to pair }
            .toMap()
    }


    override fun onCreated() {
        // Every fragment is added up front, and replaceWithFade is handed the full list so it can
        // switch between the existing instances.
        supportFragmentManager.beginTransaction().run {
            fragments.values.forEach {
                add(R.id.fragment_container, it.first)
            }
            commit()
        }

        // The BehaviorSubject replays the current step on subscribe, so step 0 is shown at once.
        // An index with no entry, such as 5, matches nothing and leaves the screen unchanged.
        viewModel.step
            .subscribe { step ->
                fragments[step]?.let { (fragment, description) ->
                    supportFragmentManager.replaceWithFade(
                        fragment,
                        fragments.values.map { it.first },
                        { viewBinding.titleTextView.text = description }
                    )

                    // The title is also set here directly, besides the callback handed to
                    // replaceWithFade.
                    viewBinding.titleTextView.text = description
                }
            }
            .addTo(disposables)

        viewBinding.backButton.clicks()
            .subscribe {
                // The keyboard is hidden through the container's window token before going back,
                // so it does not stay open over the earlier step.
                val input =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                input.hideSoftInputFromWindow(
                    viewBinding.fragmentContainer.windowToken,
                    0
                )

                this.onBackPressed()
            }
            .addTo(disposables)

        // finished starts as false, so the filter lets through only a later true emission, which
        // then triggers enrollment.
        viewModel.finished
            .filter { it }
            .flatMap { viewModel.createAccount(account) }
            .subscribe {
                val intent = Intent(this, VerifyAccountActivity::class.java)
                // The email and true travel as one Pair extra, keyed by the simple class name of
                // Pair.
                intent.putExtra(Pair::class.java.simpleName, Pair(account.email, true))
                startActivity(intent)
                finish()
            }.addTo(disposables)
    }

    fun nextStep() {
        // take(1) reads the current step once, and that step's submit observable gates the move.
        // Each item it emits advances the step and initializes the new step's fragment with the
        // account. Example: at step 1 an emission moves to step 2 and calls init on the name
        // fragment.
        Observable.just(Unit)
            .flatMap {
                viewModel.step.take(1)
                    .flatMap {
                        fragments[it]?.first?.submit(account)
                    }
            }
            .subscribe {
                viewModel.nextStep(fragments.size)
                fragments[viewModel.step.value]?.first?.init(account)
            }.addTo(disposables)
    }

    /**
     * This path enrolls without touching the step counter and switches to the main thread before
     * starting the next screen.
     */
    fun register() {
        Observable.just(Unit)
            .flatMap {
                viewModel.createAccount(account)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val intent = Intent(this, VerifyAccountActivity::class.java)
                intent.putExtra(Pair::class.java.simpleName, Pair(account.email, true))
                startActivity(intent)
                finish()
            }.addTo(disposables)
    }

    override fun onBackPressed() {
        // previousStep returns false only at step 0, so back there closes the screen as usual,
        // while elsewhere it moves one step back.
        if (!viewModel.previousStep()) {
            super.onBackPressed()
        }
    }
}
