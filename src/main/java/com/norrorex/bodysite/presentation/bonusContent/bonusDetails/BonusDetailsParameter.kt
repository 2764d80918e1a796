/*
 * Serializable argument for one tab's details, with the same optional meal-tracking date field as
 * BonusContentParameters.
 */
package com.norrorex.bodysite.presentation.bonusContent.bonusDetails

import com.norrorex.bodysite.dal.models.program.Tab
import java.io.Serializable
import java.util.Date

class BonusDetailsParameter(val tab: Tab, val trackMealDate: Date?) : Serializable
