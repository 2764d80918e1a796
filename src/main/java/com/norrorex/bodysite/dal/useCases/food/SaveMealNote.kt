/*
 * Request carrying a date, a meal name and the note text to save for that meal.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status

import io.reactivex.Observable

import java.util.Date

class SaveMealNote(val date: Date, val mealName: String, val note: String) : UseCase<Observable<Status>>
