/*
 * One exercise entry stored as a Record. It holds minutes, calories burned and a weight in
 * kilograms under the activity's id and title.
 */
package com.norrorex.bodysite.dal.models.activity

import com.norrorex.bodysite.dal.models.Record

import java.io.Serializable
import java.util.Date

data class ExerciseLog(
  val activityId: String,
  override val id: String,
  val activityTitle: String,
  val caloriesBurned: Double,
  val date: Date,
  val minutes: Int,
  val weightKg: Double
) : Serializable, Record
