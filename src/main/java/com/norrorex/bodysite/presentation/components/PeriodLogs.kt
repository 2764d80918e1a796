/*
 * Sets up a logs screen: a DateNavigationFragment driven by the given PeriodSelector, an animated
 * list fed by rows, and swipe-to-delete whose results go to confirm. The returned Disposable holds
 * both list subscriptions, so disposing it stops row updates and pending confirmations together.
 */
package com.norrorex.bodysite.presentation.components

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.presentation.components.dateNavigation.DateNavigationFragment
import com.norrorex.bodysite.presentation.components.dateNavigation.period.PeriodSelector
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.dialogs.SnackbarResult
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout
import com.norrorex.bodysite.utils.recyclerView.swipeToDelete.SwipeToDeleteConfigurator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A logs screen's period navigation (in R.id.date_navigation_container) and rows; a swiped row is
 * taken out at once and deleted unless the user undoes it.
 */
fun <T> FragmentActivity.showPeriodLogs(periodSelector: PeriodSelector,
                                        recyclerView: RecyclerView,
                                        rows: Observable<out List<IdentifiableLayout>>,
                                        deleteAt: (Int) -> Observable<T>,
                                        confirm: (SnackbarResult<T>) -> Observable<Status>): Disposable {
    val navigation = DateNavigationFragment()
    // commitNow runs the transaction before returning instead of queueing it, so the fragment is
    // added before its listener is set.
    supportFragmentManager.beginTransaction().replace(R.id.date_navigation_container, navigation).commitNow()
    // The PeriodSelector is passed where a DateNavigationViewListener is expected, so it supplies
    // the three navigation elements.
    navigation.setListener(periodSelector)
    return CompositeDisposable(
            recyclerView.apply(AnimateRecyclerViewConfigurator(rows, this)),
            recyclerView.apply(SwipeToDeleteConfigurator(R.string.log_deleted, deleteAt)).flatMap(confirm).subscribe())
}
