/*
 * Wraps one AccountProgram as a list row bound to the item_patient_plan layout. It derives a
 * status title from the program's start date, active flag and length. The more button hands the
 * program back to the listener given at construction.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.AccountProgram
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.TemporalFormatter
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout
import java.util.Date
import java.util.concurrent.TimeUnit

class PatientPlanViewModel(val program: AccountProgram, private val listener: ItemListener<AccountProgram>) :
        BodySiteViewModel(),
        IdentifiableLayout,
        IsViewModel {
    //region Overrides
    override var isDirty: Boolean = false
    override val layoutId = R.layout.item_patient_plan
    /**
     * Identity is derived only from the hash of the program id, so other fields of the program do
     * not affect it.
     */
    override val identity = program.id.hashCode()
    //endregion

    val status: Title
        get() {
            program.startDate?.let {
                val difference = Date().time - it.time
                // The day count is one-based and TimeUnit.convert truncates, so a plan started 36
                // hours ago gives 1 day plus 1, which is day 2.
                val totalDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS) + 1
                // Order matters here, because a deactivated program shows as deactivated even when
                // it is over or not yet started.
                return when {
                    program.isActive.not() -> Title.Resource(R.string.deactivated)
                    totalDays > program.totalDays -> Title.Resource(R.string.over)
                    // A future start makes difference negative. For example, minus 5 hours
                    // truncates to 0 days, so totalDays is 1, and the start date is shown unless
                    // the program lasts under one day.
                    difference < 0 -> TemporalFormatter.SHORT_DATE.invoke(program.startDate)
                    else -> Title.Text("$totalDays/${program.totalDays}")
                }
            }
            // Only reached when there is no start date, and a null status becomes an empty string.
            return Title.Text(program.status.orEmpty())
        }

    fun onMoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.clicked(program)
    }
}
