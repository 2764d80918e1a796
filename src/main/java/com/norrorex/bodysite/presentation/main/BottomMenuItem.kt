/*
 * Defines the fixed set of bottom navigation entries. Each entry pairs a title string with
 * selected and unselected icons, plus observable selection and badge state for data binding.
 * Badges start at zero; Program and Dashboard start selected, and the rest start unselected.
 */
package com.norrorex.bodysite.presentation.main

import android.databinding.ObservableField
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import com.norrorex.bodysite.R

/**
 * Every construction creates its own ObservableFields, so selection and badge state belong to each
 * object and are not shared between instances of the same subclass.
 */
sealed class BottomMenuItem(
        @StringRes val title: Int,
        @DrawableRes val selectedImage: Int,
        @DrawableRes val unselectedImage: Int,
        val isSelected: ObservableField<Boolean>,
        val badge: ObservableField<Int> = ObservableField(0)
) {
    class Home: BottomMenuItem(R.string.home, R.drawable.ic_item_home_active, R.drawable.ic_item_home, ObservableField(false))

    class Program: BottomMenuItem(R.string.program, R.drawable.ic_calendar_active, R.drawable.ic_calendar, ObservableField(true))

    /**
     * Dashboard reuses Home's title and both of its icons.
     */
    class Dashboard: BottomMenuItem(R.string.home, R.drawable.ic_item_home_active, R.drawable.ic_item_home, ObservableField(true))

    class Tracking: BottomMenuItem(R.string.tracking, R.drawable.ic_item_tracking_active, R.drawable.ic_item_tracking, ObservableField(false))

    class Journal: BottomMenuItem(R.string.journal, R.drawable.ic_item_journal_active, R.drawable.ic_item_journal, ObservableField(false))

    /**
     * The mutable flag is copied onto the receivers fragment each time this item is mapped to a
     * fragment.
     */
    class Messages(var messagesEnabled: Boolean): BottomMenuItem(R.string.messages, R.drawable.ic_item_chat_active, R.drawable.ic_item_chat, ObservableField(false))

    class Patients: BottomMenuItem(R.string.patients, R.drawable.ic_item_patients_active, R.drawable.ic_item_patients, ObservableField(false))

    class Plans: BottomMenuItem(R.string.plans, R.drawable.ic_item_plans_active, R.drawable.ic_item_plans, ObservableField(false))
}
