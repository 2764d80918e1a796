/*
 * Turns a stream of chosen bottom menu items into the fragment to show for each one. Each fragment
 * is built lazily on first use and then reused, so one transformer instance keeps its fragments
 * alive across switches between items.
 */
package com.norrorex.bodysite.presentation.main

import android.support.v4.app.Fragment
import com.norrorex.bodysite.presentation.dashboard.DashboardFragment
import com.norrorex.bodysite.presentation.home.HomeFragment
import com.norrorex.bodysite.presentation.journal.JournalFragment
import com.norrorex.bodysite.presentation.messages.receivers.ReceiversFragment
import com.norrorex.bodysite.presentation.patients.PatientsFragment
import com.norrorex.bodysite.presentation.programs.ProgramsFragment
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * [BottomMenuItem] transformer with [Fragment] mapping.
 */
class FragmentForSelectedItem: ObservableTransformer<BottomMenuItem, Fragment>{
    private val homeFragment by lazy { HomeFragment() }
    private val journalFragment by lazy { JournalFragment() }
    private val messagesFragment by lazy { ReceiversFragment() }
    private val patientsFragment by lazy { PatientsFragment() }
    private val dashboardFragment by lazy { DashboardFragment() }
    private val programsFragment by lazy { ProgramsFragment() }

    override fun apply(upstream: Observable<BottomMenuItem>): ObservableSource<Fragment> {
        // None of the subclasses override equals, so this drops only a repeat of the same object.
        // Two separately created items of the same type both pass through.
        return upstream.distinctUntilChanged()
                .map {
                    // Only the six listed types map to a fragment. Any other item, such as Home or
                    // Tracking, throws UnknownError inside map, and RxJava then delivers it
                    // downstream as an error that ends the stream.
                    return@map when(it){
                        is BottomMenuItem.Program -> {
                            // The Program item maps to the home fragment.
                            homeFragment
                        }
                        is BottomMenuItem.Journal -> {
                            journalFragment
                        }
                        is BottomMenuItem.Patients -> {
                            patientsFragment
                        }
                        is BottomMenuItem.Dashboard -> {
                            dashboardFragment
                        }
                        is BottomMenuItem.Plans -> {
                            programsFragment
                        }
                        is BottomMenuItem.Messages -> {
                            // The Messages flag is written onto the single shared receivers
                            // fragment on every selection, so it always reflects the most recent
                            // item.
                            messagesFragment.apply { messagesEnabled = it.messagesEnabled }
                        }
                        else -> throw UnknownError()
                    }
                }
    }

}
