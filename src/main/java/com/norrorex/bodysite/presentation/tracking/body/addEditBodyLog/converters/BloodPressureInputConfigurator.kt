/*
 * Limits a dialog's text field for blood pressure entry and returns the typed text unchanged as
 * the value.
 */
package com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.converters

import android.text.InputFilter
import android.widget.EditText
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.extensions.addFilter
import com.norrorex.bodysite.utils.inputFilter.CharsFilter

class BloodPressureInputConfigurator: InputDialogVariants<String>() {

    override fun EditText.configure() {

        inputType = 16

        ("0123456789").map { CharsFilter.CharCount(it, 6) }.plus(CharsFilter.CharCount('/', 1)).run {
            addFilter(CharsFilter(this))
        }

        // Caps the whole entry at 7 characters.
        addFilter(InputFilter.LengthFilter(7))

    }

    override fun value(text: String) = text
}
