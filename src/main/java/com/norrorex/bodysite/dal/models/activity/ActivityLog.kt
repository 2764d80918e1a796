/*
 * Lets every kind of activity entry share one sealed type, so mixed logs can be held in one list.
 * Each subclass forwards id and date to its wrapped Log or ExerciseLog, and Custom also carries
 * its ActivityInfo.
 */
package com.norrorex.bodysite.dal.models.activity

import com.norrorex.bodysite.dal.models.Record

import java.io.Serializable
import java.util.Date

/**
 * One logged entry of any activity kind.
 */
sealed class ActivityLog : Serializable, Record {
  abstract val date: Date

  data class Custom(val log: Log, val activityInfo: ActivityInfo) : ActivityLog() {
    override val id get() = log.id
    override val date get() = log.date
  }

  data class Water(val log: Log) : ActivityLog() {
    override val id get() = log.id
    override val date get() = log.date
  }

  data class Sleep(val log: Log) : ActivityLog() {
    override val id get() = log.id
    override val date get() = log.date
  }

  data class Steps(val log: Log) : ActivityLog() {
    override val id get() = log.id
    override val date get() = log.date
  }

  data class Exercise(val log: ExerciseLog) : ActivityLog() {
    override val id get() = log.id
    override val date get() = log.date
  }
}
