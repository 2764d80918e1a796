/*
 * Serializable holder for the tabs to list and an optional meal-tracking date, passed to
 * BonusContentActivity as an intent extra.
 */
package com.norrorex.bodysite.presentation.bonusContent

import com.norrorex.bodysite.dal.models.program.Tab
import java.io.Serializable
import java.util.Date

class BonusContentParameters(val tabs: Array<Tab>, val trackMealDate: Date?) : Serializable
