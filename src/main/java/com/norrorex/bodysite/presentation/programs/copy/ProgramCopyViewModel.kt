/*
 * Shows the progress of a program copy as "copied/total" text for data binding. start() pushes the
 * day and tab totals, runs the copy use case and counts each DAY or BONUS event it emits. The init
 * block pairs each total with its count and writes the text into the matching observable field.
 * When the copy completes, the listener receives the copied program's data.
 */
package com.norrorex.bodysite.presentation.programs.copy

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.program.ProgramCopy
import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.dal.useCases.programs.CopyProgram
import com.norrorex.bodysite.dal.useCases.programs.CopyProgramHandler
import com.norrorex.bodysite.dal.useCases.programs.CopyProgramType
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.extensions.combineWith
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ProgramCopyViewModel @Inject constructor(private val copyProgram: CopyProgramHandler) : BodySiteViewModel() {

    /**
     * The totals have no initial value, so no text is produced until start() supplies them.
     */
    private val totalDays = BehaviorSubject.create<Int>()
    private val totalTabs = BehaviorSubject.create<Int>()
    private val daysCopied = BehaviorSubject.createDefault(0)
    private val tabsCopied = BehaviorSubject.createDefault(0)

    val daysText = ObservableField<Title>()
    val tabsText = ObservableField<Title>()

    init {
        totalDays.combineWith(daysCopied)
                .map { (total, copied) -> Title.Text("$copied/$total") }
                .subscribe(daysText::set).addTo(disposables)
        totalTabs.combineWith(tabsCopied)
                .map { (total, copied) -> Title.Text("$copied/$total") }
                .subscribe(tabsText::set).addTo(disposables)
    }

    fun start(copy: ProgramCopy, listener: ItemListener<ProgramInfo>) {
        // The counters are local to each call, so a second start() counts again from 1.
        var days = 0
        var tabs = 0
        totalDays.onNext(copy.data.days)
        totalTabs.onNext(copy.data.tabs)
        // The same disposables both hold this subscription and travel inside the CopyProgram
        // request.
        copyProgram.execute(CopyProgram(copy, disposables)).subscribeBy(
                onComplete = { listener.clicked(copy.data) },
                onNext = { when (it) {
                    // For example, the third DAY event emits 3, and if copy.data.days is 5,
                    // daysText becomes "3/5".
                    CopyProgramType.DAY -> daysCopied.onNext(++days)
                    CopyProgramType.BONUS -> tabsCopied.onNext(++tabs)
                    else -> {}
                } }).addTo(disposables)
    }
}
