/*
 * Callbacks for a plan view: video and progress events through the inherited interfaces, plus
 * showing a meal's ingredients or nutrition, tracking a meal and opening a list of files.
 */
package com.norrorex.bodysite.presentation.components.plan

import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.program.File
import com.norrorex.bodysite.presentation.components.plan.items.ProgressListener
import com.norrorex.bodysite.presentation.components.plan.items.VideoListener

interface PlanViewListener : VideoListener, ProgressListener {
    fun showDocuments(files: List<File>)
    fun showIngredients(meal: Meal)
    fun showNutrition(meal: Meal)
    fun track(meal: Meal)
}
