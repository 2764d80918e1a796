package com.norrorex.bodysite.presentation;

import android.arch.lifecycle.ViewModel;

import com.norrorex.bodysite.utils.RxActivityIndicator;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Java, so that Kotlin callers can read the indicator both as {@code activityIndicator} and as
 * {@code getActivityIndicator()}, as the view models do.
 */
public class BodySiteViewModel extends ViewModel {

    private final RxActivityIndicator activityIndicator = new RxActivityIndicator();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RxActivityIndicator getActivityIndicator() {
        return activityIndicator;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
