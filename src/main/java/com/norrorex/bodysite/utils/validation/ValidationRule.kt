package com.norrorex.bodysite.utils.validation

import com.norrorex.bodysite.utils.Title

interface ValidationRule<in T> {
    /** What the user is told when a value breaks this rule. */
    val message: Title

    fun isValid(value: T): Boolean
}
