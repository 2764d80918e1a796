/*
 * Wires the sign-up screen into Dagger. Each of the five step fragments gets its own generated
 * injector built with its own module, and the sign-up view model is bound into the map of
 * ViewModel bindings under its class key.
 */
package com.norrorex.bodysite.presentation.signUp

import android.arch.lifecycle.ViewModel
import com.norrorex.bodysite.core.di.viewModel.ViewModelKey
import com.norrorex.bodysite.presentation.signUp.email.SignUpEmailFragment
import com.norrorex.bodysite.presentation.signUp.email.SignUpEmailModule
import com.norrorex.bodysite.presentation.signUp.name.SignUpNameFragment
import com.norrorex.bodysite.presentation.signUp.name.SignUpNameModule
import com.norrorex.bodysite.presentation.signUp.password.SignUpPasswordFragment
import com.norrorex.bodysite.presentation.signUp.password.SignUpPasswordModule
import com.norrorex.bodysite.presentation.signUp.planDetails.SignUpPlanDetailsFragment
import com.norrorex.bodysite.presentation.signUp.planDetails.SignUpPlanDetailsModule
import com.norrorex.bodysite.presentation.signUp.plans.SignUpPlansFragment
import com.norrorex.bodysite.presentation.signUp.plans.SignUpPlansModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SignUpModule {

    /**
     * ContributesAndroidInjector makes Dagger generate a subcomponent for this fragment type, and
     * the listed module's bindings exist only inside that subcomponent.
     */
    @ContributesAndroidInjector(modules = arrayOf(SignUpEmailModule::class))
    abstract fun contributeSignUpEmailFragment(): SignUpEmailFragment

    @ContributesAndroidInjector(modules = arrayOf(SignUpPasswordModule::class))
    abstract fun contributeSignUpPasswordFragment(): SignUpPasswordFragment

    @ContributesAndroidInjector(modules = arrayOf(SignUpNameModule::class))
    abstract fun contributeSignUpNameFragment(): SignUpNameFragment

    @ContributesAndroidInjector(modules = arrayOf(SignUpPlansModule::class))
    abstract fun contributeSignUpPlansFragment(): SignUpPlansFragment

    @ContributesAndroidInjector(modules = arrayOf(SignUpPlanDetailsModule::class))
    abstract fun contributeSignUpPlanDetailsFragment(): SignUpPlanDetailsFragment

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel
}
