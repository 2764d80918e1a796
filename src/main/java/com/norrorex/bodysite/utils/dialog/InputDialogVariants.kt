package com.norrorex.bodysite.utils.dialog

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

import com.norrorex.bodysite.utils.extensions.addFilter
import com.norrorex.bodysite.utils.inputFilter.RegexTextFilter

/**
 * What an input dialog's field accepts and how its text becomes the value R.
 */
abstract class InputDialogVariants<R> {

    protected abstract fun EditText.configure()

    /**
     * The value of the typed text, or null when it gives none.
     */
    abstract fun value(text: String): R?

    fun apply(field: EditText?) {
        field?.configure()
    }

    /** Whole numbers of at most maxSize digits. */
    class Integer(private val maxSize: Int) : InputDialogVariants<Int>() {
        override fun EditText.configure() {
            inputType = InputType.TYPE_CLASS_NUMBER
            addFilter(InputFilter.LengthFilter(maxSize))
        }

        override fun value(text: String) = text.toIntOrNull()
    }

    /** Numbers of at most integerDigits digits before the point and decimalPlaces after it. */
    class Decimal(private val integerDigits: Int = 5, private val decimalPlaces: Int = 2) : InputDialogVariants<Double>() {
        override fun EditText.configure() {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            addFilter(RegexTextFilter("\\d{0,$integerDigits}(\\.\\d{0,$decimalPlaces})?"))
        }

        override fun value(text: String) = text.toDoubleOrNull()
    }

    /** Free text over the given number of lines. */
    class Multiline(private val lines: Int) : InputDialogVariants<String>() {
        override fun EditText.configure() {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            setLines(lines)
        }

        override fun value(text: String) = text
    }

    /** A name on one line, each word capitalized. */
    object SimpleName : InputDialogVariants<String>() {
        override fun EditText.configure() {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        }

        override fun value(text: String) = text
    }
}
