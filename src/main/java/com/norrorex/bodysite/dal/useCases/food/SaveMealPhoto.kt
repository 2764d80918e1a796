package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status

import io.reactivex.Observable

import java.util.Date

/** A JPEG, the photo of a day's meal type. */
class SaveMealPhoto(val date: Date, val mealName: String, val jpeg: ByteArray) : UseCase<Observable<Status>>
