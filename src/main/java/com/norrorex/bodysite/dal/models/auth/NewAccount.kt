/*
 * Sign-up form data: every text field starts empty and no plan is chosen until the caller sets
 * one.
 */
package com.norrorex.bodysite.dal.models.auth

import com.norrorex.bodysite.dal.models.Plan

data class NewAccount(
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var password: String = "",
    var plan: Plan? = null
)
