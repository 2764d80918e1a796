/*
 * Defines each kind of row on the patient details screen as one sealed hierarchy. Every row fixes
 * its layout resource and an identity through IdentifiableLayout, and carries a mutable isDirty
 * flag. Header wraps a profile view model. Metrics and ActivityStatus build Title values from
 * account data for their layouts. Plans and Action hand clicks to a listener.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails

import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Height
import com.norrorex.bodysite.dal.models.UserStatus
import com.norrorex.bodysite.dal.models.Weight
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.textItem.TextItem
import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem
import com.norrorex.bodysite.presentation.profile.UserProfileViewModel
import com.norrorex.bodysite.utils.TemporalFormatter
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.extensions.componentDiff
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Each subclass passes its own layout resource, so the row type alone decides which layout is
 * inflated.
 */
sealed class PatientDetailsItem(
    override val layoutId: Int
) : IdentifiableLayout {
    class Header(
        override val viewModel: UserProfileViewModel
    ) : PatientDetailsItem(R.layout.item_user_header), HasViewModel {
        override var isDirty: Boolean = false
        /**
         * The single-instance rows use fixed identities: 1 for Header, 2 for Metrics, 3 for
         * ActivityStatus and 4 for Plans. These stay the same when the list is rebuilt.
         */
        override val identity: Int = 1
    }

    class Metrics(weight: Weight?, height: Height?, dateOfBirth: Date?) : PatientDetailsItem(R.layout.item_patient_details_metrics), IsViewModel {
        override var isDirty: Boolean = false
        override val identity: Int = 2
        /**
         * Weight and height contribute their own titles. Date of birth becomes an age in whole
         * years, measured from now with componentDiff. Missing values are dropped before joining,
         * so weight plus birth date gives [weight, " | ", age].
         */
        val text: Title = listOf<Title?>(weight?.title, height?.title,
                dateOfBirth?.let { Title.Formatted(R.string.age_formatted, Date().componentDiff(Calendar.YEAR, it)) })
                .filterNotNull()
                .let { titles ->
                    // Join the available parts with " | " between them
                    val separated = ArrayList<Title>()
                    // The counter skips a separator after the last title, so three titles get
                    // separators only after the first and second. An empty list yields an empty
                    // Multi.
                    var i = 0
                    for (title in titles) {
                        i++
                        separated.add(title)
                        if (i != titles.size) {
                            separated.add(Title.Text(" | "))
                        }
                    }
                    Title.Multi(*separated.toTypedArray())
                }
    }

    class ActivityStatus(private val userStatus: UserStatus, registered: Date, lastLogin: Date?, private val deactivated: Date?) : PatientDetailsItem(R.layout.item_patient_details_activity_status), IsViewModel {
        override var isDirty: Boolean = false
        /**
         * The registration date is always shown. The last-login part becomes Title.empty when that
         * date is null, which leaves only the space after the registration text.
         */
        val dates = Title.Multi(
                Title.Formatted(R.string.registered_formatted, TemporalFormatter.ALT_DATE(registered)),
                Title.space,
                lastLogin?.let { Title.Formatted(R.string.last_login_formatted, TemporalFormatter.ALT_DATE(it)) }
                        ?: Title.empty
        )

        /**
         * The ": " prefix and date appear only when a deactivation date exists. Otherwise the
         * deactivated status ends with no date.
         */
        private fun getDeactivatedDate(): Title = deactivated?.let { Title.Multi(Title.Text(": "), TemporalFormatter.ALT_DATE(it)) } ?: Title.empty

        /**
         * ACTIVATED and NOT_ACTIVATED share the "patient is" prefix. DEACTIVATED uses a different
         * prefix and appends the optional date. OTHER shows nothing.
         */
        fun getStatusTitle(): Title = when (userStatus) {
            UserStatus.ACTIVATED -> Title.Multi(Title.Resource(R.string.patient_is_prefix), Title.space, Title.Resource(R.string.active))
            UserStatus.NOT_ACTIVATED -> Title.Multi(Title.Resource(R.string.patient_is_prefix), Title.space, Title.Resource(R.string.unactivated))
            UserStatus.DEACTIVATED -> Title.Multi(Title.Resource(R.string.patient), Title.space, Title.Resource(R.string.deactivated), getDeactivatedDate())
            UserStatus.OTHER -> Title.empty
        }
        override val identity: Int = 3
    }

    class Plans(
            val plansCount: Int,
            val listener: PatientDetailsListener
    ) : PatientDetailsItem(R.layout.item_title_value_with_arrow), TitleDescriptionItem, IsViewModel {
        override var isDirty: Boolean = false
        override val title: Title.Resource = Title.Resource(R.string.manage_plans)
        /**
         * The description shows the count as plain text, for example "3" for three plans.
         */
        override val description: Title.Text = Title.Text(plansCount.toString())
        override fun onClick(view: View) {
            listener.managePlans()
        }
        override val identity: Int = 4
    }

    class Action(
            val action: PatientActions,
            val listener: ItemListener<PatientActions>
    ): PatientDetailsItem(R.layout.item_text_with_arrow), TextItem, IsViewModel {
        override var isDirty: Boolean = false
        override val title: Title
            get() = action.title
        /**
         * Identity is the action's hashCode, so two Action rows with equal actions share an
         * identity.
         */
        override val identity: Int = action.hashCode()

        override fun onClick(view: View) {
            listener.clicked(action)
        }
    }
}
