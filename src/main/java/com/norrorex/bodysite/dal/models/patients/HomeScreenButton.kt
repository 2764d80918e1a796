/*
 * Pairs a home screen button's text label with one Page value.
 */
package com.norrorex.bodysite.dal.models.patients

import java.io.Serializable

data class HomeScreenButton(val label: String, val page: Page): Serializable
