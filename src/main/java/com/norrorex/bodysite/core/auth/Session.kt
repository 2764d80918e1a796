/*
 * Bundles the bearer token, user id and account type SessionStorage persists.
 */
package com.norrorex.bodysite.core.auth

import com.norrorex.bodysite.dal.models.AccountType

data class Session(val token: String, val userId: String, val accountType: AccountType)
