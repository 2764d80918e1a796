/*
 * Fills the injectable fields of a SignUpStepFragment once the fragment already exists. create
 * builds an injector that holds two providers. injectMembers pulls one value from each provider
 * and hands it to the field helpers named for DaggerFragment and BodySiteFragment: the child
 * fragment injector first, then the view model factory.
 */
package com.norrorex.bodysite.presentation.signUp.step;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import com.norrorex.bodysite.core.di.viewModel.ViewModelFactory;
import com.norrorex.bodysite.presentation.BodySiteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Generic over the step's view model and binding types, so one injector class serves each VM/VB
 * pairing; the parameters only restrict which fragment injectMembers accepts.
 */
public final class SignUpStepFragment_MembersInjector<VM extends SignUpStepViewModel, VB extends ViewDataBinding> implements
		MembersInjector<SignUpStepFragment<VM, VB>> {
	private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

	private final Provider<ViewModelFactory> viewModelFactoryProvider;

	public SignUpStepFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<ViewModelFactory> viewModelFactoryProvider) {

		this.childFragmentInjectorProvider = childFragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static
	<VM extends SignUpStepViewModel, VB extends ViewDataBinding>
	MembersInjector<SignUpStepFragment<VM, VB>> create(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<ViewModelFactory> viewModelFactoryProvider) {

		return
				new SignUpStepFragment_MembersInjector<>(childFragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(SignUpStepFragment<VM, VB> instance) {
		// Both providers are read again on every call, so whether two fragments share the same
		// objects depends on how those providers are bound.
		DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
		BodySiteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
