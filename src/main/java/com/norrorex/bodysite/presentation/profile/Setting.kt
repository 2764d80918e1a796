package com.norrorex.bodysite.presentation.profile

import android.support.annotation.StringRes
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

/**
 * An editable account setting: field is its name in the account settings the server keeps.
 */
sealed class Setting(val field: String, val title: Title) {
    class DateSetting(field: String, title: Title, val value: Titled) : Setting(field, title)
    class EnumSetting(field: String, title: Title, val values: Array<out Titled>) : Setting(field, title)
    class IntegerSetting(field: String, title: Title, @StringRes val hint: Int) : Setting(field, title)
    class DecimalSetting(field: String, title: Title, @StringRes val hint: Int) : Setting(field, title)
}
